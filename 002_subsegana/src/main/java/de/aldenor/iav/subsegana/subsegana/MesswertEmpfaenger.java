/*
 * Subscribes to the measured-value dataset of each cross-section (analysis aspect), each
 * environment sensor (measured-value substitution aspect) and each environment station (forecast
 * aspect) in the given collection. Each update it receives is passed on to its own listeners via
 * fireNeuerMesswert. After subscribing, the constructor blocks for three seconds and only then
 * sets bereit, so updates arriving earlier are dropped, not buffered. bereit is read and written
 * only under the instance lock, so the update thread sees the change.
 */
package de.aldenor.iav.subsegana.subsegana;

import de.aldenor.dav.daf.main.config.Aspect;
import de.aldenor.iav.subsegana.subsegana.events.MesswertDispatcher;
import de.aldenor.sys.funclib.bitctrl.daf.BetriebsmeldungDaten;
import de.aldenor.sys.funclib.bitctrl.daf.LogTools;
import de.aldenor.sys.funclib.bitctrl.modell.DatensatzUpdateEvent;
import de.aldenor.sys.funclib.bitctrl.modell.DatensatzUpdateListener;
import de.aldenor.sys.funclib.bitctrl.modell.Datum;
import de.aldenor.sys.funclib.bitctrl.modell.MesswertDatum;
import de.aldenor.sys.funclib.bitctrl.modell.ObjektFactory;
import de.aldenor.sys.funclib.bitctrl.modell.OnlineDatensatz;
import de.aldenor.sys.funclib.bitctrl.modell.SystemObjekt;
import de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.objekte.UfdsHelligkeit;
import de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.objekte.UfdsNiederschlagsIntensitaet;
import de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.objekte.UfdsSichtWeite;
import de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.objekte.UfdsWindGeschwindigkeitMittelWert;
import de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.objekte.UfdsWindRichtung;
import de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.objekte.UmfeldDatenMessStelle;
import de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.onlinedaten.OdUfdmsGlaette;
import de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.onlinedaten.OdUfdsHelligkeit;
import de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.onlinedaten.OdUfdsNiederschlagsIntensitaet;
import de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.onlinedaten.OdUfdsSichtWeite;
import de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.onlinedaten.OdUfdsWindGeschwindigkeitMittelWert;
import de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.onlinedaten.OdUfdsWindRichtung;
import de.aldenor.sys.funclib.bitctrl.modell.verkehr.objekte.MessQuerschnittAllgemein;
import de.aldenor.sys.funclib.bitctrl.modell.verkehr.onlinedaten.OdVerkehrsDatenKurzZeitMq;
import de.aldenor.sys.funclib.debug.Debug;

import java.util.Collection;

/**
 * Bekommt eine Menge von Objekten und holt sich die Messwert-Quellen aus den Objekten raus.
 * Meldet sich, für alle Messwerte aller übergebenen Objekte, am Datenverteiler an.
 *
 */
public class MesswertEmpfaenger extends MesswertDispatcher implements DatensatzUpdateListener
{
	/** Debug-Logger */
	private final Debug log = Debug.getLogger();

	/** Wird erst nach der Anmeldung und Wartezeit auf true gesetzt, vorher empfangene Datensätze werden ignoriert */
	private boolean bereit = false;

	/**
	 * Startet die Suche nach Messwert-Quellen von den übergebenen Objekten und meldet sich dort an.
	 *
	 * @param objekte
	 *            Menge aller Objekte, für deren Messwerte man empfangsbereit sein will.
	 */
	MesswertEmpfaenger(final Collection<SystemObjekt> objekte)
	{
		// Counts subscriptions for the final log only. anmeldenEmpfaenger returns 1 in every case
		// that does not throw, so this equals the number of handled objects.
		int anzahl = 0;

		LogTools.log(log, SubSegAnaMsg.InfoStarteMesswertEmpfaenger);

		// Only the first matching branch applies. Road sub-segments have no branch here, so they
		// end in the else case and get no subscription.
		for(SystemObjekt so : objekte)
			if(so instanceof MessQuerschnittAllgemein)
				anzahl += anmeldenEmpfaenger(so, OdVerkehrsDatenKurzZeitMq.class, OdVerkehrsDatenKurzZeitMq.Aspekte.Analyse.getAspekt());
			else if(so instanceof UfdsHelligkeit)
				anzahl += anmeldenEmpfaenger(so, OdUfdsHelligkeit.class, OdUfdsHelligkeit.Aspekte.MessWertErsetzung.getAspekt());
			else if(so instanceof UfdsNiederschlagsIntensitaet)
				anzahl += anmeldenEmpfaenger(so, OdUfdsNiederschlagsIntensitaet.class, OdUfdsNiederschlagsIntensitaet.Aspekte.MessWertErsetzung.getAspekt());
			else if(so instanceof UfdsWindGeschwindigkeitMittelWert)
				anzahl += anmeldenEmpfaenger(so, OdUfdsWindGeschwindigkeitMittelWert.class,
						OdUfdsWindGeschwindigkeitMittelWert.Aspekte.MessWertErsetzung.getAspekt());
			else if(so instanceof UfdsSichtWeite)
				anzahl += anmeldenEmpfaenger(so, OdUfdsSichtWeite.class, OdUfdsSichtWeite.Aspekte.MessWertErsetzung.getAspekt());
			else if(so instanceof UfdsWindRichtung)
				anzahl += anmeldenEmpfaenger(so, OdUfdsWindRichtung.class, OdUfdsWindRichtung.Aspekte.MessWertErsetzung.getAspekt());
			else if(so instanceof UmfeldDatenMessStelle)
				anzahl += anmeldenEmpfaenger(so, OdUfdmsGlaette.class, OdUfdmsGlaette.Aspekte.Prognose.getAspekt());
			else
			{
				LogTools.log(log, new BetriebsmeldungDaten(so.getSystemObject()), SubSegAnaMsg.FinerIgnoriereUnbekanntesSystemObject, so);
			}

		// 3 Sekunden warten, bis die Anmeldungen angekommen sind.
		// Vorher eintreffende Datensätze werden ignoriert, da der Flag "bereit" noch auf
		// false steht. Erst danach wird erlaubt, Datensätze weiter zu leiten.
		ObjektFactory.getInstanz().getVerbindung().sleep(3000);

		// This write under the lock pairs with the synchronized read in datensatzAktualisiert.
		synchronized(this)
		{
			bereit = true;
		}

		LogTools.log(log, SubSegAnaMsg.ConfigMesswertEmpfaengerBereit, anzahl);
	}

	@Override
	public void datensatzAktualisiert(final DatensatzUpdateEvent event)
	{
		synchronized(this)
		{
			// Updates delivered during the three-second wait end here and are lost.
			if(!bereit)
				return;
		}

		// The casts rely on every subscription having gone through anmeldenEmpfaenger, whose
		// parameter type requires a dataset whose datum is a MesswertDatum.
		OnlineDatensatz<? extends MesswertDatum> od = (OnlineDatensatz<? extends MesswertDatum>)event.getDatensatz();
		SystemObjekt so = event.getObjekt();
		Datum datum = event.getDatum();

		LogTools.log(log, new BetriebsmeldungDaten(so.getSystemObject()), SubSegAnaMsg.FineEmpfangeMesswert, so, datum);

		// The event's object is used only for logging. The forwarded object is the dataset's
		// owner.
		fireNeuerMesswert(od.getObjekt(), od, (MesswertDatum)datum);
	}

	/**
	 * Registers this instance as update listener for the given aspect only, so other aspects of
	 * the same dataset never reach datensatzAktualisiert.
	 */
	private int anmeldenEmpfaenger(final SystemObjekt so, final Class<? extends OnlineDatensatz<? extends MesswertDatum>> datensatz, final Aspect asp)
	{
		OnlineDatensatz<?> od = so.getOnlineDatensatz(datensatz);

		LogTools.log(log, new BetriebsmeldungDaten(so.getSystemObject()), SubSegAnaMsg.FinerAnmeldenEmpfaengerMesswert, so, od.getAttributGruppe(), asp);
		od.addUpdateListener(asp, this);
		return 1;
	}
}
