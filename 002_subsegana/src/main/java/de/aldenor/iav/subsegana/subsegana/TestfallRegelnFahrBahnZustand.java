/*
 * Runs one rule test for the fuzzy road-surface condition of a measuring station. The constructor
 * reads precipitation and slipperiness inputs and the expected fuzzy values from an HSQLDB
 * database bundled as a classpath resource, keyed by timestamp in milliseconds. ausfuehren
 * registers a listener for the computed fuzzy values, publishes each input pair as source data in
 * ascending time order and waits for the results. auswerten then unsubscribes and asserts that
 * each expected value matches the received one, so ausfuehren must run first. istWerte is shared
 * between the listener's callback and the test thread, and the Empfaenger instance is the monitor
 * for that handoff.
 */
package de.aldenor.iav.subsegana.subsegana;

import com.bitctrl.resource.Configuration;
import com.bitctrl.util.Timestamp;

import de.aldenor.dav.daf.main.config.Aspect;
import de.aldenor.iav.fuzzylib.fuzzylib.FuzzyVariable;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.FuzzyWert;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.OdFuzzyWert;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.umfelddaten.OdUfdmsFahrBahnZustandFuzzy;
import de.aldenor.sys.funclib.bitctrl.modell.AnmeldeException;
import de.aldenor.sys.funclib.bitctrl.modell.DatensatzUpdateEvent;
import de.aldenor.sys.funclib.bitctrl.modell.DatensatzUpdateListener;
import de.aldenor.sys.funclib.bitctrl.modell.DatensendeException;
import de.aldenor.sys.funclib.bitctrl.modell.OnlineDatensatz;
import de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.objekte.UfdsNiederschlagsIntensitaet;
import de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.objekte.UmfeldDatenMessStelle;
import de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.onlinedaten.OdUfdmsGlaette;
import de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.onlinedaten.OdUfdsNiederschlagsIntensitaet;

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

public class TestfallRegelnFahrBahnZustand {
	/**
	 * Collects computed fuzzy values as they arrive and wakes the waiting test thread once at
	 * least as many values are stored as are expected.
	 */
	private class Empfaenger implements DatensatzUpdateListener {

		public void datensatzAktualisiert(DatensatzUpdateEvent event) {
			// Invalid records carry no usable value and are dropped before the cast to FuzzyWert.
			if (!event.getDatum().isValid()) return;
			
			long zeitstempel = event.getDatum().getZeitstempel();
			FuzzyVariable ist = ((FuzzyWert) event.getDatum()).getFuzzyWert();
			
			// Only valid fuzzy variables are stored; a later value with the same timestamp
			// replaces the earlier one, so a duplicate does not raise the count.
			if (ist.isValid()) {
				istWerte.put(zeitstempel, ist);
			}
			
			// Only sizes are compared, so values at timestamps without an expected entry also
			// count toward the threshold. notify is called on the Empfaenger itself, the object
			// ausfuehren waits on, and must hold its monitor.
			if (istWerte.size() >= sollWerte.size()) {
				synchronized (this) {
					this.notify();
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
     * Expected fuzzy values keyed by timestamp in milliseconds; their count sets how many results
     * the listener waits for.
     */
    private final SortedMap<Long, FuzzyVariable> sollWerte;
    /**
     * Synchronized because the listener writes from its callback while the test thread reads the
     * size.
     */
    private final SortedMap<Long, FuzzyVariable> istWerte;
    
	private final OdUfdsNiederschlagsIntensitaet messwertNi;
    private final Aspect messwertNiAsp;
	private final SortedMap<Long, OdUfdsNiederschlagsIntensitaet.Daten> testdatenNi;
    
	private final OdUfdmsGlaette messwertGlaette;
    private final Aspect messwertGlaetteAsp;
	private final SortedMap<Long, OdUfdmsGlaette.Daten> testdatenGlaette;

	
	
	public TestfallRegelnFahrBahnZustand(UmfeldDatenMessStelle ufdm, UfdsNiederschlagsIntensitaet ufdsNi) throws SQLException {
	
		// Logging is set up first because initConnection and the query methods all log.
		final Configuration konfig = Configuration.getConfiguration();
        final Level level = Level.parse(konfig.getString("debug.level"));
        this.log = Logger.getLogger(this.getClass().getName());
        this.log.setLevel(level);
    	    	
		this.istWerte = Collections.synchronizedSortedMap(new TreeMap<Long, FuzzyVariable>());
		this.empfaenger = new Empfaenger();
    	    	    	
    	
		/**
		 * Zur leichteren Identifikation der Fehlermeldungen beim Ausfueren von
		 * mehreren Testfällen.
		 */
		this.name = "FahrBahnZustand";
		
		
		// The online records must exist before the database is read, since the test data queries
		// create their records through erzeugeDatum on them.
		this.fuzzyWert = ufdm.getOnlineDatensatz(OdUfdmsFahrBahnZustandFuzzy.class);
		
		this.messwertNi = ufdsNi.getOnlineDatensatz(OdUfdsNiederschlagsIntensitaet.class);
		this.messwertNiAsp = OdUfdsNiederschlagsIntensitaet.Aspekte.MessWertErsetzung.getAspekt();
		
		
		this.messwertGlaette = ufdm.getOnlineDatensatz(OdUfdmsGlaette.class);
		this.messwertGlaetteAsp = OdUfdmsGlaette.Aspekte.Prognose.getAspekt();
    	    	
		// The connection serves only the three queries below and is closed right after, so
		// getConnection returns a closed connection once construction has finished.
		this.connection = this.initConnection();
		
        this.testdatenNi = this.abfragenTestdatenNi();
        this.testdatenGlaette = this.abfragenTestdatenGlaette();
        this.sollWerte = this.abfragenSoll();
        this.connection.close();

	}
		
	private Connection initConnection() {
		this.log.fine(this.name + ": Lade Datenbanktreiber ...");
    	try {
			// The HSQLDB driver is loaded explicitly so DriverManager can resolve the jdbc:hsqldb
			// URL; both failure cases become unchecked IllegalStateExceptions.
			Class.forName("org.hsqldb.jdbcDriver");
		} catch (ClassNotFoundException ex) {
			throw new IllegalStateException("Datenbanktreiber nicht gefunden: " + ex);
		}
		
		this.log.fine(this.name + ": Verbinde mit Datenbank ...");
		try {
			// The res: URL opens a database from the classpath, and shutdown=true closes the
			// database when the last connection is closed.
			return DriverManager.getConnection(
					"jdbc:hsqldb:res:de/aldenor/iav/subsegana/subsegana/prueffall7;shutdown=true", "sa", "");
		} catch (SQLException ex) {
			throw new IllegalStateException("Kann keine Verbindung zur Datenbank aufbauen: " + ex);
		}
	}
		
	public SortedMap<Long, OdUfdsNiederschlagsIntensitaet.Daten> getTestdatenNi() {
		return this.testdatenNi;
	}
	
	public SortedMap<Long, OdUfdmsGlaette.Daten> getTestdatenGlaette() {
		return this.testdatenGlaette;
	}
	
	public SortedMap<Long, FuzzyVariable> getSollWerte() {
		return this.sollWerte;
	}
	
	public SortedMap<Long, FuzzyVariable> getIstWerte() {
		return this.istWerte;
	}

	/**
	 * Publishes all test inputs and blocks until the expected number of results has arrived or the
	 * wait times out; failing to register or send fails the test through Assert.fail.
	 */
	public void ausfuehren() {
		{    		
			// Each input timestamp can yield at most one result, so fewer inputs than expected
			// values could never match; e.g. 5 input timestamps with 6 expected values fail here
			// at once.
			final int laenge = getTestdatenNi().size();
			if (laenge < getSollWerte().size()) {
				Assert.fail("Die Liste der Testdaten muss mindestens so lang sein wie " +
				"die der Sollwerte.");
			}
			
    		this.log.fine(this.name + ": Anmelden als Empfänger der Ist-Werte ...");
    		// The listener is registered before any data is sent, so results for the first inputs
    		// are not missed.
    		this.fuzzyWert.addUpdateListener(OdFuzzyWert.Aspekte.Fuzzy.getAspekt(), this.empfaenger);
    		
    		this.log.fine(this.name + ": Anmelden als Sender (Quelle) der Testdaten ...");
    		
    		this.messwertNi.setQuelle(this.messwertNiAsp, true);
    		this.messwertGlaette.setQuelle(this.messwertGlaetteAsp, true);
    		
    		try {
				this.messwertNi.anmeldenSender(this.messwertNiAsp);
				this.messwertGlaette.anmeldenSender(this.messwertGlaetteAsp);
			} catch (AnmeldeException ex) {
				ex.printStackTrace();
				Assert.fail("Konnte sich nicht als Sender für Testdaten anmelden: " + ex);
			}
    		
    		this.log.fine(this.name + ": Sende Testdaten ...");
    		    		
    		// The TreeMap keys come in ascending order, so inputs go out oldest first. Each
    		// timestamp must also have a Glätte record, since that lookup result is used without a
    		// check; both records get the key as timestamp so results can be matched back to it.
    		for (final long t: this.testdatenNi.keySet()) {
        		OdUfdsNiederschlagsIntensitaet.Daten datumNi = getTestdatenNi().get(t);
        		datumNi.setZeitstempel(t);
        		OdUfdmsGlaette.Daten datumGlaette = getTestdatenGlaette().get(t);
        		datumGlaette.setZeitstempel(t);
        		
        		log.finer("Sende Testdaten für den Zeitpunkt " + Timestamp.absoluteTime(t)
        				+ " (" + t + ") ...");
				try {
					this.messwertNi.sendeDaten(this.messwertNiAsp, datumNi);
					this.messwertGlaette.sendeDaten(this.messwertGlaetteAsp, datumGlaette);
				} catch (DatensendeException ex) {
					ex.printStackTrace();
					Assert.fail("Konnte Testdaten nicht senden: " + ex);
				}
    		}
    		
    		this.log.fine(this.name + ": Warte auf Eingang aller Ist-Werte ...");
			// Skips the wait if all results arrived while sending, checked again under the monitor
			// that the notify holds. Otherwise it waits once, for at most 60 s or until notified.
			// Missing results then surface as mismatches in auswerten.
			if (this.istWerte.size() < this.sollWerte.size()) {
				try {
					synchronized (this.empfaenger) {
						if (this.istWerte.size() < this.sollWerte.size()) {
							this.empfaenger.wait(60000);
						}
					}
				} catch (InterruptedException ex) {
					ex.printStackTrace();
				}
			}
    	}
	}

	/**
	 * Unsubscribes the listener, deregisters the precipitation sender and compares expected with
	 * received values.
	 */
	public void auswerten() {
		this.log.fine(this.name + ": Vom Datenverteiler als Sender und Empfänger abmelden ...");
    	this.fuzzyWert.removeUpdateListener(OdFuzzyWert.Aspekte.Fuzzy.getAspekt(), this.empfaenger);
    	this.messwertNi.abmeldenSender(this.messwertNiAsp);
    	
    	this.log.fine(this.name + ": Vergleiche Soll- und Ist-Werte ...");
    	// Only expected timestamps are checked: an extra received value is ignored, while a
    	// missing one yields null and fails assertEquals, as does any value that
    	// FuzzyVariable.equals rejects.
    	for (final Long t: this.getSollWerte().keySet()) {
    		final String zeitpunkt = Timestamp.absoluteTime(t);
    		log.finer("Vergleiche Soll- und Istwert zum Zeitpunkt " + zeitpunkt
    				+ " (" + t + ") ...");
    		final FuzzyVariable soll = getSollWerte().get(t);
    		final FuzzyVariable ist = getIstWerte().get(t);
    		Assert.assertEquals("Soll und Ist stimmen nicht überein: zeitpunkt="
    				+ zeitpunkt, soll, ist);
    	}
	}

	public OdUfdsNiederschlagsIntensitaet getMesswertNi() {
		return this.messwertNi;
	}
	
	public Aspect getMesswertGlaetteAsp() {
		return this.messwertGlaetteAsp;
	}
	
	public OdUfdmsGlaette getMesswertGlaette() {
		return this.messwertGlaette;
	}
	
	public Aspect getMesswertAspNi() {
		return this.messwertNiAsp;
	}

	public Connection getConnection() {
		return this.connection;
	}

	public OnlineDatensatz<FuzzyWert> getFuzzyWert() {
		return this.fuzzyWert;
	}

	public String getName() {
		return this.name;
	}
	
	public Logger getLog() {
		return this.log;
	}
	
	/**
	 * Reads rows of table regeln for this test whose wertname equals the name as well; rows
	 * without a soll text are skipped.
	 */
	protected SortedMap<Long, FuzzyVariable> abfragenSoll() throws SQLException {
		getLog().fine(this.getName() + ": Lese Sollwerte aus Datenbank ...");
		
		final SortedMap<Long, FuzzyVariable> daten = new TreeMap<Long, FuzzyVariable>();
		
		final Statement stat = getConnection().createStatement();
		final String sql = "SELECT * FROM regeln WHERE testname LIKE '" + getName() + "'";
		final ResultSet rs = stat.executeQuery(sql);
		while (rs.next()) {
			if (!rs.getString("wertname").equals(getName())) continue;
			
			final java.sql.Timestamp zeitstempel = rs.getTimestamp("zeitstempel");
			final String sollText = rs.getString("soll");
			if (sollText == null) continue;
			
			// Format der Sollwerte: "term1:wert1|term2:wert2|..."
			final String[] sollwerte = sollText.split("\\|");
			final List<String> termnamen = new ArrayList<String>();
			final Map<String, Float> terme = new HashMap<String, Float>();
			// Each part must contain a colon; e.g. "trocken:0.8|nass:0.2" gives term names trocken
			// and nass with 0.8 and 0.2. The list keeps the text's term order, which the
			// FuzzyVariable is created with.
			for (final String t: sollwerte) {
				final String termname = t.split(":")[0];
				termnamen.add(termname);
				terme.put(termname, Float.valueOf(t.split(":")[1]));
			}
			
			final FuzzyVariable fv = new FuzzyVariable(this.getName(),
					termnamen.toArray(new String[termnamen.size()]));
			for (final String t: termnamen) {
				fv.setTerm(t, terme.get(t));
			}
			
			// A later row with the same timestamp replaces the earlier expected value.
			daten.put(zeitstempel.getTime(), fv);
		}
		
		return daten;			
	}
	
	
	
    /**
     * Builds one precipitation record per timestamp from rows whose wertname is
     * NiederschlagsIntensität, reusing the record when several rows share a timestamp.
     */
    protected SortedMap<Long, OdUfdsNiederschlagsIntensitaet.Daten> abfragenTestdatenNi() throws SQLException {
        getLog().fine(this.getName() + ": Lese Testdaten aus Datenbank ...");
    	
        final SortedMap<Long, OdUfdsNiederschlagsIntensitaet.Daten> daten
        = new TreeMap<Long, OdUfdsNiederschlagsIntensitaet.Daten>();
    
        final Statement stat = getConnection().createStatement();
        final String sql = "SELECT * FROM regeln WHERE testname LIKE '" + getName() + "'";
        final ResultSet rs = stat.executeQuery(sql);
        while (rs.next()) {
            final String wertname = rs.getString("wertname");
    
            if (!wertname.equals("NiederschlagsIntensität")) continue;
            
            final long zeitstempel = rs.getTimestamp("zeitstempel").getTime();
            
            OdUfdsNiederschlagsIntensitaet.Daten datum;
            
            // The record is created and stored before the NULL check below, so a timestamp whose
            // messwert is NULL still gets an entry, only without that value set.
            if (daten.containsKey(zeitstempel)) {
            	datum = daten.get(zeitstempel);
            }
            else {
            	datum = getMesswertNi().erzeugeDatum();
            	daten.put(zeitstempel, datum);
            }
            
            // getDouble returns 0 for SQL NULL, so wasNull is what tells a missing value from a
            // real zero.
            final Double wert = rs.getDouble("messwert");
            if (rs.wasNull()) continue;
            datum.setWert(wertname, wert);
    
    
        }
        
        return daten;
    }
	
    /**
     * Same procedure as abfragenTestdatenNi, for rows whose wertname is Glätte, with records
     * created on the slipperiness record.
     */
    protected SortedMap<Long, OdUfdmsGlaette.Daten> abfragenTestdatenGlaette() throws SQLException {
        getLog().fine(this.getName() + ": Lese Testdaten aus Datenbank ...");
    	
        final SortedMap<Long, OdUfdmsGlaette.Daten> daten
        = new TreeMap<Long, OdUfdmsGlaette.Daten>();
    
        final Statement stat = getConnection().createStatement();
        final String sql = "SELECT * FROM regeln WHERE testname LIKE '" + getName() + "'";
        final ResultSet rs = stat.executeQuery(sql);
        while (rs.next()) {
            final String wertname = rs.getString("wertname");
    
            if (!wertname.equals("Glätte")) continue;
            
            final long zeitstempel = rs.getTimestamp("zeitstempel").getTime();
            
            OdUfdmsGlaette.Daten datum;
            
            if (daten.containsKey(zeitstempel)) {
            	datum = daten.get(zeitstempel);
            }
            else {
            	datum = getMesswertGlaette().erzeugeDatum();
            	daten.put(zeitstempel, datum);
            }
            
            final Double wert = rs.getDouble("messwert");
            if (rs.wasNull()) continue;
            datum.setWert(wertname, wert);
    
    
        }
        
        return daten;
    }
}
