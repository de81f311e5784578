package de.aldenor.iav.fuzzylib.fuzzylib;

import java.util.Map;
import java.util.Objects;

/**
 * Ein TermLiteral ist ein {@link Ausdruck} (Literal), der eine Term-Variable auf die bestimmte {@link Zugehoerigkeit}
 * verweist.
 */
public final class TermLiteral implements Ausdruck<Zugehoerigkeit> {

    /** Name der bestimmten FuzzyVariable. */
    private final String fuzzyVariable;

    /** Term der {@link #fuzzyVariable}. */
    private final Term term;

    /**
     * Erzeugt ein neues unveränderliches Term-Literal.
     *
     * @param fuzzyVariable Name der bestimmten FuzzyVariable.
     * @param term          Term der FuzzyVariable.
     */
    public TermLiteral(final String fuzzyVariable, final Term term) {
        // Both the variable name and the term must not be null.
        this.fuzzyVariable = Objects.requireNonNull(fuzzyVariable, "fuzzyVariable");
        this.term = Objects.requireNonNull(term, "term");
    }

    /**
     * @return the fuzzyVariable
     */
    public String getFuzzyVariable() {
        return fuzzyVariable;
    }

    /**
     * @return the term
     */
    public Term getTerm() {
        return term;
    }

    /**
     * {@inheritDoc} Jedoch wird bei der Interpretation immer die gleiche Zugehörigkeit geliefert, unabhängig von dem
     * {@code kontext}.
     */
    @Override
    public Zugehoerigkeit interpretiere(final Map<String, ?> kontext) {
        // The context is ignored, so the result is always the term's stored membership.
        return term.getZugehoerigkeit();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // The format is variable[term]=membership, for example "temp[hoch]=0.5".
        return fuzzyVariable + "[" + term.getName() + "]=" + term.getZugehoerigkeit();
    }
}
