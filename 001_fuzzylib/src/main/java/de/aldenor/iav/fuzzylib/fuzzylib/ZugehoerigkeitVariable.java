package de.aldenor.iav.fuzzylib.fuzzylib;

import java.util.Map;
import java.util.Objects;

/**
 * Der Ausdruck liefert die im Kontext definierte {@link Zugehoerigkeit} zu einem Namen. Ist der Name im Kontext nicht
 * definiert oder keine Zugehörigkeit, kommt es zu einem {@link IllegalStateException Fehler}.
 */
public final class ZugehoerigkeitVariable implements Ausdruck<Zugehoerigkeit> {

    /** Name des Ausdrucks. */
    private final String name;

    /**
     * Erzeugt einen Ausdruck mit einem Namen, welcher bei der Interpretation aufgerufen wird.
     *
     * @param name
     *         der Name des Ausdrucks.
     */
    public ZugehoerigkeitVariable(final String name) {
        this.name = Objects.requireNonNull(name, "name");
    }

    /**
     * @return Der Name.
     */
    public String getName() {
        return name;
    }

    /**
     * Liefert die Zugehörigkeit von {@link #name} als Schlüssel zu {@code kontext}.
     *
     * @param kontext
     *         Der Kontext für die Interpretation.
     *
     * @return Die Zugehörigkeit.
     */
    @Override
    public Zugehoerigkeit interpretiere(final Map<String, ?> kontext) {
        // A missing key and a key mapped to null are treated the same way: both throw.
        final Object zugehoerigkeit = kontext.get(name);
        if (zugehoerigkeit == null) {
            throw new IllegalStateException("Die Variable \"" + name + "\" ist nicht definiert.");
        }
        // The value must be a Zugehoerigkeit. Any other type throws instead of being converted.
        if (!(zugehoerigkeit instanceof Zugehoerigkeit)) {
            throw new IllegalStateException("Die Variable \"" + name + "\" muss eine Zugehörigkeit sein.");
        }
        return (Zugehoerigkeit) zugehoerigkeit;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return name;
    }
}
