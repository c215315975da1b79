/*
 * Draws an event card with picture, colour strip, name, subtitle and date range, and opens
 * EventActivity for the event on click. The constructor keeps the Event. Each bind loads the
 * picture with Glide, fills the texts from the event's fields, and replaces the row's click
 * listener, so a recycled card shows and opens only the current event.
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

import com.bumptech.glide.Glide;

import jp.eldenix.binder.recycler.RecyclerBinder;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.model.Event;
import pe.edu.syvonix.relme31.ui.views.EventActivity;
import pe.edu.syvonix.relme31.utils.DateUtils;

/**
 * One event card of the events list; a click opens the event's programme.
 */
public class EventRecyclerBinder extends RecyclerBinder<BinderViewType> {

    private Event event;

    public EventRecyclerBinder(Activity activity, Event event) {
        super(activity, BinderViewType.EVENT);
        this.event = event;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_event;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;

        // imageFullPath is set by EventsPresenter and is null without the EVENTS service.
        Glide.with(getActivity()).load(event.imageFullPath).into(holder.ivImage);
        // An event without colorHex gets "#FF8000", unlike the activity rows, which fall back to
        // "#C0392B". A non-null value that cannot be parsed makes Color.parseColor throw
        // IllegalArgumentException.
        holder.indicator.setBackgroundColor(Color.parseColor(
                event.realmGet$colorHex() != null ? event.realmGet$colorHex() : "#FF8000"));
        holder.tvTitle.setText(event.realmGet$name());
        holder.tvSubtitle.setText(event.realmGet$subtitle());
        // Both dates use the F15 format and are joined by " - ", with none of the period removal
        // or lowercasing applied to the activity time ranges.
        holder.tvDate.setText(DateUtils.format(DateUtils.F15, event.realmGet$dateStart()) + " - "
                + DateUtils.format(DateUtils.F15, event.realmGet$dateEnd()));

        // The event id is read when the card is tapped and passed under the "eventId" extra.
        holder.itemView.setOnClickListener(v -> getActivity().startActivity(
                new Intent(getActivity(), EventActivity.class).putExtra("eventId", event.realmGet$_id())));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImage)
        ImageView ivImage;

        @BindView(R.id.indicator)
        View indicator;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvSubtitle)
        TextView tvSubtitle;

        @BindView(R.id.tvDate)
        TextView tvDate;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
