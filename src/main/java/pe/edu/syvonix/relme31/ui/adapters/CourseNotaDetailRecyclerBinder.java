/*
 * Shows one course grade as a list row. The binder keeps the CourseGrade and names its row layout
 * and view type. It wraps the row view it is given in a ViewHolder and, on each bind, copies the
 * grade's name and value into the holder's two text views, reading the grade again at that moment.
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
import pe.edu.syvonix.relme31.domain.model.CourseGrade;

/**
 * One graded item of a course: its name and its value.
 */
public class CourseNotaDetailRecyclerBinder extends RecyclerBinder<BinderViewType> {

    private CourseGrade courseGrade;

    public CourseNotaDetailRecyclerBinder(Activity activity, CourseGrade courseGrade) {
        super(activity, BinderViewType.COURSE_NOTA_DETAIL);
        this.courseGrade = courseGrade;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_course_nota_detail;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder returns this ViewHolder type for this binder's
        // rows.
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.tvTitle.setText(courseGrade.realmGet$name());
        holder.tvValue.setText(courseGrade.realmGet$value());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvValue)
        TextView tvValue;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
