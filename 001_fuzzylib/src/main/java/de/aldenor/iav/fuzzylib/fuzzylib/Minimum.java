package de.aldenor.iav.fuzzylib.fuzzylib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Berechnet und liefert den minimalen Wert der Auswertung der enthaltenen {@link #getOperanden()}.
 */
public final class Minimum implements Ausdruck<Zugehoerigkeit> {

    private final List<? extends Ausdruck<Zugehoerigkeit>> operanden;

    /**
     * Erzeugt das Minimum über die angegebenen Operanden.
     *
     * @param operanden Die Operanden.
     */
    public Minimum(final List<? extends Ausdruck<Zugehoerigkeit>> operanden) {
        Objects.requireNonNull(operanden, "operanden");
        // The list is copied before wrapping, so later changes to the caller's list do not change
        // this expression. A null list fails here, but null elements are accepted and only handled
        // at evaluation time.
        this.operanden = Collections.unmodifiableList(new ArrayList<>(operanden));
    }

    /**
     * @return Eine unveränderliche {@link List} von Operanden.
     */
    public List<? extends Ausdruck<Zugehoerigkeit>> getOperanden() {
        return operanden;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Zugehoerigkeit interpretiere(final Map<String, ?> kontext) {
        // If any operand is null, the result is the NULL membership, and no operand is evaluated.
        if (operanden.stream().anyMatch(Objects::isNull)) {
            return Zugehoerigkeit.NULL;
        }
        // The operands are folded pairwise from left to right. An empty operand list has nothing
        // to reduce, so it raises an IllegalStateException here rather than at construction.
        return operanden.stream().map(o -> o.interpretiere(kontext)).reduce(Funktionen::minimum)
                .orElseThrow(() -> new IllegalStateException("Für die Bestimmung des Minimums wird mindestens ein Operand benötigt."));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Joins the operands with ", ", for example "min(a, b)". With no operands the text is
        // "min(keine Operanden)".
        return "min(" + operanden.stream().map(Object::toString).reduce((o1, o2) -> o1 + ", " + o2).orElse("keine Operanden") + ")";
    }
}
