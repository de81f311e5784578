/*
 * Tests the visibility fuzzy rules against stored test data. The constructor reads precipitation
 * intensity, brightness and sight distance inputs, plus the expected fuzzy results, from an
 * embedded HSQL database into maps keyed by timestamp in milliseconds, then closes the connection.
 * ausfuehren() subscribes to the fuzzy output, registers as sender for the three inputs, sends
 * them timestamp by timestamp and waits for results. The inner Empfaenger fills istWerte and wakes
 * the waiting thread. auswerten() must follow ausfuehren(); it unsubscribes and asserts that the
 * expected and actual values match per timestamp.
 */
package de.aldenor.iav.subsegana.subsegana;

import com.bitctrl.resource.Configuration;
import com.bitctrl.util.Timestamp;

import de.aldenor.dav.daf.main.config.Aspect;
import de.aldenor.iav.fuzzylib.fuzzylib.FuzzyVariable;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.FuzzyWert;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.OdFuzzyWert;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.umfelddaten.OdUfdmsSichtVerhaeltnisseFuzzy;
import de.aldenor.sys.funclib.bitctrl.modell.AbstractSystemObjekt;
import de.aldenor.sys.funclib.bitctrl.modell.AnmeldeException;
import de.aldenor.sys.funclib.bitctrl.modell.DatensatzUpdateEvent;
import de.aldenor.sys.funclib.bitctrl.modell.DatensatzUpdateListener;
import de.aldenor.sys.funclib.bitctrl.modell.DatensendeException;
import de.aldenor.sys.funclib.bitctrl.modell.OnlineDatensatz;
import de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.objekte.UfdsNiederschlagsIntensitaet;
import de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.objekte.UmfeldDatenMessStelle;
import de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.onlinedaten.OdUfdsHelligkeit;
import de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.onlinedaten.OdUfdsNiederschlagsIntensitaet;
import de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.onlinedaten.OdUfdsSichtWeite;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.junit.Assert;

public class TestfallRegelnSichtVerhaeltnisse {
	/**
	 * Receives every update of the fuzzy output dataset. It stores valid results in istWerte, and
	 * it is also the monitor object that ausfuehren() waits on.
	 */
	private class Empfaenger implements DatensatzUpdateListener {
		public void datensatzAktualisiert(final DatensatzUpdateEvent datensatzUpdateEvent) {
			// Invalid records are dropped without storing or notifying.
			if (!datensatzUpdateEvent.getDatum().isValid()) {
				return;
			}

			final long zeitstempel = datensatzUpdateEvent.getDatum().getZeitstempel();
			// The cast holds because this listener is only registered on fuzzyWert, whose records
			// are FuzzyWert.
			final FuzzyVariable ist = ((FuzzyWert) datensatzUpdateEvent.getDatum()).getFuzzyWert();
			if (ist.isValid()) {
				// Invalid fuzzy variables are not stored, so auswerten() later sees null for that
				// timestamp. A second result with the same timestamp replaces the first.
				istWerte.put(zeitstempel, ist);
			}
			// Only counts are compared, not timestamps. With 5 expected values, the fifth stored
			// result wakes the waiter even if one of them belongs to an unexpected timestamp.
			// Every later update notifies again.
			if (istWerte.size() >= sollWerte.size()) {
				// notify() requires holding this object's monitor, the same one ausfuehren()
				// synchronizes on before waiting.
				synchronized (this) {
					notify();
				}
			}
		}
	}

	private final String name;

	private final Logger log;

	private final Connection connection;

	private final Empfaenger empfaenger;

	private final OnlineDatensatz<FuzzyWert> fuzzyWert;

	/**
	 * Expected values, filled once in the constructor and only read afterwards.
	 */
	private final SortedMap<Long, FuzzyVariable> sollWerte;
	/**
	 * Actual values, written by the listener and read by the thread that waits in ausfuehren(),
	 * hence the synchronized wrapper created in the constructor.
	 */
	private final SortedMap<Long, FuzzyVariable> istWerte;

	private final OdUfdsNiederschlagsIntensitaet messwertNi;
	private final Aspect messwertNiAsp;
	/**
	 * Input records, one per timestamp, each merged from all database rows with that timestamp.
	 */
	private final SortedMap<Long, OdUfdsNiederschlagsIntensitaet.Daten> testdatenNi;
	private final OdUfdsHelligkeit messwertHK;
	private final Aspect messwertHKAsp;
	private final SortedMap<Long, OdUfdsHelligkeit.Daten> testdatenHK;
	private final OdUfdsSichtWeite messwertSW;
	private final Aspect messwertSWAsp;
	private final SortedMap<Long, OdUfdsSichtWeite.Daten> testdatenSW;

	/**
	 * Throws SQLException if reading the database or closing the connection fails. Level.parse
	 * throws IllegalArgumentException if the configured debug.level is not a level name.
	 */
	public TestfallRegelnSichtVerhaeltnisse(UmfeldDatenMessStelle ufdm, UfdsNiederschlagsIntensitaet ufdsNi,
			final AbstractSystemObjekt ufdsHK, final AbstractSystemObjekt ufdsSW) throws SQLException {
		final Configuration konfig = Configuration.getConfiguration();

		final Level level = Level.parse(konfig.getString("debug.level"));
		log = Logger.getLogger(getClass().getName());
		log.setLevel(level);

		// Created before the listener exists, so an update can never meet a null map.
		istWerte = Collections.synchronizedSortedMap(new TreeMap<Long, FuzzyVariable>());

		empfaenger = new Empfaenger();
		name = "SichtVerhältnisse";

		fuzzyWert = ufdm.getOnlineDatensatz(OdUfdmsSichtVerhaeltnisseFuzzy.class);

		// The measured-value datasets must be assigned before the queries below, because the query
		// methods create their records through getMesswertNi(), getMesswertHK() and
		// getMesswertSW().
		messwertNi = ufdsNi.getOnlineDatensatz(OdUfdsNiederschlagsIntensitaet.class);
		messwertNiAsp = OdUfdsNiederschlagsIntensitaet.Aspekte.MessWertErsetzung.getAspekt();

		messwertHK = ufdsHK.getOnlineDatensatz(OdUfdsHelligkeit.class);
		messwertHKAsp = OdUfdsHelligkeit.Aspekte.MessWertErsetzung.getAspekt();

		messwertSW = ufdsSW.getOnlineDatensatz(OdUfdsSichtWeite.class);
		messwertSWAsp = OdUfdsSichtWeite.Aspekte.MessWertErsetzung.getAspekt();

		/** Verbindung zur Datenbank herstellen und die Sollwerte auslesen. */
		connection = initConnection();
		// All four queries use the connection and so must run before it is closed in the next
		// steps.
		testdatenNi = abfragenTestdatenNi();
		testdatenHK = abfragenTestdatenHK();
		testdatenSW = abfragenTestdatenSW();

		sollWerte = abfragenSoll();
		connection.close();
	}

	/**
	 * Lädt die Treiberklasse für die HSQL-Datenbank im JAR und verbindet mit dieser, so dass anschließend
	 * Statements und Requests ausgeführt werden können.
	 * 
	 * @return Verbindung zur Datenbank.
	 */
	private Connection initConnection() {
		log.fine(name + ": Lade Datenbanktreiber ...");

		try {
			// Loading the driver class registers it with DriverManager, which the connect step
			// relies on.
			Class.forName("org.hsqldb.jdbcDriver");
		} catch (ClassNotFoundException ex) {
			throw new IllegalStateException("Datenbanktreiber nicht gefunden: " + ex);
		}

		log.fine(name + ": Verbinde mit Datenbank ...");

		try {
			// The res: URL opens a database packaged as a classpath resource. shutdown=true shuts
			// the database down when this connection is closed.
			return DriverManager.getConnection("jdbc:hsqldb:res:"
					+ "de/aldenor/iav/subsegana/subsegana/prueffall7;shutdown=true", "sa", "");
		} catch (SQLException ex) {
			throw new IllegalStateException("Kann keine Verbindung zur Datenbank aufbauen: " + ex);
		}
	}

	public SortedMap<Long, OdUfdsNiederschlagsIntensitaet.Daten> getTestdatenNi() {
		return testdatenNi;
	}

	public SortedMap<Long, OdUfdsHelligkeit.Daten> getTestdatenHK() {
		return testdatenHK;
	}

	public SortedMap<Long, OdUfdsSichtWeite.Daten> getTestdatenSW() {
		return testdatenSW;
	}

	public SortedMap<Long, FuzzyVariable> getSollWerte() {
		return sollWerte;
	}

	public SortedMap<Long, FuzzyVariable> getIstWerte() {
		return istWerte;
	}

	public void ausfuehren() {

		// Only the precipitation map is measured. The send loop looks up brightness and sight
		// distance at the same timestamps, so the three maps are expected to share keys.
		final int laenge = getTestdatenNi().size();
		if (laenge < getSollWerte().size()) {
			Assert.fail("Die Liste der Testdaten muss mindestens so lang sein wie die der Sollwerte.");
		}

		log.fine(name + ": Anmelden als Empfänger der Ist-Werte ...");
		// Subscribing before any data is sent means that results produced by the first input are
		// not missed.
		fuzzyWert.addUpdateListener(OdFuzzyWert.Aspekte.Fuzzy.getAspekt(), empfaenger);

		log.fine(name + ": Anmelden als Sender (Quelle) der Testdaten ...");
		// Marking each dataset as source is done before the sender registration for the same
		// aspect.
		messwertNi.setQuelle(messwertNiAsp, true);
		messwertHK.setQuelle(messwertHKAsp, true);
		messwertSW.setQuelle(messwertSWAsp, true);

		try {
			messwertNi.anmeldenSender(messwertNiAsp);
			messwertHK.anmeldenSender(messwertHKAsp);
			messwertSW.anmeldenSender(messwertSWAsp);
		} catch (AnmeldeException ex) {
			ex.printStackTrace();
			Assert.fail("Konnte sich nicht als Sender für" + " Testdaten anmelden: " + ex);
		}

		log.fine(name + ": Sende Testdaten ...");

		// The TreeMap key order sends timestamps in ascending order. Each step stamps all three
		// records with the map key and sends them as one time slice.
		for (final long t : testdatenNi.keySet()) {
			final OdUfdsNiederschlagsIntensitaet.Daten datumNi = getTestdatenNi().get(t);
			datumNi.setZeitstempel(t);

			final OdUfdsHelligkeit.Daten datumHK = getTestdatenHK().get(t);
			datumHK.setZeitstempel(t);

			final OdUfdsSichtWeite.Daten datumSW = getTestdatenSW().get(t);
			datumSW.setZeitstempel(t);

			log.finer("Sende Testdaten für den Zeitpunkt " + Timestamp.absoluteTime(t) + " (" + t + ") ...");

			try {
				messwertNi.sendeDaten(messwertNiAsp, datumNi);
				messwertHK.sendeDaten(messwertHKAsp, datumHK);
				messwertSW.sendeDaten(messwertSWAsp, datumSW);
			} catch (DatensendeException ex) {
				ex.printStackTrace();
				Assert.fail("Konnte Testdaten nicht senden: " + ex);
			}

		}

		log.fine(name + ": Warte auf Eingang aller Ist-Werte ...");

		// Waits at most 60000 ms, that is one minute; after a timeout or interrupt the test
		// continues and auswerten() reports missing values. The count is checked again under the
		// monitor that the notify holds, so a notify before the wait is not lost.
		if (istWerte.size() < sollWerte.size()) {
			try {
				synchronized (empfaenger) {
					if (istWerte.size() < sollWerte.size()) {
						empfaenger.wait(60000);
					}
				}
			} catch (final InterruptedException ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Unsubscribing first keeps further updates from changing istWerte while it is compared. The
	 * comparison uses FuzzyVariable's equals.
	 */
	public void auswerten() {
		log.fine(name + ": Vom Datenverteiler als Sender und Empfänger abmelden ...");

		// Empfang der empfangenen Daten wieder aufheben und Quellen abmelden
		fuzzyWert.removeUpdateListener(OdFuzzyWert.Aspekte.Fuzzy.getAspekt(), empfaenger);
		messwertNi.abmeldenSender(messwertNiAsp);
		messwertHK.abmeldenSender(messwertHKAsp);
		messwertSW.abmeldenSender(messwertSWAsp);

		log.fine(name + ": Vergleiche Soll- und Ist-Werte ...");

		// Only expected timestamps are checked, so extra actual values are ignored. A missing
		// actual value is null and fails the assertion.
		for (final long t : getSollWerte().keySet()) {
			final String zeitpunkt = Timestamp.absoluteTime(t);
			log.finer("Vergleiche Soll- und Istwert zum Zeitpunkt " + zeitpunkt + " (" + t + ") ...");
			final FuzzyVariable soll = getSollWerte().get(t);
			final FuzzyVariable ist = getIstWerte().get(t);
			Assert.assertEquals("Soll und Ist stimmen nicht überein: zeitpunkt=" + zeitpunkt, soll, ist);
		}
	}

	public OdUfdsNiederschlagsIntensitaet getMesswertNi() {
		return messwertNi;
	}

	public Aspect getMesswertHKAsp() {
		return messwertHKAsp;
	}

	public OdUfdsHelligkeit getMesswertHK() {
		return messwertHK;
	}

	public Aspect getMesswertSWAsp() {
		return messwertSWAsp;
	}

	public OdUfdsSichtWeite getMesswertSW() {
		return messwertSW;
	}

	public Aspect getMesswertAspNi() {
		return messwertNiAsp;
	}

	public Connection getConnection() {
		return connection;
	}

	public OnlineDatensatz<FuzzyWert> getFuzzyWert() {
		return fuzzyWert;
	}

	public String getName() {
		return name;
	}

	public Logger getLog() {
		return log;
	}

	/**
	 * Fragt die Sollwerte der Testdaten ab.
	 * 
	 * @return Liste mit Sollwerten
	 * @throws SQLException
	 */
	protected SortedMap<Long, FuzzyVariable> abfragenSoll() throws SQLException {
		getLog().fine(getName() + ": Lese Sollwerte aus Datenbank ...");

		final SortedMap<Long, FuzzyVariable> daten = new TreeMap<Long, FuzzyVariable>();
		final Statement stat = getConnection().createStatement();
		// The test name contains no LIKE wildcard, so this selects rows whose testname equals it.
		final String sql = "SELECT * FROM regeln WHERE testname LIKE '" + getName() + "'";
		final ResultSet rs = stat.executeQuery(sql);

		while (rs.next()) {
			// Rows named after the test hold expected values; all other rows are inputs and are
			// skipped here.
			if (!rs.getString("wertname").equals(getName())) {
				continue;
			}
			final java.sql.Timestamp zeitstempel = rs.getTimestamp("zeitstempel");

			final String sollText = rs.getString("soll");
			// A null soll means the row has no expected value, and it contributes nothing.
			if (sollText == null) {
				continue;
			}
			// The format is term:value separated by '|'. For example, "a:0.2|b:0.8" yields terms a
			// and b with 0.2 and 0.8. A part without ':' throws ArrayIndexOutOfBoundsException,
			// and a bad number throws NumberFormatException.
			final String[] sollwerte = sollText.split("\\|");

			// The list keeps the term order for the FuzzyVariable constructor. The map holds the
			// values; for a repeated term name the last value wins.
			final List<String> termnamen = new ArrayList<String>();
			final Map<String, Float> terme = new HashMap<String, Float>();
			for (final String t : sollwerte) {
				final String termname = t.split(":")[0];
				termnamen.add(termname);
				terme.put(termname, Float.valueOf(t.split(":")[1]));
			}

			final FuzzyVariable fv = new FuzzyVariable(getName(), termnamen.toArray(new String[termnamen.size()]));
			for (final String t : termnamen) {
				fv.setTerm(t, terme.get(t));
			}
			// If two rows share a timestamp, the later row overwrites the earlier one.
			daten.put(zeitstempel.getTime(), fv);
		}

		return daten;
	}

	/**
	 * Fragt die Testdaten ab.
	 * 
	 * @return Liste mit Messwerten die in Test verwendet werden sollen
	 * @throws SQLException
	 */
	protected SortedMap<Long, OdUfdsNiederschlagsIntensitaet.Daten> abfragenTestdatenNi() throws SQLException {
		getLog().fine(getName() + ": Lese Testdaten aus Datenbank ...");

		final SortedMap<Long, OdUfdsNiederschlagsIntensitaet.Daten> daten = new TreeMap<Long, OdUfdsNiederschlagsIntensitaet.Daten>();
		final Statement stat = getConnection().createStatement();
		final String sql = "SELECT * FROM regeln WHERE testname LIKE '" + getName() + "'";
		final ResultSet rs = stat.executeQuery(sql);

		while (rs.next()) {
			final String wertname = rs.getString("wertname");
			// The value name doubles as the attribute key passed to setWert.
			if (!wertname.equals("NiederschlagsIntensität")) {
				continue;
			}

			final long zeitstempel = rs.getTimestamp("zeitstempel").getTime();

			OdUfdsNiederschlagsIntensitaet.Daten datum;
			// Rows with the same timestamp fill the same record instead of creating a second one.
			if (daten.containsKey(zeitstempel)) {
				datum = daten.get(zeitstempel);
			} else {
				datum = getMesswertNi().erzeugeDatum();
				daten.put(zeitstempel, datum);
			}

			// getDouble returns 0 for SQL NULL, so wasNull() tells a real 0 from a missing value.
			// The record is still kept and sent, but without that value set.
			final Double wert = rs.getDouble("messwert");
			if (!rs.wasNull()) {
				datum.setWert(wertname, wert);
			}
		}

		return daten;
	}

	/**
	 * Works like abfragenTestdatenNi, but takes Helligkeit rows into brightness records.
	 */
	protected SortedMap<Long, OdUfdsHelligkeit.Daten> abfragenTestdatenHK() throws SQLException {
		getLog().fine(getName() + ": Lese Testdaten aus Datenbank ...");

		final SortedMap<Long, OdUfdsHelligkeit.Daten> daten = new TreeMap<Long, OdUfdsHelligkeit.Daten>();
		final Statement stat = getConnection().createStatement();
		final String sql = "SELECT * FROM regeln WHERE testname LIKE '" + getName() + "'";
		final ResultSet rs = stat.executeQuery(sql);

		while (rs.next()) {
			final String wertname = rs.getString("wertname");
			if (!wertname.equals("Helligkeit")) {
				continue;
			}

			final long zeitstempel = rs.getTimestamp("zeitstempel").getTime();

			OdUfdsHelligkeit.Daten datum;
			if (daten.containsKey(zeitstempel)) {
				datum = daten.get(zeitstempel);
			} else {
				datum = getMesswertHK().erzeugeDatum();
				daten.put(zeitstempel, datum);
			}

			// Without wasNull(), a NULL cell would be sent as brightness 0.
			final Double wert = rs.getDouble("messwert");
			if (!rs.wasNull()) {
				datum.setWert(wertname, wert);
			}
		}

		return daten;
	}

	/**
	 * Works like abfragenTestdatenNi, but takes SichtWeite rows into sight distance records.
	 */
	protected SortedMap<Long, OdUfdsSichtWeite.Daten> abfragenTestdatenSW() throws SQLException {
		getLog().fine(getName() + ": Lese Testdaten aus Datenbank ...");

		final SortedMap<Long, OdUfdsSichtWeite.Daten> daten = new TreeMap<Long, OdUfdsSichtWeite.Daten>();
		final Statement stat = getConnection().createStatement();
		final String sql = "SELECT * FROM regeln WHERE testname LIKE '" + getName() + "'";
		final ResultSet rs = stat.executeQuery(sql);

		while (rs.next()) {
			final String wertname = rs.getString("wertname");
			if (!wertname.equals("SichtWeite")) {
				continue;
			}

			final long zeitstempel = rs.getTimestamp("zeitstempel").getTime();

			OdUfdsSichtWeite.Daten datum;
			// Merging by timestamp keeps one record per time slice, matching the keys the send
			// loop looks up.
			if (daten.containsKey(zeitstempel)) {
				datum = daten.get(zeitstempel);
			} else {
				datum = getMesswertSW().erzeugeDatum();
				daten.put(zeitstempel, datum);
			}

			final Double wert = rs.getDouble("messwert");
			if (!rs.wasNull()) {
				datum.setWert(wertname, wert);
			}
		}

		return daten;
	}

}
