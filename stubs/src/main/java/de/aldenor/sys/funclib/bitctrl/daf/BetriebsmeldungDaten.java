/*
 * Stand-in für die Daten einer Betriebsmeldung. Der Stand-in hat keine Betriebsmeldungsverwaltung: Meldungen gehen
 * nur in das Debug-Log.
 */
package de.aldenor.sys.funclib.bitctrl.daf;

import de.aldenor.dav.daf.main.config.SystemObject;

/**
 * Betriebsmeldung zu einem Objekt.
 */
public class BetriebsmeldungDaten {

    /**
     * @param objekt das Objekt, das die Meldung betrifft
     */
    public BetriebsmeldungDaten(final SystemObject objekt) {
    }
}
