/*
 * Stand-in: gemeinsame Grundlage der Objekte des Objektmodells.
 */
package de.aldenor.sys.funclib.bitctrl.modell;

import de.aldenor.dav.daf.main.config.SystemObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Ein Objekt, das seine Online-Datensätze beim ersten Abruf erzeugt und seine Parameter-Datensätze sammelt.
 */
public abstract class AbstractSystemObjekt implements SystemObjekt {

    private final SystemObject systemObject;
    private final Map<Class<?>, OnlineDatensatz<?>> onlineDatensaetze = new HashMap<>();
    private final List<ParameterDatensatz<?>> parameterDatensaetze = new ArrayList<>();

    /**
     * @param systemObject das Objekt der Datenverteiler-Konfiguration
     */
    protected AbstractSystemObjekt(final SystemObject systemObject) {
        this.systemObject = systemObject;
    }

    @Override
    public SystemObject getSystemObject() {
        return systemObject;
    }

    @Override
    public synchronized <O extends OnlineDatensatz<?>> O getOnlineDatensatz(final Class<O> klasse) {
        return klasse.cast(onlineDatensaetze.computeIfAbsent(klasse, k -> {
            try {
                return klasse.getConstructor(SystemObjekt.class).newInstance(this);
            } catch (final ReflectiveOperationException ex) {
                throw new IllegalStateException("Datensatz " + klasse.getName() + " nicht erzeugbar", ex);
            }
        }));
    }

    @Override
    public List<ParameterDatensatz<?>> getParameterDatensatz() {
        return parameterDatensaetze;
    }

    @Override
    public String toString() {
        return systemObject.toString();
    }
}
