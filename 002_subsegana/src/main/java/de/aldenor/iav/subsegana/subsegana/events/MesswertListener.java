package de.aldenor.iav.subsegana.subsegana.events;

/**
 * Empfänger neuer Messwerte eines {@link MesswertDispatcher}.
 *
 */
public interface MesswertListener
{
	/**
	 * Wird für jeden neuen Messwert aufgerufen.
	 *
	 * @param event
	 *            der Messwert mit Objekt und Datensatz.
	 */
	void messwertAktualisiert(MesswertEvent event);
}
