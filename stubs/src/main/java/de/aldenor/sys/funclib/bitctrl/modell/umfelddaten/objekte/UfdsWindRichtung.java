/*
 * Stand-in für den Umfelddatensensor der Windrichtung des Objektmodells.
 */
package de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.objekte;

import de.aldenor.dav.daf.main.config.SystemObject;
import de.aldenor.sys.funclib.bitctrl.modell.AbstractSystemObjekt;

/**
 * Ein Umfelddatensensor der Windrichtung.
 */
public class UfdsWindRichtung extends AbstractSystemObjekt {

    /**
     * @param so das Objekt der Konfiguration
     */
    public UfdsWindRichtung(final SystemObject so) {
        super(so);
    }
}
