package de.aldenor.iav.fuzzylib.fuzzylib;

import java.util.Map;
import java.util.Objects;

/** Term-Variablen dienen oft als Tupel in einer unscharfen Regel. */
public final class TermVariable implements Ausdruck<Zugehoerigkeit> {

    /** Name um die bestimmte FuzzyVariable aufzurufen. */
    private final String fuzzyVariable;

    /** Name der Term-Variable. */
    private final String term;

    /**
     * Erzeugt eine Term-Variable.
     *
     * @param fuzzyVariable Name um die bestimmte FuzzyVariable aufzurufen.
     * @param term          Name der Term-Variable.
     */
    public TermVariable(final String fuzzyVariable, final String term) {
        this.fuzzyVariable = Objects.requireNonNull(fuzzyVariable, "fuzzyVariable");
        this.term = Objects.requireNonNull(term, "term");
    }

    /**
     * @return Name um die bestimmte FuzzyVariable aufzurufen.
     */
    public String getFuzzyVariable() {
        return fuzzyVariable;
    }

    /**
     * @return Name der Term-Variable.
     */
    public String getTerm() {
        return term;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Zugehoerigkeit interpretiere(final Map<String, ?> kontext) {
        // A missing key and a key mapped to null are treated the same way: both throw.
        final Object variable = kontext.get(this.fuzzyVariable);
        if (variable == null) {
            throw new IllegalStateException("Die Variable \"" + this.fuzzyVariable + "\" ist nicht definiert.");
        }
        // The value must be a FuzzyVariable. Any other type throws.
        if (!(variable instanceof FuzzyVariable)) {
            throw new IllegalStateException("Die Variable \"" + this.fuzzyVariable + "\" muss eine Fuzzy-Variable sein.");
        }
        final FuzzyVariable fuzzyVariable = (FuzzyVariable) variable;

        // How a missing term is handled is left to gibTerm.
        final Term t = fuzzyVariable.gibTerm(term);
        return t.getZugehoerigkeit();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // The format is variable[term], for example "temp[hoch]".
        return fuzzyVariable + "[" + term + "]";
    }
}
