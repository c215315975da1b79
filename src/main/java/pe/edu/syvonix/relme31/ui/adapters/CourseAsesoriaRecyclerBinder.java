/*
 * Recycler row that shows one CourseAsesoria. The adapter inflates layoutResId(), and
 * onCreateViewHolder wraps the view in a ViewHolder whose TextViews are looked up once.
 * onBindViewHolder then writes the record's day text, a start and end time range, and its room
 * into those views. The record is fixed at construction, so rebinding a recycled holder always
 * shows the same entry.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Date;

import jp.eldenix.binder.recycler.RecyclerBinder;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.model.CourseAsesoria;
import pe.edu.syvonix.relme31.utils.DateUtils;

public class CourseAsesoriaRecyclerBinder extends RecyclerBinder<BinderViewType> {

    private CourseAsesoria courseAsesoria;

    public CourseAsesoriaRecyclerBinder(Activity activity, CourseAsesoria courseAsesoria) {
        super(activity, BinderViewType.COURSE_ASESORIA);
        this.courseAsesoria = courseAsesoria;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_course_asesoria;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;

        holder.tvDia.setText(courseAsesoria.realmGet$dayOfWeekString());

        // startTime and endTime are taken as minute counts added to DateUtils.truncate(new
        // Date()), then formatted with DateUtils.F12. If truncate yields midnight, a value of 570
        // becomes 09:30 on the current day.
        String timeStart = DateUtils.format(DateUtils.F12, DateUtils.dateByAddingMinutes(DateUtils.truncate(new Date()), courseAsesoria.realmGet$startTime()));
        String timeEnd = DateUtils.format(DateUtils.F12, DateUtils.dateByAddingMinutes(DateUtils.truncate(new Date()), courseAsesoria.realmGet$endTime()));
        // The two formatted times are joined as "start - end" in a single TextView.
        holder.tvHora.setText(String.format("%s - %s", timeStart, timeEnd));

        holder.tvLugar.setText(courseAsesoria.realmGet$room());

    }

    /**
     * Fields stay package-private because the generated _ViewBinding class assigns them directly
     * when ButterKnife.bind runs in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvDay)
        TextView tvDia;
        @BindView(R.id.tvHour)
        TextView tvHora;
        @BindView(R.id.tvPlace)
        TextView tvLugar;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
