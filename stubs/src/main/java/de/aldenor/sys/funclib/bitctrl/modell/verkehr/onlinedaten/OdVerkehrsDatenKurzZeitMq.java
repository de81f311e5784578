/*
 * Stand-in für den Online-Datensatz Kurzzeitdaten eines Messquerschnitts des Objektmodells.
 */
package de.aldenor.sys.funclib.bitctrl.modell.verkehr.onlinedaten;

import de.aldenor.sys.funclib.bitctrl.modell.MesswertDatum;
import de.aldenor.sys.funclib.bitctrl.modell.OnlineDatensatz;
import de.aldenor.sys.funclib.bitctrl.modell.SystemObjekt;

/**
 * Kurzzeitdaten eines Messquerschnitts.
 */
public class OdVerkehrsDatenKurzZeitMq extends OnlineDatensatz<OdVerkehrsDatenKurzZeitMq.Daten> {

    /**
     * Die Aspekte des Datensatzes.
     */
    public enum Aspekte implements OnlineDatensatz.Aspekt {
        /** Einziger Aspekt. */
        Analyse
    }

    /**
     * Die Messwerte.
     */
    public static class Daten extends MesswertDatum {
    }

    /**
     * @param objekt das Objekt
     */
    public OdVerkehrsDatenKurzZeitMq(final SystemObjekt objekt) {
        super(objekt, Aspekte.values());
    }

    @Override
    public Daten erzeugeDatum() {
        return new Daten();
    }
}
