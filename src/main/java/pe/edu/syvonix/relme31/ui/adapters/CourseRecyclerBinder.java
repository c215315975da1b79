/*
 * Supplies one course row of a RecyclerBinder list: it inflates item_course, wraps it in a
 * ViewHolder whose views ButterKnife binds, and on each bind fills the title, section, grades and
 * attendance chart from the held Course. A tap on the row opens CourseActivity with that course's
 * code. The int status, given at construction and replaceable through setStatus, picks which
 * detail-panel animation runs during the bind, so a new status takes effect only when the row is
 * bound again.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.eldenix.binder.recycler.RecyclerBinder;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.model.Course;
import pe.edu.syvonix.relme31.ui.views.CourseActivity;
import pe.edu.syvonix.relme31.utils.doughnutview.DoughnutView;

public class CourseRecyclerBinder extends RecyclerBinder<BinderViewType> {

    private Activity activity;
    private Course course;

    /**
     * Read only in onBindViewHolder: 0 collapses the detail area, 1 slides vGrade in, 2 swaps
     * vGrade out for vAttendance, and any other value starts no animation.
     */
    private int status = 0;

    public CourseRecyclerBinder(Activity activity, Course course, int status) {
        super(activity, BinderViewType.COURSE);
        this.activity = activity;
        this.course = course;
        this.status = status;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_course;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View v) {
        return new ViewHolder(v);
    }

    /**
     * Only stores the value; nothing is redrawn here, so the row has to be bound again for the new
     * status to show.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;

        holder.ivIndicator.setColorFilter(course.realmGet$color());
        holder.tvTitle.setText(course.realmGet$nameShort());
        holder.tvDescription.setText(String.format("Sección: %s", course.realmGet$section()));

        int assisted = course.realmGet$assistanceHoursAssisted();
        int missed = course.realmGet$assistanceHoursMissed();
        int hours = course.realmGet$assistanceHoursTotal();
        // The two parts round in opposite directions: with 7 assisted and 2 missed of 9 hours,
        // 77.8 goes up to 78 and 22.2 goes down to 22. Zero total hours gives 0 for both instead
        // of dividing by zero. Math.round returns a long, hence the int cast.
        int assistedP = (int) Math.round(hours != 0 ? Math.ceil(assisted * 100.0 / hours) : 0);
        int missedP = (int) Math.round(hours != 0 ? Math.floor(missed * 100.0 / hours) : 0);

        holder.doughnut.setValues(assistedP, missedP);
        // The doubled percent sign prints a literal %, so 22 shows as "22 %".
        holder.tvMissed.setText(String.format("%s %%", missedP));

        holder.tvEp.setText(course.realmGet$gradeParcial());
        holder.tvTa.setText(course.realmGet$gradeTareaAcademica());
        holder.tvEf.setText(course.realmGet$gradeFinal());
        holder.tvPf.setText(course.realmGet$gradeAverage());

        // cuando hace click interno dentro de la card
        holder.itemView.setOnClickListener(v -> {
            // Only the course code travels in the intent, under the key "courseCode".
            Intent intent = new Intent(activity, CourseActivity.class);
            intent.putExtra("courseCode", course.realmGet$code());
            activity.startActivity(intent);
        });


        // All four animators and the set are built on every bind, but at most one path starts.
        // vGrade moves between -250 and 0 pixels along Y, and vAttendance between 0 and 250.
        ValueAnimator animator1 = ObjectAnimator.ofFloat(holder.vGrade, "translationY", -250, 0);
        ValueAnimator animator2 = ObjectAnimator.ofFloat(holder.vGrade, "translationY", 0, -250);
        ValueAnimator animator3 = ObjectAnimator.ofFloat(holder.vAttendance, "translationY", 250, 0);
        ValueAnimator animator4 = ObjectAnimator.ofFloat(holder.vAttendance, "translationY", 0, 250);
        AnimatorSet animatorSet = new AnimatorSet();

        switch (status) {
            case 0:
                // Translation 0 means vAttendance sits in place. It is then slid to 250 over 500
                // ms and vDetail is hidden only when the slide ends; otherwise vDetail is hidden
                // at once.
                if (holder.vAttendance.getTranslationY() == 0) {
                    holder.vDetail.setVisibility(View.VISIBLE);
                    animator4.setDuration(500);
                    animator4.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            // Runs after the slide, so vDetail stays visible while the panel
                            // moves.
                            holder.vDetail.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });
                    animator4.start();
                } else {
                    holder.vDetail.setVisibility(View.GONE);
                }

                break;
            case 1:
                // vDetail is shown first so vGrade is visible while it slides from -250 back to 0
                // over 500 ms.
                holder.vDetail.setVisibility(View.VISIBLE);
                animator1.setDuration(500);
                animator1.start();
                break;
            case 2:
                holder.vDetail.setVisibility(View.VISIBLE);
                // vGrade leaves toward -250 while vAttendance comes in from 250, both over the
                // same 500 ms.
                animatorSet.playTogether(animator2, animator3);
                animatorSet.setDuration(500);
                animatorSet.start();
                break;
        }
    }

    /**
     * Static, so holders keep no reference to the binder. ButterKnife fills the annotated fields
     * in the constructor before onBindViewHolder uses them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDescription)
        TextView tvDescription;
        @BindView(R.id.ivIndicator)
        ImageView ivIndicator;
        @BindView(R.id.vDetail)
        View vDetail;
        @BindView(R.id.vAttendance)
        View vAttendance;
        @BindView(R.id.vGrade)
        View vGrade;
        @BindView(R.id.tvEp)
        TextView tvEp;
        @BindView(R.id.tvTa)
        TextView tvTa;
        @BindView(R.id.tvEf)
        TextView tvEf;
        @BindView(R.id.tvPf)
        TextView tvPf;
        @BindView(R.id.tvMissed)
        TextView tvMissed;
        @BindView(R.id.doughnut)
        DoughnutView doughnut;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
