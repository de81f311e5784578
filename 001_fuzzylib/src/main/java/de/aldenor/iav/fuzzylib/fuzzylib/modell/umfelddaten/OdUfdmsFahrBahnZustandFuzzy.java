package de.aldenor.iav.fuzzylib.fuzzylib.modell.umfelddaten;

import de.aldenor.iav.fuzzylib.fuzzylib.modell.OdFuzzyWert;
import de.aldenor.sys.funclib.bitctrl.modell.SystemObjekt;

/**
 * Fuzzy-Wert des aus Regeln bestimmten Fahrbahnzustands einer Umfelddatenmessstelle.
 */
public class OdUfdmsFahrBahnZustandFuzzy extends OdFuzzyWert {

    /**
     * @param objekt Das Objekt.
     */
    public OdUfdmsFahrBahnZustandFuzzy(final SystemObjekt objekt) {
        // Inferenz registers as sender of this at an Umfelddatenmessstelle; only the object is
        // passed on.
        super(objekt);
    }
}
