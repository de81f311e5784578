/*
 * Stand-in: Fehler beim Senden eines Datums.
 */
package de.aldenor.sys.funclib.bitctrl.modell;

/**
 * Das Senden ist fehlgeschlagen.
 */
public class DatensendeException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * @param meldung die Fehlermeldung
     */
    public DatensendeException(final String meldung) {
        super(meldung);
    }
}
