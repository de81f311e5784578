/*
 * Stand-in: ein Online-Datensatz des Objektmodells. Er läuft im selben Prozess und synchron: ein gesendetes Datum wird
 * das aktuelle Datum seines Aspekts, und alle Empfänger dieses Aspekts werden sofort im Thread des Senders informiert.
 */
package de.aldenor.sys.funclib.bitctrl.modell;

import de.aldenor.dav.daf.main.config.Aspect;
import de.aldenor.dav.daf.main.config.AttributeGroup;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Online-Datensatz eines Objekts.
 *
 * @param <T> der Typ der Daten
 */
public abstract class OnlineDatensatz<T extends Datum> {

    /**
     * Die Aspekte eines Datensatzes, als Aufzählung in der Klasse des Datensatzes; die PID ist "asp." und der Name.
     */
    public interface Aspekt {

        /**
         * @return der Name der Konstante
         */
        String name();

        /**
         * @return der Aspekt
         */
        default Aspect getAspekt() {
            return ObjektFactory.getInstanz().getVerbindung().getDataModel().getAspect("asp." + name());
        }
    }

    private final SystemObjekt objekt;
    private final AttributeGroup attributGruppe;
    private final Set<Aspect> aspekte = new HashSet<>();
    private final Set<Aspect> sender = new HashSet<>();
    private final Map<Aspect, T> daten = new HashMap<>();
    private final Map<Aspect, List<DatensatzUpdateListener>> empfaenger = new HashMap<>();

    /**
     * @param objekt  das Objekt des Datensatzes
     * @param aspekte die Aspekte, unter denen der Datensatz gesendet werden kann
     */
    protected OnlineDatensatz(final SystemObjekt objekt, final Aspekt... aspekte) {
        this.objekt = objekt;
        this.attributGruppe = ObjektFactory.getInstanz().getVerbindung().getDataModel()
                .getAttributeGroup("atg." + getClass().getSimpleName());
        for (final Aspekt aspekt : aspekte) {
            this.aspekte.add(aspekt.getAspekt());
        }
    }

    /**
     * @return ein neues, leeres Datum
     */
    public abstract T erzeugeDatum();

    /**
     * @return das Objekt
     */
    public SystemObjekt getObjekt() {
        return objekt;
    }

    /**
     * @return die Attributgruppe
     */
    public AttributeGroup getAttributGruppe() {
        return attributGruppe;
    }

    /**
     * Im Stand-in sind Quelle und Sender gleich; das Senden verlangt nur die Anmeldung als Sender.
     *
     * @param asp    der Aspekt
     * @param quelle ob als Quelle gesendet wird
     */
    public void setQuelle(final Aspect asp, final boolean quelle) {
    }

    /**
     * Meldet als Sender an; eine erneute Anmeldung ist erlaubt.
     *
     * @param asp der Aspekt
     * @throws AnmeldeException wenn der Datensatz diesen Aspekt nicht hat
     */
    public synchronized void anmeldenSender(final Aspect asp) throws AnmeldeException {
        if (!aspekte.contains(asp)) {
            throw new AnmeldeException(attributGruppe + " von " + objekt + " hat keinen Aspekt " + asp);
        }
        sender.add(asp);
    }

    /**
     * @param asp der Aspekt
     */
    public synchronized void abmeldenSender(final Aspect asp) {
        sender.remove(asp);
    }

    /**
     * Sendet ein Datum: es wird das aktuelle Datum des Aspekts, danach werden alle Empfänger informiert.
     *
     * @param asp   der Aspekt
     * @param datum das Datum
     * @throws DatensendeException wenn keine Anmeldung als Sender für diesen Aspekt besteht
     */
    public void sendeDaten(final Aspect asp, final T datum) throws DatensendeException {
        synchronized (this) {
            if (!sender.contains(asp)) {
                throw new DatensendeException("Keine Anmeldung als Sender für " + attributGruppe + " von " + objekt + " unter " + asp);
            }
            daten.put(asp, datum);
        }
        final DatensatzUpdateEvent event = new DatensatzUpdateEvent(this, objekt, datum);
        for (final DatensatzUpdateListener listener : empfaenger(asp)) {
            listener.datensatzAktualisiert(event);
        }
    }

    /**
     * @param asp der Aspekt
     * @return das zuletzt gesendete Datum oder {@code null}
     */
    public synchronized T getDatum(final Aspect asp) {
        return daten.get(asp);
    }

    /**
     * @param asp      der Aspekt
     * @param listener der Empfänger
     */
    public void addUpdateListener(final Aspect asp, final DatensatzUpdateListener listener) {
        empfaenger(asp).add(listener);
    }

    /**
     * @param asp      der Aspekt
     * @param listener der Empfänger
     */
    public void removeUpdateListener(final Aspect asp, final DatensatzUpdateListener listener) {
        empfaenger(asp).remove(listener);
    }

    private synchronized List<DatensatzUpdateListener> empfaenger(final Aspect asp) {
        return empfaenger.computeIfAbsent(asp, a -> new CopyOnWriteArrayList<>());
    }
}
