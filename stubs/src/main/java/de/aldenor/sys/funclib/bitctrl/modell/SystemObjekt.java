/*
 * Stand-in für ein Objekt des Objektmodells über dem Datenverteiler.
 */
package de.aldenor.sys.funclib.bitctrl.modell;

import de.aldenor.dav.daf.main.config.SystemObject;

import java.util.List;

/**
 * Ein Objekt des Objektmodells mit seinen Datensätzen.
 */
public interface SystemObjekt {

    /**
     * @return das Objekt der Datenverteiler-Konfiguration
     */
    SystemObject getSystemObject();

    /**
     * @param <O>    der Typ des Datensatzes
     * @param klasse die Klasse des Datensatzes
     * @return der Online-Datensatz dieser Klasse; je Objekt und Klasse gibt es genau einen
     */
    <O extends OnlineDatensatz<?>> O getOnlineDatensatz(Class<O> klasse);

    /**
     * @return die an diesem Objekt gesetzten Parameter-Datensätze
     */
    List<ParameterDatensatz<?>> getParameterDatensatz();
}
