/*
 * Stand-in für den Messquerschnitt des Objektmodells.
 */
package de.aldenor.sys.funclib.bitctrl.modell.verkehr.objekte;

import de.aldenor.dav.daf.main.config.SystemObject;
import de.aldenor.sys.funclib.bitctrl.modell.AbstractSystemObjekt;

/**
 * Ein Messquerschnitt, der zu einem Straßenteilsegment gehört.
 */
public class MessQuerschnittAllgemein extends AbstractSystemObjekt {

    private final StrassenTeilSegment strassenTeilSegment;

    /**
     * Erzeugt den Messquerschnitt und trägt ihn bei seinem Segment ein.
     *
     * @param so                  das Objekt der Konfiguration
     * @param strassenTeilSegment das Segment
     */
    public MessQuerschnittAllgemein(final SystemObject so, final StrassenTeilSegment strassenTeilSegment) {
        super(so);
        this.strassenTeilSegment = strassenTeilSegment;
        strassenTeilSegment.getMessQuerschnitte().add(this);
    }

    /**
     * @return das Segment
     */
    public StrassenTeilSegment getStrassenTeilSegment() {
        return strassenTeilSegment;
    }
}
