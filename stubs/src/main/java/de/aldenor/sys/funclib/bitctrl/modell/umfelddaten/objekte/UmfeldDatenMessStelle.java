/*
 * Stand-in für die Umfelddatenmessstelle des Objektmodells.
 */
package de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.objekte;

import de.aldenor.dav.daf.main.config.SystemObject;
import de.aldenor.sys.funclib.bitctrl.modell.AbstractSystemObjekt;
import de.aldenor.sys.funclib.bitctrl.modell.SystemObjekt;

import java.util.ArrayList;
import java.util.List;

/**
 * Eine Umfelddatenmessstelle mit ihren Sensoren.
 */
public class UmfeldDatenMessStelle extends AbstractSystemObjekt {

    private final List<SystemObjekt> sensoren = new ArrayList<>();

    /**
     * @param so das Objekt der Konfiguration
     */
    public UmfeldDatenMessStelle(final SystemObject so) {
        super(so);
    }

    /**
     * @return die Sensoren der Messstelle
     */
    public List<SystemObjekt> getSensoren() {
        return sensoren;
    }
}
