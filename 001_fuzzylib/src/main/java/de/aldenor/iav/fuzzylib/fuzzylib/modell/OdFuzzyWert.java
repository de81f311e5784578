package de.aldenor.iav.fuzzylib.fuzzylib.modell;

import de.aldenor.sys.funclib.bitctrl.modell.OnlineDatensatz;
import de.aldenor.sys.funclib.bitctrl.modell.SystemObjekt;

/**
 * Online-Datensatz, auf dem ein Objekt den Fuzzy-Wert einer Größe sendet. Je Größe gibt es eine eigene Klasse.
 */
public abstract class OdFuzzyWert extends OnlineDatensatz<FuzzyWert> {

    /**
     * Die Aspekte der Fuzzy-Werte.
     */
    public enum Aspekte implements OnlineDatensatz.Aspekt {
        /** Der fuzzyfizierte oder durch Regeln bestimmte Wert. */
        Fuzzy
    }

    /**
     * @param objekt Das Objekt.
     */
    protected OdFuzzyWert(final SystemObjekt objekt) {
        // All subclasses share the single aspect Fuzzy; they differ only by class, which
        // getOnlineDatensatz and PdFuzzySets use to pick the dataset.
        super(objekt, Aspekte.values());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FuzzyWert erzeugeDatum() {
        return new FuzzyWert();
    }
}
