package de.aldenor.iav.fuzzylib.fuzzylib.modell.verkehr;

import de.aldenor.iav.fuzzylib.fuzzylib.modell.OdFuzzyWert;
import de.aldenor.sys.funclib.bitctrl.modell.SystemObjekt;

/**
 * Fuzzy-Wert der Geschwindigkeit (VKfz).
 */
public class OdGeschwindkeit extends OdFuzzyWert {

    /**
     * @param objekt Das Objekt.
     */
    public OdGeschwindkeit(final SystemObjekt objekt) {
        // The class name is used as spelled; it selects the input dataset.
        super(objekt);
    }
}
