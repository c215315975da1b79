/*
 * Builds the agenda list for one event. getEventItems filters the event's items by an
 * accent-stripped query and a favorites flag, then buckets them by formatted start date. Only for
 * a full, unfiltered listing are items of one group merged into a single row, sorted by time span.
 * Rows go to the view in order while currentPosition counts them, so the row of today's date
 * header is remembered and scrolled to once. getStartEndTime supplies each group's span for both
 * sorting and its label.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import io.realm.RealmResults;

import java.text.Collator;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.Event;
import pe.edu.syvonix.relme31.domain.model.EventItem;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.PerActivity;
import pe.edu.syvonix.relme31.utils.DateUtils;
import pe.edu.syvonix.relme31.utils.tuples.Pair;

@PerActivity
public class EventItemsPresenter extends BasePresenter<EventItemsPresenter.UI> {

    private DataStorageManager dsm;

    /**
     * Index of the next adapter row; it grows by one per date header and by one per item or group
     * row.
     */
    private int currentPosition = 0;
    /**
     * Row index of today's date header, or 0 when no listed date is today.
     */
    private int todayPosition = 0;
    /**
     * Stays true after the first grouped load that holds items, so only that load jumps to today.
     */
    private boolean scrolled = false;

    @Inject
    EventItemsPresenter(DataStorageManager dsm) {
        this.dsm = dsm;
    }

    /**
     * An empty query, so a full grouped listing results when favorites is false.
     */
    public void getEventItems(String eventId, boolean favorites) {
        this.getEventItems(eventId, "", favorites);
    }

    public void getEventItems(String eventId, String query, boolean favorites) {
        // Both counters restart on every load because they index the rebuilt list.
        this.currentPosition = 0;
        this.todayPosition = 0;

        Event event = dsm.getEvent(eventId);

        // An unknown event leaves the current list untouched, without even the empty message.
        // needGroup is decided before accents are stripped, and a whitespace-only query still
        // counts as no search. NFD splits an accented letter into its base letter plus a combining
        // mark, which the regex drops, so sesión becomes sesion.
        if (event != null) {
            // Borramos toda la lista actual
            ui.clearAdapter();

            // Solo agrupar los items si no se realizo ninguna busqueda y no se buscan solo los favoritos
            boolean needGroup = query.trim().equals("") && !favorites;

            // Quitamos los acentos a la busqueda tipo texto
            query = Normalizer.normalize(query, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");

            // Obtener todas las actividades que cumplan en filtro del evento pasado por parametro
            RealmResults<EventItem> tmpEventItems = event.filterItems(query, favorites);

            // Convertir RealmResults<EventItem> a List<EventItem>
            List<EventItem> eventItems = new ArrayList<>();
            // Each result is copied with cloneRealmObject into a plain list before grouping.
            for (EventItem item : tmpEventItems)
                eventItems.add(item.cloneRealmObject());

            // Agrupar todas las actividades dentro de un diccionario agrupado por fecha
            Map<String, List<EventItem>> dictDates = new LinkedHashMap<>();
            // LinkedHashMap keeps dates in the order their first item appears in the filter
            // results, which sets the order of the date sections.
            for (EventItem item : eventItems) {
                String dateStartFormat = DateUtils.format(DateUtils.F14, item.realmGet$dateStart());

                if (!dictDates.containsKey(dateStartFormat)) {
                    List<EventItem> items = new ArrayList<>();
                    items.add(item);
                    dictDates.put(dateStartFormat, items);
                } else {
                    dictDates.get(dateStartFormat).add(item);
                }
            }

            // Insertar todas las actividades agrupadas por fecha en el global list view
            for (Map.Entry<String, List<EventItem>> dictDate : dictDates.entrySet()) {
                // The header shows the key's text before its first comma, or the whole key when it
                // has no comma.
                ui.addDateToAdapter(dictDate.getKey().split(",")[0]);
                // This runs before the increment, so todayPosition points at the date header
                // itself. For example, if the first date holds three rows, the second header sits
                // at position 4.
                checkCurrentDate(dictDate.getKey());
                currentPosition++;

                List<EventItem> items = dictDate.getValue();

                if (needGroup) {
                    Map<String, List<EventItem>> dictGroups = new LinkedHashMap<>();
                    for (EventItem item : items) {
                        // An item without a group gets a key of its id plus NOGROUP. Each such
                        // item then has its own entry, shown later as a plain item row.
                        String group = item.realmGet$group() == null ? item.realmGet$_id() + "NOGROUP" : item.realmGet$group();
                        if (!dictGroups.containsKey(group)) {
                            List<EventItem> tmpItems = new ArrayList<>();
                            tmpItems.add(item);
                            dictGroups.put(group, tmpItems);
                        } else {
                            dictGroups.get(group).add(item);
                        }
                    }

                    List<Map.Entry<String, List<EventItem>>> listOfDictGroup = new ArrayList<>(dictGroups.entrySet());
                    // PRIMARY strength makes the name tiebreak ignore case and accent differences
                    // under the Peru locale.
                    Collator collator = Collator.getInstance(DateUtils.LOCALE_PERU);
                    collator.setStrength(Collator.PRIMARY);
                    // Ordenar por hora de inicio, luego por hora de fin y luego por nombre de grupo
                    Collections.sort(listOfDictGroup, (l, r) -> {
                        // Groups sort by earliest start, then by latest end, then by key. The span
                        // is recomputed for both sides on each comparison.
                        int cmp = getStartEndTime(l.getValue()).a.compareTo(getStartEndTime(r.getValue()).a);
                        if (cmp == 0)
                            cmp = getStartEndTime(l.getValue()).b.compareTo(getStartEndTime(r.getValue()).b);
                        if (cmp == 0)
                            cmp = collator.compare(l.getKey(), r.getKey());
                        return cmp;
                    });

                    for (Map.Entry<String, List<EventItem>> dictGroup : listOfDictGroup) {
                        // Obtener color de grupo
                        String colorHex = dictGroup.getValue().get(0).realmGet$colorHex();

                        // Configurar hora rango por tipo de grupo
                        Pair<Date, Date> startEndTime = this.getStartEndTime(dictGroup.getValue());
                        // Both ends are formatted with F12, every dot is removed and the text is
                        // lowercased, then the two are joined as start - end.
                        String startF12 = DateUtils.format(DateUtils.F12, startEndTime.a).replace(".", "").toLowerCase();
                        String closeF12 = DateUtils.format(DateUtils.F12, startEndTime.b).replace(".", "").toLowerCase();
                        String labelStartCloseTime = startF12 + " - " + closeF12;

                        // Insertar items de groups
                        if (dictGroup.getKey().endsWith("NOGROUP"))
                            ui.addItemToAdapter(eventId, dictGroup.getValue().get(0));
                        else
                            ui.addGroupToAdapter(eventId, dictGroup.getKey(), labelStartCloseTime, colorHex != null ? colorHex : "#C0392B", dictGroup.getValue());

                        // A whole group takes a single adapter row, so it moves the position by
                        // one however many items it holds.
                        currentPosition++;
                    }
                } else {
                    // Agregar todos los items sin agrupar por grupos
                    for (EventItem item : items) {
                        ui.addItemToAdapter(eventId, item);
                        currentPosition++;
                    }
                }

            }

            // Only the first non-empty grouped load scrolls; search and favorites views never do.
            // When no date is today, the jump goes to row 0.
            if (needGroup && !scrolled && !eventItems.isEmpty()) {
                scrolled = true;
                ui.goToToday(todayPosition);
            }

            // Sent on every load of a known event, matched or not, before the final change
            // notification.
            ui.addIfEmpty("No hay actividades disponibles");
            ui.notifyDataChanged();
        }
    }

    // Obtener hora minima y maxima de un conjunto de group de items
    private Pair<Date, Date> getStartEndTime(List<EventItem> items) {
        // The first item seeds both bounds, and then each item can widen them. Items running
        // 9:00-10:00 and 8:30-9:30 give 8:30 to 10:00. An empty list returns both bounds as null.
        Date minStartTime = null, maxCloseTime = null;

        for (EventItem item : items) {
            if (minStartTime == null && maxCloseTime == null) {
                minStartTime = item.realmGet$dateStart();
                maxCloseTime = item.realmGet$dateEnd();
            }

            if (minStartTime != null && item.realmGet$dateStart().getTime() < minStartTime.getTime())
                minStartTime = item.realmGet$dateStart();

            if (maxCloseTime != null && item.realmGet$dateEnd().getTime() > maxCloseTime.getTime())
                maxCloseTime = item.realmGet$dateEnd();
        }

        return new Pair<>(minStartTime, maxCloseTime);
    }

    // Guardar la posicion actual si la fecha corresponde al dia de hoy
    private void checkCurrentDate(String date) {
        // The key is parsed back with the same F14 format that produced it, so isToday sees only
        // what F14 kept from the start date.
        Date eventDate = DateUtils.parse(DateUtils.F14, date);

        if (DateUtils.isToday(eventDate)) {
            todayPosition = currentPosition;
        }
    }

    /**
     * No lifecycle work is needed because getEventItems rebuilds all list state on each call.
     */
    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * View callbacks, called in this order: clear, date headers each followed by their item or
     * group rows, an optional goToToday, addIfEmpty, then notifyDataChanged.
     */
    public interface UI {
        void clearAdapter();
        void addDateToAdapter(String date);
        void addItemToAdapter(String eventId, EventItem item);
        void addGroupToAdapter(String eventId, String groupName, String timeInfo, String colorHex, List<EventItem> items);
        void addIfEmpty(String text);
        void goToToday(int position);
        void notifyDataChanged();
    }
}
