/*
 * Fills the header row of an event activity from one EventItem. The constructor stores the item,
 * and each bind paints the colour strip, the name, a capitalised F8 start date and an F12 time
 * range, reading the item's fields at that moment.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.eldenix.binder.recycler.RecyclerBinder;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.model.EventItem;
import pe.edu.syvonix.relme31.utils.DateUtils;
import pe.edu.syvonix.relme31.utils.StringUtils;

/**
 * First row of an activity's page: its name, day and time range.
 */
public class EventItemHeaderRecyclerBinder extends RecyclerBinder<BinderViewType> {

    private EventItem item;

    public EventItemHeaderRecyclerBinder(Activity activity, EventItem item) {
        super(activity, BinderViewType.ITEM_HEADER);
        this.item = item;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_event_header;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;

        // The fallback colour applies only when colorHex is null. A non-null value that
        // Color.parseColor cannot read throws IllegalArgumentException.
        holder.indicator.setBackgroundColor(Color.parseColor(
                item.realmGet$colorHex() != null ? item.realmGet$colorHex() : "#C0392B"));
        holder.tvTitle.setText(item.realmGet$name());
        holder.tvSubtitle.setText(StringUtils.capitalizeFirst(DateUtils.format(DateUtils.F8, item.realmGet$dateStart())));
        // Start and end are formatted with F12 and joined by " - ". String.replace then drops
        // every period, and the whole text is lowercased in the default locale. For example, "9:00
        // A.M. - 10:30 A.M." becomes "9:00 am - 10:30 am".
        holder.tvDescription.setText((DateUtils.format(DateUtils.F12, item.realmGet$dateStart()) + " - "
                + DateUtils.format(DateUtils.F12, item.realmGet$dateEnd())).replace(".", "").toLowerCase());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.indicator)
        View indicator;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvSubtitle)
        TextView tvSubtitle;

        @BindView(R.id.tvDescription)
        TextView tvDescription;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
