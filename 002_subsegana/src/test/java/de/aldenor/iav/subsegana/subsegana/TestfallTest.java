/*
 * Runs four JUnit test methods, each building one or two Testfall objects for configuration
 * objects looked up by PID through objekt and then calling ausfuehren followed by auswerten on
 * each. A shared environment is started once via Pruefumgebung.starte before any test runs, so
 * every method depends on that setup succeeding.
 */
package de.aldenor.iav.subsegana.subsegana;

import static de.aldenor.iav.subsegana.subsegana.Pruefumgebung.objekt;

import de.aldenor.iav.fuzzylib.fuzzylib.modell.umfelddaten.OdUfdsHelligkeitFuzzy;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.umfelddaten.OdUfdsWindRichtungFuzzy;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.verkehr.OdVerkehrsZustand;
import de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.onlinedaten.OdUfdsHelligkeit;
import de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.onlinedaten.OdUfdsWindRichtung;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Die Prüffall-Klassen mit den Daten der Datenbank prueffall7, gegen das laufende SubSegAna.
 *
 */
public class TestfallTest
{
	@BeforeClass
	public static void starte()
	{
		Pruefumgebung.starte();
	}

	/**
	 * The 30000 ms limit covers both fuzzification cases below together, since both run inside
	 * this one method.
	 */
	@Test(timeout = 30000)
	public void fuzzyfizierung() throws Exception
	{
		Testfall<OdUfdsHelligkeit.Daten> helligkeit = new TestfallFuzzyfizierung<OdUfdsHelligkeit.Daten>(objekt("ufds.hk.3"), "Helligkeit",
				OdUfdsHelligkeit.class, OdUfdsHelligkeit.Aspekte.MessWertErsetzung.getAspekt(), OdUfdsHelligkeitFuzzy.class);
		helligkeit.ausfuehren();
		helligkeit.auswerten();

		// Runs only after the brightness case has finished without throwing, because any exception
		// above ends the method before this case starts.
		Testfall<OdUfdsWindRichtung.Daten> windRichtung = new TestfallFuzzyfizierung<OdUfdsWindRichtung.Daten>(objekt("ufds.wr.3"), "WindRichtung",
				OdUfdsWindRichtung.class, OdUfdsWindRichtung.Aspekte.MessWertErsetzung.getAspekt(), OdUfdsWindRichtungFuzzy.class);
		windRichtung.ausfuehren();
		windRichtung.auswerten();
	}

	@Test(timeout = 30000)
	public void regelnFahrBahnZustand() throws Exception
	{
		TestfallRegelnFahrBahnZustand testfall = new TestfallRegelnFahrBahnZustand(objekt("ufdms.3"), objekt("ufds.ni.3"));
		testfall.ausfuehren();
		testfall.auswerten();
	}

	@Test(timeout = 30000)
	public void regelnSichtVerhaeltnisse() throws Exception
	{
		TestfallRegelnSichtVerhaeltnisse testfall = new TestfallRegelnSichtVerhaeltnisse(objekt("ufdms.3"), objekt("ufds.ni.3"), objekt("ufds.hk.3"),
				objekt("ufds.sw.3"));
		testfall.ausfuehren();
		testfall.auswerten();
	}

	@Test(timeout = 30000)
	public void regelnVerkehrsmodell() throws Exception
	{
		TestfallRegelnVerkehrsmodell testfall = new TestfallRegelnVerkehrsmodell(objekt("mq.3.1"), "VerkehrsZustand", OdVerkehrsZustand.class);
		testfall.ausfuehren();
		testfall.auswerten();
	}
}
