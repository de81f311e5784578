package de.aldenor.iav.fuzzylib.fuzzylib.modell.verkehr;

import de.aldenor.iav.fuzzylib.fuzzylib.modell.OdFuzzyWert;
import de.aldenor.sys.funclib.bitctrl.modell.SystemObjekt;

/**
 * Fuzzy-Wert des Lkw-Anteils (ALkw).
 */
public class OdAnteilLkw extends OdFuzzyWert {

    /**
     * @param objekt Das Objekt.
     */
    public OdAnteilLkw(final SystemObjekt objekt) {
        // Inferenz reads this at the cross section or segment itself.
        super(objekt);
    }
}
