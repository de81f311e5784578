package de.aldenor.iav.fuzzylib.fuzzylib.modell.verkehr;

import de.aldenor.iav.fuzzylib.fuzzylib.modell.OdFuzzyWert;
import de.aldenor.sys.funclib.bitctrl.modell.SystemObjekt;

/**
 * Fuzzy-Wert der Verkehrsunruhe (SKfz).
 */
public class OdVerkehrsUnruhe extends OdFuzzyWert {

    /**
     * @param objekt Das Objekt.
     */
    public OdVerkehrsUnruhe(final SystemObjekt objekt) {
        // Input at a cross section or segment; the constructor only passes the object on.
        super(objekt);
    }
}
