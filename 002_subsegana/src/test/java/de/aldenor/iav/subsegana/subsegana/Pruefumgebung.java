/*
 * Static helpers shared by both test classes. starte writes the standard parameters and launches
 * SubSegAna once per JVM, guarded by a flag under the class lock. sende publishes a measurement
 * with a given timestamp and given values. fuzzyWert reads back what the application published.
 * variable turns a compact text into the FuzzyVariable that tests compare against.
 */
package de.aldenor.iav.subsegana.subsegana;

import de.aldenor.dav.daf.main.config.Aspect;
import de.aldenor.iav.fuzzylib.fuzzylib.FuzzyVariable;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.FuzzyWert;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.OdFuzzyWert;
import de.aldenor.iav.subsegana.subsegana.param.StandardParameterSetzerFuzzy;
import de.aldenor.sys.funclib.bitctrl.modell.MesswertDatum;
import de.aldenor.sys.funclib.bitctrl.modell.ObjektFactory;
import de.aldenor.sys.funclib.bitctrl.modell.OnlineDatensatz;
import de.aldenor.sys.funclib.bitctrl.modell.SystemObjekt;

/**
 * Setzt einmal je Test-JVM die Standardparameter und startet SubSegAna; dazu Hilfen zum Senden und Vergleichen.
 *
 */
final class Pruefumgebung
{
	/**
	 * Read and written only inside the synchronized starte.
	 */
	private static boolean gestartet;

	private Pruefumgebung()
	{
	}

	static synchronized void starte()
	{
		if(!gestartet)
		{
			// Parameters and rule bases are written before SubSegAna.starte creates its parts.
			StandardParameterSetzerFuzzy.main(new String[0]);
			SubSegAna.starte();
			// Set only after both calls return. If either throws, the next call tries the whole
			// start again.
			gestartet = true;
		}
	}

	@SuppressWarnings("unchecked")
	static <T extends SystemObjekt> T objekt(final String pid)
	{
		// Unchecked cast: the caller's target type decides. A mismatch surfaces as a
		// ClassCastException at the caller's assignment.
		return (T)ObjektFactory.getInstanz().getObjekt(pid);
	}

	/** Sendet Messwerte (Name, Wert, Name, Wert …) mit dem Zeitstempel auf dem Datensatz */
	static <D extends MesswertDatum> void sende(final OnlineDatensatz<D> od, final Aspect asp, final long zeitstempel, final Object... namenUndWerte)
			throws Exception
	{
		// Sender registration is repeated on every call before sending.
		od.anmeldenSender(asp);
		D datum = od.erzeugeDatum();
		datum.setZeitstempel(zeitstempel);
		// Arguments come in name/value pairs, so an odd count throws
		// ArrayIndexOutOfBoundsException. A null value is passed through unchanged (SubSegAnaTest
		// sends VKfz null).
		for(int i = 0; i < namenUndWerte.length; i += 2)
			datum.setWert((String)namenUndWerte[i], (Number)namenUndWerte[i + 1]);
		od.sendeDaten(asp, datum);
	}

	/** Der zuletzt gesendete Fuzzy-Wert des Datensatzes am Objekt */
	static FuzzyWert fuzzyWert(final SystemObjekt so, final Class<? extends OdFuzzyWert> datensatz)
	{
		// Null if nothing has been published on the Fuzzy aspect yet. InferenzTest relies on this.
		return so.getOnlineDatensatz(datensatz).getDatum(OdFuzzyWert.Aspekte.Fuzzy.getAspekt());
	}

	/** Eine Fuzzy-Variable aus "Term:Wert|Term:Wert …" */
	static FuzzyVariable variable(final String name, final String terme)
	{
		// Example: "Trocken:0|Nass:0.5" gives terms {Trocken, Nass} in that order. The loop below
		// then sets their memberships to 0 and 0.5.
		String[] paare = terme.split("\\|");
		String[] namen = new String[paare.length];
		for(int i = 0; i < paare.length; i++)
			namen[i] = paare[i].split(":")[0];
		FuzzyVariable fv = new FuzzyVariable(name, namen);
		for(String paar : paare)
			fv.setTerm(paar.split(":")[0], Float.parseFloat(paar.split(":")[1]));
		return fv;
	}
}
