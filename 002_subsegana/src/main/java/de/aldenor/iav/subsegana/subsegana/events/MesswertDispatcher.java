package de.aldenor.iav.subsegana.subsegana.events;

import de.aldenor.sys.funclib.bitctrl.modell.MesswertDatum;
import de.aldenor.sys.funclib.bitctrl.modell.OnlineDatensatz;
import de.aldenor.sys.funclib.bitctrl.modell.SystemObjekt;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Verteilt neue Messwerte an die angemeldeten {@link MesswertListener}.
 *
 */
public class MesswertDispatcher
{
	/** Angemeldete Listener in der Reihenfolge ihrer Anmeldung */
	private final List<MesswertListener> listener = new CopyOnWriteArrayList<MesswertListener>();

	/**
	 * Meldet einen Listener an.
	 *
	 * @param l
	 *            der Listener.
	 */
	public void addMesswertListener(final MesswertListener l)
	{
		// Duplicates are not filtered, so a listener added twice gets every event twice. A
		// listener added during dispatch is not called by the loop already running, because that
		// loop iterates over a snapshot.
		listener.add(l);
	}

	/**
	 * Informiert alle angemeldeten Listener über einen neuen Messwert.
	 *
	 * @param objekt
	 *            Objekt, zu dem der Messwert gehört.
	 * @param datensatz
	 *            Datensatz, auf dem der Messwert empfangen wurde.
	 * @param datum
	 *            der Messwert.
	 */
	protected void fireNeuerMesswert(final SystemObjekt objekt, final OnlineDatensatz<? extends MesswertDatum> datensatz, final MesswertDatum datum)
	{
		// One event instance is shared by all listeners. An exception from a listener ends the
		// loop, and later listeners miss the value.
		MesswertEvent event = new MesswertEvent(objekt, datensatz, datum);
		for(MesswertListener l : listener)
			l.messwertAktualisiert(event);
	}
}
