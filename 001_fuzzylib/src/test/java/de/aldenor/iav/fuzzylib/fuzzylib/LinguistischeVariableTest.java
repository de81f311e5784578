/*
 * Checks how fuzzyfiziere turns one value into a term per fuzzy set, in the order the sets were
 * added, by comparing against FuzzyVariables built with the erwartet helper. It covers sloped
 * edges, a box with vertical edges, and a plateau that wraps past the end of the value range.
 */
package de.aldenor.iav.fuzzylib.fuzzylib;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LinguistischeVariableTest {

    /**
     * Terms start as NULL from the varargs constructor and are then set one by one, so werte needs
     * at least as many entries as terme.
     */
    private static FuzzyVariable erwartet(final String name, final String[] terme, final float... werte) {
        final FuzzyVariable fv = new FuzzyVariable(name, terme);
        for (int i = 0; i < terme.length; i++) {
            fv.setTerm(terme[i], werte[i]);
        }
        return fv;
    }

    @Test
    public void trapezMitFlankenPlateauUndSenkrechtenKanten() {
        final LinguistischeVariable lv = new LinguistischeVariable("stufe", 0, 100);
        lv.addFuzzySet(new FuzzySet("trapez", 10, 20, 40, 60));
        lv.addFuzzySet(new FuzzySet("kasten", 40, 40, 50, 50));
        final String[] terme = {"trapez", "kasten"};

        // At 15 the trapez rises: (15 - 10) / (20 - 10) = 0.5. At 50 it falls: (60 - 50) / (60 -
        // 40) = 0.5. At 60, d itself gives 0 because the edge test is strict.
        assertEquals(erwartet("stufe", terme, 0.5f, 0f), lv.fuzzyfiziere(15));
        assertEquals(erwartet("stufe", terme, 1f, 1f), lv.fuzzyfiziere(40));
        assertEquals(erwartet("stufe", terme, 0.5f, 1f), lv.fuzzyfiziere(50));
        assertEquals(erwartet("stufe", terme, 0f, 0f), lv.fuzzyfiziere(60));
        assertEquals(erwartet("stufe", terme, 0f, 0f), lv.fuzzyfiziere(5));
    }

    @Test
    public void plateauUeberDasEndeDesWertebereichs() {
        final LinguistischeVariable lv = new LinguistischeVariable("richtung", 0, 359);
        lv.addFuzzySet(new FuzzySet("nord", 335, 340, 20, 25));
        lv.addFuzzySet(new FuzzySet("ost", 65, 70, 110, 115));
        final String[] terme = {"nord", "ost"};

        // Nord has b = 340 > c = 20, so 359 and 0 are on the plateau. At 337 the value is (337 -
        // 335) / 5 = 0.4, and at 22 it is (25 - 22) / 5 = 0.6.
        assertEquals(erwartet("richtung", terme, 0.4f, 0f), lv.fuzzyfiziere(337));
        assertEquals(erwartet("richtung", terme, 1f, 0f), lv.fuzzyfiziere(359));
        assertEquals(erwartet("richtung", terme, 1f, 0f), lv.fuzzyfiziere(0));
        assertEquals(erwartet("richtung", terme, 0.6f, 0f), lv.fuzzyfiziere(22));
        assertEquals(erwartet("richtung", terme, 0f, 1f), lv.fuzzyfiziere(90));
    }
}
