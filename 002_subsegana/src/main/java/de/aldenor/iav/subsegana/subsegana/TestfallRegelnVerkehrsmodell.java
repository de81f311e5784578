/*
 * Defines a test case for the traffic model fuzzy rules on top of Testfall. It uses short-term
 * traffic data of a measuring cross-section, in the Analyse aspect, as input. It overrides the two
 * database queries, both reading the regeln table through a prepared statement bound to the test
 * name. Rows whose wertname equals the test name give expected fuzzy values, and every other row
 * of the test gives an input attribute.
 */
package de.aldenor.iav.subsegana.subsegana;

import de.aldenor.iav.fuzzylib.fuzzylib.FuzzyVariable;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.FuzzyWert;
import de.aldenor.sys.funclib.bitctrl.modell.OnlineDatensatz;
import de.aldenor.sys.funclib.bitctrl.modell.SystemObjekt;
import de.aldenor.sys.funclib.bitctrl.modell.verkehr.onlinedaten.OdVerkehrsDatenKurzZeitMq;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class TestfallRegelnVerkehrsmodell extends Testfall<OdVerkehrsDatenKurzZeitMq.Daten> {

	public TestfallRegelnVerkehrsmodell(final SystemObjekt objekt, final String name,
			final Class<? extends OnlineDatensatz<FuzzyWert>> fuzzyWert) throws SQLException {
		// Passes the input dataset class and its Analyse aspect up, so records created by
		// getMesswert() are short-term traffic data.
		super(objekt, name, OdVerkehrsDatenKurzZeitMq.class, OdVerkehrsDatenKurzZeitMq.Aspekte.Analyse.getAspekt(),
				fuzzyWert);
	}

	@Override
	protected SortedMap<Long, FuzzyVariable> abfragenSoll() throws SQLException {
		getLog().fine(getName() + ": Lese Sollwerte aus Datenbank ...");

		final SortedMap<Long, FuzzyVariable> daten = new TreeMap<Long, FuzzyVariable>();
		final String sql = "SELECT * FROM regeln WHERE testname LIKE ?";
		final PreparedStatement stat = getConnection().prepareStatement(sql);
		stat.setString(1, getName());
		final ResultSet rs = stat.executeQuery();

		while (rs.next()) {
			// Only rows named after the test carry expected values.
			if (!rs.getString("wertname").equals(getName())) {
				continue;
			}

			final Timestamp zeitstempel = rs.getTimestamp("zeitstempel");

			final String sollText = rs.getString("soll");
			if (sollText == null) {
				continue;
			}
			// Parsed as term:value pairs separated by '|'. For example, "a:0.2|b:0.8" yields terms
			// a and b with 0.2 and 0.8.
			final String[] sollwerte = sollText.split("\\|");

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
			daten.put(zeitstempel.getTime(), fv);
		}

		return daten;
	}

	@Override
	protected SortedMap<Long, OdVerkehrsDatenKurzZeitMq.Daten> abfragenTestdaten() throws SQLException {
		getLog().fine(getName() + ": Lese Testdaten aus Datenbank ...");

		final SortedMap<Long, OdVerkehrsDatenKurzZeitMq.Daten> daten = new TreeMap<Long, OdVerkehrsDatenKurzZeitMq.Daten>();
		final String sql = "SELECT * FROM regeln WHERE testname LIKE ?";
		final PreparedStatement stat = getConnection().prepareStatement(sql);
		stat.setString(1, getName());
		final ResultSet rs = stat.executeQuery();

		while (rs.next()) {
			final String wertname = rs.getString("wertname");
			// This is the inverse of the filter in abfragenSoll. Any other value name is taken as
			// an input attribute, so rows for two attributes at one timestamp fill the same
			// record.
			if (wertname.equals(getName())) {
				continue;
			}

			final long zeitstempel = rs.getTimestamp("zeitstempel").getTime();

			OdVerkehrsDatenKurzZeitMq.Daten datum;
			if (daten.containsKey(zeitstempel)) {
				datum = daten.get(zeitstempel);
			} else {
				datum = getMesswert().erzeugeDatum();
				daten.put(zeitstempel, datum);
			}

			// wasNull() keeps a NULL cell from being set as 0, while the record for that timestamp
			// still exists.
			final Double wert = rs.getDouble("messwert");
			if (!rs.wasNull()) {
				datum.setWert(wertname, wert);
			}
		}

		return daten;
	}

}
