package de.aldenor.iav.fuzzylib.fuzzylib;

import java.util.Map;
import java.util.Objects;
import java.util.function.BiFunction;

/**
 * <p>Eine Regel hat zum Beispiel folgende Struktur:</p>
 * <ul>
 *     <li>Wenn (Luftdruck ist hoch) dann (Temperatur ist niedrig)</li>
 * </ul>
 *
 * <p>Im Sinne der unscharfen Logik gibt es sowohl für die Bestimmung der Prämisse als auch für allgemeine Inferenzen
 * von Regeln einen Sicherheitsgrad, der eine Aussage über die Sicherheit für Prämisse/Regel liefert. Der
 * Sicherheitsgrad liegt zwischen 0 und 1. Eine Sicherheitsgrad von 1 besagt, dass man sich sicher ist, dass die
 * Prämisse oder die Regel erfüllt ist. Ein Sicherheitsgrad von 0 besagt, dass die Regel oder die Prämisse gar nicht
 * erfüllt ist.</p>
 */
public final class Regel implements Ausdruck<TermLiteral> {

    private final Ausdruck<Zugehoerigkeit> praemisse;
    private final TermVariable konklusion;
    private final Sicherheitsgrad sicherheitsgrad;
    private final BiFunction<Zugehoerigkeit, Zugehoerigkeit, Zugehoerigkeit> implikation;

    /**
     * Um eine Regel zu definieren, muss die Prämisse und die Konklusion festgelegt werden.
     *
     * @param praemisse           Die Prämisse.
     * @param konklusion          Die Konklusion.
     * @param sicherheitsgrad     Der Sicherheitsgrad.
     * @param implikation         Implikationsmethode.
     */
    private Regel(final Ausdruck<Zugehoerigkeit> praemisse, final TermVariable konklusion, final Sicherheitsgrad sicherheitsgrad,
                  final BiFunction<Zugehoerigkeit, Zugehoerigkeit, Zugehoerigkeit> implikation) {
        // No null checks are done here. The builder guarantees a non-null premise, conclusion and
        // operator, but the certainty may be null if one was passed to mitSicherheitsgrad.
        this.praemisse = praemisse;
        this.konklusion = konklusion;
        this.sicherheitsgrad = sicherheitsgrad;
        this.implikation = implikation;
    }

    /**
     * Setzt eine Prämisse.
     *
     * @param praemisse Die Prämisse.
     *
     * @return Der Builder um die Regel zu vervollständigen
     */
    public static RegelBuilder wenn(final Ausdruck<Zugehoerigkeit> praemisse) {
        return new RegelBuilder(praemisse);
    }

    /**
     * @return Die Prämisse der Regel.
     */
    public Ausdruck<Zugehoerigkeit> getPraemisse() {
        return praemisse;
    }

    /**
     * @return Die Konklusion der Regel.
     */
    public TermVariable getKonklusion() {
        return konklusion;
    }

    /**
     * @return Der Sicherheitsgrad der Regel.
     */
    public Sicherheitsgrad getSicherheitsgrad() {
        return sicherheitsgrad;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TermLiteral interpretiere(final Map<String, ?> kontext) {
        final Zugehoerigkeit z;
        try {
            // The implication combines the premise's membership with the certainty, which is
            // converted to a membership. Both values lie in 0..1 in steps of 0.001.
            z = implikation.apply(praemisse.interpretiere(kontext), Zugehoerigkeit.von(sicherheitsgrad.getWert()));
        } catch (final RuntimeException ignored) {
            return new TermLiteral(konklusion.getFuzzyVariable(), new Term(konklusion.getTerm(), Zugehoerigkeit.NULL));
        }
        final Term term = new Term(konklusion.getTerm(), z);
        return new TermLiteral(konklusion.getFuzzyVariable(), term);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return praemisse + " -> " + konklusion + " (" + sicherheitsgrad + ")";
    }


    /**
     * Mit dem Builder wird die Regel vervollständigt.
     */
    public static class RegelBuilder {

        private final Ausdruck<Zugehoerigkeit> praemisse;
        private TermVariable konklusion;
        /**
         * If no certainty is set, the default of 1.0 is used. With the default minimum
         * implication, this leaves the premise's membership unchanged.
         */
        private Sicherheitsgrad sicherheitsgrad = Sicherheitsgrad.DEFAULT;
        /**
         * The default implication is the minimum of the premise and the certainty.
         */
        private BiFunction<Zugehoerigkeit, Zugehoerigkeit, Zugehoerigkeit> operator = Funktionen::minimum;

        RegelBuilder(final Ausdruck<Zugehoerigkeit> praemisse) {
            this.praemisse = Objects.requireNonNull(praemisse, "praemisse");
        }

        /**
         * Setzt die Konklusion der Regel.
         *
         * @param konklusion Die Konklusion der Regel.
         *
         * @return Der Builder zum vervollständigen der Regel.
         */
        public RegelBuilder dann(final TermVariable konklusion) {
            this.konklusion = Objects.requireNonNull(konklusion, "konklusion");
            return this;
        }

        /**
         * Setzt den Sicherheitsgrad der Regel.
         *
         * @param sicherheitsgrad Der Sicherheitsgrad der Regel.
         *
         * @return Der Builder zum vervollständigen der Regel.
         */
        public RegelBuilder mitSicherheitsgrad(final Sicherheitsgrad sicherheitsgrad) {
            // No null check is done here. A null certainty only surfaces during evaluation, where
            // the resulting exception is caught and turned into a NULL result.
            this.sicherheitsgrad = sicherheitsgrad;
            return this;
        }

        /**
         * @param operator Der Operator, welcher auf das Ergebnis der Prämisse und den Sicherheitsgrad angewendet werden
         *                 soll.
         *
         * @return Der Builder um die Regel zu vervollständigen.
         */
        public RegelBuilder benutzeFuerImplikation(final BiFunction<Zugehoerigkeit, Zugehoerigkeit, Zugehoerigkeit> operator) {
            this.operator = Objects.requireNonNull(operator, "operator");
            return this;
        }

        /**
         * Erzeugt die Regel.
         *
         * @return Die Regel.
         */
        public Regel erzeuge() {
            // The conclusion is the only mandatory part checked when building, so calling
            // erzeuge() before dann() fails here.
            Objects.requireNonNull(konklusion, "konklusion");
            return new Regel(praemisse, konklusion, sicherheitsgrad, operator);
        }
    }
}
