/*
 * Binds one speaker to a row with photo, name and subtitle, and decides on each bind whether the
 * row opens the speaker page. The constructor stores the event id, the speaker and the detail
 * flag. onBindViewHolder reads the speaker through its realmGet$ accessors, loads the photo with
 * Glide, and sets or clears the row's click listener from the flag.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import jp.eldenix.binder.recycler.RecyclerBinder;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.model.EventSpeaker;
import pe.edu.syvonix.relme31.ui.views.EventSpeakerActivity;

/**
 * A speaker's photo, name and subtitle. A click opens the speaker's page, except on that page
 * itself (detail true), where the row is its header.
 */
public class EventSpeakerRecyclerBinder extends RecyclerBinder<BinderViewType> {

    private String eventId;
    private EventSpeaker speaker;
    /**
     * Fixed for the binder's life; every bind reads it to choose between a header row and a
     * clickable row.
     */
    private boolean detail;

    public EventSpeakerRecyclerBinder(Activity activity, String eventId, EventSpeaker speaker, boolean detail) {
        super(activity, BinderViewType.SPEAKER);
        this.eventId = eventId;
        this.speaker = speaker;
        this.detail = detail;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_event_speaker;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast relies on the list handing this binder only holders of its own view type, which
        // this binder's onCreateViewHolder builds.
        ViewHolder holder = (ViewHolder) viewHolder;

        // imageFullPath is set by the presenters and is null without the EVENTS service.
        Glide.with(getActivity()).load(speaker.imageFullPath).into(holder.ivAvatar);
        holder.tvTitle.setText(speaker.realmGet$name());
        holder.tvSubtitle.setText(speaker.realmGet$subtitle());

        // Row views are recycled, so the listener is set on every bind and set to null when detail
        // is true; otherwise a reused row could keep an earlier speaker's listener and extras.
        holder.itemView.setOnClickListener(detail ? null : v -> getActivity().startActivity(
                new Intent(getActivity(), EventSpeakerActivity.class)
                        .putExtra("eventId", eventId)
                        .putExtra("speakerId", speaker.realmGet$_id())));
        // setOnClickListener marks the view clickable even when given null, so this line must come
        // after it to leave a detail header unclickable.
        holder.itemView.setClickable(!detail);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvSubtitle)
        TextView tvSubtitle;

        public ViewHolder(View view) {
            super(view);
            // Fills ivAvatar, tvTitle and tvSubtitle through the generated binding; they are null
            // before this call.
            ButterKnife.bind(this, view);
        }
    }
}
