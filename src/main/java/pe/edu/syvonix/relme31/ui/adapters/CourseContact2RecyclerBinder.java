/*
 * Renders a selected recipient with its name and a remove icon. All rows share one removeClick
 * listener, which learns which contact to drop only from the code stored as the icon's tag.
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
import pe.edu.syvonix.relme31.domain.model.CourseContact;

/**
 * Recipient row of the e-mail screen; the remove button carries the contact code as its tag.
 */
public class CourseContact2RecyclerBinder extends RecyclerBinder<BinderViewType> {

    private CourseContact contact;
    /**
     * Supplied by the caller and shared across rows.
     */
    private View.OnClickListener removeClick;

    public CourseContact2RecyclerBinder(Activity activity, CourseContact contact, View.OnClickListener removeClick) {
        super(activity, BinderViewType.COURSE_CONTACT);
        this.contact = contact;
        this.removeClick = removeClick;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_course_contact_email;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Only the name and the code are read from the contact.
        holder.tvTitle.setText(contact.realmGet$name());
        // Reset on each bind, because a recycled holder still carries the code of the row it
        // showed before.
        holder.ivRemove.setTag(contact.realmGet$code());
        holder.ivRemove.setOnClickListener(removeClick);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivRemove)
        ImageView ivRemove;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
