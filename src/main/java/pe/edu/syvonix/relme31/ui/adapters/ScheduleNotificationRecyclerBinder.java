/*
 * Builds one row of a list of reminder choices. Each binder holds one NotificationMinutes value
 * and a flag for whether it is the current choice. The row shows the value's name on a radio
 * button checked to match. A tap hands the value back as the activity's result.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.eldenix.binder.recycler.RecyclerBinder;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.model.User;

/**
 * One reminder option; a tap returns it to the caller as the "minutes" extra and closes the screen.
 */
public class ScheduleNotificationRecyclerBinder extends RecyclerBinder<BinderViewType> {

    private User.NotificationMinutes minutes;
    /**
     * Sets only the radio button's checked state, and a tap never changes it because the screen
     * closes instead.
     */
    private boolean selected;

    public ScheduleNotificationRecyclerBinder(Activity activity, User.NotificationMinutes minutes, boolean selected) {
        super(activity, BinderViewType.SCHEDULE_NOTIFICATION);
        this.minutes = minutes;
        this.selected = selected;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_schedule_notification;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.rbTitle.setText(minutes.getName());
        holder.rbTitle.setChecked(selected);
        holder.itemView.setOnClickListener(v -> {
            // The result must be set before finish, or the caller would not get RESULT_OK with the
            // extra. The minutes value travels inside the returned Intent.
            getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("minutes", minutes));
            getActivity().finish();
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rbTitle)
        RadioButton rbTitle;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
