package de.aldenor.iav.subsegana.subsegana;

import de.aldenor.dav.daf.main.Data;
import de.aldenor.dav.daf.main.DataDescription;
import de.aldenor.dav.daf.main.ResultData;
import de.aldenor.dav.daf.main.config.Aspect;
import de.aldenor.dav.daf.main.config.DataModel;
import de.aldenor.iav.fuzzylib.fuzzylib.FuzzyVariable;
import de.aldenor.iav.fuzzylib.fuzzylib.Maximum;
import de.aldenor.iav.fuzzylib.fuzzylib.Minimum;
import de.aldenor.iav.fuzzylib.fuzzylib.Regel;
import de.aldenor.iav.fuzzylib.fuzzylib.Regelbasis;
import de.aldenor.iav.fuzzylib.fuzzylib.Sicherheitsgrad;
import de.aldenor.iav.fuzzylib.fuzzylib.TermVariable;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.FuzzyWert;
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
import de.aldenor.sys.funclib.bitctrl.daf.BetriebsmeldungDaten;
import de.aldenor.sys.funclib.bitctrl.daf.LogTools;
import de.aldenor.sys.funclib.bitctrl.modell.AnmeldeException;
import de.aldenor.sys.funclib.bitctrl.modell.DatensendeException;
import de.aldenor.sys.funclib.bitctrl.modell.ObjektFactory;
import de.aldenor.sys.funclib.bitctrl.modell.ParameterDatensatz;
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

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Wertet die Regelbasis eines Objekts bei jedem neuen Fuzzy-Wert aus und sendet die daraus geschlossenen Fuzzy-Werte.
 * Die Regelbasis eines Messquerschnitts oder Straßenteilsegments liest dessen eigene Fuzzy-Werte, die einer
 * Umfelddatenmessstelle ihre Glätte und die Fuzzy-Werte ihrer Sensoren.
 *
 */
public class Inferenz
{
	/** Debug-Logger */
	private final Debug log = Debug.getLogger();

	/** Datenbeschreibung, unter der die Regelbasis eines Objekts gesetzt wird */
	private final DataDescription regelbasis;

	/** Je Objekt und Variable die Fuzzy-Werte der letzten Zyklen, der jüngste zuerst */
	private final Map<SystemObjekt, Map<String, LinkedList<FuzzyWert>>> zyklen = new HashMap<SystemObjekt, Map<String, LinkedList<FuzzyWert>>>();

	/**
	 * Meldet sich als Empfänger der Fuzzy-Werte und als Sender der geschlossenen Fuzzy-Werte an.
	 *
	 * @param objekte
	 *            Menge aller Objekte, deren Regelbasis ausgewertet wird.
	 */
	Inferenz(final Collection<SystemObjekt> objekte)
	{
		LogTools.log(log, SubSegAnaMsg.InfoStarteInferenz);

		DataModel modell = ObjektFactory.getInstanz().getVerbindung().getDataModel();
		// Built once here; the rule base itself is read again on every value in neuerFuzzyWert.
		regelbasis = new DataDescription(modell.getAttributeGroup("atg.fuzzyRegelbasis"), modell.getAspect("asp.parameterVorgabe"));

		// Only objects of the three handled types are counted; all others are skipped without a
		// message.
		int anzahl = 0;
		for(SystemObjekt so : objekte)
			if(so instanceof MessQuerschnittAllgemein || so instanceof StrassenTeilSegment)
			{
				anzahl++;
				// Source and rule-base object are the same here: each object reads its own inputs.
				anmeldenEmpfaenger(so, so, OdAnteilLkw.class);
				anmeldenEmpfaenger(so, so, OdBemessungsDichte.class);
				anmeldenEmpfaenger(so, so, OdGeschwindkeit.class);
				anmeldenEmpfaenger(so, so, OdVerkehrsStaerkeStunde.class);
				anmeldenEmpfaenger(so, so, OdVerkehrsUnruhe.class);
				anmeldenSender(so, OdVerkehrsZustand.class);
				anmeldenSender(so, OdVerkehrsZustandUnruhe.class);
			}
			else if(so instanceof UmfeldDatenMessStelle)
			{
				anzahl++;
				// Glätte comes from the station itself. Sensor values below are received with the
				// station as rule-base object, so all land in one context; sensors of other types
				// are not registered.
				anmeldenEmpfaenger(so, so, OdUfdmsGlaetteFuzzy.class);
				// Die Werte der Sensoren gehören zur Regelbasis der Messstelle
				for(SystemObjekt sensor : ((UmfeldDatenMessStelle)so).getSensoren())
					if(sensor instanceof UfdsHelligkeit)
						anmeldenEmpfaenger(sensor, so, OdUfdsHelligkeitFuzzy.class);
					else if(sensor instanceof UfdsNiederschlagsIntensitaet)
						anmeldenEmpfaenger(sensor, so, OdUfdsNiederschlagsIntensitaetFuzzy.class);
					else if(sensor instanceof UfdsWindGeschwindigkeitMittelWert)
						anmeldenEmpfaenger(sensor, so, OdUfdsWindGeschwindigkeitMittelWertFuzzy.class);
					else if(sensor instanceof UfdsSichtWeite)
						anmeldenEmpfaenger(sensor, so, OdUfdsSichtWeiteFuzzy.class);
					else if(sensor instanceof UfdsWindRichtung)
						anmeldenEmpfaenger(sensor, so, OdUfdsWindRichtungFuzzy.class);
				anmeldenSender(so, OdUfdmsFahrBahnZustandFuzzy.class);
				anmeldenSender(so, OdUfdmsSichtVerhaeltnisseFuzzy.class);
			}

		LogTools.log(log, SubSegAnaMsg.ConfigInferenzBereit, anzahl);
	}

	/**
	 * Speichert einen Fuzzy-Wert als jüngsten Zyklus seiner Variable und wertet die Regelbasis des Objekts aus. Ein Wert
	 * mit dem Zeitstempel des jüngsten Zyklus ersetzt diesen, jeder andere beginnt den nächsten Zyklus. Ein Wert ohne
	 * Fuzzy-Variable (der Messwert fehlte) wird nicht gespeichert.
	 */
	private void neuerFuzzyWert(final SystemObjekt so, final FuzzyWert wert)
	{
		// A missing measurement neither replaces nor shifts the stored cycles.
		if(!wert.isValid())
			return;

		// Die Regelbasis wird jedes Mal gelesen, so gilt eine neu gesetzte ab sofort
		ResultData daten = ObjektFactory.getInstanz().getVerbindung().getData(so.getSystemObject(), regelbasis);
		List<Regel> regeln = new ArrayList<Regel>();
		// Without a rule base the history is kept to one value, the newest.
		int groessterZyklus = daten == null ? 0 : leseRegeln(daten.data(), regeln);

		Map<String, LinkedList<FuzzyWert>> variablen = zyklen.computeIfAbsent(so, k -> new HashMap<String, LinkedList<FuzzyWert>>());
		// History is keyed by the FuzzyVariable's name, not by dataset, so two inputs with one
		// name share it.
		LinkedList<FuzzyWert> werte = variablen.computeIfAbsent(wert.getFuzzyWert().getName(), k -> new LinkedList<FuzzyWert>());
		// Equal timestamps mean the same cycle; checking before addFirst keeps a resend from
		// counting as a new cycle.
		if(!werte.isEmpty() && werte.getFirst().getZeitstempel() == wert.getZeitstempel())
			werte.removeFirst();
		werte.addFirst(wert);
		// Keeps cycles 0 to groessterZyklus: with a premise on cycle 2, three values stay. If the
		// rule base shrinks, dropped cycles are lost and refill only with new values.
		while(werte.size() > groessterZyklus + 1)
			werte.removeLast();

		// The value is stored before this return, so history keeps building while no rule base is
		// set.
		if(daten == null)
		{
			LogTools.log(log, new BetriebsmeldungDaten(so.getSystemObject()), SubSegAnaMsg.FinerKeineRegelbasis, so);
			return;
		}

		// Die Variable im Zyklus n steht im Kontext unter "Name@n"
		Map<String, FuzzyVariable> kontext = new HashMap<String, FuzzyVariable>();
		// "temp@0" is the newest value and "temp@2" the one two cycles back; it exists only once
		// three cycles are stored.
		for(Map.Entry<String, LinkedList<FuzzyWert>> variable : variablen.entrySet())
			for(int zyklus = 0; zyklus < variable.getValue().size(); zyklus++)
				kontext.put(variable.getKey() + "@" + zyklus, variable.getValue().get(zyklus).getFuzzyWert());

		// Eine Variable, für die eine Eingangsgröße fehlt, hat NULL-Terme und wird nicht gesendet
		for(FuzzyVariable fv : new Regelbasis(regeln).interpretiere(kontext))
			if(fv.isValid())
				sende(so, fv, wert.getZeitstempel());
	}

	/**
	 * Liest die Regeln aus den Daten einer Regelbasis: die Prämisse einer Regel ist das Minimum über ihre Prämissen, eine
	 * Prämisse das Maximum über ihre Terme.
	 *
	 * @return der größte Zyklus, den eine Prämisse liest.
	 */
	private static int leseRegeln(final Data daten, final List<Regel> regeln)
	{
		// Starting at 0 means that without rules or premises only the newest cycle is kept.
		int groessterZyklus = 0;
		Data.Array feld = daten.getArray("Regeln");
		for(int i = 0; i < feld.getLength(); i++)
		{
			Data regel = feld.getItem(i);
			Data.Array praemissen = regel.getArray("Prämisse");
			List<Maximum> minimum = new ArrayList<Maximum>();
			for(int j = 0; j < praemissen.getLength(); j++)
			{
				Data praemisse = praemissen.getItem(j);
				// Zyklus is read unscaled; it becomes part of the variable name and the history
				// length.
				int zyklus = praemisse.getItem("Zyklus").asUnscaledValue().intValue();
				groessterZyklus = Math.max(groessterZyklus, zyklus);
				String variable = praemisse.getTextValue("Variable").getText() + "@" + zyklus;
				Data.Array terme = praemisse.getArray("Term");
				List<TermVariable> maximum = new ArrayList<TermVariable>();
				for(int k = 0; k < terme.getLength(); k++)
					maximum.add(new TermVariable(variable, terme.getItem(k).asTextValue().getText()));
				// Example: premises (temp@0: hoch or sehr hoch) and (druck@1: niedrig) give
				// min(max(hoch, sehr hoch), max(niedrig)).
				minimum.add(new Maximum(maximum));
			}
			Data konklusion = regel.getItem("Konklusion");
			// The conclusion names no cycle; its variable is matched by plain name in sende.
			regeln.add(Regel.wenn(new Minimum(minimum))
					.dann(new TermVariable(konklusion.getTextValue("Variable").getText(), konklusion.getTextValue("Term").getText()))
					.mitSicherheitsgrad(Sicherheitsgrad.von(regel.getScaledValue("Sicherheitsgrad").doubleValue())).erzeuge());
		}
		return groessterZyklus;
	}

	/**
	 * Sendet eine geschlossene Variable auf dem Datensatz, den der Fuzzy-Parameter ihres Namens am Objekt nennt.
	 */
	private void sende(final SystemObjekt so, final FuzzyVariable fv, final long zeitstempel)
	{
		// The first PdFuzzySets whose name equals the variable wins; the return skips any further
		// matches.
		for(ParameterDatensatz<?> pd : so.getParameterDatensatz())
			if(pd instanceof PdFuzzySets && fv.getName().equals(((PdFuzzySets)pd).getName()))
			{
				OdFuzzyWert od = so.getOnlineDatensatz(((PdFuzzySets)pd).getFuzzyWert());
				FuzzyWert wert = od.erzeugeDatum();
				wert.setZeitstempel(zeitstempel);
				wert.setFuzzyWert(fv);
				try
				{
					LogTools.log(log, new BetriebsmeldungDaten(so.getSystemObject()), SubSegAnaMsg.FineSendeFuzzyWert, so, od.getAttributGruppe(), wert);
					od.sendeDaten(OdFuzzyWert.Aspekte.Fuzzy.getAspekt(), wert);
				}
				catch(DatensendeException ex)
				{
					// A failed send is logged and not rethrown, so the other concluded variables
					// are still sent.
					LogTools.log(log, new BetriebsmeldungDaten(so.getSystemObject()), SubSegAnaMsg.ErrorBeimSendenFuzzyWert, so, od.getAttributGruppe(),
							wert, ex);
				}
				return;
			}
		// Reached only when no parameter dataset names the variable; nothing is sent.
		LogTools.log(log, new BetriebsmeldungDaten(so.getSystemObject()), SubSegAnaMsg.FinerIgnoriereUnbekanntenMesswert, so, fv.getName());
	}

	/**
	 * Meldet sich für die Fuzzy-Werte eines Datensatzes der Quelle an, die zur Regelbasis des Objekts gehören.
	 */
	private void anmeldenEmpfaenger(final SystemObjekt quelle, final SystemObjekt so, final Class<? extends OdFuzzyWert> datensatz)
	{
		OdFuzzyWert od = quelle.getOnlineDatensatz(datensatz);
		Aspect asp = OdFuzzyWert.Aspekte.Fuzzy.getAspekt();

		LogTools.log(log, new BetriebsmeldungDaten(quelle.getSystemObject()), SubSegAnaMsg.FinerAnmeldenEmpfaengerMesswert, quelle, od.getAttributGruppe(), asp);
		// The listener reports to so, not to quelle, which puts sensor values under the station.
		od.addUpdateListener(asp, event -> neuerFuzzyWert(so, (FuzzyWert)event.getDatum()));
	}

	/**
	 * Meldet das Objekt als Quelle und Sender eines geschlossenen Fuzzy-Werts an.
	 */
	private void anmeldenSender(final SystemObjekt so, final Class<? extends OdFuzzyWert> datensatz)
	{
		OdFuzzyWert od = so.getOnlineDatensatz(datensatz);
		od.setQuelle(OdFuzzyWert.Aspekte.Fuzzy.getAspekt(), true);

		LogTools.log(log, new BetriebsmeldungDaten(so.getSystemObject()), SubSegAnaMsg.FinerAnmeldenQuelleFuzzyWert, so, od.getAttributGruppe());

		try
		{
			od.anmeldenSender(OdFuzzyWert.Aspekte.Fuzzy.getAspekt());
		}
		catch(AnmeldeException ex)
		{
			// A registration failure is only logged; the constructor goes on with the other
			// datasets and objects.
			LogTools.log(log, new BetriebsmeldungDaten(so.getSystemObject()), SubSegAnaMsg.ErrorBeimAnmeldenQuelleFuzzyWert, so, od.getAttributGruppe(),
					ex);
		}
	}
}
