package pe.edu.syvonix.relme31.utils.scheduleview;

/**
 * Full Schedule Horizontal view
 */
public interface OnScheduleTapEvent {
    /**
     * Receives the id of the item under a single tap.
     */
    void onItemTap(String id);
}
