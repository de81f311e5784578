/*
 * Writes the standard fuzzy parameters and the rule bases for every object the ObjektFactory
 * supplies. Each object is sorted by type in one if/else chain. Traffic objects and environmental
 * stations get several parameter sets plus a knowledge base, which is sent on the data distributor
 * connection. Each kind of environmental sensor gets exactly one parameter set. Objects of any
 * other type are skipped. Each parameter set is written by setzeParameter, which names it after
 * its linguistic variable and ties it to a fuzzy-value dataset class.
 */
package de.aldenor.iav.subsegana.subsegana.param;

import de.aldenor.dav.daf.main.ClientDavInterface;
import de.aldenor.iav.fuzzylib.fuzzylib.LinguistischeVariable;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.FuzzySets;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.OdFuzzyWert;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.PdFuzzySets;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.umfelddaten.OdUfdmsFahrBahnZustandFuzzy;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.umfelddaten.OdUfdmsGlaetteFuzzy;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.umfelddaten.OdUfdmsSichtVerhaeltnisseFuzzy;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.umfelddaten.OdUfdsHelligkeitFuzzy;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.umfelddaten.OdUfdsNiederschlagsIntensitaetFuzzy;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.umfelddaten.OdUfdsSichtWeiteFuzzy;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.umfelddaten.OdUfdsWindGeschwindigkeitMittelWertFuzzy;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.umfelddaten.OdUfdsWindRichtungFuzzy;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.verkehr.OdAnteilLkw;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.verkehr.OdBemessungsDichte;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.verkehr.OdGeschwindkeit;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.verkehr.OdVerkehrsStaerkeStunde;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.verkehr.OdVerkehrsUnruhe;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.verkehr.OdVerkehrsZustand;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.verkehr.OdVerkehrsZustandUnruhe;
import de.aldenor.iav.subsegana.subsegana.SubSegAnaMsg;
import de.aldenor.sys.funclib.bitctrl.daf.LogTools;
import de.aldenor.sys.funclib.bitctrl.modell.ObjektFactory;
import de.aldenor.sys.funclib.bitctrl.modell.SystemObjekt;
import de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.objekte.UfdsHelligkeit;
import de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.objekte.UfdsNiederschlagsIntensitaet;
import de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.objekte.UfdsSichtWeite;
import de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.objekte.UfdsWindGeschwindigkeitMittelWert;
import de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.objekte.UfdsWindRichtung;
import de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.objekte.UmfeldDatenMessStelle;
import de.aldenor.sys.funclib.bitctrl.modell.verkehr.objekte.MessQuerschnittAllgemein;
import de.aldenor.sys.funclib.bitctrl.modell.verkehr.objekte.StrassenTeilSegment;
import de.aldenor.sys.funclib.debug.Debug;

/**
 * Setzt an allen Objekten der Konfiguration die Standard-Fuzzy-Parameter der {@link FuzzyParameterFactory} (Szenario 1)
 * und die Regelbasen.
 *
 */
public final class StandardParameterSetzerFuzzy
{
	/** Debug-Logger */
	private static final Debug log = Debug.getLogger();

	/**
	 * Only static members, so no instance is ever needed.
	 */
	private StandardParameterSetzerFuzzy()
	{
	}

	/**
	 * @return die Verbindung zum Datenverteiler.
	 */
	public static ClientDavInterface getDav()
	{
		// Looked up through the ObjektFactory singleton on every call, so it always belongs to the
		// same factory instance that supplies the objects in main.
		return ObjektFactory.getInstanz().getVerbindung();
	}

	/**
	 * Setzt je Objekt einen Fuzzy-Parameter für jeden Wert, den es liefert, und die Regelbasis.
	 *
	 * @param args
	 *            nicht benutzt.
	 */
	public static void main(final String[] args)
	{
		// The factory is fetched once and reused for every object in the loop.
		FuzzyParameterFactory factory = FuzzyParameterFactory.getInstanz();

		// Only the first matching branch applies to an object. A MessQuerschnittAllgemein and a
		// StrassenTeilSegment are handled identically, and an object of no listed type gets
		// nothing.
		for(SystemObjekt so : ObjektFactory.getInstanz().getObjekte())
			if(so instanceof MessQuerschnittAllgemein || so instanceof StrassenTeilSegment)
			{
				// Seven parameter sets per traffic object. Density, speed and hourly volume use
				// the Szenario1 variables; the other four use the factory's single variant.
				setzeParameter(so, factory.getLvALkw(), OdAnteilLkw.class);
				setzeParameter(so, factory.getLvKBSzenario1(), OdBemessungsDichte.class);
				setzeParameter(so, factory.getLvVKfzSzenario1(), OdGeschwindkeit.class);
				setzeParameter(so, factory.getLvQKfzSzenario1(), OdVerkehrsStaerkeStunde.class);
				setzeParameter(so, factory.getLvSKfz(), OdVerkehrsUnruhe.class);
				setzeParameter(so, factory.getLvVerkehrsZustand(), OdVerkehrsZustand.class);
				setzeParameter(so, factory.getLvVerkehrsZustandUnruhe(), OdVerkehrsZustandUnruhe.class);
				// Logged before sending, so the entry appears even if sendData fails.
				LogTools.log(log, SubSegAnaMsg.ConfigSetzeRegelbasis, so);
				// The knowledge base is not a PdFuzzySets. It is built from the underlying system
				// object and sent directly on the connection.
				getDav().sendData(FuzzyParameterFactory.erzeugeWissensbasisVerkehrsmodell(so.getSystemObject()));
			}
			else if(so instanceof UfdsHelligkeit)
				setzeParameter(so, factory.getLvHelligkeit(), OdUfdsHelligkeitFuzzy.class);
			else if(so instanceof UfdsNiederschlagsIntensitaet)
				setzeParameter(so, factory.getLvNiederschlagsIntensitaet(), OdUfdsNiederschlagsIntensitaetFuzzy.class);
			else if(so instanceof UfdsWindGeschwindigkeitMittelWert)
				setzeParameter(so, factory.getLvWindGeschwindigkeitMittelWert(), OdUfdsWindGeschwindigkeitMittelWertFuzzy.class);
			else if(so instanceof UfdsSichtWeite)
				setzeParameter(so, factory.getLvSichtWeite(), OdUfdsSichtWeiteFuzzy.class);
			else if(so instanceof UfdsWindRichtung)
				setzeParameter(so, factory.getLvWindRichtung(), OdUfdsWindRichtungFuzzy.class);
			else if(so instanceof UmfeldDatenMessStelle)
			{
				// A station gets three parameter sets, one for each derived quantity it publishes,
				// followed by its own rule base.
				setzeParameter(so, factory.getLvGlaette(), OdUfdmsGlaetteFuzzy.class);
				setzeParameter(so, factory.getLvFahrBahnZustand(), OdUfdmsFahrBahnZustandFuzzy.class);
				setzeParameter(so, factory.getLvSichtVerhaeltnisse(), OdUfdmsSichtVerhaeltnisseFuzzy.class);
				LogTools.log(log, SubSegAnaMsg.ConfigSetzeRegelbasis, so);
				// Uses the environmental-data knowledge base instead of the traffic model one used
				// above.
				getDav().sendData(FuzzyParameterFactory.erzeugeWissensbasisUmfelddatenModell(so.getSystemObject()));
			}
	}

	/**
	 * Setzt am Objekt einen Fuzzy-Parameter mit dem Namen der linguistischen Variable.
	 */
	private static void setzeParameter(final SystemObjekt so, final LinguistischeVariable lv, final Class<? extends OdFuzzyWert> fuzzyWert)
	{
		// The three arguments fill the placeholders {0}, {1} and {2} of ConfigSetzeFuzzyParameter:
		// object, variable name and the simple name of the fuzzy dataset class.
		LogTools.log(log, SubSegAnaMsg.ConfigSetzeFuzzyParameter, so, lv.getName(), fuzzyWert.getSimpleName());
		// The parameter dataset is identified by object, variable name and fuzzy-value class. Its
		// datum carries the whole linguistic variable wrapped in FuzzySets.
		new PdFuzzySets(so, lv.getName(), fuzzyWert).setDatum(new FuzzySets(lv));
	}
}
