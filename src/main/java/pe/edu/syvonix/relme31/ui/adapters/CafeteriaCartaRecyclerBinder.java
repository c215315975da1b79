/*
 * Renders one CafeteriaItem as a list row: layoutResId names item_cafeteria_carta for the base
 * RecyclerBinder, onCreateViewHolder wraps the view, and onBindViewHolder copies the name, details
 * and price into it. Each binder holds a single item, so every row needs its own binder instance.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.eldenix.binder.recycler.RecyclerBinder;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.model.CafeteriaItem;

/**
 * One dish of the carta: name, optional description and price.
 */
public class CafeteriaCartaRecyclerBinder extends RecyclerBinder<BinderViewType> {

    private CafeteriaItem cafeteriaItem;

    public CafeteriaCartaRecyclerBinder(Activity activity, CafeteriaItem cafeteriaItem) {
        super(activity, BinderViewType.CAFETERIA_CARTA);
        this.cafeteriaItem = cafeteriaItem;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_cafeteria_carta;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Read once so that the text and the visibility test see the same value.
        String details = cafeteriaItem.realmGet$details();
        holder.tvTitle.setText(cafeteriaItem.realmGet$name());
        holder.tvDescription.setText(details);
        // Null or empty details hide the line entirely instead of leaving a blank gap; any other
        // value shows it.
        holder.tvDescription.setVisibility(TextUtils.isEmpty(details) ? View.GONE : View.VISIBLE);
        holder.tvPrice.setText(cafeteriaItem.realmGet$price());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle) TextView tvTitle;
        @BindView(R.id.tvDescription) TextView tvDescription;
        @BindView(R.id.tvPrice) TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills the three fields before any bind call uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
