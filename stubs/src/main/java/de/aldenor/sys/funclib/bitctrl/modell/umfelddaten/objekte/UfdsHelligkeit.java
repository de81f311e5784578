/*
 * Stand-in für den Umfelddatensensor der Helligkeit des Objektmodells.
 */
package de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.objekte;

import de.aldenor.dav.daf.main.config.SystemObject;
import de.aldenor.sys.funclib.bitctrl.modell.AbstractSystemObjekt;

/**
 * Ein Umfelddatensensor der Helligkeit.
 */
public class UfdsHelligkeit extends AbstractSystemObjekt {

    /**
     * @param so das Objekt der Konfiguration
     */
    public UfdsHelligkeit(final SystemObject so) {
        super(so);
    }
}
