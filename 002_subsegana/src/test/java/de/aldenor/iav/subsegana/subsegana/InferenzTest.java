/*
 * Tests the inference end to end against the running application. Each test sends raw measurements
 * with chosen timestamps to objects looked up by pid. It then reads the last fuzzy value published
 * on the target object and compares it with a FuzzyVariable built from text. The application and
 * its state are shared by all tests in the JVM. Each test therefore uses its own timestamps
 * (10000, 11000, 20000…, 30000). The last test uses its own station ufdms.2, so earlier sends
 * cannot supply its inputs.
 */
package de.aldenor.iav.subsegana.subsegana;

import static de.aldenor.iav.subsegana.subsegana.Pruefumgebung.fuzzyWert;
import static de.aldenor.iav.subsegana.subsegana.Pruefumgebung.objekt;
import static de.aldenor.iav.subsegana.subsegana.Pruefumgebung.sende;
import static de.aldenor.iav.subsegana.subsegana.Pruefumgebung.variable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import de.aldenor.dav.daf.main.config.Aspect;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.FuzzyWert;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.umfelddaten.OdUfdmsFahrBahnZustandFuzzy;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.umfelddaten.OdUfdmsSichtVerhaeltnisseFuzzy;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.verkehr.OdVerkehrsZustand;
import de.aldenor.sys.funclib.bitctrl.modell.SystemObjekt;
import de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.onlinedaten.OdUfdmsGlaette;
import de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.onlinedaten.OdUfdsHelligkeit;
import de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.onlinedaten.OdUfdsNiederschlagsIntensitaet;
import de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.onlinedaten.OdUfdsSichtWeite;
import de.aldenor.sys.funclib.bitctrl.modell.verkehr.onlinedaten.OdVerkehrsDatenKurzZeitMq;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Auswertung der Regelbasen durch das laufende SubSegAna.
 *
 */
public class InferenzTest
{
	/**
	 * Also used below for the Helligkeit and SichtWeite sends, not only for precipitation.
	 */
	private static final Aspect ERSETZUNG = OdUfdsNiederschlagsIntensitaet.Aspekte.MessWertErsetzung.getAspekt();

	/**
	 * Pruefumgebung ignores a second start, so running this class after SubSegAnaTest in the same
	 * JVM does not start the application twice.
	 */
	@BeforeClass
	public static void starte()
	{
		Pruefumgebung.starte();
	}

	/**
	 * Glätte goes to the station object itself, on the Prognose aspect, not on a sensor.
	 */
	private static void sendeGlaette(final String messstelle, final long zeitstempel, final int wert) throws Exception
	{
		sende(objekt(messstelle).getOnlineDatensatz(OdUfdmsGlaette.class), OdUfdmsGlaette.Aspekte.Prognose.getAspekt(), zeitstempel, "Glätte", wert);
	}

	private static void sendeNiederschlag(final String sensor, final long zeitstempel, final int wert) throws Exception
	{
		sende(objekt(sensor).getOnlineDatensatz(OdUfdsNiederschlagsIntensitaet.class), ERSETZUNG, zeitstempel, "NiederschlagsIntensität", wert);
	}

	@Test
	public void glaetteUndNiederschlagGebenFahrBahnZustand() throws Exception
	{
		// Both inputs carry timestamp 10000, and the derived FahrBahnZustand is expected to carry
		// the same timestamp.
		sendeGlaette("ufdms.1", 10000, 5);
		sendeNiederschlag("ufds.ni.1", 10000, 5);

		FuzzyWert wert = fuzzyWert(objekt("ufdms.1"), OdUfdmsFahrBahnZustandFuzzy.class);
		assertEquals(10000, wert.getZeitstempel());
		assertEquals(variable("FahrBahnZustand", "Trocken:0|Nass:0.5|Glatt:0"), wert.getFuzzyWert());
	}

	@Test
	public void helligkeitSichtWeiteUndNiederschlagGebenSichtVerhaeltnisse() throws Exception
	{
		// Three inputs at the same timestamp, 11000. The Helligkeit value 14700 is the same one
		// SubSegAnaTest checks on its own.
		sende(objekt("ufds.hk.1").getOnlineDatensatz(OdUfdsHelligkeit.class), ERSETZUNG, 11000, "Helligkeit", 14700);
		sende(objekt("ufds.sw.1").getOnlineDatensatz(OdUfdsSichtWeite.class), ERSETZUNG, 11000, "SichtWeite", 300);
		sendeNiederschlag("ufds.ni.1", 11000, 0);

		assertEquals(variable("SichtVerhältnisse", "Gut:0.2|Leicht eingeschränkt:0.8|Eingeschränkt:0|Unzureichend:0"),
				fuzzyWert(objekt("ufdms.1"), OdUfdmsSichtVerhaeltnisseFuzzy.class).getFuzzyWert());
	}

	/**
	 * Sends VKfz with KB fixed at 10, then returns the membership of the term Gestaut in the
	 * VerkehrsZustand last published for that measurement point.
	 */
	private static double gestaut(final SystemObjekt mq, final long zeitstempel, final int vKfz) throws Exception
	{
		sende(mq.getOnlineDatensatz(OdVerkehrsDatenKurzZeitMq.class), OdVerkehrsDatenKurzZeitMq.Aspekte.Analyse.getAspekt(), zeitstempel, "VKfz", vKfz,
				"KB", 10);
		return fuzzyWert(mq, OdVerkehrsZustand.class).getFuzzyWert().gibTerm("Gestaut").getZugehoerigkeit().getWert();
	}

	@Test
	public void gestautNurBeiNiedrigerGeschwindigkeitInZweiZyklen() throws Exception
	{
		SystemObjekt mq = objekt("mq.2.1");

		// First cycle at 20000. VKfz 40 gives fully Zähfließend and no Gestaut.
		assertEquals(0, gestaut(mq, 20000, 40), 0);
		assertEquals(variable("VerkehrsZustand", "Gestaut:0|Zähfließend:1|Dicht:0|Frei:0"), fuzzyWert(mq, OdVerkehrsZustand.class).getFuzzyWert());
		// VKfz 10 ist Niedrig, im Zyklus davor (40) aber nicht
		assertEquals(0, gestaut(mq, 21000, 10), 0);
		// derselbe Zeitstempel beginnt keinen neuen Zyklus
		assertEquals(0, gestaut(mq, 21000, 10), 0);
		// Only the second distinct timestamp with VKfz 10 (21000, then 22000) yields Gestaut 1.
		assertEquals(1, gestaut(mq, 22000, 10), 0);
	}

	@Test
	public void ohneAlleEingangsgroessenWirdNichtsGeschlossen() throws Exception
	{
		// Precipitation alone at ufds.ni.2 produces no FahrBahnZustand at ufdms.2. Null means
		// nothing has been published on that dataset yet.
		sendeNiederschlag("ufds.ni.2", 30000, 5);
		assertNull(fuzzyWert(objekt("ufdms.2"), OdUfdmsFahrBahnZustandFuzzy.class));

		// Once the missing Glätte arrives at the same timestamp, a result is published and carries
		// 30000.
		sendeGlaette("ufdms.2", 30000, 5);
		assertEquals(30000, fuzzyWert(objekt("ufdms.2"), OdUfdmsFahrBahnZustandFuzzy.class).getZeitstempel());
	}
}
