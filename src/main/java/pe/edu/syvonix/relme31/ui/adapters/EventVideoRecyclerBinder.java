/*
 * Shows a video title and opens the video on click. The constructor keeps the title and the video
 * id, and onBindViewHolder writes the title and sets a listener. That listener builds a YouTube
 * watch URL from the id and starts a VIEW intent, which the system routes to an app or a browser.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.eldenix.binder.recycler.RecyclerBinder;

import pe.edu.syvonix.relme31.R;

/**
 * A YouTube video row; a click opens the video in the YouTube app or the browser.
 */
public class EventVideoRecyclerBinder extends RecyclerBinder<BinderViewType> {

    private String title;
    /**
     * Only the id is kept; the full URL is built when the row is clicked.
     */
    private String videoId;

    public EventVideoRecyclerBinder(Activity activity, String title, String videoId) {
        super(activity, BinderViewType.VIDEO);
        this.title = title;
        this.videoId = videoId;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_event_video;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;

        holder.tvTitle.setText(title);
        holder.itemView.setOnClickListener(v -> getActivity().startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoId))));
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
