/*
 * Stand-in: eine Meldungskonstante für LogTools, mit Level und Text; der Text enthält Platzhalter {0}, {1} … für die
 * Argumente (java.text.MessageFormat).
 */
package de.aldenor.sys.funclib.bitctrl.daf;

import java.util.logging.Level;

/**
 * Eine Meldung mit Level und Text.
 */
public interface DebugMeldung {

    /**
     * @return das Level
     */
    Level getLevel();

    /**
     * @return der Text mit Platzhaltern
     */
    String getText();
}
