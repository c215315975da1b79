/*
 * Renders one CafeteriaItem as a menu row, using an icon resource chosen by the caller.
 * onBindViewHolder builds a single description line from the item's type name and calorie count,
 * so the layout needs only one text view for both.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import android.app.Activity;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.eldenix.binder.recycler.RecyclerBinder;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.model.CafeteriaItem;
import pe.edu.syvonix.relme31.utils.StringUtils;

/**
 * One dish of a day's menu: the icon of its type, its name, and the type with its calories.
 */
public class CafeteriaMenuRecyclerBinder extends RecyclerBinder<BinderViewType> {

    private int iconRes;
    private CafeteriaItem cafeteriaItem;

    public CafeteriaMenuRecyclerBinder(Activity activity, @DrawableRes int iconRes, CafeteriaItem cafeteriaItem) {
        super(activity, BinderViewType.CAFETERIA_MENU);
        this.iconRes = iconRes;
        this.cafeteriaItem = cafeteriaItem;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_cafeteria_menu;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        String type = cafeteriaItem.realmGet$typeName();
        String calories = cafeteriaItem.realmGet$calories();
        // A null type starts as an empty string; otherwise the type is lowercased and passed to
        // StringUtils.capitalizeFirst.
        String description = type == null ? "" : StringUtils.capitalizeFirst(type.toLowerCase());
        // The separator is added only when some type text exists. With calories "450", a type
        // gives its formatted text plus " · 450 kcal", while a null type gives just "450 kcal".
        // Null or empty calories leave the type text unchanged.
        if (!TextUtils.isEmpty(calories))
            description += (description.isEmpty() ? "" : " · ") + calories + " kcal";
        // The icon is set on every bind, because a recycled holder may still show another row's
        // icon.
        holder.ivIcon.setImageResource(iconRes);
        holder.tvTitle.setText(cafeteriaItem.realmGet$name());
        holder.tvDescription.setText(description);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivIcon) ImageView ivIcon;
        @BindView(R.id.tvTitle) TextView tvTitle;
        @BindView(R.id.tvDescription) TextView tvDescription;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
