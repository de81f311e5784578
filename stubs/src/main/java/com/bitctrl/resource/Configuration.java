/*
 * Stand-in für die Konfiguration: liest die Eigenschaften aus "configuration.properties" im Klassenpfad.
 */
package com.bitctrl.resource;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Einstellungen der Anwendung.
 */
public final class Configuration {

    private static final Configuration INSTANZ = new Configuration();

    private final Properties eigenschaften = new Properties();

    private Configuration() {
        try (InputStream ein = Configuration.class.getResourceAsStream("/configuration.properties")) {
            if (ein == null) {
                throw new IllegalStateException("configuration.properties fehlt im Klassenpfad");
            }
            eigenschaften.load(ein);
        } catch (final IOException ex) {
            throw new IllegalStateException("configuration.properties nicht lesbar", ex);
        }
    }

    /**
     * @return die Konfiguration
     */
    public static Configuration getConfiguration() {
        return INSTANZ;
    }

    /**
     * @param schluessel der Schlüssel
     * @return der Wert oder {@code null}
     */
    public String getString(final String schluessel) {
        return eigenschaften.getProperty(schluessel);
    }
}
