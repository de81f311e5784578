package de.aldenor.iav.fuzzylib.fuzzylib;

import java.util.Objects;

/**
 * Ein Wertebereich legt die Grenzen für eine {@link FuzzyVariable} fest. {@code minimum} muss kleiner als
 * {@code maximum} sein.
 */
public final class Wertebereich {

    /**
     * This constant is compared by value in toString, so any range with the same two bounds also
     * prints as "keine Einschränkung".
     */
    public static final Wertebereich KEINE_EINSCHRAENKUNG = new Wertebereich(-Double.MAX_VALUE, Double.MAX_VALUE);

    /** Minimum. */
    private final double minimum;

    /** Maximum. */
    private final double maximum;

    /**
     * Erzeugt einen Wertebereich.
     *
     * @param minimum der Minimum des Wertebereichs.
     * @param maximum der Maximum des Wertebereichs.
     */
    public Wertebereich(final double minimum, final double maximum) {
        // Equal bounds are rejected as well, so every range has a positive width. NaN passes this
        // check because every comparison with it is false.
        if (minimum >= maximum) {
            throw new IllegalArgumentException("Das Minimum muss kleiner sein, als das Maximum.");
        }
        this.minimum = minimum;
        this.maximum = maximum;
    }

    /**
     * Liefert den Minimalwert.
     *
     * @return der Minimalwert
     */
    public double getMinimum() {
        return minimum;
    }

    /**
     * Liefert den Maximalwert.
     *
     * @return der Maximalwert
     */
    public double getMaximum() {
        return maximum;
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
        final Wertebereich that = (Wertebereich) o;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equals consistent with hashCode.
        return Double.compare(that.minimum, minimum) == 0 && Double.compare(that.maximum, maximum) == 0;
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public int hashCode() {
        return Objects.hash(minimum, maximum);
    }

    /**
     * {@inheritDoc} Als Zeichenkette wird "{@code minimum-maximum}" zurückgeliefert, bei
     * {@link #KEINE_EINSCHRAENKUNG} "keine Einschränkung".
     */
    @Override
    public String toString() {
        if (equals(KEINE_EINSCHRAENKUNG)) {
            return "keine Einschränkung";

        } else {
            return minimum + "-" + maximum;
        }
    }
}
