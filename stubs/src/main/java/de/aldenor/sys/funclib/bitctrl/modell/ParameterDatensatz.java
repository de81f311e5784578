/*
 * Stand-in: ein Parameter-Datensatz des Objektmodells; er gehört zu einem Objekt und hält das zuletzt gesetzte Datum.
 */
package de.aldenor.sys.funclib.bitctrl.modell;

import de.aldenor.dav.daf.main.config.AttributeGroup;

/**
 * Parameter-Datensatz eines Objekts.
 *
 * @param <T> der Typ der Daten
 */
public abstract class ParameterDatensatz<T extends Datum> {

    private final AttributeGroup attributGruppe;
    private T datum;

    /**
     * Erzeugt den Datensatz; er steht danach in {@link SystemObjekt#getParameterDatensatz()} des Objekts.
     *
     * @param objekt das Objekt
     */
    protected ParameterDatensatz(final SystemObjekt objekt) {
        this.attributGruppe = ObjektFactory.getInstanz().getVerbindung().getDataModel()
                .getAttributeGroup("atg." + getClass().getSimpleName());
        objekt.getParameterDatensatz().add(this);
    }

    /**
     * @return die Attributgruppe
     */
    public AttributeGroup getAttributGruppe() {
        return attributGruppe;
    }

    /**
     * @return das zuletzt gesetzte Datum oder {@code null}
     */
    public synchronized T getDatum() {
        return datum;
    }

    /**
     * @param datum das neue Datum
     */
    public synchronized void setDatum(final T datum) {
        this.datum = datum;
    }
}
