package de.aldenor.iav.fuzzylib.fuzzylib.modell.umfelddaten;

import de.aldenor.iav.fuzzylib.fuzzylib.modell.OdFuzzyWert;
import de.aldenor.sys.funclib.bitctrl.modell.SystemObjekt;

/**
 * Fuzzy-Wert der Windrichtung eines Umfelddatensensors.
 */
public class OdUfdsWindRichtungFuzzy extends OdFuzzyWert {

    /**
     * @param objekt Das Objekt.
     */
    public OdUfdsWindRichtungFuzzy(final SystemObjekt objekt) {
        // Received from a wind direction sensor for the station's rule base.
        super(objekt);
    }
}
