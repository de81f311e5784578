package de.aldenor.iav.fuzzylib.fuzzylib;

import java.util.Objects;

/**
 * Funktionen zur Verknüpfung zweier {@link Zugehoerigkeit}en.
 */
public final class Funktionen {

    private Funktionen() {
    }

    /**
     * Liefert die kleinere der beiden Zugehörigkeiten. {@link Zugehoerigkeit#NULL} ist kleiner als jeder Wert.
     *
     * @param a Die erste Zugehörigkeit.
     * @param b Die zweite Zugehörigkeit.
     *
     * @return Das Minimum.
     */
    public static Zugehoerigkeit minimum(final Zugehoerigkeit a, final Zugehoerigkeit b) {
        // Null is rejected for both arguments; the NULL Zugehoerigkeit is an ordinary value here
        // and is ordered by compareTo.
        Objects.requireNonNull(a, "a");
        Objects.requireNonNull(b, "b");
        // On a tie a is returned, so equal values keep the first argument.
        return a.compareTo(b) <= 0 ? a : b;
    }

    /**
     * Liefert die größere der beiden Zugehörigkeiten. {@link Zugehoerigkeit#NULL} ist kleiner als jeder Wert.
     *
     * @param a Die erste Zugehörigkeit.
     * @param b Die zweite Zugehörigkeit.
     *
     * @return Das Maximum.
     */
    public static Zugehoerigkeit maximum(final Zugehoerigkeit a, final Zugehoerigkeit b) {
        Objects.requireNonNull(a, "a");
        Objects.requireNonNull(b, "b");
        // On a tie a is returned here too.
        return a.compareTo(b) >= 0 ? a : b;
    }
}
