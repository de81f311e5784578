package de.aldenor.iav.fuzzylib.fuzzylib.modell.verkehr;

import de.aldenor.iav.fuzzylib.fuzzylib.modell.OdFuzzyWert;
import de.aldenor.sys.funclib.bitctrl.modell.SystemObjekt;

/**
 * Fuzzy-Wert der Bemessungsdichte (KB).
 */
public class OdBemessungsDichte extends OdFuzzyWert {

    /**
     * @param objekt Das Objekt.
     */
    public OdBemessungsDichte(final SystemObjekt objekt) {
        // One of five inputs Inferenz receives at each cross section or segment.
        super(objekt);
    }
}
