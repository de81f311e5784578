package de.aldenor.iav.fuzzylib.fuzzylib;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

/**
 * Führt eine Operation auf a aus.
 *
 * @param <T> Der Typ der Daten.
 */
public class Operation<T> implements Ausdruck<T> {

    private final Function<T, T> operation;
    private final Ausdruck<T> a;

    /**
     * Durch die nachfolgenden Argumente wird eine Operation bestimmt.
     *
     * @param operation Die Operation.
     * @param a         Der Ausdruck.
     */
    public Operation(final Function<T, T> operation, final Ausdruck<T> a) {
        this.operation = Objects.requireNonNull(operation, "operation");
        this.a = Objects.requireNonNull(a, "a");
    }

    /**
     * @return Der Operand a.
     */
    public Ausdruck<T> getA() {
        return a;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public T interpretiere(final Map<String, ?> kontext) {
        // The operand is evaluated first and its result is passed to the function. Exceptions from
        // either step are passed on to the caller unchanged.
        return operation.apply(a.interpretiere(kontext));
    }
}
