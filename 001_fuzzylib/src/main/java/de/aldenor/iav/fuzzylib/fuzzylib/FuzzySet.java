package de.aldenor.iav.fuzzylib.fuzzylib;

import java.util.Objects;

/**
 * Ein Fuzzy-Set ist ein Trapez über den Werten einer {@link LinguistischeVariable}: 0 außerhalb von a bis d, steigend
 * von a bis b, 1 von b bis c und fallend von c bis d. Ist b größer als c, läuft das Plateau über das Ende des
 * Wertebereichs hinaus und setzt sich an dessen Anfang fort (zum Beispiel die Windrichtung Nord).
 */
public final class FuzzySet {

    private final String name;
    private final int a;
    private final int b;
    private final int c;
    private final int d;

    /**
     * Erzeugt ein Fuzzy-Set.
     *
     * @param name Der Name, zugleich der Name des Terms bei der Fuzzyfizierung.
     * @param a    Beginn der steigenden Flanke.
     * @param b    Beginn des Plateaus.
     * @param c    Ende des Plateaus.
     * @param d    Ende der fallenden Flanke.
     */
    public FuzzySet(final String name, final int a, final int b, final int c, final int d) {
        this.name = Objects.requireNonNull(name, "name");
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /**
     * @return Der Name.
     */
    public String getName() {
        return name;
    }

    /**
     * Bestimmt die Zugehörigkeit eines Wertes. Die Ecken des Plateaus gehören zum Plateau, so dass eine senkrechte
     * Flanke (a = b oder c = d) dort 1 liefert.
     *
     * @param wert    Der Wert.
     * @param minimum Anfang des Wertebereichs.
     * @param maximum Ende des Wertebereichs.
     *
     * @return Die Zugehörigkeit.
     */
    Zugehoerigkeit zugehoerigkeit(final int wert, final int minimum, final int maximum) {
        final boolean plateau;
        // b greater than c marks a wrapping plateau covering b up to maximum and minimum up to c.
        // For nord (335, 340, 20, 25) on 0–359, both 359 and 0 give 1.
        if (b > c) {
            plateau = wert >= b && wert <= maximum || wert >= minimum && wert <= c;
        } else {
            plateau = wert >= b && wert <= c;
        }
        if (plateau) {
            return Zugehoerigkeit.von(1);
        }
        // The flanks do not wrap, so a ≤ b and c ≤ d must hold as plain numbers. Strict bounds
        // mean a = b never divides, and a and d themselves give 0. Example: 337 on (335, 340)
        // gives 2 / 5 = 0.4.
        if (wert > a && wert < b) {
            return Zugehoerigkeit.von((double) (wert - a) / (b - a));
        }
        if (wert > c && wert < d) {
            return Zugehoerigkeit.von((double) (d - wert) / (d - c));
        }
        return Zugehoerigkeit.von(0);
    }
}
