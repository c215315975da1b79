/*
 * Named intervals with integer times: NOW is 0, AUTOMED is 6*60*60 = 21600, and AUTOLOW doubles
 * that to 43200.
 */
package pe.edu.syvonix.relme31.repository;

public enum UpdateTime {
    NOW(0),
    MIN(10),
    AUTOHIGH(30 * 60),
    AUTOMED(6 * 60 * 60),
    AUTOLOW(2 * 6 * 60 * 60);
    private int time;

    UpdateTime(int time) {
        this.time = time;
    }

    public int getTime() {
        return time;
    }
}
