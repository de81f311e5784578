package de.aldenor.iav.fuzzylib.fuzzylib;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Eine linguistische Variable hat einen Namen, einen Wertebereich und {@link FuzzySet}s, mit denen ein Wert
 * fuzzyfiziert wird.
 */
public final class LinguistischeVariable {

    private final String name;
    private final int minimum;
    private final int maximum;

    /** Die Fuzzy-Sets in der Reihenfolge, in der sie hinzugefügt wurden. */
    private final List<FuzzySet> fuzzySets = new ArrayList<>();

    /**
     * Erzeugt eine linguistische Variable ohne Fuzzy-Sets.
     *
     * @param name    Der Name.
     * @param minimum Anfang des Wertebereichs.
     * @param maximum Ende des Wertebereichs.
     */
    public LinguistischeVariable(final String name, final int minimum, final int maximum) {
        this.name = Objects.requireNonNull(name, "name");
        this.minimum = minimum;
        // minimum and maximum only close a plateau that wraps past the end; they are not checked
        // against each other.
        this.maximum = maximum;
    }

    /**
     * @return Der Name.
     */
    public String getName() {
        return name;
    }

    /**
     * Fügt ein Fuzzy-Set hinzu.
     *
     * @param fuzzySet Das Fuzzy-Set.
     */
    public void addFuzzySet(final FuzzySet fuzzySet) {
        fuzzySets.add(Objects.requireNonNull(fuzzySet, "fuzzySet"));
    }

    /**
     * Fuzzyfiziert einen Wert.
     *
     * @param wert Der Wert.
     *
     * @return Eine Fuzzy-Variable mit dem Namen dieser Variable und einem Term je Fuzzy-Set, in deren Reihenfolge.
     */
    public FuzzyVariable fuzzyfiziere(final int wert) {
        // One term per set in insertion order; with no sets the result has no terms and is not
        // valid.
        return new FuzzyVariable(name, fuzzySets.stream()
                .map(s -> new Term(s.getName(), s.zugehoerigkeit(wert, minimum, maximum))).collect(Collectors.toList()));
    }

    /**
     * @return Eine unabhängige Kopie dieser Variable.
     */
    @Override
    public LinguistischeVariable clone() {
        final LinguistischeVariable kopie = new LinguistischeVariable(name, minimum, maximum);
        // The list is new; the FuzzySet instances are shared, and they have only final fields.
        fuzzySets.forEach(kopie::addFuzzySet);
        return kopie;
    }
}
