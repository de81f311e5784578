package de.aldenor.iav.subsegana.subsegana;

import de.aldenor.sys.funclib.bitctrl.daf.DebugMeldung;

import java.util.logging.Level;

/**
 * Meldungen von SubSegAna. Das Level ergibt sich aus dem Anfang des Namens, die Platzhalter {0}, {1} … stehen für die
 * beim Protokollieren übergebenen Argumente.
 *
 */
public enum SubSegAnaMsg implements DebugMeldung
{
	/** Start des Messwert-Empfängers */
	InfoStarteMesswertEmpfaenger(Level.INFO, "Starte Messwert-Empfänger"),

	/** Messwert-Empfänger bereit: Anzahl der Anmeldungen */
	ConfigMesswertEmpfaengerBereit(Level.CONFIG, "Messwert-Empfänger bereit, {0} Messwert-Quellen angemeldet"),

	/** Anmeldung als Empfänger: Objekt, Attributgruppe, Aspekt */
	FinerAnmeldenEmpfaengerMesswert(Level.FINER, "{0}: melde Empfänger an für {1} unter {2}"),

	/** Objekt unbekannten Typs: Objekt */
	FinerIgnoriereUnbekanntesSystemObject(Level.FINER, "{0}: Objekt unbekannten Typs wird ignoriert"),

	/** Empfangener Messwert: Objekt, Datum */
	FineEmpfangeMesswert(Level.FINE, "{0}: empfange Messwert {1}"),

	/** Start der Aggregation */
	InfoStarteAggregation(Level.INFO, "Starte Aggregation"),

	/** Aggregation bereit: Anzahl der Straßenteilsegmente */
	ConfigAggregationBereit(Level.CONFIG, "Aggregation bereit für {0} Straßenteilsegmente"),

	/** Aggregierter Wert: Straßenteilsegment, Datum */
	FineNeuerAggregierterWert(Level.FINE, "{0}: neuer aggregierter Wert {1}"),

	/** Start der Fuzzyfizierung */
	InfoStarteFuzzyfizierung(Level.INFO, "Starte Fuzzyfizierung"),

	/** Fuzzyfizierung bereit: Anzahl der Objekte, Anzahl der Fuzzy-Werte */
	ConfigFuzzyfizierungBereit(Level.CONFIG, "Fuzzyfizierung bereit für {0} Objekte mit {1} Fuzzy-Werten"),

	/** Anmeldung als Quelle: Objekt, Attributgruppe */
	FinerAnmeldenQuelleFuzzyWert(Level.FINER, "{0}: melde Quelle an für {1}"),

	/** Anmeldung als Quelle fehlgeschlagen: Objekt, Attributgruppe, Ausnahme */
	ErrorBeimAnmeldenQuelleFuzzyWert(Level.SEVERE, "{0}: Anmeldung als Quelle für {1} fehlgeschlagen: {2}"),

	/** Wert ohne Fuzzy-Parameter: Objekt, Name des Wertes */
	FinerIgnoriereUnbekanntenMesswert(Level.FINER, "{0}: kein Fuzzy-Parameter für den Wert {1}, der Wert wird ignoriert"),

	/** Ungültiger Fuzzy-Parameter: Objekt, Attributgruppe des Parameters, Attributgruppe des Messwerts */
	WarningUngueltigerFuzzyParameter(Level.WARNING, "{0}: ungültiger Fuzzy-Parameter {1} für {2} wird übersprungen"),

	/** Senden eines Fuzzy-Werts: Objekt, Attributgruppe, Fuzzy-Wert */
	FineSendeFuzzyWert(Level.FINE, "{0}: sende auf {1} den Fuzzy-Wert {2}"),

	/** Senden fehlgeschlagen: Objekt, Attributgruppe, Fuzzy-Wert, Ausnahme */
	ErrorBeimSendenFuzzyWert(Level.SEVERE, "{0}: Senden auf {1} des Fuzzy-Werts {2} fehlgeschlagen: {3}"),

	/** Start der Inferenz */
	InfoStarteInferenz(Level.INFO, "Starte Inferenz"),

	/** Inferenz bereit: Anzahl der Objekte mit Regelbasis */
	ConfigInferenzBereit(Level.CONFIG, "Inferenz bereit für {0} Objekte"),

	/** Keine Regelbasis gesetzt: Objekt */
	FinerKeineRegelbasis(Level.FINER, "{0}: keine Regelbasis gesetzt, es wird nichts geschlossen"),

	/** Setzen eines Fuzzy-Parameters: Objekt, Name des Wertes, Datensatz des Fuzzy-Werts */
	ConfigSetzeFuzzyParameter(Level.CONFIG, "{0}: setze Fuzzy-Parameter {1} für {2}"),

	/** Setzen einer Regelbasis: Objekt */
	ConfigSetzeRegelbasis(Level.CONFIG, "{0}: setze Regelbasis");

	/** Level der Meldung */
	private final Level level;

	/** Text der Meldung mit Platzhaltern */
	private final String text;

	/**
	 * The level is passed in explicitly; the name prefix only mirrors it. Error constants map to
	 * SEVERE because java.util.logging has no ERROR level.
	 */
	SubSegAnaMsg(final Level level, final String text)
	{
		this.level = level;
		this.text = text;
	}

	@Override
	public Level getLevel()
	{
		return level;
	}

	@Override
	public String getText()
	{
		// The text is returned with its placeholders unfilled. Logging fills {0}, {1} … from the
		// arguments, which must be passed in the order given in each constant's comment.
		return text;
	}
}
