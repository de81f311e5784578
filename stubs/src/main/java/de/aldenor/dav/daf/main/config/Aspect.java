/*
 * Stand-in für einen Aspekt der Datenverteiler-Konfiguration.
 */
package de.aldenor.dav.daf.main.config;

/**
 * Ein Aspekt, bestimmt durch seine PID.
 */
public class Aspect extends SystemObject {

    /**
     * @param pid die PID des Aspekts
     */
    public Aspect(final String pid) {
        super(pid);
    }
}
