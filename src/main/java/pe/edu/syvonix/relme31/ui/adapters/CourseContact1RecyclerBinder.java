/*
 * Shows one CourseContact and takes part in the selection state held by CourseContactsActivity.
 * Each bind reads the activity's actionModeEnabled flag and its contactsCodes collection to show
 * and tick the checkbox, and a tap on the row edits that collection. Avatar taps go to a listener
 * supplied by the caller.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import jp.eldenix.binder.recycler.RecyclerBinder;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.model.CourseContact;
import pe.edu.syvonix.relme31.ui.views.CourseContactsActivity;

/**
 * Contact row of CourseContactsActivity. The avatar frame carries the photo url as its tag for
 * the zoom listener; in the activity's selection mode a tap toggles the contact's code.
 */
public class CourseContact1RecyclerBinder extends RecyclerBinder<BinderViewType> {

    private CourseContact contact;
    private View.OnClickListener avatarClick;

    public CourseContact1RecyclerBinder(Activity activity, CourseContact contact, View.OnClickListener avatarClick) {
        super(activity, BinderViewType.COURSE_CONTACT);
        this.contact = contact;
        this.avatarClick = avatarClick;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_course_contact;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // The cast assumes the binder is used only inside CourseContactsActivity; any other host
        // throws ClassCastException at bind time.
        CourseContactsActivity activity = (CourseContactsActivity) getActivity();
        String code = contact.realmGet$code();

        holder.tvTitle.setText(contact.realmGet$name());
        // extraInfo is "D|Delegado"-like: the second field is the role shown.
        String[] info = contact.realmGet$extraInfo() == null ? new String[0] : contact.realmGet$extraInfo().split("\\|");
        // The pipe is escaped because split takes a regex. A value without a pipe, or a null
        // extraInfo, leaves the description empty.
        holder.tvDescription.setText(info.length > 1 ? info[1] : "");
        Glide.with(activity).load(contact.realmGet$fotoUrl()).into(holder.ivAvatar);
        // The tag is reset on every bind so that a recycled frame never keeps another contact's
        // url.
        holder.vAvatar.setTag(contact.realmGet$fotoUrl());
        holder.vAvatar.setOnClickListener(avatarClick);

        holder.cbSelect.setVisibility(activity.actionModeEnabled ? View.VISIBLE : View.GONE);
        holder.cbSelect.setChecked(activity.contactsCodes.contains(code));
        // The listener is replaced on each bind and captures this contact's code, so a recycled
        // row toggles the right entry.
        holder.itemView.setOnClickListener(v -> {
            if (!activity.actionModeEnabled) return;
            // remove returns false when the code is absent, which then triggers add. As a result,
            // a code already in the collection is dropped and a code outside it is inserted.
            if (!activity.contactsCodes.remove(code)) activity.contactsCodes.add(code);
            holder.cbSelect.setChecked(activity.contactsCodes.contains(code));
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vAvatar)
        View vAvatar;
        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDescription)
        TextView tvDescription;
        @BindView(R.id.cbSelect)
        CheckBox cbSelect;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
