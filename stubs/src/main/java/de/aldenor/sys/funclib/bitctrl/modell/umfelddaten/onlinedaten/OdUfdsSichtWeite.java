/*
 * Stand-in für den Online-Datensatz Sichtweite eines Umfelddatensensors des Objektmodells.
 */
package de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.onlinedaten;

import de.aldenor.sys.funclib.bitctrl.modell.MesswertDatum;
import de.aldenor.sys.funclib.bitctrl.modell.OnlineDatensatz;
import de.aldenor.sys.funclib.bitctrl.modell.SystemObjekt;

/**
 * Sichtweite eines Umfelddatensensors.
 */
public class OdUfdsSichtWeite extends OnlineDatensatz<OdUfdsSichtWeite.Daten> {

    /**
     * Die Aspekte des Datensatzes.
     */
    public enum Aspekte implements OnlineDatensatz.Aspekt {
        /** Einziger Aspekt. */
        MessWertErsetzung
    }

    /**
     * Die Messwerte.
     */
    public static class Daten extends MesswertDatum {
    }

    /**
     * @param objekt das Objekt
     */
    public OdUfdsSichtWeite(final SystemObjekt objekt) {
        super(objekt, Aspekte.values());
    }

    @Override
    public Daten erzeugeDatum() {
        return new Daten();
    }
}
