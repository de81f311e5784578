package de.aldenor.iav.subsegana.subsegana.events;

import de.aldenor.sys.funclib.bitctrl.modell.MesswertDatum;
import de.aldenor.sys.funclib.bitctrl.modell.OnlineDatensatz;
import de.aldenor.sys.funclib.bitctrl.modell.SystemObjekt;

/**
 * Ein neuer Messwert eines Objekts.
 *
 */
public class MesswertEvent
{
	/** Objekt, zu dem der Messwert gehört */
	private final SystemObjekt objekt;

	/** Datensatz, auf dem der Messwert empfangen wurde */
	private final OnlineDatensatz<? extends MesswertDatum> datensatz;

	/** Der Messwert */
	private final MesswertDatum datum;

	/**
	 * Erzeugt das Ereignis.
	 *
	 * @param objekt
	 *            Objekt, zu dem der Messwert gehört.
	 * @param datensatz
	 *            Datensatz, auf dem der Messwert empfangen wurde.
	 * @param datum
	 *            der Messwert.
	 */
	public MesswertEvent(final SystemObjekt objekt, final OnlineDatensatz<? extends MesswertDatum> datensatz, final MesswertDatum datum)
	{
		// The references are stored as passed, so every listener sees the same datum instance.
		this.objekt = objekt;
		this.datensatz = datensatz;
		this.datum = datum;
	}

	/**
	 * @return Objekt, zu dem der Messwert gehört.
	 */
	public SystemObjekt getObjekt()
	{
		return objekt;
	}

	/**
	 * @return Datensatz, auf dem der Messwert empfangen wurde.
	 */
	public OnlineDatensatz<? extends MesswertDatum> getDatensatz()
	{
		// The dataset tells listeners which source on the same object delivered the value.
		return datensatz;
	}

	/**
	 * @return der Messwert.
	 */
	public MesswertDatum getDatum()
	{
		return datum;
	}
}
