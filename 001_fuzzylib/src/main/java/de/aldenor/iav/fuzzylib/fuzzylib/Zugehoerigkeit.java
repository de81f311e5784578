package de.aldenor.iav.fuzzylib.fuzzylib;

import java.util.Objects;

/**
 * Die Zugehörigkeit ist der Ausdruck für die bestimmte Logik für die Interpretation zum Beispiel einer Prämisse. Eine
 * Zugehörigkeit ist Null oder ein Prozentwert (0-1). Wie der Prozentwert-Vergleich oder gar andere mathematischen
 * Operationen geregelt ist, wird hier nicht definiert. Das sollte zum Beispiel innerhalb einer Regel bestimmt werden.
 */
public final class Zugehoerigkeit implements Comparable<Zugehoerigkeit> {

    /** Entspricht einem null. */
    public static final Zugehoerigkeit NULL = new Zugehoerigkeit(-1d);

    /**
     * Interner Wert als ganze Zahl von 0 bis 1000 (0% - 100%).
     */
    private final int wert;

    /**
     * Erzeugt die Zusageinterpretation zwischen 0%-100%.
     *
     * @param wert Prozentwert (0-1.0).
     */
    private Zugehoerigkeit(final double wert) {
        // The value is stored in thousandths. For example, 0.6667 is stored as 667 and read back
        // as 0.667. Equality and ordering use the rounded value.
        this.wert = (int) Math.round(wert * 1000.0d);
    }

    /**
     * Erzeugt eine neue Zugehörigkeit von der eine Zahl zwischen 0 und 1.
     *
     * @param wert die ursprüngliche Zugehörigkeit als Prozentwert {@code 0.0 - 1.0}.
     *
     * @return eine neue Zugehörigkeit.
     *
     * @throws IllegalArgumentException Wenn {@literal wert < 0} oder {@literal wert > 1}.
     */
    public static Zugehoerigkeit von(final double wert) {
        // Only values from 0 to 1 inclusive are accepted, so NULL can only be obtained through the
        // constant or vonNullwert(null). NaN is not rejected.
        if (wert < 0 || wert > 1) {
            throw new IllegalArgumentException("Die Zugehörigkeit muss zwischen 0.0 und 1.0 liegen: " + wert);
        }
        return new Zugehoerigkeit(wert);
    }

    /**
     * Erzeugt eine neue Zugehörigkeit bei einem gegebenen Wert. Ist der Wert {@code null}, wird die spezielle Zusageinterpretation
     * bestimmt, welche die Bedeutung von {@code null} hat. Diese kann bei der Implementierung einer speziellen Logik
     * der
     * Interpretation
     * eine Rolle spielen.
     *
     * @param wert der Wert oder {@code null}.
     *
     * @return eine Zugehörigkeit.
     */
    public static Zugehoerigkeit vonNullwert(final Double wert) {
        // A null argument maps to the shared NULL constant. Any other value goes through the range
        // check.
        if (wert == null) {
            return NULL;
        } else {
            return von(wert);
        }
    }

    /**
     * Liefert den Prozensatz zwischen 0 und 1.
     *
     * @return Prozentwert.
     */
    public double getWert() {
        // For NULL this returns -1.0, so callers should check isNull first.
        return wert / 1000.0d;
    }

    /**
     * Prüft, ob es sich um einen Zusage-Interpretation-Wert {@code null} handelt.
     *
     * @return {@code true}, falls es sich um einen {@code null}-Wert handelt.
     */
    public boolean isNull() {
        return wert < 0;
    }

    /**
     * Prüft, ob es sich um einen für nicht um Zusage-Interpretation-Wert {@code null} handelt.
     *
     * @return {@code true}, falls es sich nicht um einen {@code null}-Wert handelt.
     */
    public boolean nonNull() {
        return !isNull();
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public int compareTo(final Zugehoerigkeit z) {
        // NULL sorts below every regular value, including 0.
        return Integer.compare(wert, z.wert);
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final Zugehoerigkeit that = (Zugehoerigkeit) o;
        return Objects.equals(wert, that.wert);
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public int hashCode() {
        return Objects.hash(wert);
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public String toString() {
        // NULL prints as "null". Regular values print as a decimal, for example "0.5".
        if (nonNull()) {
            return String.valueOf(getWert());
        }
        return "null";
    }
}
