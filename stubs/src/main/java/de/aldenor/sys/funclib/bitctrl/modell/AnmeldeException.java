/*
 * Stand-in: Fehler bei der Anmeldung an einem Datensatz.
 */
package de.aldenor.sys.funclib.bitctrl.modell;

/**
 * Die Anmeldung ist fehlgeschlagen.
 */
public class AnmeldeException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * @param meldung die Fehlermeldung
     */
    public AnmeldeException(final String meldung) {
        super(meldung);
    }
}
