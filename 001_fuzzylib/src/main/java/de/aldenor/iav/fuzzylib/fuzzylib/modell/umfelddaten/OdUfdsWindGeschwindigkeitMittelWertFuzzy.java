package de.aldenor.iav.fuzzylib.fuzzylib.modell.umfelddaten;

import de.aldenor.iav.fuzzylib.fuzzylib.modell.OdFuzzyWert;
import de.aldenor.sys.funclib.bitctrl.modell.SystemObjekt;

/**
 * Fuzzy-Wert der mittleren Windgeschwindigkeit eines Umfelddatensensors.
 */
public class OdUfdsWindGeschwindigkeitMittelWertFuzzy extends OdFuzzyWert {

    /**
     * @param objekt Das Objekt.
     */
    public OdUfdsWindGeschwindigkeitMittelWertFuzzy(final SystemObjekt objekt) {
        // Received per sensor; the class alone selects the dataset, the constructor adds nothing.
        super(objekt);
    }
}
