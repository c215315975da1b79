/*
 * Recycler row that shows a course's attendance. It reads the attended, missed and total hours
 * from the Course and shows them as text. It derives attended and missed percentages from those
 * hours, shows the missed percentage as text, and feeds both into a doughnut chart. The Course is
 * fixed at construction, and every bind recomputes from its current getters.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.eldenix.binder.recycler.RecyclerBinder;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.model.Course;
import pe.edu.syvonix.relme31.utils.StringUtils;
import pe.edu.syvonix.relme31.utils.doughnutview.DoughnutView;

public class CourseAsistenciaRecyclerBinder extends RecyclerBinder<BinderViewType> {

    private Course course;

    public CourseAsistenciaRecyclerBinder(Activity activity, Course course) {
        super(activity, BinderViewType.COURSE_ASISTENCIA);
        this.course = course;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_course_asistencia;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;

        int hoursAttendance = course.realmGet$assistanceHoursAssisted();
        int hoursNonAttendance = course.realmGet$assistanceHoursMissed();
        int hoursTotal = course.realmGet$assistanceHoursTotal();

        // Integer division runs before Math.floor, so the result is already truncated. With 7 of
        // 30 hours, 700 / 30 = 23, and floor and round leave 23. A total of 0 gives 0 instead of
        // dividing by zero.
        int percentageAsistencia = (int) Math.round(hoursTotal != 0 ? Math.floor(hoursAttendance * 100 / hoursTotal) : 0);
        // This is computed independently of attendance, so the two need not sum to 100. For 7
        // attended and 23 missed of 30 hours, the results are 23 and 76.
        int percentageInasistencia = (int) Math.round(hoursTotal != 0 ? Math.floor(hoursNonAttendance * 100 / hoursTotal) : 0);

        holder.tvAttendanceH.setText(String.valueOf(hoursAttendance));
        holder.tvNonAttendanceH.setText(String.valueOf(hoursNonAttendance));
        // "%%" prints a literal percent sign, so 76 shows as "(76%)". Only the missed percentage
        // appears as text.
        holder.tvNonAttendanceP.setText(StringUtils.format("(%d%%)", percentageInasistencia));
        holder.tvHours.setText(String.valueOf(hoursTotal));
        // Both percentages go to the chart, and refresh() follows setValues on every bind,
        // including on recycled holders.
        holder.doughnut.setValues(percentageAsistencia, percentageInasistencia);
        holder.doughnut.refresh();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvAttendanceH)
        TextView tvAttendanceH;
        @BindView(R.id.tvNonAttendanceH)
        TextView tvNonAttendanceH;
        @BindView(R.id.tvNonAttendanceP)
        TextView tvNonAttendanceP;
        @BindView(R.id.tvHours)
        TextView tvHours;
        @BindView(R.id.doughnut)
        DoughnutView doughnut;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
