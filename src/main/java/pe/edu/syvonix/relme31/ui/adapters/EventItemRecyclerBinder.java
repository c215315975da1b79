/*
 * Builds the row for one activity of an event: colour strip, name, time range with an optional
 * date, room, and favourite star. A click on the row opens EventItemActivity. All inputs come
 * through the constructor, and onBindViewHolder derives each displayed value from them on every
 * call. The click listener reads eventId and the item's id only when the row is tapped.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.eldenix.binder.recycler.RecyclerBinder;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.EventItem;
import pe.edu.syvonix.relme31.ui.views.EventItemActivity;
import pe.edu.syvonix.relme31.utils.DateUtils;
import pe.edu.syvonix.relme31.utils.StringUtils;

/**
 * One activity of an event; a click opens it. showIndicator is false for the rows of an expanded
 * group, whose header already carries the colour. showDate is set where no date header precedes the
 * rows (map and speaker lists). With a dsm the favourite star is read from storage on every bind,
 * since the item is a detached copy.
 */
public class EventItemRecyclerBinder extends RecyclerBinder<BinderViewType> {

    private String eventId;
    private EventItem item;
    private boolean showIndicator;
    private boolean showDate;
    private DataStorageManager dsm;

    public EventItemRecyclerBinder(Activity activity, String eventId, EventItem item, boolean showIndicator, boolean showDate, DataStorageManager dsm) {
        super(activity, BinderViewType.ITEM);
        this.eventId = eventId;
        this.item = item;
        this.showIndicator = showIndicator;
        this.showDate = showDate;
        this.dsm = dsm;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_event_item;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;

        // INVISIBLE, not GONE, keeps the strip's space in the layout. Its colour is still set
        // below either way.
        holder.indicator.setVisibility(showIndicator ? View.VISIBLE : View.INVISIBLE);
        holder.indicator.setBackgroundColor(Color.parseColor(
                item.realmGet$colorHex() != null ? item.realmGet$colorHex() : "#C0392B"));
        holder.tvTitle.setText(item.realmGet$name());

        // This builds the same time text as the header row: both ends formatted with F12, all
        // periods removed, then lowercased.
        String time = (DateUtils.format(DateUtils.F12, item.realmGet$dateStart()) + " - "
                + DateUtils.format(DateUtils.F12, item.realmGet$dateEnd())).replace(".", "").toLowerCase();
        // With showDate, the F8 start date (first letter capitalised) comes before the time,
        // separated by ", ". Without it, only the time is shown.
        holder.tvSubtitle.setText(showDate ?
                StringUtils.capitalizeFirst(DateUtils.format(DateUtils.F8, item.realmGet$dateStart())) + ", " + time : time);
        holder.tvPlace.setText(item.realmGet$room());

        // The star is looked up in storage by item id on each bind. With a null dsm it is hidden.
        holder.ivFavorite.setVisibility(dsm != null && dsm.checkIfIsFavorite(item.realmGet$_id()) ? View.VISIBLE : View.GONE);

        // The listener is replaced on every bind, so a recycled row opens this binder's item. The
        // ids go in the extras under "eventId" and "itemId".
        holder.itemView.setOnClickListener(v -> getActivity().startActivity(
                new Intent(getActivity(), EventItemActivity.class)
                        .putExtra("eventId", eventId)
                        .putExtra("itemId", item.realmGet$_id())));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.indicator)
        View indicator;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvSubtitle)
        TextView tvSubtitle;

        @BindView(R.id.tvPlace)
        TextView tvPlace;

        @BindView(R.id.ivFavorite)
        ImageView ivFavorite;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
