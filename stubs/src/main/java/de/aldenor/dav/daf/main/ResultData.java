/*
 * Stand-in für einen Ergebnisdatensatz des Datenverteilers.
 */
package de.aldenor.dav.daf.main;

import de.aldenor.dav.daf.main.config.SystemObject;

/**
 * Daten eines Objekts unter einer Datenbeschreibung zu einem Zeitpunkt.
 *
 * @param object          das Objekt
 * @param dataDescription die Datenbeschreibung
 * @param dataTime        der Zeitstempel
 * @param data            die Daten
 */
public record ResultData(SystemObject object, DataDescription dataDescription, long dataTime, Data data) {
}
