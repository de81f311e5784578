/*
 * Stand-in für eine Attributgruppe der Datenverteiler-Konfiguration.
 */
package de.aldenor.dav.daf.main.config;

/**
 * Eine Attributgruppe, bestimmt durch ihre PID.
 */
public class AttributeGroup extends SystemObject {

    /**
     * @param pid die PID der Attributgruppe
     */
    public AttributeGroup(final String pid) {
        super(pid);
    }
}
