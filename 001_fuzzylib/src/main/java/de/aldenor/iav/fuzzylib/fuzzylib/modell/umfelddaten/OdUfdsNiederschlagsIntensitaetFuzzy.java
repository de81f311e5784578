package de.aldenor.iav.fuzzylib.fuzzylib.modell.umfelddaten;

import de.aldenor.iav.fuzzylib.fuzzylib.modell.OdFuzzyWert;
import de.aldenor.sys.funclib.bitctrl.modell.SystemObjekt;

/**
 * Fuzzy-Wert der Niederschlagsintensität eines Umfelddatensensors.
 */
public class OdUfdsNiederschlagsIntensitaetFuzzy extends OdFuzzyWert {

    /**
     * @param objekt Das Objekt.
     */
    public OdUfdsNiederschlagsIntensitaetFuzzy(final SystemObjekt objekt) {
        // Read from the sensor but fed into the context of the owning measuring station.
        super(objekt);
    }
}
