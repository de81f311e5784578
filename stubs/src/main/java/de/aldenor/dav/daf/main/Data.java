/*
 * Stand-in für die Daten des Datenverteilers: ein Baum aus benannten Elementen, Feldern, Texten und Zahlen, die beim
 * ersten Zugriff entstehen und sich wieder lesen lassen. Skalierte und unskalierte Werte sind hier dieselbe Zahl.
 */
package de.aldenor.dav.daf.main;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Ein Knoten der Daten.
 */
public class Data {

    private final Map<String, Data> elemente = new HashMap<>();
    private final Array feld = new Array();
    private String text;
    private double zahl;

    /**
     * @param name der Name
     * @return das benannte Element
     */
    public Data getItem(final String name) {
        return elemente.computeIfAbsent(name, n -> new Data());
    }

    /**
     * @param name der Name
     * @return das Feld des benannten Elements
     */
    public Array getArray(final String name) {
        return getItem(name).feld;
    }

    /**
     * @param name der Name
     * @return der Text des benannten Elements
     */
    public TextValue getTextValue(final String name) {
        return getItem(name).asTextValue();
    }

    /**
     * @param name der Name
     * @return die Zahl des benannten Elements
     */
    public NumberValue getScaledValue(final String name) {
        return getItem(name).asUnscaledValue();
    }

    /**
     * @return der Text dieses Elements
     */
    public TextValue asTextValue() {
        return new TextValue();
    }

    /**
     * @return die Zahl dieses Elements
     */
    public NumberValue asUnscaledValue() {
        return new NumberValue();
    }

    /**
     * Text eines Elements.
     */
    public final class TextValue {

        /**
         * @param wert der Text
         */
        public void setText(final String wert) {
            text = wert;
        }

        /**
         * @return der Text
         */
        public String getText() {
            return text;
        }
    }

    /**
     * Zahl eines Elements.
     */
    public final class NumberValue {

        /**
         * @param wert die Zahl
         */
        public void set(final double wert) {
            zahl = wert;
        }

        /**
         * @return die Zahl
         */
        public double doubleValue() {
            return zahl;
        }

        /**
         * @return die Zahl, ganzzahlig
         */
        public int intValue() {
            return (int) zahl;
        }
    }

    /**
     * Ein Feld von Elementen.
     */
    public static final class Array {

        private final List<Data> elemente = new ArrayList<>();

        /**
         * @param laenge die neue Länge; neue Elemente sind leer
         */
        public void setLength(final int laenge) {
            while (elemente.size() < laenge) {
                elemente.add(new Data());
            }
            elemente.subList(laenge, elemente.size()).clear();
        }

        /**
         * @return die Länge
         */
        public int getLength() {
            return elemente.size();
        }

        /**
         * @param index der Index
         * @return das Element
         */
        public Data getItem(final int index) {
            return elemente.get(index);
        }
    }
}
