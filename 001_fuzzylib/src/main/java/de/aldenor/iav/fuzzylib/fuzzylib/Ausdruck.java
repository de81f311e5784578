package de.aldenor.iav.fuzzylib.fuzzylib;

import java.util.Map;

/**
 * Ein Ausdruck wird über einem Kontext interpretiert und liefert dabei einen Wert.
 *
 * @param <T> Der Typ des Ergebnisses.
 */
public interface Ausdruck<T> {

    /**
     * Interpretiert den Ausdruck.
     *
     * @param kontext Der Kontext für die Interpretation, der Namen auf Werte abbildet.
     *
     * @return Das Ergebnis der Interpretation.
     */
    T interpretiere(Map<String, ?> kontext);
}
