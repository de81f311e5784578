package de.aldenor.iav.fuzzylib.fuzzylib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Eine Fuzzy-Variable ist ein Name mit einer geordneten Liste von {@link Term}en.
 */
public final class FuzzyVariable {

    /** Name. */
    private final String name;

    /** Terme in der Reihenfolge ihrer Erzeugung. */
    private final List<Term> terme;

    /**
     * Erzeugt eine Fuzzy-Variable mit den angegebenen Termen.
     *
     * @param name  Der Name.
     * @param terme Die Terme.
     */
    public FuzzyVariable(final String name, final List<Term> terme) {
        this.name = Objects.requireNonNull(name, "name");
        // The list is copied, so later changes to the caller's list do not reach this variable,
        // and setTerm does not write into it.
        this.terme = new ArrayList<>(Objects.requireNonNull(terme, "terme"));
    }

    /**
     * Erzeugt eine Fuzzy-Variable, deren Terme alle {@link Zugehoerigkeit#NULL} sind, bis sie mit
     * {@link #setTerm(String, float)} gesetzt werden.
     *
     * @param name      Der Name.
     * @param termnamen Die Namen der Terme.
     */
    public FuzzyVariable(final String name, final String... termnamen) {
        // Every term starts as NULL, so isValid stays false until each name has been set once.
        this(name, Arrays.stream(termnamen).map(t -> new Term(t, Zugehoerigkeit.NULL)).collect(Collectors.toList()));
    }

    /**
     * @return Der Name.
     */
    public String getName() {
        return name;
    }

    /**
     * Liefert den Term mit dem angegebenen Namen.
     *
     * @param termname Der Name des Terms.
     *
     * @return Der Term.
     *
     * @throws IllegalStateException Wenn die Variable keinen Term dieses Namens hat.
     */
    public Term gibTerm(final String termname) {
        return terme.get(index(termname));
    }

    /**
     * Setzt die Zugehörigkeit des Terms mit dem angegebenen Namen.
     *
     * @param termname Der Name des Terms.
     * @param wert     Die Zugehörigkeit (0-1.0).
     *
     * @throws IllegalStateException Wenn die Variable keinen Term dieses Namens hat.
     */
    public void setTerm(final String termname, final float wert) {
        final int index = index(termname);
        // The entry at the found index is replaced, so the term keeps its position; order matters
        // for equals and toString.
        terme.set(index, terme.get(index).mitZugehoerigkeit(Zugehoerigkeit.von(wert)));
    }

    /**
     * @return {@code true}, wenn die Variable Terme hat und keiner davon {@link Zugehoerigkeit#NULL} ist.
     */
    public boolean isValid() {
        // A variable without terms is never valid.
        return !terme.isEmpty() && terme.stream().allMatch(t -> t.getZugehoerigkeit().nonNull());
    }

    private int index(final String termname) {
        // Linear search; with duplicate names only the first term is found and set.
        for (int i = 0; i < terme.size(); i++) {
            if (terme.get(i).getName().equals(termname)) {
                return i;
            }
        }
        throw new IllegalStateException("Der Term \"" + termname + "\" der Variable \"" + name + "\" ist nicht definiert.");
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
        final FuzzyVariable that = (FuzzyVariable) o;
        // Terms are compared in order, so the same terms in another order are not equal.
        return name.equals(that.name) && terme.equals(that.terme);
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public int hashCode() {
        return Objects.hash(name, terme);
    }

    /**
     * {@inheritDoc} Zum Beispiel "{@code temp[niedrig: 0.2, hoch: 0.8]}".
     */
    @Override
    public String toString() {
        return name + terme;
    }
}
