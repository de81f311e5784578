package de.aldenor.iav.fuzzylib.fuzzylib.modell.umfelddaten;

import de.aldenor.iav.fuzzylib.fuzzylib.modell.OdFuzzyWert;
import de.aldenor.sys.funclib.bitctrl.modell.SystemObjekt;

/**
 * Fuzzy-Wert der Glätte einer Umfelddatenmessstelle.
 */
public class OdUfdmsGlaetteFuzzy extends OdFuzzyWert {

    /**
     * @param objekt Das Objekt.
     */
    public OdUfdmsGlaetteFuzzy(final SystemObjekt objekt) {
        // Inferenz receives this from the Umfelddatenmessstelle itself, not from one of its
        // sensors.
        super(objekt);
    }
}
