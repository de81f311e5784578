/*
 * Stand-in für den Umfelddatensensor der Sichtweite des Objektmodells.
 */
package de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.objekte;

import de.aldenor.dav.daf.main.config.SystemObject;
import de.aldenor.sys.funclib.bitctrl.modell.AbstractSystemObjekt;

/**
 * Ein Umfelddatensensor der Sichtweite.
 */
public class UfdsSichtWeite extends AbstractSystemObjekt {

    /**
     * @param so das Objekt der Konfiguration
     */
    public UfdsSichtWeite(final SystemObject so) {
        super(so);
    }
}
