/*
 * Draws a weekly class timetable as a custom Android view. It shows a header bar with day names,
 * one row per hour from minHour to maxHour, rounded coloured boxes for each day's items, and a
 * footer with three texts. setItems must supply the week before anything is drawn, and it passes
 * each day's list through ScheduleUtils.merge. The constructors size the paints from layout
 * attributes and then call init. onDraw recomputes the shared layout fields (width, height,
 * hourHeight, dayCount, dayWidth) before calling drawHeader, drawLines, drawItems and drawFooter,
 * which all read them.
 */
package pe.edu.syvonix.relme31.utils.scheduleview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.utils.DateUtils;

public class ScheduleWeekView extends View {

	private Paint pFillHeader;
	private Paint pFillFooter;
	private Paint pStrokeLine;
	private Paint pHeaderText;
	private Paint pHourText;
	private TextPaint pSumaryText;
	private Paint pLocationText;
	private Paint pFillCourse;
	private Paint pFooterText;

	/**
	 * These rectangles are reused and reset on every draw, so no RectF is allocated per frame for
	 * the header, footer or items.
	 */
	private RectF rectHeader;
	private RectF rectFooter;
	private RectF rectCourse;

	private int height;
	private int width;

	/**
	 * Number of day columns, which onDraw sets to 5 or 6 before each draw.
	 */
	private int dayCount = 6;
	private int dayWidth;

	/**
	 * Holds one list per day, with index 0 as Monday to match days. onDraw reads index 5, so at
	 * least six lists are required.
	 */
	private List<List<ScheduleItem>> weekItems;

	/**
	 * Defaults are in dp. The three-argument constructor converts them to pixels unless the layout
	 * gives the attribute.
	 */
	private int headerHeight = 36;
	private int footerHeight = 36;
	private int offsetStart = 24;
	private int hourHeight;
	private int hoursCount;

	/**
	 * Defaults are in sp, and they reach the paint text sizes only when init runs.
	 */
	private int hourTextSize = 12;
	private int headerTextSize = 14;
	private int footerTextSize = 14;

	private int summaryTextSize = 14;
	private int locationTextSize = 14;

	private int itemCornerRadius = 14;
	private int itemBoxPadding = 14;

	/**
	 * Whole hours; the grid shows maxHour - minHour + 1 rows.
	 */
	private int minHour = 0;
	private int maxHour = 24;
	
	private String footerStartText = "";
	private String footerMiddleText = "";
	private String footerEndText = "";

	/**
	 * Column labels; column i shows days[i] and the items of weekItems.get(i).
	 */
	private String[] days = new String[] { "Lunes", "Martes", "Miércoles",
			"Jueves", "Viernes", "Sábado" };

	/**
	 * Reads no attributes, so the field initializer values are used directly as pixel sizes.
	 */
	public ScheduleWeekView(Context context) {
		super(context);
		this.init();
	}

	public ScheduleWeekView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ScheduleWeekView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// Each default passed to getDimensionPixelSize is the field's initial value, converted
		// from dp or sp to pixels for this display.
		TypedArray ta = context.getTheme().obtainStyledAttributes(attrs,
				R.styleable.ScheduleView, 0, 0);

		DisplayMetrics dm = context.getResources().getDisplayMetrics();

		try {

			headerHeight = ta.getDimensionPixelSize(
					R.styleable.ScheduleView_headerHeight,
					(int) TypedValue.applyDimension(
							TypedValue.COMPLEX_UNIT_DIP, headerHeight, dm));
			footerHeight = ta.getDimensionPixelSize(
					R.styleable.ScheduleView_footerHeight,
					(int) TypedValue.applyDimension(
							TypedValue.COMPLEX_UNIT_DIP, footerHeight, dm));
			offsetStart = ta.getDimensionPixelSize(
					R.styleable.ScheduleView_offsetStart,
					(int) TypedValue.applyDimension(
							TypedValue.COMPLEX_UNIT_DIP, offsetStart, dm));

			itemCornerRadius = ta.getDimensionPixelSize(
					R.styleable.ScheduleView_itemCornerRadius,
					(int) TypedValue.applyDimension(
							TypedValue.COMPLEX_UNIT_DIP, itemCornerRadius, dm));
			itemBoxPadding = ta.getDimensionPixelSize(
					R.styleable.ScheduleView_itemBoxPadding,
					(int) TypedValue.applyDimension(
							TypedValue.COMPLEX_UNIT_DIP, itemBoxPadding, dm));

			hourTextSize = ta.getDimensionPixelSize(
					R.styleable.ScheduleView_hourTextSize,
					(int) TypedValue.applyDimension(
							TypedValue.COMPLEX_UNIT_SP, hourTextSize, dm));
			headerTextSize = ta.getDimensionPixelSize(
					R.styleable.ScheduleView_headerTextSize,
					(int) TypedValue.applyDimension(
							TypedValue.COMPLEX_UNIT_SP, headerTextSize, dm));
			footerTextSize = ta.getDimensionPixelSize(
					R.styleable.ScheduleView_footerTextSize,
					(int) TypedValue.applyDimension(
							TypedValue.COMPLEX_UNIT_SP, footerTextSize, dm));
			summaryTextSize = ta.getDimensionPixelSize(
					R.styleable.ScheduleView_summaryTextSize,
					(int) TypedValue.applyDimension(
							TypedValue.COMPLEX_UNIT_SP, summaryTextSize, dm));
			locationTextSize = ta.getDimensionPixelSize(
					R.styleable.ScheduleView_locationTextSize,
					(int) TypedValue.applyDimension(
							TypedValue.COMPLEX_UNIT_SP, locationTextSize, dm));

			// Hours are plain integers, not dimensions, so they need no conversion.
			minHour = ta.getInteger(R.styleable.ScheduleView_minHour, minHour);
			maxHour = ta.getInteger(R.styleable.ScheduleView_maxHour, maxHour);
		} finally {
			// Recycled in finally so the TypedArray is returned even if a read throws.
			ta.recycle();
		}

		// Must follow the attribute reads, since init copies the text sizes into the paints.
		this.init();
	}

	/**
	 * Creates fresh Paint and RectF objects on each call. Text sizes are taken from the fields at
	 * this moment, so the size setters reach the paints only if init runs after them.
	 */
	public void init() {
		pFillHeader = new Paint();
		pFillHeader.setColor(Color.parseColor("#FF8000"));
		pFillHeader.setStyle(Paint.Style.FILL);

		pFillFooter = new Paint();
		pFillFooter.setColor(Color.parseColor("#4C4C4C"));
		pFillFooter.setStyle(Paint.Style.FILL);

		pStrokeLine = new Paint();
		pStrokeLine.setColor(Color.LTGRAY);
		pStrokeLine.setStyle(Paint.Style.STROKE);
		pStrokeLine.setAntiAlias(true);
		pStrokeLine.setStrokeWidth(2f);

		pHourText = new Paint();
		pHourText.setColor(Color.GRAY);
		pHourText.setStyle(Paint.Style.FILL);
		pHourText.setAntiAlias(true);
		pHourText.setTextAlign(Paint.Align.RIGHT);
		pHourText.setTextSize(hourTextSize);

		pHeaderText = new Paint();
		pHeaderText.setColor(Color.WHITE);
		pHeaderText.setStyle(Paint.Style.FILL);
		pHeaderText.setAntiAlias(true);
		pHeaderText.setFakeBoldText(true);
		pHeaderText.setTextAlign(Paint.Align.CENTER);
		pHeaderText.setTextSize(headerTextSize);

		pFooterText = new Paint();
		pFooterText.setColor(Color.WHITE);
		pFooterText.setStyle(Paint.Style.FILL);
		pFooterText.setAntiAlias(true);
		pFooterText.setFakeBoldText(true);
		pFooterText.setTextAlign(Paint.Align.CENTER);
		pFooterText.setTextSize(footerTextSize);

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
		rectFooter = new RectF();
		rectCourse = new RectF();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Nothing to draw until setItems has given the week.
		if (weekItems == null) return;

		width = this.getMeasuredWidth();
		height = this.getMeasuredHeight();

		hoursCount = maxHour - minHour + 1;
		// Example: minHour 7, maxHour 22 and a 1000 px tall view with 36 px header and footer give
		// hoursCount 16 and hourHeight (1000 - 72) / 16 = 58. Integer division drops any
		// remainder, which leaves a gap above the footer.
		hourHeight = (height - headerHeight - footerHeight) / hoursCount;

		// Saturday is only shown when it has items
		if (weekItems.get(5).isEmpty()) {
			dayCount = 5;
		} else {
			dayCount = 6;
		}

		// Example: a width of 1080 with offsetStart 24 over 5 days gives dayWidth 211.
		dayWidth = (width - offsetStart) / dayCount;

		// Order matters here. The header fill goes first so drawLines can write the day names over
		// it, and the footer goes last so its fill covers the day lines that run to full height.
		this.drawHeader(canvas);
		this.drawLines(canvas);
		this.drawItems(canvas);
		this.drawFooter(canvas);
	}

	public void drawHeader(Canvas canvas) {
		rectHeader.set(0, 0, width, headerHeight);
		canvas.drawRect(rectHeader, pFillHeader);
	}

	/**
	 * Draws hoursCount + 1 hour labels and lines, each line through the vertical middle of its
	 * row. It also draws a left edge line and a centred name for each shown day.
	 */
	public void drawLines(Canvas canvas) {
		int ny = headerHeight, nx = offsetStart;

		for (int i = 0; i <= hoursCount; i++) {
			// The label is the time minHour + i hours after the start of today, formatted with
			// DateUtils pattern F11 and right-aligned 10 px left of the grid.
			canvas.drawText(DateUtils.format(DateUtils.F11, DateUtils
					.dateByAddingHours(DateUtils.truncate(new Date()),
							minHour + i)), offsetStart - 10, ny + hourHeight
					/ 2 - ScheduleUtils.textHeight(pHourText), pHourText);
			canvas.drawLine(offsetStart, ny + hourHeight / 2, width, ny
					+ hourHeight / 2, pStrokeLine);
			ny += hourHeight;
		}

		for (int i = 0; i < dayCount; i++) {
			canvas.drawText(days[i], nx + dayWidth / 2, headerHeight / 2
					- ScheduleUtils.textHeight(pHeaderText), pHeaderText);
			// Lines run from the top of the view to its bottom; the last column gets no right edge
			// line.
			canvas.drawLine(nx, 0, nx, height, pStrokeLine);
			nx += dayWidth;
		}

	}

	/**
	 * Each item's box spans from its start minute to its end minute. Minute 0 of minHour sits on
	 * the first hour line, half a row below the header.
	 */
	public void drawItems(Canvas canvas) {
		int nx = offsetStart;

		// Walks every day list and moves nx one column per list; when Saturday is empty its list
		// adds nothing.
		for (List<ScheduleItem> items : weekItems) {
			for (ScheduleItem item : items) {
				pFillCourse.setColor(item.getColor());

				int duration = item.getEnd() - item.getStart();
				// Start and end are minutes since midnight, so startTime is minutes after minHour.
				// Example: minHour 7 and start 510 give startTime 90, and with hourHeight 58 the
				// top is 36 + 29 + 58 * 90 / 60 = 152.
				int startTime = item.getStart() - minHour * 60;

				// PULLLEFT takes the left half of the column, PULLRIGHT the right half and FILL
				// the whole width, which lets two overlapping items sit side by side.
				switch (item.getCrossing()) {
				case PULLLEFT:
					rectCourse
							.set(nx,
									headerHeight + hourHeight / 2 + hourHeight
											* startTime / 60,
									nx + dayWidth / 2,
									headerHeight
											+ hourHeight
											/ 2
											+ hourHeight
											* (startTime + duration) / 60);
					break;
				case PULLRIGHT:
					rectCourse.set(
							nx + dayWidth / 2,
							headerHeight + hourHeight / 2 + hourHeight
									* startTime / 60,
							nx + dayWidth,
							headerHeight + hourHeight / 2 + hourHeight
									* (startTime + duration) / 60);
					break;
				case FILL:
					rectCourse
							.set(nx,
									headerHeight + hourHeight / 2 + hourHeight
											* startTime / 60,
									nx + dayWidth,
									headerHeight
											+ hourHeight
											/ 2
											+ hourHeight
											* (startTime + duration) / 60);
					break;
				default:
					break;
				}

				// rectCourse is one object, reused for every item.
				item.setRect(rectCourse);

				canvas.drawPath(ScheduleUtils.roundRectPath(rectCourse.left,
						rectCourse.top, rectCourse.right, rectCourse.bottom,
						itemCornerRadius), pFillCourse);

				// These are the bounds of the full summary, not the ellipsized one; the short
				// layout uses them to place the location.
				Rect boundsSummary = new Rect();
				pSumaryText.getTextBounds(item.getSummary(), 0, item
						.getSummary().length(), boundsSummary);

				// Short items show summary and location on a single line
				if (duration <= 90) {
					Rect boundsLocation = new Rect();
					pLocationText.getTextBounds(item.getLocation(), 0,
							item.getLocation().length(), boundsLocation);

					// Leaves room for the location plus 50 px. Example: a 211 px box with a 60 px
					// location allows a 101 px summary before ellipsizing.
					float summaryMaxWidth = rectCourse.width()
							- boundsLocation.width() - 50;
					String summaryText = TextUtils.ellipsize(item.getSummary(),
							pSumaryText, summaryMaxWidth, TextUtils.TruncateAt.END).toString();

					canvas.drawText(
							summaryText,
							rectCourse.left + itemBoxPadding,
							rectCourse.top
									+ itemBoxPadding
									- ScheduleUtils.textHeight(pSumaryText)
									* 2, pSumaryText);
					// Starts 10 px after the summary. It uses the smaller of the summary's full
					// width and its allowed width, so ellipsized text is not overlapped.
					canvas.drawText(
							item.getLocation(),
							rectCourse.left
									+ Math.min(boundsSummary.width(),
											summaryMaxWidth) + 10 + itemBoxPadding,
							rectCourse.top
									+ itemBoxPadding
									- ScheduleUtils.textHeight(pSumaryText)
									* 2, pLocationText);
				} else {
					// Longer items have room for two lines, so the summary may use the box width
					// less 45 px.
					float summaryMaxWidth = rectCourse.width() - 45;
					String summaryText = TextUtils.ellipsize(item.getSummary(),
							pSumaryText, summaryMaxWidth, TextUtils.TruncateAt.END).toString();

					canvas.drawText(
							summaryText,
							rectCourse.left + itemBoxPadding,
							rectCourse.top
									+ itemBoxPadding
									- ScheduleUtils.textHeight(pSumaryText)
									* 2, pSumaryText);
					// This is the second line; its offset adds the location paint's textHeight
					// term twice, plus 10 px, to the summary line's offset.
					canvas.drawText(
							item.getLocation(),
							rectCourse.left + itemBoxPadding,
							rectCourse.top
									+ itemBoxPadding
									- (ScheduleUtils.textHeight(pSumaryText) + ScheduleUtils
											.textHeight(pLocationText)) * 2 + 10,
							pLocationText);
				}
			}
			nx += dayWidth;
		}
	}

	/**
	 * pFooterText is shared by the three texts, so its alignment is set before each one. The start
	 * text is left-aligned at x 10, the middle text is centred, and the end text is right-aligned
	 * at width - 10.
	 */
	public void drawFooter(Canvas canvas) {
		rectFooter.set(0, height - footerHeight, width, height);
		canvas.drawRect(rectFooter, pFillFooter);
		
		pFooterText.setTextAlign(Paint.Align.LEFT);
		canvas.drawText(footerStartText, 10, rectFooter.centerY()
				- ScheduleUtils.textHeight(pFooterText), pFooterText);
		pFooterText.setTextAlign(Paint.Align.CENTER);
		canvas.drawText(footerMiddleText, rectFooter.centerX(), rectFooter.centerY()
				- ScheduleUtils.textHeight(pFooterText), pFooterText);
		pFooterText.setTextAlign(Paint.Align.RIGHT);
		canvas.drawText(footerEndText, width - 10, rectFooter.centerY()
				- ScheduleUtils.textHeight(pFooterText), pFooterText);
		
	}

	/**
	 * This and the other setters whose values are read only in onDraw and the draw methods take
	 * effect at the next draw.
	 */
	public void setHeaderHeight(int headerHeight) {
		this.headerHeight = headerHeight;
	}

	public void setFooterHeight(int footerHeight) {
		this.footerHeight = footerHeight;
	}

	public void setOffsetStart(int offsetStart) {
		this.offsetStart = offsetStart;
	}

	/**
	 * The value is only stored; the paint keeps its old size until init runs again.
	 */
	public void setHourTextSize(int hourTextSize) {
		this.hourTextSize = hourTextSize;
	}

	public void setHeaderTextSize(int headerTextSize) {
		this.headerTextSize = headerTextSize;
	}

	public void setFooterTextSize(int footerTextSize) {
		this.footerTextSize = footerTextSize;
	}

	public void setSummaryTextSize(int summaryTextSize) {
		this.summaryTextSize = summaryTextSize;
	}

	public void setLocationTextSize(int locationTextSize) {
		this.locationTextSize = locationTextSize;
	}

	public void setItemCornerRadius(int itemCornerRadius) {
		this.itemCornerRadius = itemCornerRadius;
	}

	/**
	 * Together with setMaxHour, this sets the hour range, and the row count is recomputed on the
	 * next draw.
	 */
	public void setMinHour(int minHour) {
		this.minHour = minHour;
	}

	public void setMaxHour(int maxHour) {
		this.maxHour = maxHour;
	}
	
	public void setFooterStartText(String footerStartText) {
		this.footerStartText = footerStartText;
	}
	
	public void setFooterMiddleText(String footerMiddleText) {
		this.footerMiddleText = footerMiddleText;
	}
	
	public void setFooterEndText(String footerEndText) {
		this.footerEndText = footerEndText;
	}

	/**
	 * Replaces the week with a new list that holds each day's list after ScheduleUtils.merge. The
	 * order of tmpWeekItems gives the column order.
	 */
	public void setItems(List<List<ScheduleItem>> tmpWeekItems) {
		this.weekItems = new ArrayList<List<ScheduleItem>>();

		for (List<ScheduleItem> items : tmpWeekItems) {
			this.weekItems.add(ScheduleUtils.merge(items));
		}
	}

}
