/*
 * Stand-in für das Konfigurationsobjekt des Datenverteilers: nur eine PID.
 */
package de.aldenor.dav.daf.main.config;

/**
 * Ein Objekt der Konfiguration, bestimmt durch seine PID.
 */
public class SystemObject {

    private final String pid;

    /**
     * @param pid die PID des Objekts
     */
    public SystemObject(final String pid) {
        this.pid = pid;
    }

    @Override
    public String toString() {
        return pid;
    }
}
