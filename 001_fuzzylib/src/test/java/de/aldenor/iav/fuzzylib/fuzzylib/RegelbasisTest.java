/*
 * Checks Regelbasis.interpretiere on a context of FuzzyVariables keyed by name: rule premises are
 * combined, conclusions are merged per term, and missing inputs show up as NULL terms.
 */
package de.aldenor.iav.fuzzylib.fuzzylib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class RegelbasisTest {

    /**
     * Builds a two-term variable with both memberships set, so it passes isValid.
     */
    private static FuzzyVariable variable(final String name, final String t1, final float z1, final String t2, final float z2) {
        final FuzzyVariable fv = new FuzzyVariable(name, t1, t2);
        fv.setTerm(t1, z1);
        fv.setTerm(t2, z2);
        return fv;
    }

    @Test
    public void regelnWerdenAusgewertetUndJeTermMaximiert() {
        final Map<String, FuzzyVariable> kontext = Map.of(
                "temperatur", variable("temperatur", "niedrig", 0.2f, "hoch", 0.8f),
                "druck", variable("druck", "niedrig", 0.6f, "hoch", 0.4f));
        final Regelbasis regelbasis = new Regelbasis(
                // min(0.8, 0.6) = 0.6, begrenzt durch den Sicherheitsgrad auf 0.5
                Regel.wenn(new Minimum(List.of(new TermVariable("temperatur", "hoch"), new TermVariable("druck", "niedrig"))))
                        .dann(new TermVariable("wetter", "gut")).mitSicherheitsgrad(Sicherheitsgrad.von(0.5)).erzeuge(),
                // max(0.2, 0.4) = 0.4
                Regel.wenn(new Maximum(List.of(new TermVariable("temperatur", "niedrig"), new TermVariable("druck", "hoch"))))
                        .dann(new TermVariable("wetter", "schlecht")).erzeuge(),
                // 0.4, mit der ersten Regel zu max(0.5, 0.4) = 0.5 zusammengefasst
                Regel.wenn(new TermVariable("druck", "hoch")).dann(new TermVariable("wetter", "gut")).erzeuge());

        final Collection<FuzzyVariable> ergebnis = regelbasis.interpretiere(kontext);

        // The expected value is a List, so the result must be a List with a single wetter
        // variable. FuzzyVariable.equals compares terms in order, so gut must come before
        // schlecht.
        assertEquals(List.of(variable("wetter", "gut", 0.5f, "schlecht", 0.4f)), ergebnis);
    }

    @Test
    public void fehlendeEingabenGebenNullTerme() {
        // Der Druck ist noch ohne Zugehörigkeiten, der Wind fehlt ganz
        final Map<String, FuzzyVariable> kontext = Map.of(
                "temperatur", variable("temperatur", "niedrig", 0.2f, "hoch", 0.8f),
                "druck", new FuzzyVariable("druck", "niedrig", "hoch"));
        // For gut, the wind rule has no variable and temperatur has no mittel term. Both give
        // NULL, so gut is max(0.8, NULL, NULL) = 0.8. For schlecht, druck niedrig is still NULL,
        // so min(0.8, NULL) = NULL.
        final Regelbasis regelbasis = new Regelbasis(
                Regel.wenn(new TermVariable("temperatur", "hoch")).dann(new TermVariable("wetter", "gut")).erzeuge(),
                Regel.wenn(new TermVariable("wind", "stark")).dann(new TermVariable("wetter", "gut")).erzeuge(),
                Regel.wenn(new TermVariable("temperatur", "mittel")).dann(new TermVariable("wetter", "gut")).erzeuge(),
                Regel.wenn(new Minimum(List.of(new TermVariable("temperatur", "hoch"), new TermVariable("druck", "niedrig"))))
                        .dann(new TermVariable("wetter", "schlecht")).erzeuge());

        // Only the first variable of the result is checked; the number of variables is not
        // asserted.
        final FuzzyVariable wetter = regelbasis.interpretiere(kontext).iterator().next();

        // NULL verliert das Maximum und gewinnt das Minimum
        final FuzzyVariable erwartet = new FuzzyVariable("wetter", "gut", "schlecht");
        // Schlecht stays NULL from the varargs constructor, so the expected value has one NULL
        // term.
        erwartet.setTerm("gut", 0.8f);
        assertEquals(erwartet, wetter);
        // isValid is false because one term, schlecht, is NULL.
        assertFalse(wetter.isValid());
    }
}
