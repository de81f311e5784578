/*
 * Supplies fuzzy-logic parameters in two forms. Two static methods each fill one record of the
 * attribute group atg.fuzzyRegelbasis with rules and return it as ResultData under the aspect
 * asp.parameterVorgabe. Instance getters return linguistic variables whose named fuzzy sets each
 * carry four numbers. Premises and conclusions name variables and terms through the same string
 * constants that the getters use for variable names and set labels, so the rule texts and the
 * variables stay in step when a constant changes. Each getter builds its variable on the first
 * call, caches it in a field of the single instance reached through getInstanz, and hands out
 * clone() of that cache; the static methods use only the connection from
 * StandardParameterSetzerFuzzy.getDav() and none of the instance state.
 */
package de.aldenor.iav.subsegana.subsegana.param;

import de.aldenor.dav.daf.main.ClientDavInterface;
import de.aldenor.dav.daf.main.Data;
import de.aldenor.dav.daf.main.DataDescription;
import de.aldenor.dav.daf.main.ResultData;
import de.aldenor.dav.daf.main.config.Aspect;
import de.aldenor.dav.daf.main.config.AttributeGroup;
import de.aldenor.dav.daf.main.config.DataModel;
import de.aldenor.dav.daf.main.config.SystemObject;
import de.aldenor.iav.fuzzylib.fuzzylib.FuzzySet;
import de.aldenor.iav.fuzzylib.fuzzylib.LinguistischeVariable;

/**
 * Singelton, die linguistische Variablen für Fuzzy-Parameter erzeugt.
 */
public final class FuzzyParameterFactory {

	/**
	 * Name des Alkw-Parameters
	 */
	private static final String ALKW = "ALkw"; //$NON-NLS-1$
	/**
	 * Name des QKfz-Parameters
	 */
	private static final String QKFZ = "QKfz"; //$NON-NLS-1$
	/**
	 * Name des SKfz-Parameters
	 */
	private static final String SKFZ = "SKfz"; //$NON-NLS-1$
	/**
	 * Name des VKfz-Parameters
	 */
	private static final String VKFZ = "VKfz"; //$NON-NLS-1$
	/**
	 * Name des KB-Parameters
	 */
	private static final String KB = "KB"; //$NON-NLS-1$

	/**
	 * Name des Parameters Verkehrszustand
	 */
	private static final String VERKEHRSZUSTAND = "VerkehrsZustand"; //$NON-NLS-1$
	/**
	 * Name des Parameters Verkehrszustand Unruhe
	 */
	private static final String VERKEHRSZUSTAND_UNRUHE = "VerkehrsZustandUnruhe"; //$NON-NLS-1$
	/**
	 * Name des Parameters Helligkeit
	 */
	private static final String HELLIGKEIT = "Helligkeit"; //$NON-NLS-1$
	/**
	 * Name des Parameters Niederschlagsintensität
	 */
	private static final String NI = "NiederschlagsIntensität"; //$NON-NLS-1$
	/**
	 * Name des Parameters Sichtweite
	 */
	private static final String SICHTWEITE = "SichtWeite"; //$NON-NLS-1$
	/**
	 * Name des Parameters Windgeschwindigkeit
	 */
	private static final String WG = "WindGeschwindigkeitMittelWert"; //$NON-NLS-1$
	/**
	 * Name des Parameters Windrichtung
	 */
	private static final String WR = "WindRichtung"; //$NON-NLS-1$
	/**
	 * Name des Parameters Glätte
	 */
	private static final String GLAETTE = "Glätte"; //$NON-NLS-1$
	/**
	 * Name des Parameters Fahrbahnzustand
	 */
	private static final String FAHRBAHNZUSTAND = "FahrBahnZustand"; //$NON-NLS-1$
	/**
	 * Name des Parameters Sichtverhältnisse
	 */
	private static final String SICHT = "SichtVerhältnisse"; //$NON-NLS-1$

	/**
	 * Label für den FuzzySet <i>sehr gering</i>
	 */
	private static final String SEHR_GERING = "Sehr gering"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>gering</i>
	 */
	private static final String GERING = "Gering"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>sehr niedrig</i>
	 */
	private static final String SEHR_NIEDRIG = "Sehr niedrig"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>niedrig</i>
	 */
	private static final String NIEDRIG = "Niedrig"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>mittel</i>
	 */
	private static final String MITTEL = "Mittel"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>hoch</i>
	 */
	private static final String HOCH = "Hoch"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>sehr hoch</i>
	 */
	private static final String SEHR_HOCH = "Sehr hoch"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>nicht sehr hoch</i>
	 */
	private static final String NICHT_SEHR_HOCH = "Nicht sehr hoch"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>ja</i>
	 */
	private static final String JA = "Ja"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>nein</i>
	 */
	private static final String NEIN = "Nein"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>gestaut</i>
	 */
	private static final String GESTAUT = "Gestaut"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>dicht</i>
	 */
	private static final String DICHT = "Dicht"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>zähfliessend</i>
	 */
	private static final String ZAEH = "Zähfließend"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>frei</i>
	 */
	private static final String FREI = "Frei"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>Unruhe</i>
	 */
	private static final String UNRUHE = "Unruhe im Verkehr"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>keine Unruhe</i>
	 */
	private static final String KEINE_UNRUHE = "Keine Unruhe"; //$NON-NLS-1$

	/**
	 * Label für den FuzzySet <i>kein Niederschlag</i>
	 */
	private static final String KEIN_NI = "Kein Niederschlag"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>schwacher Niederschlag</i>
	 */
	private static final String SCHWACHER_NI = "Schwacher Niederschlag"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>mittlerer Niederschlag</i>
	 */
	private static final String MITTLERER_NI = "Mittlerer Niederschlag"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>starker Niederschlag</i>
	 */
	private static final String STARKER_NI = "Starker Niederschlag"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>sehr starker Niederschlag</i>
	 */
	private static final String SEHR_STARKER_NI = "Sehr starker Niederschlag"; //$NON-NLS-1$

	/**
	 * Label für den FuzzySet <i>Nord</i>
	 */
	private static final String N = "Nord"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>Nordost</i>
	 */
	private static final String NO = "Nordost"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>Ost</i>
	 */
	private static final String O = "Ost"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>Südost</i>
	 */
	private static final String SO = "Südost"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>Süd</i>
	 */
	private static final String S = "Süd"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>Südwest</i>
	 */
	private static final String SW = "Südwest"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>West</i>
	 */
	private static final String W = "West"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>Nordwest</i>
	 */
	private static final String NW = "Nordwest"; //$NON-NLS-1$

	// WindGeschwindigkeit
	/**
	 * Label für den FuzzySet <i>kein Wind</i>
	 */
	private static final String KEIN_WIND = "Kein Wind"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>schwacher Wind</i>
	 */
	private static final String SCHWACHER_WIND = "Schwacher Wind"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>mittlerer Wind</i>
	 */
	private static final String MITTLERER_WIND = "Mittlerer Wind"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>starker Wind</i>
	 */
	private static final String STARKER_WIND = "Starker Wind"; //$NON-NLS-1$

	// Helligkeit
	/**
	 * Label für den FuzzySet <i>dunkel</i>
	 */
	private static final String DUNKEL = "Dunkel"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>dämmrig</i>
	 */
	private static final String DAEMMRIG = "Dämmrig"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>hell</i>
	 */
	private static final String HELL = "Hell"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>sehr hell</i>
	 */
	private static final String SEHR_HELL = "Sehr hell"; //$NON-NLS-1$

	// Fahrbahnoberfläche
	/**
	 * Label für den FuzzySet <i>trocken</i>
	 */
	private static final String TROCKEN = "Trocken"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>nass</i>
	 */
	private static final String NASS = "Nass"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>glatt</i>
	 */
	private static final String GLATT = "Glatt"; //$NON-NLS-1$

	// Sichtverhältnisse
	/**
	 * Label für den FuzzySet <i>gut</i>
	 */
	private static final String GUT = "Gut"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>leicht eingeschränkt</i>
	 */
	private static final String LEICHT_EINGESCHRAENKT = "Leicht eingeschränkt"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>eingeschränkt</i>
	 */
	private static final String EINGESCHRAENKT = "Eingeschränkt"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>unzureichend</i>
	 */
	private static final String UNZUREICHEND = "Unzureichend"; //$NON-NLS-1$

	// Sicht-Weiten
	/**
	 * Label für den FuzzySet <i>Sicht bis 50 m</i>
	 */
	private static final String SICHT_BIS_50M = "Sicht bis 50 m"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>Sicht bis 80 m</i>
	 */
	private static final String SICHT_BIS_80M = "Sicht bis 80 m"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>Sicht bis 120 m</i>
	 */
	private static final String SICHT_BIS_120M = "Sicht bis 120 m"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>Sicht bis 250 m</i>
	 */
	private static final String SICHT_BIS_250M = "Sicht bis 250 m"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>Sicht bis 400 m</i>
	 */
	private static final String SICHT_BIS_400M = "Sicht bis 400 m"; //$NON-NLS-1$
	/**
	 * Label für den FuzzySet <i>Sicht über 400 m</i>
	 */
	private static final String SICHT_UEBER_400M = "Sicht über 400 m"; //$NON-NLS-1$

	/**
	 * Name der Attributgruppe, die die Wissensbasis enthält.
	 */
	private static final String ATG_FUZZY_REGELBASIS = "atg.fuzzyRegelbasis"; //$NON-NLS-1$
	/**
	 * Name des Feldes mit den einzelnen Regeln
	 */
	private static final String FELD_REGELN = "Regeln"; //$NON-NLS-1$
	/**
	 * Name des Feldes mit den einzelnen Prämissen
	 */
	private static final String FELD_PRAEMISSE = "Prämisse"; //$NON-NLS-1$
	/**
	 * Name des Feldes mit den Terme der Prämisse
	 */
	private static final String FELD_TERM = "Term"; //$NON-NLS-1$
	/**
	 * Name der Item-Zuweisung in der Wissensbasis für die konklusion
	 */
	private static final String ATL_KONKLUSION = "Konklusion"; //$NON-NLS-1$
	/**
	 * Name der Item-Zuweisung in der regel für den Namen der linguistischen Variablen
	 */
	private static final String ATT_VARIABLE = "Variable"; //$NON-NLS-1$
	/**
	 * Name der Item-Zuweisung in der regel für den Term der linguistischen Variablen
	 */
	private static final String ATT_TERM = "Term"; //$NON-NLS-1$
	/**
	 * Name der Item-Zuweisung in der regel für den Fuzzyzyklus der linguistischen Variablen
	 */
	private static final String ATT_ZYKLUS = "Zyklus"; //$NON-NLS-1$

	/**
	 * Verweis auf die Singelton-Instanz
	 */
	private static FuzzyParameterFactory singleton;

	/**
	 * Linguistische Variable für den Aspekt ALkw
	 */
	private LinguistischeVariable lvALkw;
	/**
	 * Berechnung für das Szenario 1
	 */
	private LinguistischeVariable lvKBSzenario1;
	/**
	 * Berechnung für das Szenario 2
	 */
	private LinguistischeVariable lvKBSzenario2;
	/**
	 * Berechnung für das Szenario 3
	 */
	private LinguistischeVariable lvKBSzenario3;
	/**
	 * Berechnung für das Szenario 4
	 */
	private LinguistischeVariable lvKBSzenario4;
	/**
	 * Berechnung für das Szenario 5
	 */
	private LinguistischeVariable lvKBSzenario5;
	/**
	 * Berechnung für das Szenario 6
	 */
	private LinguistischeVariable lvKBSzenario6;
	/**
	 * Berechnung für das Szenario 1
	 */
	private LinguistischeVariable lvQKfzSzenario1;
	/**
	 * Berechnung für das Szenario 2
	 */
	private LinguistischeVariable lvQKfzSzenario2;
	/**
	 * Berechnung für das Szenario 3
	 */
	private LinguistischeVariable lvQKfzSzenario3;
	/**
	 * Linguistische Variable für SKfz
	 */
	private LinguistischeVariable lvSKfz;
	/**
	 * Berechnung für das Szenario 1
	 */
	private LinguistischeVariable lvVKfzSzenario1;
	/**
	 * Berechnung für das Szenario 2
	 */
	private LinguistischeVariable lvVKfzSzenario2;
	/**
	 * Berechnung für das Szenario 3
	 */
	private LinguistischeVariable lvVKfzSzenario3;
	/**
	 * Berechnung für das Szenario 4
	 */
	private LinguistischeVariable lvVKfzSzenario4;
	/**
	 * Berechnung für das Szenario 5
	 */
	private LinguistischeVariable lvVKfzSzenario5;
	/**
	 * Berechnung für das Szenario 6
	 */
	private LinguistischeVariable lvVKfzSzenario6;

	/**
	 * Verkehrszustand
	 */
	private LinguistischeVariable lvVerkehrsZustand;
	/**
	 * Verkehrszustand Unruhe
	 */
	private LinguistischeVariable lvVerkehrsZustandUnruhe;
	/**
	 * Niederschlagsintensität
	 */
	private LinguistischeVariable lvNiederschlagsIntensitaet;
	/**
	 * Windrichtung
	 */
	private LinguistischeVariable lvWindRichtung;
	/**
	 * Windgeschwindigkeit
	 */
	private LinguistischeVariable lvWindGeschwindigkeitMittelWert;
	/**
	 * Sichtweite
	 */
	private LinguistischeVariable lvSichtWeite;
	/**
	 * Helligkeit
	 */
	private LinguistischeVariable lvHelligkeit;
	/**
	 * Sichtverhältnisse
	 */
	private LinguistischeVariable lvSichtVerhaeltnisse;
	/**
	 * Fahrbahnzustand
	 */
	private LinguistischeVariable lvFahrBahnZustand;
	/**
	 * Glätte
	 */
	private LinguistischeVariable lvGlaette;

	/**
	 * Erzeugt die Wissensbasis für das Umfelddatenmodell (Fahrbahnzustand und Sichtverhältnisse).
	 *
	 * @param so das Systemobjekt der Wissensbasis
	 * @return die Daten der Wissensbasis
	 */
	public static ResultData erzeugeWissensbasisUmfelddatenModell(final SystemObject so) {

		// Builds the rule base whose conclusions are FahrBahnZustand (rules 0 to 8) and
		// SichtVerhältnisse (rules 9 to 24). The connection from StandardParameterSetzerFuzzy must
		// already be set, because the data model, the new record and the timestamp all come from
		// it. The passed system object is not read; it only becomes the object of the returned
		// ResultData.
		final ClientDavInterface dav = StandardParameterSetzerFuzzy.getDav();
		final DataModel modell = dav.getDataModel();
		final AttributeGroup atg = modell.getAttributeGroup(ATG_FUZZY_REGELBASIS);
		// The aspect is looked up by a literal name rather than a constant. The same literal
		// appears in erzeugeWissensbasisVerkehrsmodell, so both rule bases come back with the same
		// attribute group and aspect.
		final Aspect asp = modell.getAspect("asp.parameterVorgabe");
		// The empty record created here is filled through the views taken from it below, and it is
		// the datum wrapped into the returned ResultData.
		final Data datum = StandardParameterSetzerFuzzy.getDav().createData(atg);

		// Regeln is the outer array of the record. Each item is one rule holding a
		// Sicherheitsgrad, an array of premises and a single conclusion item.
		final Data.Array regeln = datum.getArray(FELD_REGELN);
		// The length 25 matches the rule indices 0 to 24 that are filled below. Adding or removing
		// a rule block means changing this count in step, or indices and length no longer agree.
		regeln.setLength(25);

		// Rule 0 sets the pattern that every rule in this method repeats. It writes
		// Sicherheitsgrad, sizes the premise array, writes Variable, Zyklus and the term array for
		// each premise, and then writes the conclusion's Variable and Term. Rules 0 to 4 pair
		// Glätte Nein with one precipitation term each; kein Niederschlag gives Trocken, and
		// schwach, mittel, stark and sehr stark give Nass.
		Data regel = regeln.getItem(0);
		// Every rule in both methods sets this value to 1.0, so all rules carry the same
		// Sicherheitsgrad.
		regel.getScaledValue("Sicherheitsgrad").set(1.0);
		// The local variables regel, praemissen, praemisse, terme and term are reassigned block by
		// block. Each block must fetch its own items before writing, or it would overwrite the
		// previous rule.
		Data.Array praemissen = regel.getArray(FELD_PRAEMISSE);
		// The premise array is sized before getItem(0) and getItem(1) are called, so the two
		// indices used below stay within the length set here.
		praemissen.setLength(2);
		Data praemisse = praemissen.getItem(0);
		// The variable text reuses GLAETTE, the same constant that getLvGlaette uses as the
		// variable name. The term NEIN below is likewise one of that variable's set labels.
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(GLAETTE);
		// Zyklus is written as an unscaled integer. Every premise in this method uses 0; the
		// Verkehrsmodell rule base has the one premise with another value.
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		Data.Array terme = praemisse.getArray(FELD_TERM);
		// Here the term array holds one entry. From rule 9 on, a single Sichtweite premise carries
		// three terms in its array.
		terme.setLength(1);
		Data term = terme.getItem(0);
		term.asTextValue().setText(NEIN);
		praemisse = praemissen.getItem(1);
		// NI holds the variable name NiederschlagsIntensität, the name given to the variable in
		// getLvNiederschlagsIntensitaet. KEIN_NI below is one of that variable's five set labels.
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(NI);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(KEIN_NI);

		// Konklusion is a single item, not an array, and its Variable and Term are written as
		// text. FAHRBAHNZUSTAND and TROCKEN are the constants that getLvFahrBahnZustand uses for
		// its name and for one of its three labels.
		Data konklusion = regel.getItem(ATL_KONKLUSION);
		konklusion.getTextValue(ATT_VARIABLE).setText(FAHRBAHNZUSTAND);
		konklusion.getTextValue(ATT_TERM).setText(TROCKEN);

		// Rule 1: Glätte Nein together with schwacher Niederschlag gives Nass. Only the
		// precipitation term and the conclusion term differ from rule 0.
		regel = regeln.getItem(1);
		regel.getScaledValue("Sicherheitsgrad").set(1.0);
		praemissen = regel.getArray(FELD_PRAEMISSE);
		praemissen.setLength(2);
		praemisse = praemissen.getItem(0);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(GLAETTE);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(NEIN);
		praemisse = praemissen.getItem(1);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(NI);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(SCHWACHER_NI);

		konklusion = regel.getItem(ATL_KONKLUSION);
		konklusion.getTextValue(ATT_VARIABLE).setText(FAHRBAHNZUSTAND);
		konklusion.getTextValue(ATT_TERM).setText(NASS);

		// Rule 2: Glätte Nein together with mittlerer Niederschlag also gives Nass.
		regel = regeln.getItem(2);
		regel.getScaledValue("Sicherheitsgrad").set(1.0);
		praemissen = regel.getArray(FELD_PRAEMISSE);
		praemissen.setLength(2);
		praemisse = praemissen.getItem(0);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(GLAETTE);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(NEIN);
		praemisse = praemissen.getItem(1);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(NI);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(MITTLERER_NI);

		konklusion = regel.getItem(ATL_KONKLUSION);
		konklusion.getTextValue(ATT_VARIABLE).setText(FAHRBAHNZUSTAND);
		konklusion.getTextValue(ATT_TERM).setText(NASS);

		// Rule 3: Glätte Nein together with starker Niederschlag gives Nass.
		regel = regeln.getItem(3);
		regel.getScaledValue("Sicherheitsgrad").set(1.0);
		praemissen = regel.getArray(FELD_PRAEMISSE);
		praemissen.setLength(2);
		praemisse = praemissen.getItem(0);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(GLAETTE);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(NEIN);
		praemisse = praemissen.getItem(1);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(NI);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(STARKER_NI);

		konklusion = regel.getItem(ATL_KONKLUSION);
		konklusion.getTextValue(ATT_VARIABLE).setText(FAHRBAHNZUSTAND);
		konklusion.getTextValue(ATT_TERM).setText(NASS);

		// Rule 4: Glätte Nein together with sehr starker Niederschlag gives Nass. This closes the
		// Nein block, which uses all five precipitation labels once.
		regel = regeln.getItem(4);
		regel.getScaledValue("Sicherheitsgrad").set(1.0);
		praemissen = regel.getArray(FELD_PRAEMISSE);
		praemissen.setLength(2);
		praemisse = praemissen.getItem(0);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(GLAETTE);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(NEIN);
		praemisse = praemissen.getItem(1);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(NI);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(SEHR_STARKER_NI);

		konklusion = regel.getItem(ATL_KONKLUSION);
		konklusion.getTextValue(ATT_VARIABLE).setText(FAHRBAHNZUSTAND);
		konklusion.getTextValue(ATT_TERM).setText(NASS);

		// Rules 5 to 8 switch the Glätte term to Ja, and each of them concludes Glatt. Rule 5
		// pairs Ja with kein Niederschlag.
		regel = regeln.getItem(5);
		regel.getScaledValue("Sicherheitsgrad").set(1.0);
		praemissen = regel.getArray(FELD_PRAEMISSE);
		praemissen.setLength(2);
		praemisse = praemissen.getItem(0);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(GLAETTE);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(JA);
		praemisse = praemissen.getItem(1);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(NI);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(KEIN_NI);

		konklusion = regel.getItem(ATL_KONKLUSION);
		konklusion.getTextValue(ATT_VARIABLE).setText(FAHRBAHNZUSTAND);
		konklusion.getTextValue(ATT_TERM).setText(GLATT);

		// Rule 6: Glätte Ja together with schwacher Niederschlag gives Glatt.
		regel = regeln.getItem(6);
		regel.getScaledValue("Sicherheitsgrad").set(1.0);
		praemissen = regel.getArray(FELD_PRAEMISSE);
		praemissen.setLength(2);
		praemisse = praemissen.getItem(0);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(GLAETTE);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(JA);
		praemisse = praemissen.getItem(1);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(NI);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(SCHWACHER_NI);

		konklusion = regel.getItem(ATL_KONKLUSION);
		konklusion.getTextValue(ATT_VARIABLE).setText(FAHRBAHNZUSTAND);
		konklusion.getTextValue(ATT_TERM).setText(GLATT);

		// Rule 7: Glätte Ja together with mittlerer Niederschlag gives Glatt.
		regel = regeln.getItem(7);
		regel.getScaledValue("Sicherheitsgrad").set(1.0);
		praemissen = regel.getArray(FELD_PRAEMISSE);
		praemissen.setLength(2);
		praemisse = praemissen.getItem(0);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(GLAETTE);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(JA);
		praemisse = praemissen.getItem(1);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(NI);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(MITTLERER_NI);

		konklusion = regel.getItem(ATL_KONKLUSION);
		konklusion.getTextValue(ATT_VARIABLE).setText(FAHRBAHNZUSTAND);
		konklusion.getTextValue(ATT_TERM).setText(GLATT);

		// Rule 8: Glätte Ja together with starker Niederschlag gives Glatt. It is the last rule
		// concluding FahrBahnZustand.
		regel = regeln.getItem(8);
		regel.getScaledValue("Sicherheitsgrad").set(1.0);
		praemissen = regel.getArray(FELD_PRAEMISSE);
		praemissen.setLength(2);
		praemisse = praemissen.getItem(0);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(GLAETTE);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(JA);
		praemisse = praemissen.getItem(1);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(NI);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(STARKER_NI);

		konklusion = regel.getItem(ATL_KONKLUSION);
		konklusion.getTextValue(ATT_VARIABLE).setText(FAHRBAHNZUSTAND);
		konklusion.getTextValue(ATT_TERM).setText(GLATT);

		// Rules 9 to 24 have three premises, in the order Helligkeit, Sichtweite and
		// Niederschlagsintensität, and all conclude SichtVerhältnisse. Rule 9: sehr hell, a
		// Sichtweite term of 250 m, 400 m or über 400 m, and kein Niederschlag give Gut.
		regel = regeln.getItem(9);
		regel.getScaledValue("Sicherheitsgrad").set(1.0);
		praemissen = regel.getArray(FELD_PRAEMISSE);
		// The premise array grows to three here, so indices 0, 1 and 2 are written below. A fourth
		// premise would need this length raised first.
		praemissen.setLength(3);
		praemisse = praemissen.getItem(0);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(HELLIGKEIT);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(SEHR_HELL);
		praemisse = praemissen.getItem(1);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(SICHTWEITE);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		// Three terms share one premise array. Rules 9 to 13 use the three widest sets (250 m, 400
		// m and über 400 m), rules 14 to 16 use 120, 250 and 400 m, rules 17, 20 and 21 use 80,
		// 120 and 250 m, and rules 18, 19 and 22 to 24 use 50, 80 and 120 m.
		terme.setLength(3);
		term = terme.getItem(0);
		term.asTextValue().setText(SICHT_BIS_250M);
		term = terme.getItem(1);
		term.asTextValue().setText(SICHT_BIS_400M);
		term = terme.getItem(2);
		term.asTextValue().setText(SICHT_UEBER_400M);
		praemisse = praemissen.getItem(2);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(NI);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(KEIN_NI);

		konklusion = regel.getItem(ATL_KONKLUSION);
		konklusion.getTextValue(ATT_VARIABLE).setText(SICHT);
		konklusion.getTextValue(ATT_TERM).setText(GUT);

		// Rule 10: sehr hell, the same wide Sichtweite terms and schwacher Niederschlag still give
		// Gut.
		regel = regeln.getItem(10);
		regel.getScaledValue("Sicherheitsgrad").set(1.0);
		praemissen = regel.getArray(FELD_PRAEMISSE);
		praemissen.setLength(3);
		praemisse = praemissen.getItem(0);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(HELLIGKEIT);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(SEHR_HELL);
		praemisse = praemissen.getItem(1);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(SICHTWEITE);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(3);
		term = terme.getItem(0);
		term.asTextValue().setText(SICHT_BIS_250M);
		term = terme.getItem(1);
		term.asTextValue().setText(SICHT_BIS_400M);
		term = terme.getItem(2);
		term.asTextValue().setText(SICHT_UEBER_400M);
		praemisse = praemissen.getItem(2);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(NI);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(SCHWACHER_NI);

		konklusion = regel.getItem(ATL_KONKLUSION);
		konklusion.getTextValue(ATT_VARIABLE).setText(SICHT);
		konklusion.getTextValue(ATT_TERM).setText(GUT);

		// Rule 11: hell instead of sehr hell, with kein Niederschlag, gives leicht eingeschränkt.
		regel = regeln.getItem(11);
		regel.getScaledValue("Sicherheitsgrad").set(1.0);
		praemissen = regel.getArray(FELD_PRAEMISSE);
		praemissen.setLength(3);
		praemisse = praemissen.getItem(0);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(HELLIGKEIT);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(HELL);
		praemisse = praemissen.getItem(1);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(SICHTWEITE);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(3);
		term = terme.getItem(0);
		term.asTextValue().setText(SICHT_BIS_250M);
		term = terme.getItem(1);
		term.asTextValue().setText(SICHT_BIS_400M);
		term = terme.getItem(2);
		term.asTextValue().setText(SICHT_UEBER_400M);
		praemisse = praemissen.getItem(2);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(NI);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(KEIN_NI);

		konklusion = regel.getItem(ATL_KONKLUSION);
		konklusion.getTextValue(ATT_VARIABLE).setText(SICHT);
		konklusion.getTextValue(ATT_TERM).setText(LEICHT_EINGESCHRAENKT);

		// Rule 12: hell with schwacher Niederschlag gives leicht eingeschränkt.
		regel = regeln.getItem(12);
		regel.getScaledValue("Sicherheitsgrad").set(1.0);
		praemissen = regel.getArray(FELD_PRAEMISSE);
		praemissen.setLength(3);
		praemisse = praemissen.getItem(0);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(HELLIGKEIT);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(HELL);
		praemisse = praemissen.getItem(1);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(SICHTWEITE);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(3);
		term = terme.getItem(0);
		term.asTextValue().setText(SICHT_BIS_250M);
		term = terme.getItem(1);
		term.asTextValue().setText(SICHT_BIS_400M);
		term = terme.getItem(2);
		term.asTextValue().setText(SICHT_UEBER_400M);
		praemisse = praemissen.getItem(2);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(NI);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(SCHWACHER_NI);

		konklusion = regel.getItem(ATL_KONKLUSION);
		konklusion.getTextValue(ATT_VARIABLE).setText(SICHT);
		konklusion.getTextValue(ATT_TERM).setText(LEICHT_EINGESCHRAENKT);

		// Rule 13: dämmrig with kein Niederschlag gives leicht eingeschränkt. It is the last rule
		// with the 250/400/über-400 Sichtweite window.
		regel = regeln.getItem(13);
		regel.getScaledValue("Sicherheitsgrad").set(1.0);
		praemissen = regel.getArray(FELD_PRAEMISSE);
		praemissen.setLength(3);
		praemisse = praemissen.getItem(0);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(HELLIGKEIT);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(DAEMMRIG);
		praemisse = praemissen.getItem(1);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(SICHTWEITE);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(3);
		term = terme.getItem(0);
		term.asTextValue().setText(SICHT_BIS_250M);
		term = terme.getItem(1);
		term.asTextValue().setText(SICHT_BIS_400M);
		term = terme.getItem(2);
		term.asTextValue().setText(SICHT_UEBER_400M);
		praemisse = praemissen.getItem(2);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(NI);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(KEIN_NI);

		konklusion = regel.getItem(ATL_KONKLUSION);
		konklusion.getTextValue(ATT_VARIABLE).setText(SICHT);
		konklusion.getTextValue(ATT_TERM).setText(LEICHT_EINGESCHRAENKT);

		// Rule 14: dämmrig, Sichtweite one set lower (120, 250 or 400 m) and schwacher
		// Niederschlag give leicht eingeschränkt.
		regel = regeln.getItem(14);
		regel.getScaledValue("Sicherheitsgrad").set(1.0);
		praemissen = regel.getArray(FELD_PRAEMISSE);
		praemissen.setLength(3);
		praemisse = praemissen.getItem(0);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(HELLIGKEIT);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(DAEMMRIG);
		praemisse = praemissen.getItem(1);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(SICHTWEITE);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(3);
		term = terme.getItem(0);
		term.asTextValue().setText(SICHT_BIS_120M);
		term = terme.getItem(1);
		term.asTextValue().setText(SICHT_BIS_250M);
		term = terme.getItem(2);
		term.asTextValue().setText(SICHT_BIS_400M);
		praemisse = praemissen.getItem(2);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(NI);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(SCHWACHER_NI);

		konklusion = regel.getItem(ATL_KONKLUSION);
		konklusion.getTextValue(ATT_VARIABLE).setText(SICHT);
		konklusion.getTextValue(ATT_TERM).setText(LEICHT_EINGESCHRAENKT);

		// Rule 15: sehr hell with the 120/250/400 m window and mittlerer Niederschlag gives
		// eingeschränkt. Rules 15 to 21 all conclude eingeschränkt.
		regel = regeln.getItem(15);
		regel.getScaledValue("Sicherheitsgrad").set(1.0);
		praemissen = regel.getArray(FELD_PRAEMISSE);
		praemissen.setLength(3);
		praemisse = praemissen.getItem(0);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(HELLIGKEIT);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(SEHR_HELL);
		praemisse = praemissen.getItem(1);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(SICHTWEITE);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(3);
		term = terme.getItem(0);
		term.asTextValue().setText(SICHT_BIS_120M);
		term = terme.getItem(1);
		term.asTextValue().setText(SICHT_BIS_250M);
		term = terme.getItem(2);
		term.asTextValue().setText(SICHT_BIS_400M);
		praemisse = praemissen.getItem(2);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(NI);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(MITTLERER_NI);

		konklusion = regel.getItem(ATL_KONKLUSION);
		konklusion.getTextValue(ATT_VARIABLE).setText(SICHT);
		konklusion.getTextValue(ATT_TERM).setText(EINGESCHRAENKT);

		// Rule 16: hell, the 120/250/400 m window and mittlerer Niederschlag give eingeschränkt.
		regel = regeln.getItem(16);
		regel.getScaledValue("Sicherheitsgrad").set(1.0);
		praemissen = regel.getArray(FELD_PRAEMISSE);
		praemissen.setLength(3);
		praemisse = praemissen.getItem(0);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(HELLIGKEIT);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(HELL);
		praemisse = praemissen.getItem(1);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(SICHTWEITE);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(3);
		term = terme.getItem(0);
		term.asTextValue().setText(SICHT_BIS_120M);
		term = terme.getItem(1);
		term.asTextValue().setText(SICHT_BIS_250M);
		term = terme.getItem(2);
		term.asTextValue().setText(SICHT_BIS_400M);
		praemisse = praemissen.getItem(2);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(NI);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(MITTLERER_NI);

		konklusion = regel.getItem(ATL_KONKLUSION);
		konklusion.getTextValue(ATT_VARIABLE).setText(SICHT);
		konklusion.getTextValue(ATT_TERM).setText(EINGESCHRAENKT);

		// Rule 17: dämmrig, Sichtweite 80, 120 or 250 m, and mittlerer Niederschlag give
		// eingeschränkt.
		regel = regeln.getItem(17);
		regel.getScaledValue("Sicherheitsgrad").set(1.0);
		praemissen = regel.getArray(FELD_PRAEMISSE);
		praemissen.setLength(3);
		praemisse = praemissen.getItem(0);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(HELLIGKEIT);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(DAEMMRIG);
		praemisse = praemissen.getItem(1);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(SICHTWEITE);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(3);
		term = terme.getItem(0);
		term.asTextValue().setText(SICHT_BIS_80M);
		term = terme.getItem(1);
		term.asTextValue().setText(SICHT_BIS_120M);
		term = terme.getItem(2);
		term.asTextValue().setText(SICHT_BIS_250M);
		praemisse = praemissen.getItem(2);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(NI);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(MITTLERER_NI);

		konklusion = regel.getItem(ATL_KONKLUSION);
		konklusion.getTextValue(ATT_VARIABLE).setText(SICHT);
		konklusion.getTextValue(ATT_TERM).setText(EINGESCHRAENKT);

		// Rule 18: dämmrig, the lowest window (50, 80 or 120 m) and starker Niederschlag give
		// eingeschränkt.
		regel = regeln.getItem(18);
		regel.getScaledValue("Sicherheitsgrad").set(1.0);
		praemissen = regel.getArray(FELD_PRAEMISSE);
		praemissen.setLength(3);
		praemisse = praemissen.getItem(0);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(HELLIGKEIT);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(DAEMMRIG);
		praemisse = praemissen.getItem(1);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(SICHTWEITE);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(3);
		term = terme.getItem(0);
		term.asTextValue().setText(SICHT_BIS_50M);
		term = terme.getItem(1);
		term.asTextValue().setText(SICHT_BIS_80M);
		term = terme.getItem(2);
		term.asTextValue().setText(SICHT_BIS_120M);
		praemisse = praemissen.getItem(2);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(NI);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(STARKER_NI);

		konklusion = regel.getItem(ATL_KONKLUSION);
		konklusion.getTextValue(ATT_VARIABLE).setText(SICHT);
		konklusion.getTextValue(ATT_TERM).setText(EINGESCHRAENKT);

		// Rule 19: dämmrig, the 50/80/120 m window and sehr starker Niederschlag give
		// eingeschränkt.
		regel = regeln.getItem(19);
		regel.getScaledValue("Sicherheitsgrad").set(1.0);
		praemissen = regel.getArray(FELD_PRAEMISSE);
		praemissen.setLength(3);
		praemisse = praemissen.getItem(0);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(HELLIGKEIT);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(DAEMMRIG);
		praemisse = praemissen.getItem(1);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(SICHTWEITE);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(3);
		term = terme.getItem(0);
		term.asTextValue().setText(SICHT_BIS_50M);
		term = terme.getItem(1);
		term.asTextValue().setText(SICHT_BIS_80M);
		term = terme.getItem(2);
		term.asTextValue().setText(SICHT_BIS_120M);
		praemisse = praemissen.getItem(2);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(NI);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(SEHR_STARKER_NI);

		konklusion = regel.getItem(ATL_KONKLUSION);
		konklusion.getTextValue(ATT_VARIABLE).setText(SICHT);
		konklusion.getTextValue(ATT_TERM).setText(EINGESCHRAENKT);

		// Rule 20: dunkel, Sichtweite 80, 120 or 250 m, and kein Niederschlag give eingeschränkt.
		regel = regeln.getItem(20);
		regel.getScaledValue("Sicherheitsgrad").set(1.0);
		praemissen = regel.getArray(FELD_PRAEMISSE);
		praemissen.setLength(3);
		praemisse = praemissen.getItem(0);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(HELLIGKEIT);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(DUNKEL);
		praemisse = praemissen.getItem(1);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(SICHTWEITE);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(3);
		term = terme.getItem(0);
		term.asTextValue().setText(SICHT_BIS_80M);
		term = terme.getItem(1);
		term.asTextValue().setText(SICHT_BIS_120M);
		term = terme.getItem(2);
		term.asTextValue().setText(SICHT_BIS_250M);
		praemisse = praemissen.getItem(2);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(NI);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(KEIN_NI);

		konklusion = regel.getItem(ATL_KONKLUSION);
		konklusion.getTextValue(ATT_VARIABLE).setText(SICHT);
		konklusion.getTextValue(ATT_TERM).setText(EINGESCHRAENKT);

		// Rule 21: dunkel, the 80/120/250 m window and schwacher Niederschlag give eingeschränkt.
		regel = regeln.getItem(21);
		regel.getScaledValue("Sicherheitsgrad").set(1.0);
		praemissen = regel.getArray(FELD_PRAEMISSE);
		praemissen.setLength(3);
		praemisse = praemissen.getItem(0);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(HELLIGKEIT);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(DUNKEL);
		praemisse = praemissen.getItem(1);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(SICHTWEITE);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(3);
		term = terme.getItem(0);
		term.asTextValue().setText(SICHT_BIS_80M);
		term = terme.getItem(1);
		term.asTextValue().setText(SICHT_BIS_120M);
		term = terme.getItem(2);
		term.asTextValue().setText(SICHT_BIS_250M);
		praemisse = praemissen.getItem(2);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(NI);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(SCHWACHER_NI);

		konklusion = regel.getItem(ATL_KONKLUSION);
		konklusion.getTextValue(ATT_VARIABLE).setText(SICHT);
		konklusion.getTextValue(ATT_TERM).setText(EINGESCHRAENKT);

		// Rule 22: dunkel, the 50/80/120 m window and mittlerer Niederschlag give unzureichend.
		// Rules 22 to 24 are the only rules in this method concluding unzureichend.
		regel = regeln.getItem(22);
		regel.getScaledValue("Sicherheitsgrad").set(1.0);
		praemissen = regel.getArray(FELD_PRAEMISSE);
		praemissen.setLength(3);
		praemisse = praemissen.getItem(0);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(HELLIGKEIT);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(DUNKEL);
		praemisse = praemissen.getItem(1);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(SICHTWEITE);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(3);
		term = terme.getItem(0);
		term.asTextValue().setText(SICHT_BIS_50M);
		term = terme.getItem(1);
		term.asTextValue().setText(SICHT_BIS_80M);
		term = terme.getItem(2);
		term.asTextValue().setText(SICHT_BIS_120M);
		praemisse = praemissen.getItem(2);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(NI);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(MITTLERER_NI);

		konklusion = regel.getItem(ATL_KONKLUSION);
		konklusion.getTextValue(ATT_VARIABLE).setText(SICHT);
		konklusion.getTextValue(ATT_TERM).setText(UNZUREICHEND);

		// Rule 23: dunkel, the 50/80/120 m window and starker Niederschlag give unzureichend.
		regel = regeln.getItem(23);
		regel.getScaledValue("Sicherheitsgrad").set(1.0);
		praemissen = regel.getArray(FELD_PRAEMISSE);
		praemissen.setLength(3);
		praemisse = praemissen.getItem(0);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(HELLIGKEIT);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(DUNKEL);
		praemisse = praemissen.getItem(1);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(SICHTWEITE);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(3);
		term = terme.getItem(0);
		term.asTextValue().setText(SICHT_BIS_50M);
		term = terme.getItem(1);
		term.asTextValue().setText(SICHT_BIS_80M);
		term = terme.getItem(2);
		term.asTextValue().setText(SICHT_BIS_120M);
		praemisse = praemissen.getItem(2);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(NI);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(STARKER_NI);

		konklusion = regel.getItem(ATL_KONKLUSION);
		konklusion.getTextValue(ATT_VARIABLE).setText(SICHT);
		konklusion.getTextValue(ATT_TERM).setText(UNZUREICHEND);

		// Rule 24 is the last index allowed by the length 25: dunkel, the 50/80/120 m window and
		// sehr starker Niederschlag give unzureichend.
		regel = regeln.getItem(24);
		regel.getScaledValue("Sicherheitsgrad").set(1.0);
		praemissen = regel.getArray(FELD_PRAEMISSE);
		praemissen.setLength(3);
		praemisse = praemissen.getItem(0);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(HELLIGKEIT);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(DUNKEL);
		praemisse = praemissen.getItem(1);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(SICHTWEITE);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(3);
		term = terme.getItem(0);
		term.asTextValue().setText(SICHT_BIS_50M);
		term = terme.getItem(1);
		term.asTextValue().setText(SICHT_BIS_80M);
		term = terme.getItem(2);
		term.asTextValue().setText(SICHT_BIS_120M);
		praemisse = praemissen.getItem(2);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(NI);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(SEHR_STARKER_NI);

		konklusion = regel.getItem(ATL_KONKLUSION);
		konklusion.getTextValue(ATT_VARIABLE).setText(SICHT);
		konklusion.getTextValue(ATT_TERM).setText(UNZUREICHEND);

		// The record is wrapped with the target object, a description built from the attribute
		// group and aspect, and the connection's current time. It is returned rather than sent
		// from here.
		return new ResultData(so, new DataDescription(atg, asp), dav.getTime(), datum);
	}

	/**
	 * Erzeugt die Wissensbasis für das <i>Verkehrszustandsmodell</i>
	 *
	 * @param so Systemobjekt, bei dem die Daten (Wissensbasis) gesetzt werden soll
	 * @return Daten der Wissensbasis
	 */
	public static ResultData erzeugeWissensbasisVerkehrsmodell(final SystemObject so) {
		// Builds the rule base for the traffic state in the same way as the Umfelddaten method,
		// with 11 rules over VKfz, KB, SKfz and QKfz. Rules 0 to 4 conclude VerkehrsZustand and
		// rules 5 to 10 conclude VerkehrsZustandUnruhe. Here the record is created through the
		// local dav rather than a second getDav() call.
		final ClientDavInterface dav = StandardParameterSetzerFuzzy.getDav();
		final DataModel modell = dav.getDataModel();
		final AttributeGroup atg = modell.getAttributeGroup(ATG_FUZZY_REGELBASIS);
		final Aspect asp = modell.getAspect("asp.parameterVorgabe");
		final Data datum = dav.createData(atg);

		final Data.Array regeln = datum.getArray(FELD_REGELN);
		// The length 11 matches the rule indices 0 to 10 below. Changing the number of rule blocks
		// means changing this count too.
		regeln.setLength(11);

		// Rule 0: both premises name VKfz with the term niedrig and differ only in Zyklus, 0 then
		// 1. Together they conclude gestaut.
		Data regel = regeln.getItem(0);
		regel.getScaledValue("Sicherheitsgrad").set(1.0);
		Data.Array praemissen = regel.getArray(FELD_PRAEMISSE);
		praemissen.setLength(2);
		Data praemisse = praemissen.getItem(0);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(VKFZ);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		Data.Array terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		Data term = terme.getItem(0);
		term.asTextValue().setText(NIEDRIG);
		praemisse = praemissen.getItem(1);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(VKFZ);
		// This is the one premise in the file with Zyklus 1. It is what distinguishes the second
		// VKfz premise of rule 0 from the first.
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(1);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(NIEDRIG);

		Data konklusion = regel.getItem(ATL_KONKLUSION);
		konklusion.getTextValue(ATT_VARIABLE).setText(VERKEHRSZUSTAND);
		konklusion.getTextValue(ATT_TERM).setText(GESTAUT);

		// Rule 1 has a single premise, so the premise array length is 1. KB sehr hoch alone
		// concludes gestaut.
		regel = regeln.getItem(1);
		regel.getScaledValue("Sicherheitsgrad").set(1.0);
		praemissen = regel.getArray(FELD_PRAEMISSE);
		praemissen.setLength(1);
		praemisse = praemissen.getItem(0);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(KB);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(SEHR_HOCH);

		konklusion = regel.getItem(ATL_KONKLUSION);
		konklusion.getTextValue(ATT_VARIABLE).setText(VERKEHRSZUSTAND);
		konklusion.getTextValue(ATT_TERM).setText(GESTAUT);

		// Rule 2: VKfz mittel with KB nicht sehr hoch gives zähfließend. NICHT_SEHR_HOCH is one of
		// the four sets built in each getLvKBSzenario getter.
		regel = regeln.getItem(2);
		regel.getScaledValue("Sicherheitsgrad").set(1.0);
		praemissen = regel.getArray(FELD_PRAEMISSE);
		praemissen.setLength(2);
		praemisse = praemissen.getItem(0);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(VKFZ);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(MITTEL);
		praemisse = praemissen.getItem(1);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(KB);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(NICHT_SEHR_HOCH);

		konklusion = regel.getItem(ATL_KONKLUSION);
		konklusion.getTextValue(ATT_VARIABLE).setText(VERKEHRSZUSTAND);
		konklusion.getTextValue(ATT_TERM).setText(ZAEH);

		// Rule 3: VKfz hoch with KB hoch gives dicht.
		regel = regeln.getItem(3);
		regel.getScaledValue("Sicherheitsgrad").set(1.0);
		praemissen = regel.getArray(FELD_PRAEMISSE);
		praemissen.setLength(2);
		praemisse = praemissen.getItem(0);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(VKFZ);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(HOCH);
		praemisse = praemissen.getItem(1);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(KB);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(HOCH);

		konklusion = regel.getItem(ATL_KONKLUSION);
		konklusion.getTextValue(ATT_VARIABLE).setText(VERKEHRSZUSTAND);
		konklusion.getTextValue(ATT_TERM).setText(DICHT);
		// Rule 4: VKfz hoch with KB niedrig gives frei. It is the last rule concluding
		// VerkehrsZustand, so each of that variable's four labels appears in at least one
		// conclusion.
		regel = regeln.getItem(4);
		regel.getScaledValue("Sicherheitsgrad").set(1.0);
		praemissen = regel.getArray(FELD_PRAEMISSE);
		praemissen.setLength(2);
		praemisse = praemissen.getItem(0);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(VKFZ);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(HOCH);
		praemisse = praemissen.getItem(1);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(KB);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(NIEDRIG);

		konklusion = regel.getItem(ATL_KONKLUSION);
		konklusion.getTextValue(ATT_VARIABLE).setText(VERKEHRSZUSTAND);
		konklusion.getTextValue(ATT_TERM).setText(FREI);

		// Rules 5 to 9 all start with SKfz hoch and vary the QKfz term across its five labels.
		// Rule 5 pairs SKfz hoch with QKfz hoch and concludes Unruhe im Verkehr.
		regel = regeln.getItem(5);
		regel.getScaledValue("Sicherheitsgrad").set(1.0);
		praemissen = regel.getArray(FELD_PRAEMISSE);
		praemissen.setLength(2);
		praemisse = praemissen.getItem(0);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(SKFZ);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(HOCH);
		praemisse = praemissen.getItem(1);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(QKFZ);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(HOCH);

		konklusion = regel.getItem(ATL_KONKLUSION);
		konklusion.getTextValue(ATT_VARIABLE).setText(VERKEHRSZUSTAND_UNRUHE);
		konklusion.getTextValue(ATT_TERM).setText(UNRUHE);

		// Rule 6: SKfz hoch with QKfz sehr hoch also gives Unruhe im Verkehr.
		regel = regeln.getItem(6);
		regel.getScaledValue("Sicherheitsgrad").set(1.0);
		praemissen = regel.getArray(FELD_PRAEMISSE);
		praemissen.setLength(2);
		praemisse = praemissen.getItem(0);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(SKFZ);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(HOCH);
		praemisse = praemissen.getItem(1);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(QKFZ);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(SEHR_HOCH);

		konklusion = regel.getItem(ATL_KONKLUSION);
		konklusion.getTextValue(ATT_VARIABLE).setText(VERKEHRSZUSTAND_UNRUHE);
		konklusion.getTextValue(ATT_TERM).setText(UNRUHE);

		// Rule 7: SKfz hoch with QKfz mittel gives keine Unruhe. Rules 7 to 10 all conclude keine
		// Unruhe.
		regel = regeln.getItem(7);
		regel.getScaledValue("Sicherheitsgrad").set(1.0);
		praemissen = regel.getArray(FELD_PRAEMISSE);
		praemissen.setLength(2);
		praemisse = praemissen.getItem(0);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(SKFZ);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(HOCH);
		praemisse = praemissen.getItem(1);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(QKFZ);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(MITTEL);

		konklusion = regel.getItem(ATL_KONKLUSION);
		konklusion.getTextValue(ATT_VARIABLE).setText(VERKEHRSZUSTAND_UNRUHE);
		konklusion.getTextValue(ATT_TERM).setText(KEINE_UNRUHE);

		// Rule 8: SKfz hoch with QKfz niedrig gives keine Unruhe.
		regel = regeln.getItem(8);
		regel.getScaledValue("Sicherheitsgrad").set(1.0);
		praemissen = regel.getArray(FELD_PRAEMISSE);
		praemissen.setLength(2);
		praemisse = praemissen.getItem(0);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(SKFZ);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(HOCH);
		praemisse = praemissen.getItem(1);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(QKFZ);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(NIEDRIG);

		konklusion = regel.getItem(ATL_KONKLUSION);
		konklusion.getTextValue(ATT_VARIABLE).setText(VERKEHRSZUSTAND_UNRUHE);
		konklusion.getTextValue(ATT_TERM).setText(KEINE_UNRUHE);

		// Rule 9: SKfz hoch with QKfz sehr niedrig gives keine Unruhe. This completes the five
		// QKfz labels under SKfz hoch.
		regel = regeln.getItem(9);
		regel.getScaledValue("Sicherheitsgrad").set(1.0);
		praemissen = regel.getArray(FELD_PRAEMISSE);
		praemissen.setLength(2);
		praemisse = praemissen.getItem(0);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(SKFZ);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(HOCH);
		praemisse = praemissen.getItem(1);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(QKFZ);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(SEHR_NIEDRIG);

		konklusion = regel.getItem(ATL_KONKLUSION);
		konklusion.getTextValue(ATT_VARIABLE).setText(VERKEHRSZUSTAND_UNRUHE);
		konklusion.getTextValue(ATT_TERM).setText(KEINE_UNRUHE);

		// Rule 10 has one premise: SKfz niedrig alone concludes keine Unruhe, with no QKfz
		// condition.
		regel = regeln.getItem(10);
		regel.getScaledValue("Sicherheitsgrad").set(1.0);
		praemissen = regel.getArray(FELD_PRAEMISSE);
		praemissen.setLength(1);
		praemisse = praemissen.getItem(0);
		praemisse.getItem(ATT_VARIABLE).asTextValue().setText(SKFZ);
		praemisse.getItem(ATT_ZYKLUS).asUnscaledValue().set(0);
		terme = praemisse.getArray(FELD_TERM);
		terme.setLength(1);
		term = terme.getItem(0);
		term.asTextValue().setText(NIEDRIG);

		konklusion = regel.getItem(ATL_KONKLUSION);
		konklusion.getTextValue(ATT_VARIABLE).setText(VERKEHRSZUSTAND_UNRUHE);
		konklusion.getTextValue(ATT_TERM).setText(KEINE_UNRUHE);

		// As in the other method, the record goes back with the connection's current time and is
		// not sent here.
		return new ResultData(so, new DataDescription(atg, asp), dav.getTime(), datum);
	}

	/**
	 * liefert die Referenz auf die einzige Instanz dieses Objektes.
	 *
	 * @return die Referenz auf die einzige Instanz dieses Objektes
	 */
	public static FuzzyParameterFactory getInstanz() {
		// The instance is created on the first call, and the same object is returned on every
		// later call. Because the caches are instance fields, all callers share one set of cached
		// variables through this object.
		if (singleton == null) {
			singleton = new FuzzyParameterFactory();
		}
		return singleton;
	}

	/**
	 * The constructor is private and empty, so instances come from getInstanz. The caches start as
	 * null and are filled lazily by the getters.
	 */
	private FuzzyParameterFactory() {
	}

	/**
	 * Erzeugt die <i>ALkw<i/>-Parameter
	 *
	 * @return der erzeugte Parameter
	 */
	public LinguistischeVariable getLvALkw() {
		// The variable is built only while the field is still null. Nothing in this class resets
		// the field, so the sets below are defined once for the instance.
		if (lvALkw == null) {
			// The ALkw variable is given the bounds 0 and 100. Its five sets chain so that each
			// set's last two numbers equal the next set's first two. For example, GERING ends with
			// 8, 12 and MITTEL begins with 8, 12.
			lvALkw = new LinguistischeVariable(ALKW, 0, 100);
			// The first set repeats the lower bound twice (0, 0) and the last set repeats the
			// upper bound twice (100, 100). The chain therefore starts and ends at the
			// constructor's two values.
			lvALkw.addFuzzySet(new FuzzySet(SEHR_GERING, 0, 0, 3, 7));
			lvALkw.addFuzzySet(new FuzzySet(GERING, 3, 7, 8, 12));
			lvALkw.addFuzzySet(new FuzzySet(MITTEL, 8, 12, 18, 22));
			lvALkw.addFuzzySet(new FuzzySet(HOCH, 18, 22, 23, 27));
			lvALkw.addFuzzySet(new FuzzySet(SEHR_HOCH, 23, 27, 100, 100));
		}
		// The getter returns clone() of the cached object instead of the field itself. Every
		// getter in this class ends this way.
		return lvALkw.clone();

	}

	/**
	 * Erzeugt die <i>Fahrbahnzustand<i/>-Parameter
	 *
	 * @return der erzeugte Parameter
	 */
	public LinguistischeVariable getLvFahrBahnZustand() {
		if (lvFahrBahnZustand == null) {
			// This is the conclusion variable of rules 0 to 8 of the Umfelddaten rule base. Its
			// bounds and every set number are 0, so only the labels TROCKEN, NASS and GLATT
			// differ, and they are the same constants used there as conclusion terms.
			lvFahrBahnZustand = new LinguistischeVariable(FAHRBAHNZUSTAND, 0, 0);
			lvFahrBahnZustand.addFuzzySet(new FuzzySet(TROCKEN, 0, 0, 0, 0));
			lvFahrBahnZustand.addFuzzySet(new FuzzySet(NASS, 0, 0, 0, 0));
			lvFahrBahnZustand.addFuzzySet(new FuzzySet(GLATT, 0, 0, 0, 0));

		}
		return lvFahrBahnZustand.clone();
	}

	/**
	 * Erzeugt die <i>Glätte<i/>-Parameter
	 *
	 * @return der erzeugte Parameter
	 */
	public LinguistischeVariable getLvGlaette() {
		if (lvGlaette == null) {
			// Glätte runs from 1 to 12 with two sets, NEIN from 1 to 9 and JA from 10 to 12.
			// Unlike the chained variables, these two sets share no boundary numbers.
			lvGlaette = new LinguistischeVariable(GLAETTE, 1, 12);
			lvGlaette.addFuzzySet(new FuzzySet(NEIN, 1, 1, 9, 9));
			lvGlaette.addFuzzySet(new FuzzySet(JA, 10, 10, 12, 12));
		}
		return lvGlaette.clone();

	}

	/**
	 * Erzeugt die <i>Helligkeit<i/>-Parameter
	 *
	 * @return der erzeugte Parameter
	 */
	public LinguistischeVariable getLvHelligkeit() {
		if (lvHelligkeit == null) {
			// Helligkeit runs from 0 to 60000. Its four labels DUNKEL, DAEMMRIG, HELL and
			// SEHR_HELL are the Helligkeit terms used by rules 9 to 24.
			lvHelligkeit = new LinguistischeVariable(HELLIGKEIT, 0, 60000);
			lvHelligkeit.addFuzzySet(new FuzzySet(DUNKEL, 0, 0, 85, 110));
			lvHelligkeit.addFuzzySet(new FuzzySet(DAEMMRIG, 85, 100, 1800, 2100));
			// HELL begins with 1800, 2100, the pair that ends DAEMMRIG, and ends with 14500,
			// 15500, the pair that opens SEHR_HELL.
			lvHelligkeit.addFuzzySet(new FuzzySet(HELL, 1800, 2100, 14500, 15500));
			lvHelligkeit.addFuzzySet(new FuzzySet(SEHR_HELL, 14500, 15500, 60000, 60000));
		}
		return lvHelligkeit.clone();
	}

	/**
	 * Erzeugt die <i>KB<i/>-Parameter für das erste Szenario
	 *
	 * @return der erzeugte Parameter
	 */
	public LinguistischeVariable getLvKBSzenario1() {
		if (lvKBSzenario1 == null) {
			// KB uses the bounds 0 to 10000 with four sets. NICHT_SEHR_HOCH starts like NIEDRIG at
			// 0, 0 but ends with 50, 70, the pair where HOCH ends and SEHR_HOCH begins. Its
			// numbers therefore span NIEDRIG and HOCH together.
			lvKBSzenario1 = new LinguistischeVariable(KB, 0, 10000);

			lvKBSzenario1.addFuzzySet(new FuzzySet(NIEDRIG, 0, 0, 25, 35));
			lvKBSzenario1.addFuzzySet(new FuzzySet(NICHT_SEHR_HOCH, 0, 0, 50, 70));
			lvKBSzenario1.addFuzzySet(new FuzzySet(HOCH, 25, 35, 50, 70));
			lvKBSzenario1.addFuzzySet(new FuzzySet(SEHR_HOCH, 50, 70, 10000, 10000));
		}
		return lvKBSzenario1.clone();
	}

	/**
	 * Erzeugt die <i>KB<i/>-Parameter für das zweite Szenario
	 *
	 * @return der erzeugte Parameter
	 */
	public LinguistischeVariable getLvKBSzenario2() {
		if (lvKBSzenario2 == null) {
			// Scenario 2 has the same layout as scenario 1 with the boundaries moved up to 35, 45
			// and 60, 80. Scenario 6 repeats these exact values in its own cached field.
			lvKBSzenario2 = new LinguistischeVariable(KB, 0, 10000);

			lvKBSzenario2.addFuzzySet(new FuzzySet(NIEDRIG, 0, 0, 35, 45));
			lvKBSzenario2.addFuzzySet(new FuzzySet(NICHT_SEHR_HOCH, 0, 0, 60, 80));
			lvKBSzenario2.addFuzzySet(new FuzzySet(HOCH, 35, 45, 60, 80));
			lvKBSzenario2.addFuzzySet(new FuzzySet(SEHR_HOCH, 60, 80, 10000, 10000));

		}
		return lvKBSzenario2.clone();
	}

	/**
	 * Erzeugt die <i>KB<i/>-Parameter für das dritte Szenario
	 *
	 * @return der erzeugte Parameter
	 */
	public LinguistischeVariable getLvKBSzenario3() {
		if (lvKBSzenario3 == null) {
			// Scenario 3 keeps HOCH at 35, 45, 60, 80 as in scenario 2, but places the end of
			// NICHT_SEHR_HOCH and the start of SEHR_HOCH at 45, 55.
			lvKBSzenario3 = new LinguistischeVariable(KB, 0, 10000);

			lvKBSzenario3.addFuzzySet(new FuzzySet(NIEDRIG, 0, 0, 35, 45));
			lvKBSzenario3.addFuzzySet(new FuzzySet(NICHT_SEHR_HOCH, 0, 0, 45, 55));
			lvKBSzenario3.addFuzzySet(new FuzzySet(HOCH, 35, 45, 60, 80));
			lvKBSzenario3.addFuzzySet(new FuzzySet(SEHR_HOCH, 45, 55, 10000, 10000));

		}
		return lvKBSzenario3.clone();
	}

	/**
	 * Erzeugt die <i>KB<i/>-Parameter für das szenario 4
	 *
	 * @return der erzeugte Parameter
	 */
	public LinguistischeVariable getLvKBSzenario4() {
		if (lvKBSzenario4 == null) {
			// Scenario 4 moves the KB boundaries down to 15, 25 and 40, 60, with the same four
			// labels and the same 0 to 10000 bounds.
			lvKBSzenario4 = new LinguistischeVariable(KB, 0, 10000);

			lvKBSzenario4.addFuzzySet(new FuzzySet(NIEDRIG, 0, 0, 15, 25));
			lvKBSzenario4.addFuzzySet(new FuzzySet(NICHT_SEHR_HOCH, 0, 0, 40, 60));
			lvKBSzenario4.addFuzzySet(new FuzzySet(HOCH, 15, 25, 40, 60));
			lvKBSzenario4.addFuzzySet(new FuzzySet(SEHR_HOCH, 40, 60, 10000, 10000));

		}
		return lvKBSzenario4.clone();
	}

	/**
	 * Erzeugt die <i>KB<i/>-Parameter für das Szenario 5
	 *
	 * @return der erzeugte Parameter
	 */
	public LinguistischeVariable getLvKBSzenario5() {
		if (lvKBSzenario5 == null) {
			// Scenario 5 holds the same numbers as scenario 1 (25, 35 and 50, 70) but is cached in
			// a separate field, so each scenario getter builds its own variable.
			lvKBSzenario5 = new LinguistischeVariable(KB, 0, 10000);

			lvKBSzenario5.addFuzzySet(new FuzzySet(NIEDRIG, 0, 0, 25, 35));
			lvKBSzenario5.addFuzzySet(new FuzzySet(NICHT_SEHR_HOCH, 0, 0, 50, 70));
			lvKBSzenario5.addFuzzySet(new FuzzySet(HOCH, 25, 35, 50, 70));
			lvKBSzenario5.addFuzzySet(new FuzzySet(SEHR_HOCH, 50, 70, 10000, 10000));

		}
		return lvKBSzenario5.clone();
	}

	/**
	 * Erzeugt die <i>KB<i/>-Parameter für das Szenario 6
	 *
	 * @return der erzeugte Parameter
	 */
	public LinguistischeVariable getLvKBSzenario6() {
		if (lvKBSzenario6 == null) {
			// Scenario 6 holds the same numbers as scenario 2 (35, 45 and 60, 80), again in its
			// own cached field.
			lvKBSzenario6 = new LinguistischeVariable(KB, 0, 10000);

			lvKBSzenario6.addFuzzySet(new FuzzySet(NIEDRIG, 0, 0, 35, 45));
			lvKBSzenario6.addFuzzySet(new FuzzySet(NICHT_SEHR_HOCH, 0, 0, 60, 80));
			lvKBSzenario6.addFuzzySet(new FuzzySet(HOCH, 35, 45, 60, 80));
			lvKBSzenario6.addFuzzySet(new FuzzySet(SEHR_HOCH, 60, 80, 10000, 10000));

		}
		return lvKBSzenario6.clone();
	}

	/**
	 * Erzeugt die <i>Niederschlagsintensität<i/>-Parameter
	 *
	 * @return der erzeugte Parameter
	 */
	public LinguistischeVariable getLvNiederschlagsIntensitaet() {
		if (lvNiederschlagsIntensitaet == null) {
			// Niederschlagsintensität runs from 0 to 200 with five chained sets. The boundary
			// pairs are 0, 1, then 4, 6, then 8, 12, then 14, 16, and the last set closes at 200,
			// 200. KEIN_NI is given as 0, 0, 0, 1, so its last pair is the 0, 1 that opens
			// SCHWACHER_NI.
			lvNiederschlagsIntensitaet = new LinguistischeVariable(NI, 0, 200);
			lvNiederschlagsIntensitaet.addFuzzySet(new FuzzySet(KEIN_NI, 0, 0, 0, 1));
			lvNiederschlagsIntensitaet.addFuzzySet(new FuzzySet(SCHWACHER_NI, 0, 1, 4, 6));
			lvNiederschlagsIntensitaet.addFuzzySet(new FuzzySet(MITTLERER_NI, 4, 6, 8, 12));
			lvNiederschlagsIntensitaet.addFuzzySet(new FuzzySet(STARKER_NI, 8, 12, 14, 16));
			lvNiederschlagsIntensitaet.addFuzzySet(new FuzzySet(SEHR_STARKER_NI, 14, 16, 200, 200));
		}
		return lvNiederschlagsIntensitaet.clone();
	}

	/**
	 * Erzeugt die <i>QKfz<i/>-Parameter für Szenario1
	 *
	 * @return der erzeugte Parameter
	 */
	public LinguistischeVariable getLvQKfzSzenario1() {
		if (lvQKfzSzenario1 == null) {
			// QKfz uses 100000000 as its upper bound, and the last set closes there. The boundary
			// pairs for scenario 1 are 500, 700, then 1000, 1400, then 2000, 2400, then 3000,
			// 3400.
			lvQKfzSzenario1 = new LinguistischeVariable(QKFZ, 0, 100000000);

			lvQKfzSzenario1.addFuzzySet(new FuzzySet(SEHR_NIEDRIG, 0, 0, 500, 700));
			lvQKfzSzenario1.addFuzzySet(new FuzzySet(NIEDRIG, 500, 700, 1000, 1400));
			lvQKfzSzenario1.addFuzzySet(new FuzzySet(MITTEL, 1000, 1400, 2000, 2400));
			lvQKfzSzenario1.addFuzzySet(new FuzzySet(HOCH, 2000, 2400, 3000, 3400));
			lvQKfzSzenario1.addFuzzySet(new FuzzySet(SEHR_HOCH, 3000, 3400, 100000000, 100000000));
		}
		return lvQKfzSzenario1.clone();
	}

	/**
	 * Erzeugt die <i>QKfz<i/>-Parameter für Szenario2
	 *
	 * @return der erzeugte Parameter
	 */
	public LinguistischeVariable getLvQKfzSzenario2() {
		if (lvQKfzSzenario2 == null) {
			// Every boundary in scenario 2 is scenario 1's value times 1.5. For example, 500
			// becomes 750, 1400 becomes 2100 and 3400 becomes 5100; the bounds stay at 0 and
			// 100000000.
			lvQKfzSzenario2 = new LinguistischeVariable(QKFZ, 0, 100000000);

			lvQKfzSzenario2.addFuzzySet(new FuzzySet(SEHR_NIEDRIG, 0, 0, 750, 1050));
			lvQKfzSzenario2.addFuzzySet(new FuzzySet(NIEDRIG, 750, 1050, 1500, 2100));
			lvQKfzSzenario2.addFuzzySet(new FuzzySet(MITTEL, 1500, 2100, 3000, 3600));
			lvQKfzSzenario2.addFuzzySet(new FuzzySet(HOCH, 3000, 3600, 4500, 5100));
			lvQKfzSzenario2.addFuzzySet(new FuzzySet(SEHR_HOCH, 4500, 5100, 100000000, 100000000));
		}
		return lvQKfzSzenario2.clone();
	}

	/**
	 * Erzeugt die <i>QKfz<i/>-Parameter für Szenario3
	 *
	 * @return der erzeugte Parameter
	 */
	public LinguistischeVariable getLvQKfzSzenario3() {
		if (lvQKfzSzenario3 == null) {
			// Every boundary in scenario 3 is scenario 1's value doubled. For example, 700 becomes
			// 1400, 2400 becomes 4800 and 3400 becomes 6800.
			lvQKfzSzenario3 = new LinguistischeVariable(QKFZ, 0, 100000000);

			lvQKfzSzenario3.addFuzzySet(new FuzzySet(SEHR_NIEDRIG, 0, 0, 1000, 1400));
			lvQKfzSzenario3.addFuzzySet(new FuzzySet(NIEDRIG, 1000, 1400, 2000, 2800));
			lvQKfzSzenario3.addFuzzySet(new FuzzySet(MITTEL, 2000, 2800, 4000, 4800));
			lvQKfzSzenario3.addFuzzySet(new FuzzySet(HOCH, 4000, 4800, 6000, 6800));
			lvQKfzSzenario3.addFuzzySet(new FuzzySet(SEHR_HOCH, 6000, 6800, 100000000, 100000000));
		}
		return lvQKfzSzenario3.clone();
	}

	/**
	 * Erzeugt die <i>Sichtverhältnisse<i/>-Parameter
	 *
	 * @return der erzeugte Parameter
	 */
	public LinguistischeVariable getLvSichtVerhaeltnisse() {
		if (lvSichtVerhaeltnisse == null) {
			// This is the conclusion variable of rules 9 to 24, built like FahrBahnZustand with
			// bounds and numbers all 0. Its four labels are the constants written there as
			// conclusion terms.
			lvSichtVerhaeltnisse = new LinguistischeVariable(SICHT, 0, 0);
			lvSichtVerhaeltnisse.addFuzzySet(new FuzzySet(GUT, 0, 0, 0, 0));
			lvSichtVerhaeltnisse.addFuzzySet(new FuzzySet(LEICHT_EINGESCHRAENKT, 0, 0, 0, 0));
			lvSichtVerhaeltnisse.addFuzzySet(new FuzzySet(EINGESCHRAENKT, 0, 0, 0, 0));
			lvSichtVerhaeltnisse.addFuzzySet(new FuzzySet(UNZUREICHEND, 0, 0, 0, 0));
		}
		return lvSichtVerhaeltnisse.clone();

	}

	/**
	 * Erzeugt die <i>Sicht-Weite<i/>-Parameter
	 *
	 * @return der erzeugte Parameter
	 */
	public LinguistischeVariable getLvSichtWeite() {
		if (lvSichtWeite == null) {
			// Sichtweite runs from 10 to 2000 with six chained sets. Each label's metre value lies
			// midway in its set's closing pair. For example, Sicht bis 120 m ends with 110, 130,
			// whose midpoint is 120, and Sicht bis 250 m ends with 230, 270.
			lvSichtWeite = new LinguistischeVariable(SICHTWEITE, 10, 2000);
			lvSichtWeite.addFuzzySet(new FuzzySet(SICHT_BIS_50M, 10, 10, 45, 55));
			lvSichtWeite.addFuzzySet(new FuzzySet(SICHT_BIS_80M, 45, 55, 75, 85));
			lvSichtWeite.addFuzzySet(new FuzzySet(SICHT_BIS_120M, 75, 85, 110, 130));
			lvSichtWeite.addFuzzySet(new FuzzySet(SICHT_BIS_250M, 110, 130, 230, 270));
			lvSichtWeite.addFuzzySet(new FuzzySet(SICHT_BIS_400M, 230, 270, 370, 430));
			// The last set opens with 370, 430, the pair that closes Sicht bis 400 m, and it runs
			// to the upper bound 2000.
			lvSichtWeite.addFuzzySet(new FuzzySet(SICHT_UEBER_400M, 370, 430, 2000, 2000));
		}
		return lvSichtWeite.clone();
	}

	/**
	 * Erzeugt die <i>SKfz<i/>-Parameter
	 *
	 * @return der erzeugte Parameter
	 */
	public LinguistischeVariable getLvSKfz() {
		if (lvSKfz == null) {
			// SKfz uses the bounds 0 to 254 and splits into two sets at the shared pair 18, 22.
			// NIEDRIG and HOCH are the SKfz terms used by rules 5 to 10 of the Verkehrsmodell rule
			// base.
			lvSKfz = new LinguistischeVariable(SKFZ, 0, 254);

			lvSKfz.addFuzzySet(new FuzzySet(NIEDRIG, 0, 0, 18, 22));
			lvSKfz.addFuzzySet(new FuzzySet(HOCH, 18, 22, 254, 254));
		}
		return lvSKfz.clone();
	}

	/**
	 * Erzeugt die <i>Verkehrszustand<i/>-Parameter
	 *
	 * @return der erzeugte Parameter
	 */
	public LinguistischeVariable getLvVerkehrsZustand() {
		if (lvVerkehrsZustand == null) {
			// This is the conclusion variable of rules 0 to 4 of the Verkehrsmodell rule base,
			// with bounds and numbers all 0. Its labels GESTAUT, ZAEH, DICHT and FREI are the
			// conclusion terms written there.
			lvVerkehrsZustand = new LinguistischeVariable(VERKEHRSZUSTAND, 0, 0);
			lvVerkehrsZustand.addFuzzySet(new FuzzySet(GESTAUT, 0, 0, 0, 0));
			lvVerkehrsZustand.addFuzzySet(new FuzzySet(ZAEH, 0, 0, 0, 0));
			lvVerkehrsZustand.addFuzzySet(new FuzzySet(DICHT, 0, 0, 0, 0));
			lvVerkehrsZustand.addFuzzySet(new FuzzySet(FREI, 0, 0, 0, 0));
		}
		return lvVerkehrsZustand.clone();
	}

	/**
	 * Erzeugt die <i>Verkehrzustand Unruhe<i/>-Parameter
	 *
	 * @return der erzeugte Parameter
	 */
	public LinguistischeVariable getLvVerkehrsZustandUnruhe() {
		if (lvVerkehrsZustandUnruhe == null) {
			// This is the conclusion variable of rules 5 to 10, with the two labels UNRUHE and
			// KEINE_UNRUHE and all numbers 0.
			lvVerkehrsZustandUnruhe = new LinguistischeVariable(VERKEHRSZUSTAND_UNRUHE, 0, 0);
			lvVerkehrsZustandUnruhe.addFuzzySet(new FuzzySet(UNRUHE, 0, 0, 0, 0));
			lvVerkehrsZustandUnruhe.addFuzzySet(new FuzzySet(KEINE_UNRUHE, 0, 0, 0, 0));

		}
		return lvVerkehrsZustandUnruhe.clone();
	}

	/**
	 * Erzeugt die <i>VKfz<i/>-Parameter für Szenario1
	 *
	 * @return der erzeugte Parameter
	 */
	public LinguistischeVariable getLvVKfzSzenario1() {
		if (lvVKfzSzenario1 == null) {
			// VKfz uses the bounds 0 to 254, like SKfz, with three sets. In scenario 1, NIEDRIG
			// and MITTEL share 25, 35, and MITTEL and HOCH share 75, 85.
			lvVKfzSzenario1 = new LinguistischeVariable(VKFZ, 0, 254);

			lvVKfzSzenario1.addFuzzySet(new FuzzySet(NIEDRIG, 0, 0, 25, 35));
			lvVKfzSzenario1.addFuzzySet(new FuzzySet(MITTEL, 25, 35, 75, 85));
			lvVKfzSzenario1.addFuzzySet(new FuzzySet(HOCH, 75, 85, 254, 254));
		}
		return lvVKfzSzenario1.clone();
	}

	/**
	 * Erzeugt die <i>VKfz<i/>-Parameter für Szenario2
	 *
	 * @return der erzeugte Parameter
	 */
	public LinguistischeVariable getLvVKfzSzenario2() {
		if (lvVKfzSzenario2 == null) {
			lvVKfzSzenario2 = new LinguistischeVariable(VKFZ, 0, 254);

			// In scenario 2 the shared pairs move to 27, 36 and 77, 86. The labels stay the same,
			// so the Verkehrsmodell rules apply unchanged to any VKfz scenario.
			lvVKfzSzenario2.addFuzzySet(new FuzzySet(NIEDRIG, 0, 0, 27, 36));
			lvVKfzSzenario2.addFuzzySet(new FuzzySet(MITTEL, 27, 36, 77, 86));
			lvVKfzSzenario2.addFuzzySet(new FuzzySet(HOCH, 77, 86, 254, 254));
		}
		return lvVKfzSzenario2.clone();
	}

	/**
	 * Erzeugt die <i>VKfz<i/>-Parameter für Szenario3
	 *
	 * @return der erzeugte Parameter
	 */
	public LinguistischeVariable getLvVKfzSzenario3() {
		if (lvVKfzSzenario3 == null) {
			lvVKfzSzenario3 = new LinguistischeVariable(VKFZ, 0, 254);

			// In scenario 3 the shared pairs are 28, 36 and 78, 86.
			lvVKfzSzenario3.addFuzzySet(new FuzzySet(NIEDRIG, 0, 0, 28, 36));
			lvVKfzSzenario3.addFuzzySet(new FuzzySet(MITTEL, 28, 36, 78, 86));
			lvVKfzSzenario3.addFuzzySet(new FuzzySet(HOCH, 78, 86, 254, 254));
		}
		return lvVKfzSzenario3.clone();
	}

	/**
	 * Erzeugt die <i>VKfz<i/>-Parameter für Szenario4
	 *
	 * @return der erzeugte Parameter
	 */
	public LinguistischeVariable getLvVKfzSzenario4() {
		if (lvVKfzSzenario4 == null) {
			lvVKfzSzenario4 = new LinguistischeVariable(VKFZ, 0, 254);

			// Scenario 4 has the lowest VKfz boundaries, with shared pairs 15, 30 and 60, 80.
			lvVKfzSzenario4.addFuzzySet(new FuzzySet(NIEDRIG, 0, 0, 15, 30));
			lvVKfzSzenario4.addFuzzySet(new FuzzySet(MITTEL, 15, 30, 60, 80));
			lvVKfzSzenario4.addFuzzySet(new FuzzySet(HOCH, 60, 80, 254, 254));
		}
		return lvVKfzSzenario4.clone();

	}

	/**
	 * Erzeugt die <i>VKfz<i/>-Parameter für Szenario5
	 *
	 * @return der erzeugte Parameter
	 */
	public LinguistischeVariable getLvVKfzSzenario5() {
		if (lvVKfzSzenario5 == null) {
			lvVKfzSzenario5 = new LinguistischeVariable(VKFZ, 0, 254);

			// In scenario 5 the shared pairs are 20, 30 and 70, 80.
			lvVKfzSzenario5.addFuzzySet(new FuzzySet(NIEDRIG, 0, 0, 20, 30));
			lvVKfzSzenario5.addFuzzySet(new FuzzySet(MITTEL, 20, 30, 70, 80));
			lvVKfzSzenario5.addFuzzySet(new FuzzySet(HOCH, 70, 80, 254, 254));
		}
		return lvVKfzSzenario5.clone();
	}

	/**
	 * Erzeugt die <i>VKfz<i/>-Parameter für Szenario6
	 *
	 * @return der erzeugte Parameter
	 */
	public LinguistischeVariable getLvVKfzSzenario6() {
		if (lvVKfzSzenario6 == null) {
			lvVKfzSzenario6 = new LinguistischeVariable(VKFZ, 0, 254);

			// In scenario 6 the shared pairs are 23, 33 and 73, 83.
			lvVKfzSzenario6.addFuzzySet(new FuzzySet(NIEDRIG, 0, 0, 23, 33));
			lvVKfzSzenario6.addFuzzySet(new FuzzySet(MITTEL, 23, 33, 73, 83));
			lvVKfzSzenario6.addFuzzySet(new FuzzySet(HOCH, 73, 83, 254, 254));
		}

		return lvVKfzSzenario6.clone();
	}

	/**
	 * Erzeugt die <i>Windgeschwindigkeit<i/>-Parameter
	 *
	 * @return der erzeugte Parameter
	 */
	public LinguistischeVariable getLvWindGeschwindigkeitMittelWert() {
		if (lvWindGeschwindigkeitMittelWert == null) {
			// The mean wind speed variable uses the bounds 0 to 100 with four chained sets.
			// KEIN_WIND is given as 0, 0, 0, 1, just like KEIN_NI, and the following pairs are 3,
			// 4 and 8, 10.
			lvWindGeschwindigkeitMittelWert = new LinguistischeVariable(WG, 0, 100);
			lvWindGeschwindigkeitMittelWert.addFuzzySet(new FuzzySet(KEIN_WIND, 0, 0, 0, 1));
			lvWindGeschwindigkeitMittelWert.addFuzzySet(new FuzzySet(SCHWACHER_WIND, 0, 1, 3, 4));
			lvWindGeschwindigkeitMittelWert.addFuzzySet(new FuzzySet(MITTLERER_WIND, 3, 4, 8, 10));
			lvWindGeschwindigkeitMittelWert.addFuzzySet(new FuzzySet(STARKER_WIND, 8, 10, 100, 100));

		}
		return lvWindGeschwindigkeitMittelWert.clone();

	}

	/**
	 * Erzeugt die <i>Windrichtungs<i/>-Parameter
	 *
	 * @return der erzeugte Parameter
	 */
	public LinguistischeVariable getLvWindRichtung() {
		if (lvWindRichtung == null) {
			// Wind direction uses the bounds 0 to 359 with eight sets whose shared pairs step by
			// 45: 20, 25, then 65, 70, and so on up to 290, 295.
			lvWindRichtung = new LinguistischeVariable(WR, 0, 359);
			// N is given as 335, 340, 20, 25, so its first two numbers exceed its last two. It is
			// the only set in this class whose four numbers are not in ascending order. NW ends
			// with 335, 340, where N begins; how the wrapped order is read is up to FuzzySet.
			lvWindRichtung.addFuzzySet(new FuzzySet(N, 335, 340, 20, 25));
			lvWindRichtung.addFuzzySet(new FuzzySet(NO, 20, 25, 65, 70));
			lvWindRichtung.addFuzzySet(new FuzzySet(O, 65, 70, 110, 115));
			lvWindRichtung.addFuzzySet(new FuzzySet(SO, 110, 115, 155, 160));
			lvWindRichtung.addFuzzySet(new FuzzySet(S, 155, 160, 200, 205));
			lvWindRichtung.addFuzzySet(new FuzzySet(SW, 200, 205, 245, 250));
			lvWindRichtung.addFuzzySet(new FuzzySet(W, 245, 250, 290, 295));
			lvWindRichtung.addFuzzySet(new FuzzySet(NW, 290, 295, 335, 340));
		}
		return lvWindRichtung.clone();
	}

}
