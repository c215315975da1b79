/*
 * Shows one fixed text in a single-TextView row of a RecyclerBinder list. The constructor keeps
 * the text under the SPEAKER_DETAIL view type, layoutResId names the row layout, and
 * onCreateViewHolder wraps the row view in a ViewHolder. onBindViewHolder then writes the same
 * stored text into that holder's tvDescription on every bind.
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
 * The speaker's biography on the speaker page.
 */
public class EventSpeakerDetailRecyclerBinder extends RecyclerBinder<BinderViewType> {

    private String detail;

    public EventSpeakerDetailRecyclerBinder(Activity activity, String detail) {
        super(activity, BinderViewType.SPEAKER_DETAIL);
        this.detail = detail;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_event_speaker_detail;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((ViewHolder) viewHolder).tvDescription.setText(detail);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDescription)
        TextView tvDescription;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind runs the matching ViewHolder_ViewBinding, so tvDescription stays
            // null until this line has run.
            ButterKnife.bind(this, view);
        }
    }
}
