/*
 * Stand-in: ein Datum (Datensatzinhalt) des Objektmodells mit Zeitstempel.
 */
package de.aldenor.sys.funclib.bitctrl.modell;

/**
 * Inhalt eines Datensatzes zu einem Zeitpunkt.
 */
public abstract class Datum {

    private long zeitstempel;

    /**
     * @return der Zeitstempel in Millisekunden
     */
    public long getZeitstempel() {
        return zeitstempel;
    }

    /**
     * @param zeitstempel der Zeitstempel in Millisekunden
     */
    public void setZeitstempel(final long zeitstempel) {
        this.zeitstempel = zeitstempel;
    }

    /**
     * @return {@code true}, wenn das Datum Nutzdaten enthält
     */
    public abstract boolean isValid();
}
