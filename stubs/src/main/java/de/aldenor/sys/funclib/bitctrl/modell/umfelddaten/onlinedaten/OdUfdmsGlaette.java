/*
 * Stand-in für den Online-Datensatz Glätte einer Umfelddatenmessstelle des Objektmodells.
 */
package de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.onlinedaten;

import de.aldenor.sys.funclib.bitctrl.modell.MesswertDatum;
import de.aldenor.sys.funclib.bitctrl.modell.OnlineDatensatz;
import de.aldenor.sys.funclib.bitctrl.modell.SystemObjekt;

/**
 * Glätte einer Umfelddatenmessstelle.
 */
public class OdUfdmsGlaette extends OnlineDatensatz<OdUfdmsGlaette.Daten> {

    /**
     * Die Aspekte des Datensatzes.
     */
    public enum Aspekte implements OnlineDatensatz.Aspekt {
        /** Einziger Aspekt. */
        Prognose
    }

    /**
     * Die Messwerte.
     */
    public static class Daten extends MesswertDatum {
    }

    /**
     * @param objekt das Objekt
     */
    public OdUfdmsGlaette(final SystemObjekt objekt) {
        super(objekt, Aspekte.values());
    }

    @Override
    public Daten erzeugeDatum() {
        return new Daten();
    }
}
