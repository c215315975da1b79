/*
 * Draws one day's schedule as a custom view. Each draw paints a header with the formatted date,
 * then one labelled line at the middle of each hour row from minHour to maxHour. It then paints a
 * coloured rounded box for each item, placed by its minutes, and, when the shown day is today, a
 * red marker at the current time. setItems hands the items to ScheduleUtils.merge, which sets
 * which half of the width overlapping items use. onDraw recomputes the layout fields and stores
 * each item's box on the item, and taps are matched against those stored boxes to report the
 * item's id.
 */
package pe.edu.syvonix.relme31.utils.scheduleview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.utils.DateUtils;
import pe.edu.syvonix.relme31.utils.StringUtils;

public class ScheduleDayView extends View {

    /**
     * Layout values recomputed at the start of every onDraw and read by the draw helpers, so they
     * hold nothing useful before the first draw.
     */
    private int width;
    private int hoursCount;
    private int hourHeight;

    /**
     * Defaults in dp (sp for text sizes); the constructor replaces each with a pixel value.
     */
    private int headerHeight = 36;
    private int offsetStart = 24;
    private int hourTextSize = 12;
    private int headerTextSize = 14;
    private int summaryTextSize = 14;
    private int locationTextSize = 14;
    private int itemBoxPadding = 14;
    private int itemCornerRadius = 14;

    /**
     * Inclusive hour range shown; item starts and ends are treated as minutes, since drawItems
     * subtracts minHour * 60 from them.
     */
    private int minHour = 0;
    private int maxHour = 24;

    /**
     * Starts as an empty list in init, so a draw before setItems paints no boxes; read by
     * drawItems and by the tap handler.
     */
    private List<ScheduleItem> items;

    private Paint pFillHeader;
    private Paint pStrokeLine;

    private Paint pFillCourse;

    private Paint pStrokeHour;
    private Paint pCircleHour;

    private Paint pHourText;
    private Paint pHeaderText;

    private TextPaint pSumaryText;
    private Paint pLocationText;

    private RectF rectHeader;
    private RectF rectCourse;

    /**
     * The header and hour labels format this field, which only setDate assigns.
     */
    private Date date;
    /**
     * Taken once in init and truncated like date, so the same-day check in onDraw compares two
     * truncated dates.
     */
    private Date today;

    private GestureDetector mGestureDetector;
    private OnScheduleTapEvent mScheduleTapEvent;

    /**
     * Posts to the main looper; it only carries the periodic repaint.
     */
    private Handler handler;

    public ScheduleDayView(Context context) {
        this(context, null);
    }

    public ScheduleDayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScheduleDayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,R.styleable.ScheduleView,0,0);

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        try{
            // Each fallback converts the field's dp or sp default to pixels and applies only when
            // the layout omits the attribute.
            headerHeight = a.getDimensionPixelSize(R.styleable.ScheduleView_headerHeight, (int) TypedValue.
                    applyDimension(TypedValue.COMPLEX_UNIT_DIP,headerHeight,metrics));
            offsetStart = a.getDimensionPixelSize(R.styleable.ScheduleView_offsetStart, (int) TypedValue.
                    applyDimension(TypedValue.COMPLEX_UNIT_DIP,offsetStart,metrics));
            itemCornerRadius = a.getDimensionPixelSize(R.styleable.ScheduleView_itemCornerRadius, (int) TypedValue.
                    applyDimension(TypedValue.COMPLEX_UNIT_DIP,itemCornerRadius,metrics));

            hourTextSize = a.getDimensionPixelSize(R.styleable.ScheduleView_hourTextSize, (int) TypedValue.
                    applyDimension(TypedValue.COMPLEX_UNIT_SP,hourTextSize,metrics));
            headerTextSize = a.getDimensionPixelSize(R.styleable.ScheduleView_headerTextSize, (int) TypedValue.
                    applyDimension(TypedValue.COMPLEX_UNIT_SP,headerTextSize,metrics));
            summaryTextSize = a.getDimensionPixelSize(R.styleable.ScheduleView_summaryTextSize, (int) TypedValue.
                    applyDimension(TypedValue.COMPLEX_UNIT_SP,summaryTextSize,metrics));
            locationTextSize = a.getDimensionPixelSize(R.styleable.ScheduleView_locationTextSize, (int) TypedValue.
                    applyDimension(TypedValue.COMPLEX_UNIT_SP,locationTextSize,metrics));

            itemBoxPadding = a.getDimensionPixelSize(R.styleable.ScheduleView_itemBoxPadding, (int) TypedValue.
                    applyDimension(TypedValue.COMPLEX_UNIT_DIP,itemBoxPadding,metrics));

            // Hours are plain integers, not dimensions, so they are read without unit conversion.
            minHour = a.getInteger(R.styleable.ScheduleView_minHour, minHour);
            maxHour = a.getInteger(R.styleable.ScheduleView_maxHour, maxHour);

        }finally{
            // In a finally block so the TypedArray is recycled even if reading an attribute
            // throws.
            a.recycle();
        }

        // Runs after the attributes are read because the text paints take the resolved text sizes.
        init();
    }

    /**
     * Besides the paints, this empties items and creates a new gesture detector and handler, so
     * calling it again drops items set earlier.
     */
    public void init() {
        // paints and shapes used for drawing

        pFillHeader = new Paint();
        pFillHeader.setColor(Color.parseColor("#FFDFC0"));
        pFillHeader.setStyle(Paint.Style.FILL);

        pStrokeLine = new Paint();
        pStrokeLine.setColor(Color.LTGRAY);
        pStrokeLine.setStyle(Paint.Style.STROKE);
        pStrokeLine.setAntiAlias(true);
        pStrokeLine.setStrokeWidth(2);

        pStrokeHour = new Paint();
        pStrokeHour.setColor(Color.RED);
        pStrokeHour.setStrokeWidth(3);
        pStrokeHour.setDither(true);
        pStrokeHour.setStyle(Paint.Style.STROKE);
        pStrokeHour.setStrokeJoin(Paint.Join.ROUND);
        pStrokeHour.setStrokeCap(Paint.Cap.ROUND);
        pStrokeHour.setAntiAlias(true);
        pCircleHour = new Paint();
        pCircleHour.setColor(Color.RED);
        pCircleHour.setStyle(Paint.Style.FILL);

        pHourText = new Paint();
        pHourText.setColor(Color.GRAY);
        pHourText.setStyle(Paint.Style.FILL);
        pHourText.setAntiAlias(true);
        pHourText.setTextAlign(Paint.Align.RIGHT);
        pHourText.setTextSize(hourTextSize);

        pHeaderText = new Paint();
        pHeaderText.setColor(Color.GRAY);
        pHeaderText.setStyle(Paint.Style.FILL);
        pHeaderText.setAntiAlias(true);
        pHeaderText.setFakeBoldText(true);
        pHeaderText.setTextAlign(Paint.Align.CENTER);
        pHeaderText.setTextSize(headerTextSize);

        pSumaryText = new TextPaint();
        pSumaryText.setColor(Color.WHITE);
        pSumaryText.setStyle(Paint.Style.FILL);
        pSumaryText.setAntiAlias(true);
        pSumaryText.setFakeBoldText(true);
        pSumaryText.setTextAlign(Paint.Align.LEFT);
        pSumaryText.setTextSize(summaryTextSize);

        pLocationText = new Paint();
        pLocationText.setColor(Color.WHITE);
        pLocationText.setStyle(Paint.Style.FILL);
        pLocationText.setAntiAlias(true);
        pLocationText.setTextAlign(Paint.Align.LEFT);
        pLocationText.setTextSize(locationTextSize);
        pLocationText.setAlpha(200);

        pFillCourse = new Paint();
        pFillCourse.setStyle(Paint.Style.FILL);

        rectHeader = new RectF();
        rectCourse = new RectF();

        items = new ArrayList<>();

        today = DateUtils.truncate(new Date());

        mGestureDetector = new GestureDetector(getContext(), new GestureListener());

        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        width = getMeasuredWidth();
        // Example: minHour 7 and maxHour 22 give 16 rows; a height of 1636 px with a 36 px header
        // gives 1600 / 16 = 100 px per hour, and integer division drops any remainder.
        hoursCount = (maxHour - minHour) + 1;
        hourHeight = (getMeasuredHeight() - headerHeight) / hoursCount;

        drawHeader(canvas);
        drawLines(canvas);
        drawItems(canvas);

        // The marker and the repaint timer are only set up while the shown day is today.
        if (DateUtils.isSameDayAsDate(date, today)) {
            drawNow(canvas);

            // redraw every 5 minutes, replacing the repaint that an earlier draw scheduled
            handler.removeCallbacksAndMessages(null);
            // 5 * 60 * 1000 = 300000 ms; the repaint runs onDraw again, which moves the marker and
            // posts the next one.
            handler.postDelayed(this::invalidate, 5 * 60 * 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The next draw after it is attached again schedules the repaint anew.
        handler.removeCallbacksAndMessages(null);
    }

    public void drawHeader(Canvas canvas) {
        rectHeader.set(0, 0, width, headerHeight);
        canvas.drawRect(rectHeader, pFillHeader);
        // ScheduleUtils.textHeight returns (ascent + descent) / 2, so subtracting it lowers the
        // baseline near height / 1.75 to centre the glyphs; for a 36 px header that point is about
        // 20.6 px.
        canvas.drawText(StringUtils.capitalizeFirst(DateUtils.format(DateUtils.F8, date)), width / 2,
                (rectHeader.height() / 1.75f) - ScheduleUtils.textHeight(pHeaderText) / 2, pHeaderText);
    }

    public void drawLines(Canvas canvas) {
        int lastY = headerHeight;

        for (int i = 0; i <= hoursCount; i++) {
            // The label for row i is date plus minHour + i hours, right-aligned 10 px left of
            // offsetStart and vertically centred on its line.
            canvas.drawText(DateUtils.format(DateUtils.F11, DateUtils.dateByAddingHours(date, minHour + i)),
                    offsetStart - 10, (hourHeight / 2) + lastY - ScheduleUtils.textHeight(pHourText) / 2, pHourText);
            canvas.drawLine(offsetStart, (hourHeight / 2) + lastY, width, (hourHeight / 2) + lastY, pStrokeLine);
            lastY += hourHeight;
        }
    }

    public void drawItems(Canvas canvas) {

        for (ScheduleItem item : items) {

            pFillCourse.setColor(item.getColor());

            // Example with minHour 7, hourHeight 100, header 36: start 510 and end 600 give offset
            // 90 and duration 90, so top = 36 + 50 + 100 * 90 / 60 = 236 and bottom = 36 + 50 +
            // 100 * 180 / 60 = 386.
            int duration = item.getEnd() - item.getStart();
            int scheduleStarTime = item.getStart() - (minHour * 60);

            // The crossing set by merge picks the horizontal span: left half from offsetStart + 10
            // to the midpoint of the area right of offsetStart, right half from that midpoint to
            // width - 10, or both.
            switch (item.getCrossing()) {
                case PULLLEFT:
                    rectCourse.set(offsetStart + 10,
                            headerHeight + (hourHeight / 2) + ((hourHeight * scheduleStarTime) / 60),
                            offsetStart + ((width - offsetStart) / 2),
                            headerHeight + (hourHeight / 2) + ((hourHeight * (scheduleStarTime + duration)) / 60));
                    break;

                case PULLRIGHT:
                    rectCourse.set(offsetStart + ((width - offsetStart) / 2),
                            headerHeight + (hourHeight / 2) + ((hourHeight * scheduleStarTime) / 60),
                            (width - 10),
                            headerHeight + (hourHeight / 2) + ((hourHeight * (scheduleStarTime + duration)) / 60));
                    break;

                case FILL:
                    rectCourse.set(offsetStart + 10,
                            headerHeight + (hourHeight / 2) + ((hourHeight * scheduleStarTime) / 60),
                            (width - 10),
                            headerHeight + (hourHeight / 2) + ((hourHeight * (scheduleStarTime + duration)) / 60));
                    break;
            }

            // rectCourse is one RectF reused for every item; the box handed here is what
            // onSingleTapUp tests taps against.
            item.setRect(rectCourse);

            // The third and fourth arguments are the right and bottom edges; itemCornerRadius
            // becomes the size of each corner's arc rectangle.
            Path roundRect = ScheduleUtils.roundRectPath(rectCourse.left, rectCourse.top, rectCourse.right, rectCourse.bottom, itemCornerRadius);
            canvas.drawPath(roundRect, pFillCourse);

            Rect boundsSummary = new Rect();
            // Bounds of the full, unshortened summary; the short branch uses them to place the
            // location text.
            pSumaryText.getTextBounds(item.getSummary(), 0, item.getSummary().length(), boundsSummary);


            // Items of 90 minutes or less put summary and location on one line; longer items put
            // the location on a second line.
            if (duration <= 90) {

                Rect boundsLocation = new Rect();
                pLocationText.getTextBounds(item.getLocation(), 0, item.getLocation().length(), boundsLocation);

                // Example: a 400 px box and an 80 px location leave 270 px for the summary before
                // it is cut with an ellipsis.
                float summaryMaxWidth = rectCourse.width() - boundsLocation.width() - 50;
                String summaryText = TextUtils.ellipsize(item.getSummary(), pSumaryText, summaryMaxWidth, TextUtils.TruncateAt.END).toString();

                // ascent is negative for usual fonts, so subtracting twice textHeight moves the
                // baseline about one glyph height below top + padding.
                canvas.drawText(summaryText, rectCourse.left + itemBoxPadding,
                        rectCourse.top + itemBoxPadding - (ScheduleUtils.textHeight(pSumaryText) * 2), pSumaryText);

                // The location starts 10 px after the shorter of the summary's measured width and
                // its allowed width, so it follows the shortened text.
                canvas.drawText(item.getLocation(), rectCourse.left +
                                Math.min(boundsSummary.width(), summaryMaxWidth) + 10 + itemBoxPadding,
                        rectCourse.top + itemBoxPadding - (ScheduleUtils.textHeight(pSumaryText) * 2), pLocationText);

            } else {

                float summaryMaxWidth = rectCourse.width() - 45;
                String summaryText = TextUtils.ellipsize(item.getSummary(), pSumaryText, summaryMaxWidth, TextUtils.TruncateAt.END).toString();

                canvas.drawText(summaryText, rectCourse.left + itemBoxPadding,
                        rectCourse.top + itemBoxPadding - (ScheduleUtils.textHeight(pSumaryText) * 2),
                        pSumaryText);

                // Subtracting twice both paints' textHeight values, then adding 10, puts this
                // baseline roughly one more line below the summary's.
                canvas.drawText(item.getLocation(), rectCourse.left + itemBoxPadding,
                        (rectCourse.top + itemBoxPadding) - ((ScheduleUtils.textHeight(pSumaryText) + ScheduleUtils.textHeight(pLocationText)) * 2) + 10,
                        pLocationText);
            }
        }
    }

    public void drawNow(Canvas canvas) {
        DateUtils.Components components = DateUtils.getComponents(new Date());

        int hourOfDay = components.hourOfDay;
        int minute = components.minute;
        // calculate y of the current time
        if (hourOfDay >= minHour && hourOfDay <= maxHour) {
            // Same row geometry as the hour lines; example: 14:30 with minHour 7, hourHeight 100
            // and header 36 gives 36 + 7.5 * 100 + 50 = 836.
            float y = (headerHeight + ((hourOfDay - minHour) + (minute / 60f)) * hourHeight) + hourHeight / 2;
            canvas.drawLine(offsetStart, y, width, y, pStrokeHour);
            canvas.drawCircle(offsetStart, y, 5, pCircleHour);
        }
    }

    public void setDate(Date date) {
        // Truncating makes the value comparable with today; nothing is redrawn here, so the new
        // date shows on the next draw.
        this.date = DateUtils.truncate(date);
    }

    public void setItems(List<ScheduleItem> items) {
        // The shown merge sets each item's crossing in place and returns the same list, so the
        // view keeps the caller's list.
        this.items = ScheduleUtils.merge(items);
    }

    public void setScheduleTapEvent(OnScheduleTapEvent scheduleTapEvent) {
        mScheduleTapEvent = scheduleTapEvent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Claiming the down event keeps the rest of the gesture flowing to the detector;
            // without it onSingleTapUp would not fire.
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            // Items are checked in list order and the first box containing the point wins; the
            // loop stops there even if no listener is set, and the tap counts as handled either
            // way.
            for (ScheduleItem scheduleItem : items) {
                if (scheduleItem.isContain(event.getX(), event.getY())) {
                    if (mScheduleTapEvent != null) {
                        mScheduleTapEvent.onItemTap(scheduleItem.getId());
                    }
                    break;
                }
            }
            return true;
        }
    }
}
