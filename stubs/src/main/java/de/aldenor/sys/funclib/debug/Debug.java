/*
 * Stand-in für den Debug-Logger: schreibt über java.util.logging auf die Konsole, ab dem Level "debug.level" der
 * Configuration.
 */
package de.aldenor.sys.funclib.debug;

import com.bitctrl.resource.Configuration;

import java.util.logging.ConsoleHandler;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * Der Debug-Logger.
 */
public final class Debug {

    private static final Debug INSTANZ = new Debug();

    private final Logger logger = Logger.getLogger(Debug.class.getName());

    private Debug() {
        final Level level = Level.parse(Configuration.getConfiguration().getString("debug.level"));
        final ConsoleHandler handler = new ConsoleHandler();
        handler.setLevel(level);
        handler.setFormatter(new Formatter() {
            @Override
            public String format(final LogRecord eintrag) {
                return String.format("%tT %s %s%n", eintrag.getMillis(), eintrag.getLevel(), eintrag.getMessage());
            }
        });
        logger.setLevel(level);
        logger.setUseParentHandlers(false);
        logger.addHandler(handler);
    }

    /**
     * @return der Logger
     */
    public static Debug getLogger() {
        return INSTANZ;
    }

    /**
     * @param level das Level
     * @param text  der Text
     */
    public void log(final Level level, final String text) {
        logger.log(level, text);
    }
}
