/*
 * Stand-in: Empfänger neuer Daten eines Online-Datensatzes.
 */
package de.aldenor.sys.funclib.bitctrl.modell;

/**
 * Wird über jedes gesendete Datum eines Datensatzes informiert.
 */
public interface DatensatzUpdateListener {

    /**
     * @param event das gesendete Datum mit Datensatz und Objekt
     */
    void datensatzAktualisiert(DatensatzUpdateEvent event);
}
