package de.aldenor.iav.fuzzylib.fuzzylib.modell;

import de.aldenor.sys.funclib.bitctrl.modell.ParameterDatensatz;
import de.aldenor.sys.funclib.bitctrl.modell.SystemObjekt;

import java.util.Objects;

/**
 * Parameter-Datensatz der {@link FuzzySets} eines Objekts für einen Wert. Er nennt den Wert, den er fuzzyfiziert, und
 * den {@link OdFuzzyWert}, auf dem das Ergebnis gesendet wird.
 */
public class PdFuzzySets extends ParameterDatensatz<FuzzySets> {

    /**
     * Inferenz.sende matches this name against a concluded variable's name; the first matching
     * parameter dataset at the object decides where it is sent.
     */
    private final String name;
    /**
     * The class, not an instance, is stored; the dataset is looked up per object with
     * getOnlineDatensatz.
     */
    private final Class<? extends OdFuzzyWert> fuzzyWert;

    /**
     * Erzeugt den Parameter-Datensatz am Objekt.
     *
     * @param objekt    Das Objekt.
     * @param name      Der Name des Wertes.
     * @param fuzzyWert Der Datensatz, auf dem der Fuzzy-Wert gesendet wird.
     */
    public PdFuzzySets(final SystemObjekt objekt, final String name, final Class<? extends OdFuzzyWert> fuzzyWert) {
        super(objekt);
        this.name = Objects.requireNonNull(name, "name");
        this.fuzzyWert = Objects.requireNonNull(fuzzyWert, "fuzzyWert");
    }

    /**
     * @return Der Name des Wertes.
     */
    public String getName() {
        return name;
    }

    /**
     * @return Der Datensatz, auf dem der Fuzzy-Wert gesendet wird.
     */
    public Class<? extends OdFuzzyWert> getFuzzyWert() {
        return fuzzyWert;
    }
}
