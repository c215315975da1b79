/*
 * Builds one row for a social network. The binder keeps a name, a drawable resource and a url, and
 * shows the icon beside the name. On a tap it asks the system to view the url, so whichever app
 * handles that address opens it.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.eldenix.binder.recycler.RecyclerBinder;

import pe.edu.syvonix.relme31.R;

/**
 * One social network; a tap opens its url (the app link or the web page).
 */
public class SocialRecyclerBinder extends RecyclerBinder<BinderViewType> {

    private String name;
    private int icon;
    private String url;

    public SocialRecyclerBinder(Activity activity, String name, @DrawableRes int icon, String url) {
        super(activity, BinderViewType.SOCIAL);
        this.name = name;
        this.icon = icon;
        this.url = url;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_social;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.ivIcon.setImageResource(icon);
        holder.tvTitle.setText(name);
        // ACTION_VIEW with the parsed Uri goes to an app that handles its scheme. If no app does,
        // startActivity throws ActivityNotFoundException.
        holder.itemView.setOnClickListener(v ->
                getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivIcon) ImageView ivIcon;
        @BindView(R.id.tvTitle) TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
