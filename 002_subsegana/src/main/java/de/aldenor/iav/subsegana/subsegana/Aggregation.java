package de.aldenor.iav.subsegana.subsegana;

import de.aldenor.iav.subsegana.subsegana.events.MesswertDispatcher;
import de.aldenor.iav.subsegana.subsegana.events.MesswertEvent;
import de.aldenor.iav.subsegana.subsegana.events.MesswertListener;
import de.aldenor.sys.funclib.bitctrl.daf.BetriebsmeldungDaten;
import de.aldenor.sys.funclib.bitctrl.daf.LogTools;
import de.aldenor.sys.funclib.bitctrl.modell.MesswertDatum;
import de.aldenor.sys.funclib.bitctrl.modell.SystemObjekt;
import de.aldenor.sys.funclib.bitctrl.modell.verkehr.objekte.MessQuerschnittAllgemein;
import de.aldenor.sys.funclib.bitctrl.modell.verkehr.objekte.StrassenTeilSegment;
import de.aldenor.sys.funclib.bitctrl.modell.verkehr.onlinedaten.OdVerkehrsDatenKurzZeitMq;
import de.aldenor.sys.funclib.debug.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Aggregiert die Daten von allen zum Teilsegment gehörigen Messquerschnitten und verteilt
 * das Ergebnis als Messwert des Teilsegments an die angemeldeten Listener.
 *
 */
public class Aggregation extends MesswertDispatcher implements MesswertListener
{
	/** Debug-Logger */
	private final Debug log = Debug.getLogger();

	/** Alle Messquerschnitte zu denen überhaupt etwas zu melden ist (zur schnellen Suche nach Match) */
	private final Set<MessQuerschnittAllgemein> messQuerschnitte;

	/**
	 * Aggregation-Objekt erzeugen.
	 *
	 * @param systemobjekte
	 *            alle relevanten System-Objekte.
	 */
	Aggregation(final Collection<SystemObjekt> systemobjekte)
	{
		LogTools.log(log, SubSegAnaMsg.InfoStarteAggregation);

		// Alle unterschiedlichen STS aus den übergebenen Objekten sammeln
		List<StrassenTeilSegment> listeSTS = new ArrayList<StrassenTeilSegment>();
		for(SystemObjekt fo : systemobjekte)
			if(fo instanceof StrassenTeilSegment)
				listeSTS.add((StrassenTeilSegment)fo);
		// The set drops STS passed more than once, so the logged count is the number of distinct
		// STS.
		Set<StrassenTeilSegment> strassenTeilSegmente = new HashSet<StrassenTeilSegment>(listeSTS);

		messQuerschnitte = new HashSet<MessQuerschnittAllgemein>();
		for(StrassenTeilSegment sts : strassenTeilSegmente)
			for(MessQuerschnittAllgemein mq : sts.getMessQuerschnitte())
				messQuerschnitte.add(mq);

		LogTools.log(log, SubSegAnaMsg.ConfigAggregationBereit, strassenTeilSegmente.size());
	}

	@Override
	public void messwertAktualisiert(MesswertEvent event)
	{
		// Wir hören nur Messquerschnitten zu
		if(!(event.getObjekt() instanceof MessQuerschnittAllgemein))
			return;
		MessQuerschnittAllgemein mqEvent = (MessQuerschnittAllgemein)event.getObjekt();

		// Only MQs of one of the given STS trigger an aggregation. Events of other MQs are dropped
		// here.
		if(messQuerschnitte.contains(mqEvent))
		{
			// Wenn zu diesem MQ etwas passiert ist muß das STS aktualisiert werden
			StrassenTeilSegment sts = mqEvent.getStrassenTeilSegment();

			// Alle MQ am STS
			List<MessQuerschnittAllgemein> mengeMQs = sts.getMessQuerschnitte();

			// Summe und Anzahl je Messwert für die Mittelwertbildung
			Map<String, Float> werte = new HashMap<String, Float>();
			Map<String, Float> anzahl = new HashMap<String, Float>();

			// Alle Werte der MQ einsammeln
			for(MessQuerschnittAllgemein mq : mengeMQs)
			{
				// Every MQ of the STS is averaged, not only the one that sent the event. Each MQ's
				// last Analyse datum is used, and an MQ without one is skipped.
				MesswertDatum datum = mq.getOnlineDatensatz(OdVerkehrsDatenKurzZeitMq.class)
						.getDatum(OdVerkehrsDatenKurzZeitMq.Aspekte.Analyse.getAspekt());
				if(datum == null)
					continue;
				for(String messwert : datum.getWerte())
				{
					// Wert lesen und speichern
					Number wert = datum.getWert(messwert);
					// A name is entered as soon as any MQ reports it, even with a null value, so
					// it is always written to the new datum.
					if(!werte.containsKey(messwert))
					{
						werte.put(messwert, 0.f);
						anzahl.put(messwert, 0.f);
					}
					// Null values add nothing to the sum or the count. For example, speeds 80, 91
					// and null give 171 / 2 = 85.5.
					if(wert != null)
					{
						werte.put(messwert, werte.get(messwert) + wert.floatValue());
						anzahl.put(messwert, anzahl.get(messwert) + 1);
					}
				}
			}

			// Neues Datum erzeugen
			OdVerkehrsDatenKurzZeitMq datensatz = (OdVerkehrsDatenKurzZeitMq)event.getDatensatz();
			OdVerkehrsDatenKurzZeitMq.Daten daten = datensatz.erzeugeDatum();

			for(String messwert : werte.keySet())
			{
				Integer wert;
				// A count of 0 means every MQ reported the value as null, and the STS then gets
				// null. Otherwise the mean is rounded half up, so 85.5 becomes 86.
				if(anzahl.get(messwert) > 0)
					wert = Math.round(werte.get(messwert) / anzahl.get(messwert));
				else
					wert = null;
				daten.setWert(messwert, wert);
			}

			// Zeitstempel setzen
			daten.setZeitstempel(event.getDatum().getZeitstempel());

			fireNeuerMesswert(sts, datensatz, daten);

			LogTools.log(log, new BetriebsmeldungDaten(sts.getSystemObject()), SubSegAnaMsg.FineNeuerAggregierterWert, sts, daten);
		}
	}
}
