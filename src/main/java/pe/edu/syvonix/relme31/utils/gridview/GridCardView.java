package pe.edu.syvonix.relme31.utils.gridview;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import pe.edu.syvonix.relme31.utils.WindowsUtils;

/**
 * A card of the 3-row by 2-column menu grid. The grid area is the screen less the status bar and
 * two action bars (as in CafeteriaMenuFragment.getCardParams); a card measures rowSpan thirds of
 * its height by columnSpan halves of its width.
 */
public class GridCardView extends CardView {

    static final int ROWS = 3;
    static final int COLUMNS = 2;

    private int rowSpan = 1;
    private int columnSpan = 1;

    public GridCardView(Context context) {
        super(context);
    }

    public GridCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSpan(int rowSpan, int columnSpan) {
        this.rowSpan = rowSpan;
        this.columnSpan = columnSpan;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(cellWidthSpec(getContext(), columnSpan), cellHeightSpec(getContext(), rowSpan));
    }

    static int cellWidthSpec(Context context, int columnSpan) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return MeasureSpec.makeMeasureSpec(dm.widthPixels * columnSpan / COLUMNS, MeasureSpec.EXACTLY);
    }

    static int cellHeightSpec(Context context, int rowSpan) {
        int area = context.getResources().getDisplayMetrics().heightPixels
                - (WindowsUtils.getStatusBarHeight(context) + WindowsUtils.getActionBarSize(context) * 2);
        return MeasureSpec.makeMeasureSpec(Math.max(0, area) * rowSpan / ROWS, MeasureSpec.EXACTLY);
    }
}
