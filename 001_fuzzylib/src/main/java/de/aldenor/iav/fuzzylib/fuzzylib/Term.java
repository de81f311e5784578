package de.aldenor.iav.fuzzylib.fuzzylib;

import java.util.Objects;

/**
 * Ein Term ist ein Tupel aus einem Namen (= Term) und einer Zusage-Interpretation für das Objekt. Ein Term ist nicht
 * veränderlich.
 */
public final class Term {

    /** Name. */
    private final String name;

    /** Zugehörigkeit. */
    private final Zugehoerigkeit zugehoerigkeit;

    /**
     * Erzeugt den Term. Das Objekt ist nicht veränderlich.
     *
     * @param name           der Term.
     * @param zugehoerigkeit die Zugehörigkeit.
     */
    public Term(final String name, final Zugehoerigkeit zugehoerigkeit) {
        // Name and membership must not be null. Equality compares both of them.
        this.name = Objects.requireNonNull(name, "name");
        this.zugehoerigkeit = Objects.requireNonNull(zugehoerigkeit, "zugehoerigkeit");
    }

    /**
     * Erstellt aus diesem Term einen neuen Term, dessen Zugehörigkeit {@code zugehoerigkeit} darstellt.
     *
     * @param zugehoerigkeit die neue Zugehörigkeit
     *
     * @return einen Term mit dieser Zugehörigkeit.
     */
    public Term mitZugehoerigkeit(final Zugehoerigkeit zugehoerigkeit) {
        // This returns a copy with the same name; the original term stays unchanged.
        return new Term(name, zugehoerigkeit);
    }

    /**
     * Liefert den Namen des Terms.
     *
     * @return den Term
     */
    public String getName() {
        return name;
    }

    /**
     * Liefert die Zusageinterpretation dieses Terms.
     *
     * @return die Zugehörigkeit.
     */
    public Zugehoerigkeit getZugehoerigkeit() {
        return zugehoerigkeit;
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
        final Term term = (Term) o;
        // Memberships compare at 0.001 resolution, so terms whose raw values round alike are
        // equal.
        return Objects.equals(name, term.name) && Objects.equals(zugehoerigkeit, term.zugehoerigkeit);
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public int hashCode() {
        return Objects.hash(name, zugehoerigkeit);
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public String toString() {
        return name + ": " + zugehoerigkeit;
    }
}
