package de.aldenor.iav.fuzzylib.fuzzylib.modell;

import de.aldenor.iav.fuzzylib.fuzzylib.FuzzyVariable;
import de.aldenor.sys.funclib.bitctrl.modell.Datum;

/**
 * Ein Fuzzy-Wert ist das Datum eines {@link OdFuzzyWert}: eine {@link FuzzyVariable} mit Zeitstempel.
 */
public class FuzzyWert extends Datum {

    /** Die Fuzzy-Variable oder {@code null}, wenn es zu dem Zeitpunkt keinen Messwert gab. */
    private FuzzyVariable fuzzyWert;

    /**
     * @return Die Fuzzy-Variable oder {@code null}.
     */
    public FuzzyVariable getFuzzyWert() {
        return fuzzyWert;
    }

    /**
     * @param fuzzyWert Die Fuzzy-Variable oder {@code null}.
     */
    public void setFuzzyWert(final FuzzyVariable fuzzyWert) {
        // Mutable: a fresh datum from erzeugeDatum has no variable and is invalid until this is
        // set.
        this.fuzzyWert = fuzzyWert;
    }

    /**
     * @return {@code true}, wenn der Wert eine Fuzzy-Variable hat.
     */
    @Override
    public boolean isValid() {
        return fuzzyWert != null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Without a variable this prints "null@" followed by the timestamp.
        return fuzzyWert + "@" + getZeitstempel();
    }
}
