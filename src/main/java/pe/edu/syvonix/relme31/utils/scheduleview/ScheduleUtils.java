package pe.edu.syvonix.relme31.utils.scheduleview;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

class ScheduleUtils {

    static float textHeight(Paint p) {
        // Half of ascent plus descent, usually negative; used as a baseline offset.
        return (p.ascent() + p.descent()) / 2;
    }

    /**
     * w and h are the right and bottom edges, and rx is the corner box side, so the radius is rx /
     * 2.
     */
    static Path roundRectPath(float x, float y, float w, float h, float rx) {
        Path p = new Path();
        RectF r = new RectF(0, 0, rx, rx);

        r.offsetTo(w - rx, h - rx);
        p.arcTo(r, 0, 90);

        r.offsetTo(x, h - rx);
        p.arcTo(r, 90, 90);

        r.offsetTo(x, y);
        p.arcTo(r, 180, 90);

        r.offsetTo(w - rx, y);
        p.arcTo(r, 270, 90);

        p.close();

        return p;
    }

    static List<ScheduleItem> merge(List<ScheduleItem> scheduleCourses) {
        if (scheduleCourses != null) {
            for (int i = 0; i < scheduleCourses.size(); i++) {
                int horaIn = scheduleCourses.get(i).getStart();
                int horaFin = scheduleCourses.get(i).getEnd();

                for (int j = 0; j < scheduleCourses.size(); j++) {
                    if (j != i) {
                        int starTime = scheduleCourses.get(j).getStart();

                        // An item already on the right sends the one starting inside it to the
                        // left, so in a chain of three the middle one stays on the right. With
                        // equal starts both checks match, and the second keeps the first's sides.
                        if (starTime >= horaIn && starTime < horaFin) {
                            if (scheduleCourses.get(i).getCrossing() == ScheduleItem.Crossing.PULLRIGHT) {
                                scheduleCourses.get(j).setCrossing(ScheduleItem.Crossing.PULLLEFT);
                            } else {
                                scheduleCourses.get(i).setCrossing(ScheduleItem.Crossing.PULLLEFT);
                                scheduleCourses.get(j).setCrossing(ScheduleItem.Crossing.PULLRIGHT);
                            }
                        }
                    }
                }
            }
        }

        return scheduleCourses;
    }
}
