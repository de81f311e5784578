/*
 * Drives one end-to-end check of an analysis step: test inputs are sent out as measurement data
 * and the fuzzy results that come back are compared with expected values. The constructor gets
 * both input and expected maps, keyed by time in milliseconds, from the subclass hooks while an
 * embedded database connection is open, then closes it. ausfuehren subscribes the Empfaenger
 * listener to the fuzzy results, registers as sender, sends every input stamped with its key time,
 * and waits until as many results as expected values have arrived or 60 s pass. auswerten must run
 * after ausfuehren: it unsubscribes both sides and asserts each expected value against the result
 * with the same timestamp.
 */
package de.aldenor.iav.subsegana.subsegana;

import com.bitctrl.resource.Configuration;
import com.bitctrl.util.Timestamp;

import de.aldenor.dav.daf.main.config.Aspect;
import de.aldenor.iav.fuzzylib.fuzzylib.FuzzyVariable;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.FuzzyWert;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.OdFuzzyWert;
import de.aldenor.sys.funclib.bitctrl.modell.AnmeldeException;
import de.aldenor.sys.funclib.bitctrl.modell.DatensatzUpdateEvent;
import de.aldenor.sys.funclib.bitctrl.modell.DatensatzUpdateListener;
import de.aldenor.sys.funclib.bitctrl.modell.DatensendeException;
import de.aldenor.sys.funclib.bitctrl.modell.MesswertDatum;
import de.aldenor.sys.funclib.bitctrl.modell.OnlineDatensatz;
import de.aldenor.sys.funclib.bitctrl.modell.SystemObjekt;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Collections;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.junit.Assert;

/**
 * Test Klasse des Analyse-Algorithmus
 */
@SuppressWarnings("deprecation")
public abstract class Testfall<T extends MesswertDatum> {

	/**
	 * Prefixes every log message and is read by the subclass queries through getName, so it is
	 * assigned before they run.
	 */
	private final String name;

	/**
	 * Open only while the constructor runs the two query hooks; closed right after them.
	 */
	private final Connection connection;

	private final Logger log;

	/**
	 * The one listener instance, which is also the monitor that ausfuehren waits on and the
	 * listener notifies.
	 */
	private final Testfall<T>.Empfaenger empfaenger;

	private final OnlineDatensatz<FuzzyWert> fuzzyWert;

	private final SortedMap<Long, FuzzyVariable> sollWerte;

	/**
	 * Wrapped as a synchronized map because the listener thread writes it while the test thread
	 * reads its size.
	 */
	private final SortedMap<Long, FuzzyVariable> istWerte;

	private final OnlineDatensatz<T> messwert;

	private final Aspect messwertAsp;

	private final SortedMap<Long, T> testdaten;

	/**
	 * Collects incoming fuzzy results into istWerte and wakes the waiting test thread once the
	 * count is reached.
	 */
	private class Empfaenger implements DatensatzUpdateListener {

		public void datensatzAktualisiert(DatensatzUpdateEvent ereignis) {
			if (!ereignis.getDatum().isValid()) {
				return;
			}

			final long zeitstempel = ereignis.getDatum().getZeitstempel();

			// The cast relies on the listener being registered only for the fuzzy aspect of a
			// FuzzyWert data set.
			final FuzzyVariable ist = ((FuzzyWert)ereignis
					.getDatum()).getFuzzyWert();
			// An invalid fuzzy variable is dropped; a second valid one with the same timestamp
			// replaces the first.
			if (ist.isValid()) {
				istWerte.put(zeitstempel, ist);
			}

			// Only counts are compared, not timestamps: with 3 expected values, any 3 stored
			// results trigger the notify.
			if (istWerte.size() >= sollWerte.size()) {
				synchronized (this) {
					notify();
				}
			}
		}

	}

	public Testfall(SystemObjekt objekt, final String name,
			Class<? extends OnlineDatensatz<T>> messwert,
			Aspect messwertAsp,
			Class<? extends OnlineDatensatz<FuzzyWert>> fuzzyWert) throws SQLException {

		final Configuration konfig = Configuration.getConfiguration();
		// The configured text, for example FINE, goes through Level.parse; an unknown name throws
		// IllegalArgumentException.
		final Level level = Level.parse(konfig.getString("debug.level"));

		log = Logger.getLogger(getClass().getName());
		log.setLevel(level);

		istWerte = Collections.synchronizedSortedMap(new TreeMap<Long, FuzzyVariable>());
		empfaenger = new Empfaenger();

		this.name = name;
		this.messwert = objekt.getOnlineDatensatz(messwert);
		this.messwertAsp = messwertAsp;
		this.fuzzyWert = objekt.getOnlineDatensatz(fuzzyWert);

		// The hooks run here and use getName, getMesswert and getConnection, so those fields must
		// already be set.
		connection = initConnection();
		testdaten = abfragenTestdaten();
		sollWerte = abfragenSoll();
		connection.close();

	}

	/**
	 * Loads the HSQLDB driver and opens a database read from the classpath ("res:"); either
	 * failure becomes an IllegalStateException.
	 */
	private Connection initConnection() {
		log.fine(name + ": Lade Datenbanktreiber ...");
		try {
			Class.forName("org.hsqldb.jdbcDriver");
		} catch (ClassNotFoundException ex) {
			throw new IllegalStateException("Datenbanktreiber nicht gefunden: "
					+ ex);
		}
		log.fine(name + ": Verbinde mit Datenbank ...");
		try {
			return DriverManager.getConnection(
					"jdbc:hsqldb:res:de/aldenor/iav/subsegana/subsegana/prueffall7;shutdown=true",
					"sa", "");
		} catch (SQLException ex) {
			throw new IllegalStateException(
					"Kann keine Verbindung zur Datenbank aufbauen: " + ex);
		}
	}

	public SortedMap<Long, T> getTestdaten() {
		return testdaten;
	}

	public SortedMap<Long, FuzzyVariable> getSollWerte() {
		return sollWerte;
	}

	public SortedMap<Long, FuzzyVariable> getIstWerte() {
		return istWerte;
	}

	public void ausfuehren() {
		final int laenge = getTestdaten().size();
		// Every expected value needs a sent input to come from, so fewer inputs than expected
		// values fail at once.
		if (laenge < getSollWerte().size()) {
			Assert
					.fail("Die Liste der Testdaten muss mindestens so lang sein wie die der Sollwerte.");
		}

		log.fine(name + ": Anmelden als Empfänger der Ist-Werte ...");
		// Subscribed before any data is sent so that no early result is missed.
		fuzzyWert.addUpdateListener(OdFuzzyWert.Aspekte.Fuzzy.getAspekt(),
				empfaenger);

		log.fine(name + ": Anmelden als Sender (Quelle) der Testdaten ...");
		messwert.setQuelle(messwertAsp, true);
		try {
			messwert.anmeldenSender(messwertAsp);
		} catch (AnmeldeException ex) {
			ex.printStackTrace();
			Assert.fail("Konnte sich nicht als Sender für Testdaten anmelden: "
					+ ex);
		}

		log.fine(name + ": Sende Testdaten ...");
		// TreeMap keys run in ascending time, so inputs go out in time order; each datum is
		// stamped with its key.
		for (final long t : testdaten.keySet()) {
			final T datum = getTestdaten().get(t);
			datum.setZeitstempel(t);

			log.finer("Sende Testdaten für den Zeitpunkt "
					+ Timestamp.absoluteTime(t) + " (" + t + ") ...");
			try {
				messwert.sendeDaten(messwertAsp, datum);
			} catch (DatensendeException ex) {
				ex.printStackTrace();
				Assert.fail("Konnte Testdaten nicht senden: " + ex);
			}

		}

		log.fine(name + ": Warte auf Eingang aller Ist-Werte ...");
		// Checked before waiting, and again under the receiver's monitor that the notify holds,
		// because the notify may already have happened, and wait would otherwise run the full
		// timeout. If the timeout runs out, the method returns with whatever has arrived, and
		// auswerten reports the gaps.
		if (istWerte.size() < sollWerte.size()) {
			try {
				synchronized (empfaenger) {
					if (istWerte.size() < sollWerte.size()) {
						empfaenger.wait(60000);
					}
				}
			} catch (InterruptedException ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Unsubscribes before comparing, so no late result changes istWerte during the loop.
	 */
	public void auswerten() {

		log.fine(name + ": Vom Datenverteiler als Sender und Empfänger abmelden ...");
		fuzzyWert.removeUpdateListener(OdFuzzyWert.Aspekte.Fuzzy.getAspekt(),
				empfaenger);
		messwert.abmeldenSender(messwertAsp);

		log.fine(name + ": Vergleiche Soll- und Ist-Werte ...");
		for (final Long t : getSollWerte().keySet()) {
			final String zeitpunkt = Timestamp.absoluteTime(t);
			log.finer("Vergleiche Soll- und Istwert zum Zeitpunkt " + zeitpunkt
					+ " (" + t + ") ...");

			final FuzzyVariable soll = getSollWerte().get(t);
			// A result that never arrived gives null here, which fails the assertEquals against
			// the expected value; the first mismatch ends the check.
			final FuzzyVariable ist = getIstWerte().get(t);

			Assert.assertEquals("Soll und Ist stimmen nicht überein: zeitpunkt="
					+ zeitpunkt, soll, ist);
		}
	}

	public OnlineDatensatz<T> getMesswert() {
		return messwert;
	}

	public Aspect getMesswertAsp() {
		return messwertAsp;
	}

	public OnlineDatensatz<FuzzyWert> getFuzzyWert() {
		return fuzzyWert;
	}

	public String getName() {
		return name;
	}

	/**
	 * Called from the constructor while the connection is open; keys are times in milliseconds,
	 * matching the result timestamps.
	 */
	protected abstract SortedMap<Long, FuzzyVariable> abfragenSoll()
			throws SQLException;

	protected abstract SortedMap<Long, T> abfragenTestdaten()
	throws SQLException;

	/**
	 * After construction this connection is already closed.
	 */
	public Connection getConnection() {
		return connection;
	}

	public Logger getLog() {
		return log;
	}

}
