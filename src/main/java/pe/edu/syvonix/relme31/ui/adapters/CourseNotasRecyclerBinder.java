/*
 * Recycler row that shows a course's grades: parcial, tarea académica, final and average, each
 * copied from the Course into its own TextView on bind. layoutResId() supplies the layout, and
 * onCreateViewHolder wraps it in a ViewHolder bound by Butter Knife.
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

public class CourseNotasRecyclerBinder extends RecyclerBinder<BinderViewType> {

    private Course course;

    public CourseNotasRecyclerBinder(Activity activity, Course course) {
        super(activity, BinderViewType.COURSE_NOTAS);
        this.course = course;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_course_notas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;

        // Values are shown as returned by the Course getters, and no formatting or default is
        // applied here.
        holder.tvParcial.setText(course.realmGet$gradeParcial());
        holder.tvAssignment.setText(course.realmGet$gradeTareaAcademica());
        holder.tvFinal.setText(course.realmGet$gradeFinal());
        holder.tvAverage.setText(course.realmGet$gradeAverage());

    }

    /**
     * The fields are package-private so the generated binding class can assign them. Note that
     * tvAverage maps to R.id.tvPromedio.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvParcial)
        TextView tvParcial;
        @BindView(R.id.tvAssignment)
        TextView tvAssignment;
        @BindView(R.id.tvFinal)
        TextView tvFinal;
        @BindView(R.id.tvPromedio)
        TextView tvAverage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
