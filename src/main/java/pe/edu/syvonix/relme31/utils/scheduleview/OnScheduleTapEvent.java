package pe.edu.syvonix.relme31.utils.scheduleview;

/**
 * Listener for taps on the items of a schedule view.
 */
public interface OnScheduleTapEvent {
    /**
     * Receives the id of the item under a single tap.
     */
    void onItemTap(String id);
}
