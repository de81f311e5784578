/*
 * Stand-in für die Datenbeschreibung des Datenverteilers: Attributgruppe und Aspekt.
 */
package de.aldenor.dav.daf.main;

import de.aldenor.dav.daf.main.config.Aspect;
import de.aldenor.dav.daf.main.config.AttributeGroup;

/**
 * Beschreibt, unter welcher Attributgruppe und welchem Aspekt Daten gesendet werden.
 *
 * @param attributeGroup die Attributgruppe
 * @param aspect         der Aspekt
 */
public record DataDescription(AttributeGroup attributeGroup, Aspect aspect) {
}
