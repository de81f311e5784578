/*
 * Checks that the unrestricted Wertebereich reaches far below zero, and that a range of
 * ±Double.MAX_VALUE prints as "keine Einschränkung".
 */
package de.aldenor.iav.fuzzylib.fuzzylib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WertebereichTest {

    @Test
    public void keineEinschraenkungUmfasstNullUndNegativeWerte() {
        assertTrue(Wertebereich.KEINE_EINSCHRAENKUNG.getMinimum() < -1e300);
        assertEquals("keine Einschränkung", new Wertebereich(-Double.MAX_VALUE, Double.MAX_VALUE).toString());
    }
}
