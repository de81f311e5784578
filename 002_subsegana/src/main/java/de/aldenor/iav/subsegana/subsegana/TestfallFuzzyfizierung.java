/*
 * Supplies the database queries for a fuzzification test. Both hooks read the same rows of the
 * fuzzy table whose wertname matches the test name. One row gives one timestamp, its input
 * measurement and its expected fuzzy variable.
 */
package de.aldenor.iav.subsegana.subsegana;

import de.aldenor.dav.daf.main.config.Aspect;
import de.aldenor.iav.fuzzylib.fuzzylib.FuzzyVariable;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.FuzzyWert;
import de.aldenor.sys.funclib.bitctrl.modell.MesswertDatum;
import de.aldenor.sys.funclib.bitctrl.modell.OnlineDatensatz;
import de.aldenor.sys.funclib.bitctrl.modell.SystemObjekt;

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

import org.junit.Assert;

public class TestfallFuzzyfizierung<T extends MesswertDatum> extends Testfall<T> {

	public TestfallFuzzyfizierung(SystemObjekt objekt, String name,
			Class<? extends OnlineDatensatz<T>> messwert, Aspect messwertAsp,
			Class<? extends OnlineDatensatz<FuzzyWert>> fuzzyWert)
			throws SQLException {
		super(objekt, name, messwert, messwertAsp, fuzzyWert);
	}

	@Override
	protected SortedMap<Long, FuzzyVariable> abfragenSoll() throws SQLException {
		getLog().fine(getName() + ": Lese Sollwerte aus Datenbank ...");
		final SortedMap<Long, FuzzyVariable> daten = new TreeMap<Long, FuzzyVariable>();

		// LIKE is used with the plain name, so a name with % or _ also matches other rows.
		final String sql = "SELECT * FROM fuzzy WHERE wertname LIKE ?";
		final PreparedStatement stat = getConnection().prepareStatement(sql);
		stat.setString(1, getName());
		final ResultSet rs = stat.executeQuery();
		while (rs.next()) {
			final Timestamp zeitstempel = rs.getTimestamp("zeitstempel");

			final String sollText = rs.getString("soll");
			// The soll text is "term:value" pairs split by |; for example "a:0.5|b:1.0" gives
			// terms a and b with 0.5 and 1.0. A pair without a colon or with a non-numeric value
			// throws.
			final String[] sollwerte = sollText.split("\\|");
			final List<String> termnamen = new ArrayList<String>();
			final Map<String, Float> terme = new HashMap<String, Float>();

			for (final String t : sollwerte) {
				final String termname = t.split(":")[0];
				termnamen.add(termname);
				terme.put(termname, Float.valueOf(t.split(":")[1]));
			}
			// Term names keep their order from the text; a repeated name appears twice here, but
			// its term gets the last value stored in the map.
			final FuzzyVariable fv = new FuzzyVariable(getName(), termnamen.toArray(new String[termnamen.size()]));
			for (final String t : termnamen) {
				fv.setTerm(t, terme.get(t));
			}

			// Rows with equal timestamps overwrite one another, so the last one read wins.
			daten.put(zeitstempel.getTime(), fv);
		}

		// At least one matching row is required; otherwise the test fails while it is being built.
		Assert.assertTrue(daten.size() > 0);
		return daten;
	}

	@Override
	protected SortedMap<Long, T> abfragenTestdaten() throws SQLException {
		getLog().fine(getName() + ": Lese Testdaten aus Datenbank ...");
		final SortedMap<Long, T> daten = new TreeMap<Long, T>();

		final String sql = "SELECT * FROM fuzzy WHERE wertname LIKE ?";
		final PreparedStatement stat = getConnection().prepareStatement(sql);
		stat.setString(1, getName());
		final ResultSet rs = stat.executeQuery();
		while (rs.next()) {
			final Timestamp zeitstempel = rs.getTimestamp("zeitstempel");

			// A datum is created for every row, so a row with an empty measurement is still sent,
			// just without a value.
			final T datum = getMesswert().erzeugeDatum();
			daten.put(zeitstempel.getTime(), datum);

			// getDouble yields 0 for SQL NULL, so wasNull is what tells a missing value from a
			// real 0.
			final Double wert = rs.getDouble("messwert");
			if (!rs.wasNull()) {
				datum.setWert(getName(), wert);
			}
		}

		Assert.assertTrue(daten.size() > 0);
		return daten;
	}

}
