/*
 * Measures an image view to exactly the cell a GridCardView with the same rowSpan and columnSpan
 * gets, ignoring both specs from the parent; setSpan stores the spans and requests a layout so the
 * change shows.
 */
package pe.edu.syvonix.relme31.utils.gridview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * The picture of a grid card, sized to the same cell as a GridCardView with the same span.
 */
public class GridImageView extends AppCompatImageView {

    private int rowSpan = 1;
    private int columnSpan = 1;

    public GridImageView(Context context) {
        super(context);
    }

    public GridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSpan(int rowSpan, int columnSpan) {
        this.rowSpan = rowSpan;
        this.columnSpan = columnSpan;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both specs are EXACTLY, so the image's own size never changes the view's size.
        super.onMeasure(GridCardView.cellWidthSpec(getContext(), columnSpan),
                GridCardView.cellHeightSpec(getContext(), rowSpan));
    }
}
