/*
 * Draws an animated doughnut chart of two percentages over a grey ring. The first value grows as a
 * green arc clockwise from the top, and the second as a red arc counterclockwise from the top.
 * onDraw draws the current progress counters, then advances each by one step and reschedules
 * itself every 20 ms until both reach their targets. setValues resets both counters to zero, so
 * every new pair of values replays the animation from empty.
 */
package pe.edu.syvonix.relme31.utils.doughnutview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DoughnutView extends View {
    private int viewSize;
    private List<Integer> values;
    private int assistedProgress = 0;
    private int missedProgress = 0;
    private Paint pBackground;
    private Path path = new Path();
    private Paint pAsistencia;
    private Paint pInasistencia;

    private RectF rectF = new RectF();

    /**
     * Degrees per percentage point: 3.6, so 25 becomes a 90 degree sweep.
     */
    private float factor = 360f / 100;

    public DoughnutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        values = new ArrayList<>();
        pBackground = new Paint();
        pBackground.setColor(Color.parseColor("#DBDBDB"));
        pBackground.setStyle(Paint.Style.FILL);

        pAsistencia = new Paint();
        pAsistencia.setColor(Color.parseColor("#3FC540"));
        pAsistencia.setStyle(Paint.Style.FILL);

        pInasistencia = new Paint();
        pInasistencia.setColor(Color.parseColor("#E01D1E"));
        pInasistencia.setStyle(Paint.Style.FILL);

        setValues(0,0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Forces a square using the shorter side, so a 300x200 measure becomes 200x200.
        viewSize = getMeasuredWidth() < getMeasuredHeight() ? getMeasuredWidth() : getMeasuredHeight();

        setMeasuredDimension(viewSize,viewSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        try {
            rectF.set(0, 0, viewSize, viewSize);
            // The hole radius is a quarter of viewSize, which is half the outer radius.
            path.addCircle(rectF.centerX(), rectF.centerY(), (viewSize * 0.5f) / 2, Path.Direction.CW);

            // DIFFERENCE excludes the inner circle from every later draw, which cuts the hole out
            // of the disc and both arcs.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            // rectF.top is 0, so this radius is viewSize / 2 and the disc fills the square.
            canvas.drawCircle(rectF.centerX(), rectF.centerY(), (viewSize - rectF.top) / 2, pBackground);

            // Angle 270 is twelve o'clock, and a positive sweep runs clockwise.
            canvas.drawArc(
                    rectF,
                    270,
                    (values.get(0) != 0) ? assistedProgress * factor : 0,
                    true, pAsistencia);

            // The negative sweep makes the red arc grow counterclockwise from the top, away from
            // the green one.
            canvas.drawArc(
                    rectF ,
                    270,
                    (values.get(1) != 0) ? -missedProgress * factor : 0,
                    true, pInasistencia);

            // Each counter is drawn first and then stepped, so it ends at target + 1 after a frame
            // has drawn the exact target; a target of 30 stops at 31.
            assistedProgress = (assistedProgress <= values.get(0)) ? assistedProgress + 1 : assistedProgress;
            missedProgress = (missedProgress <= values.get(1)) ? missedProgress + 1 : missedProgress;

            // Repainting stops only when both counters sit at target + 1. Until then, a counter
            // that has already finished is redrawn at target + 1.
            if (assistedProgress-1 != values.get(0) || missedProgress-1 != values.get(1)){
                postInvalidateDelayed(20);
            }
        }catch (Exception e){
            // Any failure is only printed, and no further frame is scheduled for this pass.
            e.printStackTrace();
        }
    }

    public void refresh() {
        this.invalidate();
    }

    /**
     * Values are percentages. The third entry holds the remainder, so 60 and 25 store 15.
     */
    public void setValues(int assistedP, int missedP){
        values.clear();
        values.add(assistedP);
        values.add(missedP);
        values.add(100 - (assistedP + missedP));
        // The arcs grow again from zero toward the new values, which may be lower than the old.
        assistedProgress = 0;
        missedProgress = 0;

        this.invalidate();
    }
}
