/*
 * Stand-in: Datum eines Messwert-Datensatzes, Messwertnamen mit Zahlen (auch {@code null}).
 */
package de.aldenor.sys.funclib.bitctrl.modell;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Messwerte zu einem Zeitpunkt, in der Reihenfolge, in der sie gesetzt wurden.
 */
public abstract class MesswertDatum extends Datum {

    private final Map<String, Number> werte = new LinkedHashMap<>();

    /**
     * @return die Namen der gesetzten Messwerte
     */
    public Set<String> getWerte() {
        return werte.keySet();
    }

    /**
     * @param name der Name des Messwerts
     * @return der Messwert oder {@code null}
     */
    public Number getWert(final String name) {
        return werte.get(name);
    }

    /**
     * @param name der Name des Messwerts
     * @param wert der Messwert oder {@code null}
     */
    public void setWert(final String name, final Number wert) {
        werte.put(name, wert);
    }

    @Override
    public boolean isValid() {
        return !werte.isEmpty();
    }

    @Override
    public String toString() {
        return werte + "@" + getZeitstempel();
    }
}
