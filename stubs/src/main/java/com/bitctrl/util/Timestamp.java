/*
 * Stand-in für die Formatierung von Zeitstempeln.
 */
package com.bitctrl.util;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/**
 * Formatiert Zeitstempel.
 */
public final class Timestamp {

    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss,SSS")
            .withZone(ZoneId.systemDefault());

    private Timestamp() {
    }

    /**
     * @param millisekunden der Zeitstempel
     * @return der Zeitstempel als "dd.MM.yyyy HH:mm:ss,SSS"
     */
    public static String absoluteTime(final long millisekunden) {
        return FORMAT.format(Instant.ofEpochMilli(millisekunden));
    }
}
