package de.aldenor.iav.fuzzylib.fuzzylib;

import java.util.Objects;

/**
 * Ein Sicherheitsgrad beschreibt den Grad der Sicherheit bezogen auf eine Regel bzw. eine Prämisse. Die Sicherheit
 * bewegt sich von 0-1 und wird alleinig auf ganze Zahlen zwischen 0 und 1000 gerundet.
 */
public final class Sicherheitsgrad {

    public static final Sicherheitsgrad DEFAULT = new Sicherheitsgrad(1.0d);

    private final int wert;

    /**
     * Erzeugt den Sicherheitsgrad mit dem angegebenen Prozentwert.
     *
     * @param wert der Prozentwert, vorzugsweise 1.0 - 0.0.
     */
    private Sicherheitsgrad(final double wert) {
        // The value is stored in thousandths. For example, 0.1234 is stored as 123 and read back
        // as 0.123, so equals and hashCode compare the rounded values.
        this.wert = (int) Math.round(wert * 1000.0d);
    }

    /**
     * Erzeugt einen neuen Sicherheitsgrad von der eine Zahl zwischen 0 und 1.
     *
     * @param wert die ursprüngliche Zugehörigkeit als Prozentwert {@code 0.0 - 1.0}.
     *
     * @return einen neuen Sicherheitsgrad.
     *
     * @throws IllegalArgumentException Wenn {@literal wert < 0} oder {@literal wert > 1}.
     */
    public static Sicherheitsgrad von(final double wert) {
        // Only values from 0 to 1 inclusive are accepted, so the stored value is always between 0
        // and 1000. NaN fails both comparisons and is not rejected.
        if (wert < 0 || wert > 1) {
            throw new IllegalArgumentException("Der Sicherheitsgrad muss zwischen 0.0 und 1.0 liegen: " + wert);
        }
        return new Sicherheitsgrad(wert);
    }

    /**
     * @return Den Prozentwert des Sicherheitsgrades.
     */
    public double getWert() {
        return wert / 1000.0d;
    }

    /**
     * Vergleich der Inhalte (= Prozentwert).
     *
     * @param o das andere Element.
     *
     * @return {@code true}, falls die Prozentwerte gleich sind.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final Sicherheitsgrad that = (Sicherheitsgrad) o;
        return Objects.equals(wert, that.wert);
    }

    /**
     * Bildet den Hash basierend auf den Prozetwert.
     *
     * @return Hash des Prozentwertes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(wert);
    }

    /**
     * Sicherheitsgrad enthält den Prozentwert als String dargestellt.
     *
     * @return Prozentwert.
     */
    @Override
    public String toString() {
        return String.valueOf(getWert());
    }
}
