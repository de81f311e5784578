package de.aldenor.iav.fuzzylib.fuzzylib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiFunction;
import java.util.stream.Collectors;

/**
 * Eine Regelbasis ist eine Sammlung an {@link Regel}n. Diese Regeln können über die Regelbasis ausgewertet und damit
 * interpretiert werden.
 * <p>Konklusionen derselben Term-Variable werden standardmäßig über das Maximum ihrer Zugehörigkeiten akkumuliert.
 * Die Methode lässt sich ändern, indem man bei der Erzeugung einer
 * Regelbasis
 * entsprechende Interpretationsmethoden {@link Regelbasis#Regelbasis(BiFunction, Regel...) angibt}.</p>
 */
public final class Regelbasis implements Ausdruck<Collection<FuzzyVariable>> {

    /**
     * Leere Regelbasis.
     */
    public static final Regelbasis NULL = new Regelbasis();

    /**
     * Regeln.
     */
    private final List<Regel> regeln;

    /**
     * Funktion zum die Konklusionen den Regeln in eine gemeinsame Konklusion zu überführen.
     */
    private final BiFunction<Zugehoerigkeit, Zugehoerigkeit, Zugehoerigkeit> akkumulation;

    /**
     * Erzeugt eine Regelbasis aus den angegebenen Regeln.
     *
     * @param regeln Die Regeln.
     */
    public Regelbasis(final Regel... regeln) {
        // Arrays.asList is a view over the varargs array, but the main constructor copies it.
        this(Arrays.asList(regeln));
    }

    /**
     * Erzeugt eine Regelbasis aus den angegebenen Regeln.
     *
     * @param regeln Die Regeln.
     */
    public Regelbasis(final List<Regel> regeln) {
        this(Funktionen::maximum, regeln);
    }

    /**
     * Erzeugt eine Regelbasis aus den angegebenen Regeln.
     *
     * @param akkumulation Die Operation zur Akkumulierung mehrerer Konklusionen. Diese Funktion wird auf zwei
     *                     Zugehörigkeiten angewendet.
     * @param regeln       Die Regeln.
     */
    public Regelbasis(final BiFunction<Zugehoerigkeit, Zugehoerigkeit, Zugehoerigkeit> akkumulation,
                      final Regel... regeln) {
        this(akkumulation, Arrays.asList(regeln));
    }

    /**
     * Erzeugt eine Regelbasis aus den angegebenen Regeln.
     *
     * @param akkumulation Die Operation zur Akkumulierung mehrerer Konklusionen. Diese Funktion wird auf zwei
     *                     Zugehörigkeiten angewendet.
     * @param regeln       Die Regeln.
     */
    public Regelbasis(final BiFunction<Zugehoerigkeit, Zugehoerigkeit, Zugehoerigkeit> akkumulation,
                      final List<Regel> regeln) {
        Objects.requireNonNull(regeln, "regeln");
        // This is a defensive copy, so later changes to the caller's list do not affect this rule
        // base. Null rules are not rejected here; they fail only during inference.
        this.regeln = Collections.unmodifiableList(new ArrayList<>(regeln));
        this.akkumulation = Objects.requireNonNull(akkumulation, "akkumulation");
    }

    /**
     * Prüft ob {@link Regelbasis#NULL} vorliegt.
     *
     * @return {@code true}, wenn es sich um {@link Regelbasis#NULL} handelt.
     */
    public boolean isNull() {
        // Any rule base with no rules counts as NULL, not just the NULL constant itself.
        return regeln.isEmpty();
    }

    /**
     * Prüft ob eine gültige Regelbasis vorliegt.
     *
     * @return {@code true}, wenn es sich um eine gültige Regelbasis handelt.
     */
    public boolean nonNull() {
        return !isNull();
    }

    /**
     * @return Eine nicht veränderliche {@link List} von Regeln.
     */
    public List<Regel> getRegeln() {
        return regeln;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<FuzzyVariable> interpretiere(final Map<String, ?> kontext) {
        // Inference runs first and yields one literal per rule, in rule order. Accumulation then
        // merges the literals by variable and term name.
        return akkumulation(inferenz(kontext));
    }

    /**
     * Führt die Inferenz der {@link #regeln} mit dem angegebenen {@code kontext} durch.
     *
     * @param kontext Der Kontext für die Interpretation.
     *
     * @return Die aus den Regeln hervorgegangenen Konklusionen.
     */
    private List<TermLiteral> inferenz(final Map<String, ?> kontext) {
        return regeln.stream().map(r -> r.interpretiere(kontext)).collect(Collectors.toList());
    }

    /**
     * Akkumuliert die Konklusionen der Regel in der Regelbasis und löst die Konflikte bezüglich der Konklusionen
     * derselben Term-
     * Variable der Fuzzy-Variablen auf. Diese dann hervorgehenden Zugehörigkeiten entsprechen dem Ergebnis der
     * Interpretation der Regelbasis.
     *
     * @param konklusionen Die Schlussfolgerungen.
     *
     * @return Die zusammengefassten Konklusionen.
     */
    private Collection<FuzzyVariable> akkumulation(final List<TermLiteral> konklusionen) {
        // A LinkedHashMap keeps the variables in the order of their first conclusion, which makes
        // the result order deterministic.
        final Map<String, List<Term>> fuzzyVariablen = new LinkedHashMap<>();
        konklusionen.forEach(k -> akkumuliere(fuzzyVariablen, k.getFuzzyVariable(), k.getTerm()));
        // Each variable is built from its merged list of terms.
        return fuzzyVariablen.entrySet().stream().map(e -> new FuzzyVariable(e.getKey(), e.getValue())).collect(Collectors.toList());
    }

    /**
     * Fügt die Term-Zugehörigkeit der Fuzzy Variablen hinzu. Falls die variable bereits existiert, wird versucht dieser
     * eine existierende Term-Zugehörigkeit zu überlagern.
     */
    private void akkumuliere(final Map<String, List<Term>> fuzzyVariablen, final String fuzzyVariable, final Term term) {
        List<Term> terme = fuzzyVariablen.computeIfAbsent(fuzzyVariable, s -> new ArrayList<>());
        aktualisiereTerme(terme, term);
    }

    /**
     * Only the first term with the same name is merged, since the list never holds duplicate
     * names. For example, with maximum accumulation, "hoch" 0.3 followed by "hoch" 0.7 gives one
     * term "hoch" 0.7, at the position of the first one.
     */
    private void aktualisiereTerme(List<Term> terme, Term term) {
        int index = -1;
        for (int i = 0; i < terme.size(); i++) {
            if (terme.get(i).getName().equals(term.getName())) {
                index = i;
                break;
            }
        }

        if (index == -1) {
            terme.add(term);
        } else {
            Zugehoerigkeit z1 = terme.get(index).getZugehoerigkeit();
            Zugehoerigkeit z2 = term.getZugehoerigkeit();
            Zugehoerigkeit z = akkumulation.apply(z1, z2);
            // A new Term is created because terms are immutable. The name is taken from the
            // incoming term, which is equal to the existing one.
            term = new Term(term.getName(), z);
            terme.set(index, term);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // An empty rule base is printed as "null".
        return regeln.stream().map(Regel::toString).reduce((r1, r2) -> r1 + "\n" + r2).orElse("null");
    }
}
