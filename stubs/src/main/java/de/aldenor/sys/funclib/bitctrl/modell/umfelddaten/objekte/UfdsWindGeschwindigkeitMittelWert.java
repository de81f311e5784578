/*
 * Stand-in für den Umfelddatensensor der mittleren Windgeschwindigkeit des Objektmodells.
 */
package de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.objekte;

import de.aldenor.dav.daf.main.config.SystemObject;
import de.aldenor.sys.funclib.bitctrl.modell.AbstractSystemObjekt;

/**
 * Ein Umfelddatensensor der mittleren Windgeschwindigkeit.
 */
public class UfdsWindGeschwindigkeitMittelWert extends AbstractSystemObjekt {

    /**
     * @param so das Objekt der Konfiguration
     */
    public UfdsWindGeschwindigkeitMittelWert(final SystemObject so) {
        super(so);
    }
}
