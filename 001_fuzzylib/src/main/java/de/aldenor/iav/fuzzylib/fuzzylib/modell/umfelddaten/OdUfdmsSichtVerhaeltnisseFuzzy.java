package de.aldenor.iav.fuzzylib.fuzzylib.modell.umfelddaten;

import de.aldenor.iav.fuzzylib.fuzzylib.modell.OdFuzzyWert;
import de.aldenor.sys.funclib.bitctrl.modell.SystemObjekt;

/**
 * Fuzzy-Wert der aus Regeln bestimmten Sichtverhältnisse einer Umfelddatenmessstelle.
 */
public class OdUfdmsSichtVerhaeltnisseFuzzy extends OdFuzzyWert {

    /**
     * @param objekt Das Objekt.
     */
    public OdUfdmsSichtVerhaeltnisseFuzzy(final SystemObjekt objekt) {
        // Sent by Inferenz at an Umfelddatenmessstelle alongside the road condition dataset.
        super(objekt);
    }
}
