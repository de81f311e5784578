/*
 * Stand-in für die Objektfabrik des Objektmodells: sie kennt die Objekte aus der Textdatei "objekte.txt" neben dieser
 * Klasse und hält die Verbindung zum Datenverteiler. Jede Zeile der Datei nennt Typ und PID eines Objekts, ein
 * Messquerschnitt dazu sein Straßenteilsegment und ein Umfelddatensensor seine Messstelle; diese stehen weiter oben.
 */
package de.aldenor.sys.funclib.bitctrl.modell;

import de.aldenor.dav.daf.main.ClientDavInterface;
import de.aldenor.dav.daf.main.config.SystemObject;
import de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.objekte.UfdsHelligkeit;
import de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.objekte.UfdsNiederschlagsIntensitaet;
import de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.objekte.UfdsSichtWeite;
import de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.objekte.UfdsWindGeschwindigkeitMittelWert;
import de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.objekte.UfdsWindRichtung;
import de.aldenor.sys.funclib.bitctrl.modell.umfelddaten.objekte.UmfeldDatenMessStelle;
import de.aldenor.sys.funclib.bitctrl.modell.verkehr.objekte.MessQuerschnittAllgemein;
import de.aldenor.sys.funclib.bitctrl.modell.verkehr.objekte.StrassenTeilSegment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Kennt alle Objekte und die Verbindung.
 */
public final class ObjektFactory {

    private static final ObjektFactory INSTANZ = new ObjektFactory();

    private final ClientDavInterface verbindung = new ClientDavInterface();
    private final Map<String, SystemObjekt> objekte = new LinkedHashMap<>();

    private ObjektFactory() {
        try (BufferedReader leser = new BufferedReader(new InputStreamReader(
                ObjektFactory.class.getResourceAsStream("objekte.txt"), StandardCharsets.UTF_8))) {
            String zeile;
            while ((zeile = leser.readLine()) != null) {
                if (!zeile.isBlank() && !zeile.startsWith("#")) {
                    lese(zeile.trim().split("\\s+"));
                }
            }
        } catch (final IOException ex) {
            throw new IllegalStateException("objekte.txt nicht lesbar", ex);
        }
    }

    private void lese(final String[] teile) {
        final SystemObject so = new SystemObject(teile[1]);
        final SystemObjekt bezug = teile.length > 2 ? objekte.get(teile[2]) : null;
        final SystemObjekt objekt = switch (teile[0]) {
            case "StrassenTeilSegment" -> new StrassenTeilSegment(so);
            case "MessQuerschnittAllgemein" -> new MessQuerschnittAllgemein(so, (StrassenTeilSegment) bezug);
            case "UmfeldDatenMessStelle" -> new UmfeldDatenMessStelle(so);
            case "UfdsHelligkeit" -> new UfdsHelligkeit(so);
            case "UfdsNiederschlagsIntensitaet" -> new UfdsNiederschlagsIntensitaet(so);
            case "UfdsSichtWeite" -> new UfdsSichtWeite(so);
            case "UfdsWindGeschwindigkeitMittelWert" -> new UfdsWindGeschwindigkeitMittelWert(so);
            case "UfdsWindRichtung" -> new UfdsWindRichtung(so);
            default -> throw new IllegalStateException("Unbekannter Typ in objekte.txt: " + teile[0]);
        };
        if (bezug instanceof UmfeldDatenMessStelle) {
            ((UmfeldDatenMessStelle) bezug).getSensoren().add(objekt);
        }
        objekte.put(teile[1], objekt);
    }

    /**
     * @return die einzige Instanz
     */
    public static ObjektFactory getInstanz() {
        return INSTANZ;
    }

    /**
     * @return die Verbindung zum Datenverteiler
     */
    public ClientDavInterface getVerbindung() {
        return verbindung;
    }

    /**
     * @return alle Objekte, in der Reihenfolge der Datei
     */
    public Collection<SystemObjekt> getObjekte() {
        return Collections.unmodifiableCollection(objekte.values());
    }

    /**
     * @param pid die PID
     * @return das Objekt oder {@code null}
     */
    public SystemObjekt getObjekt(final String pid) {
        return objekte.get(pid);
    }
}
