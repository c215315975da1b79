/*
 * Renders a day header row. The constructor keeps a date string and the holder exposes one title
 * view. Each bind writes the date into that view, with its first letter capitalised by
 * StringUtils.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.eldenix.binder.recycler.RecyclerBinder;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.utils.StringUtils;

/**
 * Day header of the event programme, e.g. "Lunes 3 de julio". It is also drawn as the pinned
 * header, so its layout has an opaque background.
 */
public class DateRecyclerBinder extends RecyclerBinder<BinderViewType> {

    /**
     * Kept exactly as given, because capitalisation happens at bind time rather than in the
     * constructor.
     */
    private String date;

    public DateRecyclerBinder(Activity activity, String date) {
        super(activity, BinderViewType.DATE);
        this.date = date;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_date;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View v) {
        return new ViewHolder(v);
    }

    /**
     * The position argument is ignored. The text comes only from the stored date and is
     * capitalised again on each call.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((ViewHolder) viewHolder).tvTitle.setText(StringUtils.capitalizeFirst(date));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
