package de.aldenor.iav.fuzzylib.fuzzylib;

import java.util.Map;

/**
 * Ein Literal ist ein Ausdruck, welcher keine Variablen enthält. Bei der Interpretation eines solchen wird immer die
 * gleiche Zugehörigkeit ausgewertet.
 */
public final class ZugehoerigkeitLiteral implements Ausdruck<Zugehoerigkeit> {

    /**
     * Zugehörigkeit. Diese wird bei der Auswertung durch {@link #interpretiere(Map)} zurückgeliefert.
     */
    private final Zugehoerigkeit zugehoerigkeit;

    /**
     * Literal beschreibt die Zugehörigkeit eines festen Wertes.
     *
     * @param zugehoerigkeit die Zugehörigkeit des Literals.
     */
    public ZugehoerigkeitLiteral(final Zugehoerigkeit zugehoerigkeit) {
        // No null check is done here, so a null membership is returned as is by interpretiere and
        // fails in toString.
        this.zugehoerigkeit = zugehoerigkeit;
    }

    /**
     * @return the zugehoerigkeit
     */
    public Zugehoerigkeit getZugehoerigkeit() {
        return zugehoerigkeit;
    }

    /**
     * {@inheritDoc} Jedoch wird bei der Interpretation immer die gleiche Zugehörigkeit geliefert, unabhängig von dem
     * {@code kontext}.
     */
    @Override
    public Zugehoerigkeit interpretiere(final Map<String, ?> kontext) {
        // The context is ignored, so every call returns the same instance.
        return zugehoerigkeit;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return zugehoerigkeit.toString();
    }
}
