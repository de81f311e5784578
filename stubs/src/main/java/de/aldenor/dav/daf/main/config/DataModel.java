/*
 * Stand-in für das Datenmodell der Datenverteiler-Konfiguration: liefert Attributgruppen und Aspekte zu ihrer PID,
 * je PID immer dasselbe Objekt.
 */
package de.aldenor.dav.daf.main.config;

import java.util.HashMap;
import java.util.Map;

/**
 * Das Datenmodell.
 */
public class DataModel {

    private final Map<String, AttributeGroup> attributgruppen = new HashMap<>();
    private final Map<String, Aspect> aspekte = new HashMap<>();

    /**
     * @param pid die PID
     * @return die Attributgruppe dieser PID
     */
    public synchronized AttributeGroup getAttributeGroup(final String pid) {
        return attributgruppen.computeIfAbsent(pid, AttributeGroup::new);
    }

    /**
     * @param pid die PID
     * @return der Aspekt dieser PID
     */
    public synchronized Aspect getAspect(final String pid) {
        return aspekte.computeIfAbsent(pid, Aspect::new);
    }
}
