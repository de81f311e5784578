package de.aldenor.iav.fuzzylib.fuzzylib.modell;

import de.aldenor.iav.fuzzylib.fuzzylib.LinguistischeVariable;
import de.aldenor.sys.funclib.bitctrl.modell.Datum;

/**
 * Das Datum eines {@link PdFuzzySets}: die linguistische Variable, mit der ein Wert fuzzyfiziert wird.
 */
public class FuzzySets extends Datum {

    private final LinguistischeVariable linguistischeVariable;

    /**
     * @param linguistischeVariable Die linguistische Variable oder {@code null}.
     */
    public FuzzySets(final LinguistischeVariable linguistischeVariable) {
        // Null is accepted and then reported by isValid as false; the getter returns it unchanged.
        this.linguistischeVariable = linguistischeVariable;
    }

    /**
     * @return Die linguistische Variable.
     */
    public LinguistischeVariable getLinguistischeVariable() {
        return linguistischeVariable;
    }

    /**
     * @return {@code true}, wenn eine linguistische Variable gesetzt ist.
     */
    @Override
    public boolean isValid() {
        return linguistischeVariable != null;
    }
}
