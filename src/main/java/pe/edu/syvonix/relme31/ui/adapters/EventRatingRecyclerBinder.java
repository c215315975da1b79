/*
 * Shows a title next to a star rating. The constructor keeps both values, and each bind writes the
 * title into the TextView and the rating into the RatingBar.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.eldenix.binder.recycler.RecyclerBinder;

import pe.edu.syvonix.relme31.R;

/**
 * A title with its rating shown as stars.
 */
public class EventRatingRecyclerBinder extends RecyclerBinder<BinderViewType> {

    private String title;
    /**
     * Held as an int, so only whole numbers of stars can be passed in.
     */
    private int rating;

    public EventRatingRecyclerBinder(Activity activity, String title, int rating) {
        super(activity, BinderViewType.RATING);
        this.title = title;
        this.rating = rating;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_event_rating;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;

        holder.tvTitle.setText(title);
        // The int widens to float, so a rating of 4 is set as 4.0.
        holder.ratingBar.setRating(rating);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.ratingBar)
        RatingBar ratingBar;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
