package de.aldenor.iav.fuzzylib.fuzzylib.modell.umfelddaten;

import de.aldenor.iav.fuzzylib.fuzzylib.modell.OdFuzzyWert;
import de.aldenor.sys.funclib.bitctrl.modell.SystemObjekt;

/**
 * Fuzzy-Wert der Sichtweite eines Umfelddatensensors.
 */
public class OdUfdsSichtWeiteFuzzy extends OdFuzzyWert {

    /**
     * @param objekt Das Objekt.
     */
    public OdUfdsSichtWeiteFuzzy(final SystemObjekt objekt) {
        // Comes from a UfdsSichtWeite sensor; Inferenz files it under the station.
        super(objekt);
    }
}
