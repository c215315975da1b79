/*
 * Measures as a text view whose width is forced to columnSpan grid columns by GridCardView's exact
 * width spec, while the parent's height spec is kept so the text sets the height.
 */
package pe.edu.syvonix.relme31.utils.gridview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * The caption of a grid card: as wide as columnSpan grid columns, as tall as its text.
 */
public class GridCaptionView extends AppCompatTextView {

    private int columnSpan = 1;

    public GridCaptionView(Context context) {
        super(context);
    }

    public GridCaptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridCaptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setColumnSpan(int columnSpan) {
        this.columnSpan = columnSpan;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is ignored: on a 1080 px wide screen, span 1 gives exactly 540
        // px.
        super.onMeasure(GridCardView.cellWidthSpec(getContext(), columnSpan), heightMeasureSpec);
    }
}
