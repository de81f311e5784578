/*
 * Stand-in für die Verbindung zum Datenverteiler. Sie läuft im selben Prozess: gesendete Ergebnisdaten werden je
 * Objekt und Datenbeschreibung gehalten und lassen sich dort wieder lesen.
 */
package de.aldenor.dav.daf.main;

import de.aldenor.dav.daf.main.config.AttributeGroup;
import de.aldenor.dav.daf.main.config.DataModel;
import de.aldenor.dav.daf.main.config.SystemObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Die Verbindung zum Datenverteiler.
 */
public class ClientDavInterface {

    private final DataModel dataModel = new DataModel();
    private final Map<SystemObject, Map<DataDescription, ResultData>> daten = new HashMap<>();

    /**
     * Wartet die angegebene Zeit.
     *
     * @param millisekunden die Wartezeit
     */
    public void sleep(final long millisekunden) {
        try {
            Thread.sleep(millisekunden);
        } catch (final InterruptedException ex) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * @return die aktuelle Zeit in Millisekunden
     */
    public long getTime() {
        return System.currentTimeMillis();
    }

    /**
     * @return das Datenmodell
     */
    public DataModel getDataModel() {
        return dataModel;
    }

    /**
     * Erzeugt leere Daten; ihre Elemente entstehen beim ersten Zugriff.
     *
     * @param atg die Attributgruppe der Daten
     * @return die Daten
     */
    public Data createData(final AttributeGroup atg) {
        return new Data();
    }

    /**
     * Sendet Daten; sie ersetzen die vorher gesendeten Daten desselben Objekts unter derselben Datenbeschreibung.
     *
     * @param ergebnis die Daten
     */
    public synchronized void sendData(final ResultData ergebnis) {
        daten.computeIfAbsent(ergebnis.object(), o -> new HashMap<>()).put(ergebnis.dataDescription(), ergebnis);
    }

    /**
     * @param objekt       das Objekt
     * @param beschreibung die Datenbeschreibung
     * @return die zuletzt gesendeten Daten oder {@code null}, wenn noch keine gesendet wurden
     */
    public synchronized ResultData getData(final SystemObject objekt, final DataDescription beschreibung) {
        return daten.getOrDefault(objekt, Map.of()).get(beschreibung);
    }
}
