/*
 * Draws one course option as a row with a label and an icon, and sends taps to a listener the
 * caller supplies. The constructor stores the pair and the listener, and onCreateViewHolder wraps
 * the row view in a ViewHolder. onBindViewHolder then copies the pair into those views and
 * attaches the listener.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.eldenix.binder.recycler.RecyclerBinder;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.utils.tuples.Pair;

/**
 * Course option row: option.a is the label, option.b the icon; a tap runs the given listener.
 */
public class CourseOptionsRecyclerBinder extends RecyclerBinder<BinderViewType> {

    private Pair<String, Integer> option;
    private View.OnClickListener listener;

    public CourseOptionsRecyclerBinder(Activity activity, Pair<String, Integer> option, View.OnClickListener listener) {
        super(activity, BinderViewType.COURSE_OPTIONS);
        this.option = option;
        this.listener = listener;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_course_options;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.tvTitle.setText(option.a);
        // option.b is unboxed to an int drawable id here, so a null icon throws
        // NullPointerException.
        holder.ivIcon.setImageResource(option.b);
        // Setting the listener on every bind replaces whatever a recycled row had, and a null
        // listener removes the handler.
        holder.itemView.setOnClickListener(listener);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
