package de.aldenor.iav.fuzzylib.fuzzylib.modell.verkehr;

import de.aldenor.iav.fuzzylib.fuzzylib.modell.OdFuzzyWert;
import de.aldenor.sys.funclib.bitctrl.modell.SystemObjekt;

/**
 * Fuzzy-Wert des aus Regeln bestimmten Verkehrszustands.
 */
public class OdVerkehrsZustand extends OdFuzzyWert {

    /**
     * @param objekt Das Objekt.
     */
    public OdVerkehrsZustand(final SystemObjekt objekt) {
        // Output: Inferenz registers the object as source and sender of this dataset.
        super(objekt);
    }
}
