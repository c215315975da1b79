/*
 * Renders one CourseExam as a row: the course supplies the indicator tint and the short name, and
 * the exam supplies the type, date, start time, duration and room. The day text and the hour text
 * both start from the exam date truncated by DateUtils, so the hours shown come only from time and
 * duration.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Date;

import jp.eldenix.binder.recycler.RecyclerBinder;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.model.CourseExam;
import pe.edu.syvonix.relme31.utils.DateUtils;
import pe.edu.syvonix.relme31.utils.StringUtils;

/**
 * One exam: course (set by the presenter), type, day, time range and room.
 */
public class CourseExamRecyclerBinder extends RecyclerBinder<BinderViewType> {

    private CourseExam courseExam;

    public CourseExamRecyclerBinder(Activity activity, CourseExam courseExam) {
        super(activity, BinderViewType.COURSE_EXAM);
        this.courseExam = courseExam;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_course_exam;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // course must be assigned before binding; a null course throws NullPointerException here.
        holder.ivIndicator.setColorFilter(courseExam.course.realmGet$color());
        holder.tvTitle.setText(courseExam.course.realmGet$nameShort());
        holder.tvDescription.setText(courseExam.realmGet$type());
        // Example: with time 480 and duration 90, the row shows the day's start plus 480 and plus
        // 570 minutes, that is 08:00 and 09:30 of that day, each formatted with DateUtils.F12.
        Date day = DateUtils.truncate(courseExam.realmGet$date());
        holder.tvDay.setText(StringUtils.capitalizeFirst(DateUtils.format(DateUtils.F8, day)));
        // time and duration are minutes, added to the start of the exam day.
        holder.tvHour.setText(String.format("%s - %s",
                DateUtils.format(DateUtils.F12, DateUtils.dateByAddingMinutes(day, courseExam.realmGet$time())),
                DateUtils.format(DateUtils.F12, DateUtils.dateByAddingMinutes(day,
                        courseExam.realmGet$time() + courseExam.realmGet$duration()))));
        String reference = courseExam.realmGet$roomReference();
        // A null or empty reference shows only the room; otherwise both are joined, so room "B201"
        // with reference "2nd floor" reads "B201 - 2nd floor".
        holder.tvPlace.setText(reference == null || reference.isEmpty()
                ? courseExam.realmGet$room() : courseExam.realmGet$room() + " - " + reference);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivIndicator)
        ImageView ivIndicator;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDescription)
        TextView tvDescription;
        @BindView(R.id.tvDay)
        TextView tvDay;
        @BindView(R.id.tvHour)
        TextView tvHour;
        @BindView(R.id.tvPlace)
        TextView tvPlace;

        public ViewHolder(View view) {
            super(view);
            // Binding in the constructor means the holder's views are ready before the first
            // onBindViewHolder.
            ButterKnife.bind(this, view);
        }
    }
}
