/*
 * Shows a group title in a HEADER_3 row. The constructor stores the title with the HEADER_3 view
 * type. Each bind copies it into the holder's tvTitle, the only view the row binds.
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

/**
 * Group title, such as a contact role.
 */
public class Header3RecyclerBinder extends RecyclerBinder<BinderViewType> {

    private String title;

    public Header3RecyclerBinder(Activity activity, String title) {
        super(activity, BinderViewType.HEADER_3);
        this.title = title;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_header_3;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((ViewHolder) viewHolder).tvTitle.setText(title);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
