/*
 * Builds a single text row that reports when data was last updated. The binder keeps the Date it
 * was given. On each bind it writes "Actualizado: " followed by that date, formatted by DateUtils
 * with pattern F3.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Date;

import jp.eldenix.binder.recycler.RecyclerBinder;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.utils.DateUtils;

/**
 * "Last updated" line for the stamp a presenter reads with getLastUpdated.
 */
public class UpdatedRecyclerBinder extends RecyclerBinder<BinderViewType> {

    /**
     * Fixed at construction and never set again, so showing a newer stamp needs a new binder.
     */
    private Date lastUpdated;

    public UpdatedRecyclerBinder(Activity activity, Date lastUpdated) {
        super(activity, BinderViewType.UPDATED);
        this.lastUpdated = lastUpdated;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_updated;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View v) {
        return new ViewHolder(v);
    }

    /**
     * The label is rebuilt on every bind, so a recycled holder always shows this binder's date.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((ViewHolder) viewHolder).tvTitle.setText(
                "Actualizado: " + DateUtils.format(DateUtils.F3, lastUpdated));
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
