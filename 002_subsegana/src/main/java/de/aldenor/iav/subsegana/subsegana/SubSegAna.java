package de.aldenor.iav.subsegana.subsegana;

import de.aldenor.sys.funclib.bitctrl.modell.ObjektFactory;
import de.aldenor.sys.funclib.bitctrl.modell.SystemObjekt;

import java.util.Collection;

/**
 * Startet SubSegAna für alle Objekte der Konfiguration: Messwert-Empfänger, Aggregation, Fuzzyfizierung und Inferenz.
 *
 */
public final class SubSegAna
{
	private SubSegAna()
	{
	}

	/**
	 * Erzeugt die Teile der Applikation und verbindet sie: empfangene Messwerte gehen an Aggregation und Fuzzyfizierung,
	 * die aggregierten Werte der Straßenteilsegmente an die Fuzzyfizierung. Die Inferenz empfängt die gesendeten
	 * Fuzzy-Werte selbst.
	 */
	public static void starte()
	{
		Collection<SystemObjekt> objekte = ObjektFactory.getInstanz().getObjekte();

		MesswertEmpfaenger empfaenger = new MesswertEmpfaenger(objekte);
		Aggregation aggregation = new Aggregation(objekte);
		Fuzzyfizierung fuzzyfizierung = new Fuzzyfizierung(objekte);
		// No reference is kept here; per the class comment, the inference receives the sent fuzzy
		// values on its own.
		new Inferenz(objekte);

		// Aggregation is registered before Fuzzyfizierung, and the dispatcher calls listeners in
		// registration order, so each measured value reaches the aggregation first.
		empfaenger.addMesswertListener(aggregation);
		empfaenger.addMesswertListener(fuzzyfizierung);
		aggregation.addMesswertListener(fuzzyfizierung);
	}

	/**
	 * Startet die Applikation; sie läuft wie an einer echten Verbindung, bis sie beendet wird.
	 *
	 * @param args
	 *            nicht benutzt.
	 * @throws InterruptedException
	 *             wenn der Haupt-Thread unterbrochen wird.
	 */
	public static void main(final String[] args) throws InterruptedException
	{
		starte();
		// Joining the current thread returns only on interrupt, which keeps the JVM alive while
		// the receivers work.
		Thread.currentThread().join();
	}
}
