/*
 * Supplies one collapsible group header for an event's item list, showing the group's name, time
 * interval and colour. On a tap it turns the arrow and hands the group's items, each wrapped in a
 * fresh EventItemRecyclerBinder, to a GroupStatusListener together with the header's position. At
 * bind time the listener also reports which position was opened before, and that decides the
 * arrow's resting angle.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.eldenix.binder.recycler.RecyclerBinder;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.EventItem;
import pe.edu.syvonix.relme31.ui.views.EventItemsFragment;

public class EventItemGroupRecyclerBinder extends RecyclerBinder<BinderViewType> {
    private List<EventItem> items;
    private String eventId;
    private String groupName;
    private String timeInterval;
    private String colorHex;
    private Activity act;
    private DataStorageManager dsm;


    /**
     * Shared with the fragment: it reports the previous position and receives the built item list.
     * It must be non-null, since every bind and click dereferences it.
     */
    private EventItemsFragment.GroupStatusListener listener;

    public EventItemGroupRecyclerBinder(Activity act, String eventId, String groupName, String timeInterval, String colorHex, List<EventItem> items, DataStorageManager dsm, EventItemsFragment.GroupStatusListener listener) {
        super(act, BinderViewType.ITEM_GROUP);
        this.act = act;
        this.eventId = eventId;

        this.groupName = groupName;
        this.timeInterval = timeInterval;
        this.colorHex = colorHex;
        this.items = items;

        this.dsm = dsm;

        this.listener = listener;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_event_group;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EventItemGroupRecyclerBinder.ViewHolder holder = (ViewHolder) viewHolder;

        holder.tvTitle.setText(this.groupName);
        holder.tvSubtitle.setText(this.timeInterval);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // colorHex must be a valid colour string such as "#RRGGBB".
        holder.ivArrow.setColorFilter(Color.parseColor(colorHex));
        holder.indicator.setBackgroundColor(Color.parseColor(colorHex));

        // Only the header whose position equals the listener's previous position rests at 90
        // degrees; every other header rests at 0.
        holder.ivArrow.setRotation(listener.getPreviusPosition() == position ? 90 : 0);

        holder.itemView.setOnClickListener(v -> {

            // Mostrar animación en click
            holder.ivArrow.animate().rotation(holder.ivArrow.getRotation() == 0 ? 90 : 0);

            // Registrar acción en el fragmento
            List<EventItemRecyclerBinder> binders = new ArrayList<>();
            // A new binder is created for every item on each click, each with the same event id
            // and storage manager and both flags false.
            for (EventItem item : this.items) {
                binders.add(new EventItemRecyclerBinder(act, this.eventId, item, false, false, this.dsm));
            }

            // The position is the one captured when this header was bound.
            listener.setItemList(position, binders);
        });
    }


    /**
     * Non-static, so each holder keeps a reference to its enclosing binder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.indicator)
        View indicator;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvSubtitle)
        TextView tvSubtitle;

        @BindView(R.id.ivArrow)
        ImageView ivArrow;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
