/*
 * Tests the fuzzification path end to end against the running application. Each test sends raw
 * measurements on the Analyse or MessWertErsetzung aspect. It then checks the fuzzy values
 * published on the same object or, for averaged values, on the road sub-segment. Three tests reuse
 * mq.2.2 and the application is shared across the JVM. One test therefore restores the parameter
 * it changes, and others compare with values captured beforehand.
 */
package de.aldenor.iav.subsegana.subsegana;

import static de.aldenor.iav.subsegana.subsegana.Pruefumgebung.fuzzyWert;
import static de.aldenor.iav.subsegana.subsegana.Pruefumgebung.objekt;
import static de.aldenor.iav.subsegana.subsegana.Pruefumgebung.sende;
import static de.aldenor.iav.subsegana.subsegana.Pruefumgebung.variable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import de.aldenor.dav.daf.main.config.Aspect;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.FuzzySets;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.FuzzyWert;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.OdFuzzyWert;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.PdFuzzySets;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.umfelddaten.OdUfdsHelligkeitFuzzy;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.verkehr.OdAnteilLkw;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.verkehr.OdBemessungsDichte;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.verkehr.OdGeschwindkeit;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.verkehr.OdVerkehrsStaerkeStunde;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.verkehr.OdVerkehrsUnruhe;
import de.aldenor.sys.funclib.bitctrl.modell.SystemObjekt;
import de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.onlinedaten.OdUfdsHelligkeit;
import de.aldenor.sys.funclib.bitctrl.modell.verkehr.onlinedaten.OdVerkehrsDatenKurzZeitMq;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Fuzzyfizierung der Messwerte durch das laufende SubSegAna.
 *
 */
public class SubSegAnaTest
{
	/**
	 * Aspect for all sends to measurement points in this class.
	 */
	private static final Aspect ANALYSE = OdVerkehrsDatenKurzZeitMq.Aspekte.Analyse.getAspekt();

	@BeforeClass
	public static void starte()
	{
		Pruefumgebung.starte();
	}

	@Test
	public void sensorwertKommtFuzzyfiziertZurueck() throws Exception
	{
		SystemObjekt hk = objekt("ufds.hk.1");
		// A single Helligkeit value. The published fuzzy value must carry the same timestamp,
		// 1000.
		sende(hk.getOnlineDatensatz(OdUfdsHelligkeit.class), OdUfdsHelligkeit.Aspekte.MessWertErsetzung.getAspekt(), 1000, "Helligkeit", 14700);

		FuzzyWert wert = fuzzyWert(hk, OdUfdsHelligkeitFuzzy.class);
		assertEquals(1000, wert.getZeitstempel());
		assertEquals(variable("Helligkeit", "Dunkel:0|Dämmrig:0|Hell:0.8|Sehr hell:0.2"), wert.getFuzzyWert());
	}

	@Test
	public void mqWerteKommenFuzzyfiziertUndGemitteltAmSegmentZurueck() throws Exception
	{
		SystemObjekt mq1 = objekt("mq.1.1");
		SystemObjekt mq2 = objekt("mq.1.2");
		// Both measurement points send at the same timestamp, 2000, so their values are combined
		// for the segment sts.1.
		sende(mq1.getOnlineDatensatz(OdVerkehrsDatenKurzZeitMq.class), ANALYSE, 2000, "VKfz", 27);
		sende(mq2.getOnlineDatensatz(OdVerkehrsDatenKurzZeitMq.class), ANALYSE, 2000, "VKfz", 30);

		assertEquals(variable("VKfz", "Niedrig:0.8|Mittel:0.2|Hoch:0"), fuzzyWert(mq1, OdGeschwindkeit.class).getFuzzyWert());
		assertEquals(variable("VKfz", "Niedrig:0.5|Mittel:0.5|Hoch:0"), fuzzyWert(mq2, OdGeschwindkeit.class).getFuzzyWert());
		// (27 + 30) / 2 = 28.5, kaufmännisch gerundet 29
		FuzzyWert segment = fuzzyWert(objekt("sts.1"), OdGeschwindkeit.class);
		// The segment's value keeps the shared timestamp of its inputs.
		assertEquals(2000, segment.getZeitstempel());
		assertEquals(variable("VKfz", "Niedrig:0.6|Mittel:0.4|Hoch:0"), segment.getFuzzyWert());
	}

	@Test
	public void wertOhneParameterWirdIgnoriert() throws Exception
	{
		SystemObjekt mq = objekt("mq.2.2");
		// Snapshot of whatever was last published on five fuzzy datasets. Entries may be null if a
		// dataset has not been published yet.
		Map<Class<? extends OdFuzzyWert>, FuzzyWert> vorher = new HashMap<Class<? extends OdFuzzyWert>, FuzzyWert>();
		for(Class<? extends OdFuzzyWert> klasse : List.of(OdAnteilLkw.class, OdBemessungsDichte.class, OdGeschwindkeit.class,
				OdVerkehrsStaerkeStunde.class, OdVerkehrsUnruhe.class))
			vorher.put(klasse, fuzzyWert(mq, klasse));

		// Only a value name with no fuzzy parameter is sent.
		sende(mq.getOnlineDatensatz(OdVerkehrsDatenKurzZeitMq.class), ANALYSE, 3000, "Unbekannt", 10);

		// assertSame requires the identical object, so any new publication on these datasets would
		// fail the test.
		for(Map.Entry<Class<? extends OdFuzzyWert>, FuzzyWert> e : vorher.entrySet())
			assertSame(e.getValue(), fuzzyWert(mq, e.getKey()));
	}

	@Test
	public void fehlenderMesswertGehtOhneVariableHinaus() throws Exception
	{
		SystemObjekt mq = objekt("mq.2.2");
		// A null VKfz still yields a publication with timestamp 4000, but with no variable and
		// marked invalid.
		sende(mq.getOnlineDatensatz(OdVerkehrsDatenKurzZeitMq.class), ANALYSE, 4000, "VKfz", null);

		FuzzyWert wert = fuzzyWert(mq, OdGeschwindkeit.class);
		assertEquals(4000, wert.getZeitstempel());
		assertNull(wert.getFuzzyWert());
		assertFalse(wert.isValid());
	}

	@Test
	public void ungueltigerParameterWirdUebersprungen() throws Exception
	{
		SystemObjekt mq = objekt("mq.2.2");
		// Finds the parameter set named "KB" among mq.2.2's parameter datasets. get() throws if
		// none exists.
		PdFuzzySets kb = (PdFuzzySets)mq.getParameterDatensatz().stream()
				.filter(pd -> pd instanceof PdFuzzySets && ((PdFuzzySets)pd).getName().equals("KB")).findFirst().get();
		FuzzySets standard = kb.getDatum();
		// A FuzzySets without a variable makes the KB parameter invalid, so sending KB must
		// publish nothing on OdBemessungsDichte.
		kb.setDatum(new FuzzySets(null));
		try
		{
			FuzzyWert vorher = fuzzyWert(mq, OdBemessungsDichte.class);
			sende(mq.getOnlineDatensatz(OdVerkehrsDatenKurzZeitMq.class), ANALYSE, 5000, "KB", 10);
			assertSame(vorher, fuzzyWert(mq, OdBemessungsDichte.class));
		}
		finally
		{
			// Restored in finally because the application and mq.2.2 are shared with the other
			// tests, which run in no fixed order.
			kb.setDatum(standard);
		}
	}
}
