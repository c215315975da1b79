/*
 * After the list draws, finds the nearest pinned-type row at or above the first child, builds a
 * detached copy of it from the adapter and draws that copy at the top, inside the padding. The
 * copy is cached with its position and is rebuilt only when the position changes or disableCache
 * clears it. Until then, new data for the same row does not show.
 */
package pe.edu.syvonix.relme31.utils.recyclerview;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Draws, over the top of the list, the last row of a pinned view type at or above the first
 * visible row; the next pinned row pushes it up. The adapter must be a PinnedHeaderAdapter.
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * A measured and laid-out copy of the header row that is never attached to the list.
     */
    private View pinnedView;
    private int pinnedPosition = RecyclerView.NO_POSITION;

    /**
     * Drops the drawn header, so it is rebuilt from the adapter's current rows.
     */
    public void disableCache() {
        pinnedView = null;
        pinnedPosition = RecyclerView.NO_POSITION;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (!(adapter instanceof PinnedHeaderAdapter) || parent.getChildCount() == 0) return;
        PinnedHeaderAdapter pinnedAdapter = (PinnedHeaderAdapter) adapter;

        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        int header = RecyclerView.NO_POSITION;
        // Scans upward from the first visible row, clamped to the last item: with first 12 and
        // pinned rows at 0 and 8, header is 8.
        for (int p = Math.min(first, adapter.getItemCount() - 1); p >= 0; p--) {
            if (pinnedAdapter.isPinnedViewType(adapter.getItemViewType(p))) {
                header = p;
                break;
            }
        }
        if (header == RecyclerView.NO_POSITION) return;
        if (header != pinnedPosition || pinnedView == null) {
            pinnedView = buildHeader(parent, adapter, header);
            pinnedPosition = header;
        }

        int offset = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int p = parent.getChildAdapterPosition(child);
            if (p > header && pinnedAdapter.isPinnedViewType(adapter.getItemViewType(p))) {
                // Only a pinned row below the header pushes it. A next header 30 px under the
                // padding, with a 50 px header, gives offset -20 and draws the header 20 px
                // higher; when the next header is farther down, the offset stays 0.
                offset = Math.min(0, child.getTop() - parent.getPaddingTop() - pinnedView.getHeight());
                break;
            }
        }

        c.save();
        c.translate(parent.getPaddingLeft(), parent.getPaddingTop() + offset);
        pinnedView.draw(c);
        c.restore();
    }

    @SuppressWarnings("unchecked")
    private View buildHeader(RecyclerView parent, RecyclerView.Adapter adapter, int position) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        View view = holder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // A fixed layout height is used exactly; otherwise the header may be at most as tall as
        // the list.
        int heightSpec = lp != null && lp.height > 0
                ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.AT_MOST);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    public interface PinnedHeaderAdapter {
        boolean isPinnedViewType(int viewType);
    }
}
