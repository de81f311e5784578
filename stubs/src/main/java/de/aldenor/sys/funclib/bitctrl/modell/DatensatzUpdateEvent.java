/*
 * Stand-in: ein gesendetes Datum mit seinem Datensatz und Objekt.
 */
package de.aldenor.sys.funclib.bitctrl.modell;

/**
 * Ereignis eines gesendeten Datums.
 */
public class DatensatzUpdateEvent {

    private final OnlineDatensatz<?> datensatz;
    private final SystemObjekt objekt;
    private final Datum datum;

    /**
     * @param datensatz der Datensatz
     * @param objekt    das Objekt des Datensatzes
     * @param datum     das gesendete Datum
     */
    public DatensatzUpdateEvent(final OnlineDatensatz<?> datensatz, final SystemObjekt objekt, final Datum datum) {
        this.datensatz = datensatz;
        this.objekt = objekt;
        this.datum = datum;
    }

    /**
     * @return der Datensatz
     */
    public OnlineDatensatz<?> getDatensatz() {
        return datensatz;
    }

    /**
     * @return das Objekt
     */
    public SystemObjekt getObjekt() {
        return objekt;
    }

    /**
     * @return das gesendete Datum
     */
    public Datum getDatum() {
        return datum;
    }
}
