/*
 * Stand-in für das Protokollieren von Meldungskonstanten: formatiert Text und Argumente und schreibt sie über Debug.
 */
package de.aldenor.sys.funclib.bitctrl.daf;

import de.aldenor.sys.funclib.debug.Debug;

import java.text.MessageFormat;

/**
 * Protokolliert Meldungen.
 */
public final class LogTools {

    private LogTools() {
    }

    /**
     * @param debug     der Logger
     * @param meldung   die Meldung
     * @param argumente die Argumente für die Platzhalter
     */
    public static void log(final Debug debug, final DebugMeldung meldung, final Object... argumente) {
        debug.log(meldung.getLevel(), MessageFormat.format(meldung.getText(), argumente));
    }

    /**
     * Protokolliert eine Meldung, die auch eine Betriebsmeldung ist; im Stand-in geht sie nur in das Log.
     *
     * @param debug           der Logger
     * @param betriebsmeldung die Betriebsmeldung
     * @param meldung         die Meldung
     * @param argumente       die Argumente für die Platzhalter
     */
    public static void log(final Debug debug, final BetriebsmeldungDaten betriebsmeldung, final DebugMeldung meldung,
            final Object... argumente) {
        log(debug, meldung, argumente);
    }
}
