/*
 * Lists a place as a row with a title and subtitle, and opens EventMapActivity for it on click.
 * The constructor stores the event id, both texts and the EventLocation. Each bind writes the
 * texts and sets a listener that passes eventId and the location's id as extras.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.eldenix.binder.recycler.RecyclerBinder;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.model.EventLocation;
import pe.edu.syvonix.relme31.ui.views.EventMapActivity;

/**
 * Where an activity takes place; a click opens the event map with this location's marker shown.
 */
public class EventMapRecyclerBinder extends RecyclerBinder<BinderViewType> {

    private String eventId;
    private String title;
    private String subtitle;
    private EventLocation location;

    public EventMapRecyclerBinder(Activity activity, String eventId, String title, String subtitle, EventLocation location) {
        super(activity, BinderViewType.MAP);
        this.eventId = eventId;
        this.title = title;
        this.subtitle = subtitle;
        this.location = location;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_event_map;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;

        holder.tvTitle.setText(title);
        // A given subtitle takes precedence. Only when it is null is the location's name shown
        // instead.
        holder.tvSubtitle.setText(subtitle != null ? subtitle : location.realmGet$name());

        // location is read when the row is tapped, so it is needed even when a subtitle was given.
        // The extras use the keys "eventId" and "locationId".
        holder.itemView.setOnClickListener(v -> getActivity().startActivity(
                new Intent(getActivity(), EventMapActivity.class)
                        .putExtra("eventId", eventId)
                        .putExtra("locationId", location.realmGet$_id())));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvSubtitle)
        TextView tvSubtitle;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
