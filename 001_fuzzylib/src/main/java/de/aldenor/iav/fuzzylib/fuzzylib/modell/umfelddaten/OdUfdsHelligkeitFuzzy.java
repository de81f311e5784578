package de.aldenor.iav.fuzzylib.fuzzylib.modell.umfelddaten;

import de.aldenor.iav.fuzzylib.fuzzylib.modell.OdFuzzyWert;
import de.aldenor.sys.funclib.bitctrl.modell.SystemObjekt;

/**
 * Fuzzy-Wert der Helligkeit eines Umfelddatensensors.
 */
public class OdUfdsHelligkeitFuzzy extends OdFuzzyWert {

    /**
     * @param objekt Das Objekt.
     */
    public OdUfdsHelligkeitFuzzy(final SystemObjekt objekt) {
        // Received from a sensor and evaluated in the rule base of its measuring station.
        super(objekt);
    }
}
