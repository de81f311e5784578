/*
 * Stand-in für den Online-Datensatz mittlere Windgeschwindigkeit eines Umfelddatensensors des Objektmodells.
 */
package de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.onlinedaten;

import de.aldenor.sys.funclib.bitctrl.modell.MesswertDatum;
import de.aldenor.sys.funclib.bitctrl.modell.OnlineDatensatz;
import de.aldenor.sys.funclib.bitctrl.modell.SystemObjekt;

/**
 * mittlere Windgeschwindigkeit eines Umfelddatensensors.
 */
public class OdUfdsWindGeschwindigkeitMittelWert extends OnlineDatensatz<OdUfdsWindGeschwindigkeitMittelWert.Daten> {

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
    public OdUfdsWindGeschwindigkeitMittelWert(final SystemObjekt objekt) {
        super(objekt, Aspekte.values());
    }

    @Override
    public Daten erzeugeDatum() {
        return new Daten();
    }
}
