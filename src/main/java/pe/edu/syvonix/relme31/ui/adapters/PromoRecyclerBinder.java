/*
 * Builds one promotion row of a recycler list. Each binder is created with its Promotion, and the
 * list inflates item_promo and wraps it in a ViewHolder whose views ButterKnife binds.
 * onBindViewHolder loads the image with Glide and sets the title. It also installs a click that
 * starts PromoDetailsActivity with the promotion's category and the row's index among the
 * promotion rows.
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
import pe.edu.syvonix.relme31.domain.model.Promotion;
import pe.edu.syvonix.relme31.ui.views.PromoDetailsActivity;

/**
 * One promotion of a category tab. A click opens the category's promotion pager on it.
 */
public class PromoRecyclerBinder extends RecyclerBinder<BinderViewType> {

    /**
     * Held for the binder's lifetime, and every bind reads the image, title and category from it,
     * so a binder always shows the same promotion whichever holder it gets.
     */
    private Promotion promo;

    public PromoRecyclerBinder(Activity activity, Promotion promo) {
        super(activity, BinderViewType.PROMO);
        this.promo = promo;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_promo;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;

        // Glide loads the URL asynchronously into the holder's ImageView, with the request tied to
        // the activity's lifecycle.
        Glide.with(getActivity()).load(promo.imageUrl).into(holder.ivImage);
        holder.tvTitle.setText(promo.title);

        // The stored category is the display name that Promotion.Category.get resolves, and
        // "position" the promotion's index in dsm.getPromoList, that is among the PROMO rows.
        holder.itemView.setOnClickListener(v -> getActivity().startActivity(
                new Intent(getActivity(), PromoDetailsActivity.class)
                        .putExtra("category", promo.category)
                        .putExtra("position", NewsRecyclerBinder.indexAmong(holder, BinderViewType.PROMO))));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImage)
        ImageView ivImage;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
