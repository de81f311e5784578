package de.aldenor.iav.fuzzylib.fuzzylib.modell.verkehr;

import de.aldenor.iav.fuzzylib.fuzzylib.modell.OdFuzzyWert;
import de.aldenor.sys.funclib.bitctrl.modell.SystemObjekt;

/**
 * Fuzzy-Wert der aus Regeln bestimmten Unruhe des Verkehrszustands.
 */
public class OdVerkehrsZustandUnruhe extends OdFuzzyWert {

    /**
     * @param objekt Das Objekt.
     */
    public OdVerkehrsZustandUnruhe(final SystemObjekt objekt) {
        // Second output at a cross section or segment, sent only when the concluded variable is
        // valid.
        super(objekt);
    }
}
