/*
 * Stand-in für das Straßenteilsegment des Objektmodells.
 */
package de.aldenor.sys.funclib.bitctrl.modell.verkehr.objekte;

import de.aldenor.dav.daf.main.config.SystemObject;
import de.aldenor.sys.funclib.bitctrl.modell.AbstractSystemObjekt;

import java.util.ArrayList;
import java.util.List;

/**
 * Ein Straßenteilsegment mit seinen Messquerschnitten.
 */
public class StrassenTeilSegment extends AbstractSystemObjekt {

    private final List<MessQuerschnittAllgemein> messQuerschnitte = new ArrayList<>();

    /**
     * @param so das Objekt der Konfiguration
     */
    public StrassenTeilSegment(final SystemObject so) {
        super(so);
    }

    /**
     * @return die Messquerschnitte des Segments
     */
    public List<MessQuerschnittAllgemein> getMessQuerschnitte() {
        return messQuerschnitte;
    }
}
