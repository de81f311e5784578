/*
 * Stand-in für den Umfelddatensensor der Niederschlagsintensität des Objektmodells.
 */
package de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.objekte;

import de.aldenor.dav.daf.main.config.SystemObject;
import de.aldenor.sys.funclib.bitctrl.modell.AbstractSystemObjekt;

/**
 * Ein Umfelddatensensor der Niederschlagsintensität.
 */
public class UfdsNiederschlagsIntensitaet extends AbstractSystemObjekt {

    /**
     * @param so das Objekt der Konfiguration
     */
    public UfdsNiederschlagsIntensitaet(final SystemObject so) {
        super(so);
    }
}
