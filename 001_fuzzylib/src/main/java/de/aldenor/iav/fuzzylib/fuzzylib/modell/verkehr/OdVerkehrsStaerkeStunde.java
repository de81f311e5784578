package de.aldenor.iav.fuzzylib.fuzzylib.modell.verkehr;

import de.aldenor.iav.fuzzylib.fuzzylib.modell.OdFuzzyWert;
import de.aldenor.sys.funclib.bitctrl.modell.SystemObjekt;

/**
 * Fuzzy-Wert der Verkehrsstärke je Stunde (QKfz).
 */
public class OdVerkehrsStaerkeStunde extends OdFuzzyWert {

    /**
     * @param objekt Das Objekt.
     */
    public OdVerkehrsStaerkeStunde(final SystemObjekt objekt) {
        // Received at the same object whose rule base it feeds.
        super(objekt);
    }
}
