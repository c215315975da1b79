/*
 * Shows an optional caption above an image sized from the screen width. The image comes either
 * from Glide or from a bundled drawable, and the row may open a link. On each call
 * onBindViewHolder resets every view property it touches, so a recycled holder keeps nothing from
 * an earlier binder.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import jp.eldenix.binder.recycler.RecyclerBinder;

import pe.edu.syvonix.relme31.R;

/**
 * A titled full-width image whose height is its width divided by ratio. The url may be null (no
 * EVENTS service) or "sponsors", the event's sponsors picture kept in the app. A click opens link
 * when there is one.
 */
public class EventImageRecyclerBinder extends RecyclerBinder<BinderViewType> {

    private String title;
    private String url;
    private float ratio;
    private String link;

    public EventImageRecyclerBinder(Activity activity, String title, String url, float ratio, String link) {
        super(activity, BinderViewType.IMAGE);
        this.title = title;
        this.url = url;
        this.ratio = ratio;
        this.link = link;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_event_image;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;

        holder.tvTitle.setText(title);
        holder.tvTitle.setVisibility(title != null ? View.VISIBLE : View.GONE);
        // The width used is the display's, not the row's, and the cast truncates the division. For
        // example, 1080 px with ratio 1.5 gives 720 px, and with ratio 16/9 gives 607 px. A ratio
        // of 0 produces Infinity, which the cast turns into Integer.MAX_VALUE.
        holder.ivImage.getLayoutParams().height = (int) (getActivity().getResources().getDisplayMetrics().widthPixels / ratio);
        holder.ivImage.requestLayout();
        if ("sponsors".equals(url)) {
            // Clearing cancels any Glide request still pending for this recycled view, which could
            // otherwise finish later and replace the bundled picture.
            Glide.clear(holder.ivImage);
            holder.ivImage.setImageResource(R.drawable.scrc_sponsors);
        } else {
            Glide.with(getActivity()).load(url).into(holder.ivImage);
        }

        holder.itemView.setOnClickListener(link == null ? null :
                v -> getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))));
        // setOnClickListener(null) does not make a view unclickable, so clickability is reset
        // here. Without this, a recycled row that once had a link would still take touches.
        holder.itemView.setClickable(link != null);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.ivImage)
        ImageView ivImage;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
