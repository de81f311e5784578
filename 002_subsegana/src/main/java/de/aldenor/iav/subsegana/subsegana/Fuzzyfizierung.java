/*
 * Registers this component as fuzzy-value sender for each measurement cross-section, each road
 * sub-segment with at least one cross-section, and each environment sensor or station in the given
 * collection. As a listener it then turns every incoming measured value into a fuzzy variable,
 * using each fuzzy-set parameter of the object whose name equals the value name, and sends the
 * result with the incoming timestamp. The constructor sets up the sender registrations that
 * messwertAktualisiert later sends through, so it has to run first. Registration and send failures
 * are logged and not thrown.
 */
package de.aldenor.iav.subsegana.subsegana;

import de.aldenor.iav.fuzzylib.fuzzylib.FuzzyVariable;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.FuzzyWert;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.OdFuzzyWert;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.PdFuzzySets;
import de.aldenor.iav.fuzzylib.fuzzylib.modell.umfelddaten.OdUfdmsGlaetteFuzzy;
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
import de.aldenor.iav.subsegana.subsegana.events.MesswertEvent;
import de.aldenor.iav.subsegana.subsegana.events.MesswertListener;
import de.aldenor.sys.funclib.bitctrl.daf.BetriebsmeldungDaten;
import de.aldenor.sys.funclib.bitctrl.daf.LogTools;
import de.aldenor.sys.funclib.bitctrl.modell.AnmeldeException;
import de.aldenor.sys.funclib.bitctrl.modell.DatensendeException;
import de.aldenor.sys.funclib.bitctrl.modell.MesswertDatum;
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

import java.util.Collection;

/**
 * Prüft die Eingangsdaten anhand der Objektmenge und führt die Fuzzyfizierung durch.
 *
 */
public class Fuzzyfizierung implements MesswertListener
{
	/** Debug-Logger */
	private final Debug log = Debug.getLogger();

	/**
	 * Konstruktor
	 *
	 * @param objekte
	 *            Menge aller Objekte, deren Werte fuzzyfiziert werden.
	 */
	Fuzzyfizierung(final Collection<SystemObjekt> objekte)
	{
		LogTools.log(log, SubSegAnaMsg.InfoStarteFuzzyfizierung);

		// Both counters feed only the log at the end; anzahlFuzzyWerte counts successful
		// registrations, because anmeldenSender returns 1 or 0. For example, a cross-section whose
		// five registrations all succeed adds 1 object and 5 values.
		int anzahlObjekte = 0;
		int anzahlFuzzyWerte = 0;

		for(SystemObjekt so : objekte)
		{
			// The first matching instanceof branch wins. Cross-sections and sub-segments register
			// the same five traffic fuzzy datasets, while each environment type registers exactly
			// one.
			if(so instanceof MessQuerschnittAllgemein)
			{
				anzahlObjekte++;
				anzahlFuzzyWerte += anmeldenSender(so, OdAnteilLkw.class);
				anzahlFuzzyWerte += anmeldenSender(so, OdBemessungsDichte.class);
				anzahlFuzzyWerte += anmeldenSender(so, OdGeschwindkeit.class);
				anzahlFuzzyWerte += anmeldenSender(so, OdVerkehrsStaerkeStunde.class);
				anzahlFuzzyWerte += anmeldenSender(so, OdVerkehrsUnruhe.class);
			}
			else if(so instanceof StrassenTeilSegment)
			{
				// Nur wenn tatsächlich MQ vorhanden sind
				StrassenTeilSegment sts = (StrassenTeilSegment)so;
				// A sub-segment without cross-sections is skipped without a log entry and is not
				// counted.
				if(sts.getMessQuerschnitte().isEmpty())
					continue;

				anzahlObjekte++;
				anzahlFuzzyWerte += anmeldenSender(so, OdAnteilLkw.class);
				anzahlFuzzyWerte += anmeldenSender(so, OdBemessungsDichte.class);
				anzahlFuzzyWerte += anmeldenSender(so, OdGeschwindkeit.class);
				anzahlFuzzyWerte += anmeldenSender(so, OdVerkehrsStaerkeStunde.class);
				anzahlFuzzyWerte += anmeldenSender(so, OdVerkehrsUnruhe.class);
			}
			else if(so instanceof UfdsHelligkeit)
			{
				anzahlObjekte++;
				anzahlFuzzyWerte += anmeldenSender(so, OdUfdsHelligkeitFuzzy.class);
			}
			else if(so instanceof UfdsNiederschlagsIntensitaet)
			{
				anzahlObjekte++;
				anzahlFuzzyWerte += anmeldenSender(so, OdUfdsNiederschlagsIntensitaetFuzzy.class);
			}
			else if(so instanceof UfdsWindGeschwindigkeitMittelWert)
			{
				anzahlObjekte++;
				anzahlFuzzyWerte += anmeldenSender(so, OdUfdsWindGeschwindigkeitMittelWertFuzzy.class);
			}
			else if(so instanceof UfdsSichtWeite)
			{
				anzahlObjekte++;
				anzahlFuzzyWerte += anmeldenSender(so, OdUfdsSichtWeiteFuzzy.class);
			}
			else if(so instanceof UfdsWindRichtung)
			{
				anzahlObjekte++;
				anzahlFuzzyWerte += anmeldenSender(so, OdUfdsWindRichtungFuzzy.class);
			}
			else if(so instanceof UmfeldDatenMessStelle)
			{
				anzahlObjekte++;
				anzahlFuzzyWerte += anmeldenSender(so, OdUfdmsGlaetteFuzzy.class);
			}
			else
			{
				// Any other object type gets no sender and is only logged at a fine level.
				LogTools.log(log, new BetriebsmeldungDaten(so.getSystemObject()), SubSegAnaMsg.FinerIgnoriereUnbekanntesSystemObject, so);
			}
		}

		LogTools.log(log, SubSegAnaMsg.ConfigFuzzyfizierungBereit, anzahlObjekte, anzahlFuzzyWerte);
	}

	@Override
	public void messwertAktualisiert(final MesswertEvent event)
	{
		SystemObjekt so = event.getObjekt();
		MesswertDatum datum = event.getDatum();

		// Each value name of the datum is handled on its own; one incoming datum can therefore
		// send several fuzzy values.
		for(String w : datum.getWerte())
		{
			Number messwert = datum.getWert(w);

			// Wir suchen nun die entsprechende Fuzzy-Menge heraus, diese muss zum gleichen
			// Messwert gehören (wird durch Abgleich des Messwertnamens sichergestellt)
			boolean gefunden = false;
			// Every fuzzy-set parameter whose name matches leads to a send. If two parameter
			// datasets carry the same name, the value is fuzzified and sent twice.
			for(ParameterDatensatz<?> pd : so.getParameterDatensatz())
				if(pd instanceof PdFuzzySets)
				{
					PdFuzzySets fs = (PdFuzzySets)pd;
					if(w.equals(fs.getName()))
					{
						if(!fs.getDatum().isValid())
						{
							LogTools.log(log, new BetriebsmeldungDaten(so.getSystemObject()), SubSegAnaMsg.WarningUngueltigerFuzzyParameter, so,
									fs.getAttributGruppe(), event.getDatensatz().getAttributGruppe());
							// Skipping an invalid parameter leaves gefunden unchanged, so if only
							// invalid sets match, the value is also logged as unknown below.
							continue;
						}

						// Fuzzifizierung durchführen
						FuzzyVariable fv = null;
						// A null measured value still produces a datum, carrying a null fuzzy
						// variable. Otherwise intValue drops the fraction, so 12.7 is fuzzified as
						// 12.
						if(messwert != null)
							fv = fs.getDatum().getLinguistischeVariable().fuzzyfiziere(messwert.intValue());

						// Neues Datum zusammensetzen
						OdFuzzyWert fw = so.getOnlineDatensatz(fs.getFuzzyWert());
						// The target dataset is the one named by the parameter's getFuzzyWert, not
						// the dataset of the incoming event.
						FuzzyWert wert = fw.erzeugeDatum();

						// Zeitstempel setzen
						wert.setZeitstempel(datum.getZeitstempel());

						// Wert setzen
						wert.setFuzzyWert(fv);
						// A send failure is only logged, and gefunden is still set to true
						// afterwards, so a failed send is not reported as an unknown value.
						try
						{
							LogTools.log(log, new BetriebsmeldungDaten(so.getSystemObject()), SubSegAnaMsg.FineSendeFuzzyWert, so,
									fw.getAttributGruppe(), wert);
							fw.sendeDaten(OdFuzzyWert.Aspekte.Fuzzy.getAspekt(), wert);
						}
						catch(DatensendeException ex)
						{
							LogTools.log(log, new BetriebsmeldungDaten(so.getSystemObject()), SubSegAnaMsg.ErrorBeimSendenFuzzyWert, so,
									fw.getAttributGruppe(), wert, ex);
						}

						gefunden = true;
					}
				}

			if(!gefunden)
				LogTools.log(log, new BetriebsmeldungDaten(so.getSystemObject()), SubSegAnaMsg.FinerIgnoriereUnbekanntenMesswert, so, w);
		}
	}

	/**
	 * Marks the Fuzzy aspect of the given dataset as source and registers as sender for it. It
	 * returns 1 on success and 0 on AnmeldeException, so the constructor can add up successful
	 * registrations.
	 */
	private int anmeldenSender(final SystemObjekt so, final Class<? extends OdFuzzyWert> datensatz)
	{
		OdFuzzyWert od = so.getOnlineDatensatz(datensatz);
		od.setQuelle(OdFuzzyWert.Aspekte.Fuzzy.getAspekt(), true);

		LogTools.log(log, new BetriebsmeldungDaten(so.getSystemObject()), SubSegAnaMsg.FinerAnmeldenQuelleFuzzyWert, so, od.getAttributGruppe());

		try
		{
			od.anmeldenSender(OdFuzzyWert.Aspekte.Fuzzy.getAspekt());
			return 1;
		}
		catch(AnmeldeException ex)
		{
			LogTools.log(log, new BetriebsmeldungDaten(so.getSystemObject()), SubSegAnaMsg.ErrorBeimAnmeldenQuelleFuzzyWert, so, od.getAttributGruppe(),
					ex);
			return 0;
		}
	}
}
