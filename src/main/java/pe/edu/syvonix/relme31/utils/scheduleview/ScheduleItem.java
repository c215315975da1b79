package pe.edu.syvonix.relme31.utils.scheduleview;

import android.graphics.RectF;

/**
 * One block of a schedule: start and end in minutes since midnight, and the box it was last drawn
 * in, used to find the item under a tap.
 */
public class ScheduleItem {

    private String id;
    private String summary;
    private String location;
    private int start;
    private int end;
    private int color;
    private Crossing crossing = Crossing.FILL;
    private final RectF rect = new RectF();

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }

    public String getSummary() { return summary; }
    public void setSummary(String summary) { this.summary = summary; }

    public String getLocation() { return location; }
    public void setLocation(String location) { this.location = location; }

    public int getStart() { return start; }
    public void setStart(int start) { this.start = start; }

    public int getEnd() { return end; }
    public void setEnd(int end) { this.end = end; }

    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }

    public Crossing getCrossing() { return crossing; }
    public void setCrossing(Crossing crossing) { this.crossing = crossing; }

    /**
     * Copies the box, since the views reuse one RectF for every item.
     */
    public void setRect(RectF rect) { this.rect.set(rect); }

    public boolean isContain(float x, float y) {
        return rect.contains(x, y);
    }

    /**
     * How an item overlapping another is drawn: in the left half, in the right half, or full width.
     */
    public enum Crossing {
        PULLLEFT, PULLRIGHT, FILL
    }
}
