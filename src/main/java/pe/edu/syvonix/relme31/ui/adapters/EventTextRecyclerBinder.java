/*
 * Binds a title, a text and an optional link to one TEXT row. The constructor stores the three
 * strings, and onBindViewHolder writes them into the holder made by onCreateViewHolder. The same
 * bind step then hides a missing title and makes the row open the link only when one exists.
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
 * A short titled text, e.g. a label and its value. A click opens link when there is one.
 */
public class EventTextRecyclerBinder extends RecyclerBinder<BinderViewType> {

    private String title;
    private String content;
    /**
     * May be null; the row's click behavior is chosen from whether this is null on every bind.
     */
    private String link;

    public EventTextRecyclerBinder(Activity activity, String title, String content, String link) {
        super(activity, BinderViewType.TEXT);
        this.title = title;
        this.content = content;
        this.link = link;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_event_text;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;

        holder.tvTitle.setText(title);
        // A null title hides the view with GONE, so it takes no space. Visibility is set on every
        // bind because a recycled row keeps its last value.
        holder.tvTitle.setVisibility(title != null ? View.VISIBLE : View.GONE);
        holder.tvDescription.setText(content);

        // A null link clears any listener a recycled row still holds. A non-null link is parsed
        // into a VIEW intent only when the row is clicked.
        holder.itemView.setOnClickListener(link == null ? null :
                v -> getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))));
        // Must come after setOnClickListener, which marks the view clickable even for a null
        // listener.
        holder.itemView.setClickable(link != null);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvDescription)
        TextView tvDescription;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
