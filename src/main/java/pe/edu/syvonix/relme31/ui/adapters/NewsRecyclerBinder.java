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
import pe.edu.syvonix.relme31.domain.model.News;
import pe.edu.syvonix.relme31.ui.views.NewsDetailsActivity;
import pe.edu.syvonix.relme31.utils.DateUtils;

/**
 * One article of a news, interviews or agenda list. A click opens the article pager on it.
 */
public class NewsRecyclerBinder extends RecyclerBinder<BinderViewType> {

    private News news;

    public NewsRecyclerBinder(Activity activity, News news) {
        super(activity, BinderViewType.NEWS);
        this.news = news;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_news;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;

        Glide.with(getActivity()).load(news.realmGet$imageUrl()).into(holder.ivImage);
        holder.tvTitle.setText(news.realmGet$title());
        holder.tvDate.setText(news.realmGet$date() != null ? DateUtils.format(DateUtils.F15, news.realmGet$date()) : null);

        // "position" is the article's index in dsm.getArticleList, that is among the NEWS rows:
        // the "updated" row comes before them. "service" is the code the details presenter reads.
        holder.itemView.setOnClickListener(v -> getActivity().startActivity(
                new Intent(getActivity(), NewsDetailsActivity.class)
                        .putExtra("position", indexAmong(holder, BinderViewType.NEWS))
                        .putExtra("service", news.realmGet$service())));
    }

    /**
     * How many rows of the given type come before the holder's row.
     */
    static int indexAmong(RecyclerView.ViewHolder holder, BinderViewType type) {
        RecyclerView.Adapter adapter = ((RecyclerView) holder.itemView.getParent()).getAdapter();
        int index = 0;
        for (int i = 0; i < holder.getAdapterPosition(); i++) {
            if (adapter.getItemViewType(i) == type.viewType()) index++;
        }
        return index;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImage)
        ImageView ivImage;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvDate)
        TextView tvDate;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
