/*
 * Builds a dialog's whole layout in code: a vertical column holding a bold title, a message hidden
 * until it is set, an indeterminate spinner only for the Progress type, and a hidden button
 * aligned to the end. The chainable setters fill in the texts and reveal the message or the
 * button. setConfirmButton also stores the listener that the button calls with this dialog.
 */
package pe.edu.syvonix.app_alerts;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A dialog with a title and, by type: a message and an optional confirm button, or (Progress) a
 * spinner. Built in code; callers show it themselves.
 */
public class StandardAlert extends Dialog {

    private final TextView title;
    private final TextView content;
    private final Button confirm;
    private OnConfirmListener confirmListener;

    public StandardAlert(Context context, AlertType type) {
        super(context);
        // This must come before the setContentView call at the end of the constructor, because
        // Android rejects window feature requests once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This is 24 dp in pixels. At density 2.0, pad is 48, which gives 24 px of bottom padding
        // and a 576 px minimum width.
        int pad = Math.round(24 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        root.setMinimumWidth(pad * 12);

        title = new TextView(context);
        title.setTextSize(20);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(title);

        content = new TextView(context);
        content.setTextSize(16);
        content.setPadding(0, pad / 2, 0, 0);
        content.setVisibility(View.GONE);
        root.addView(content);

        if (type == AlertType.Progress) {
            ProgressBar progressBar = new ProgressBar(context);
            progressBar.setIndeterminate(true);
            progressBar.setPadding(0, pad / 2, 0, pad / 2);
            root.addView(progressBar);
        }

        confirm = new Button(context);
        confirm.setVisibility(View.GONE);
        // confirmListener is read at click time, so the listener passed later to setConfirmButton
        // is the one that gets called.
        confirm.setOnClickListener(v -> confirmListener.onClick(this));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.END;
        lp.topMargin = pad / 2;
        root.addView(confirm, lp);

        setContentView(root);
    }

    public StandardAlert setTitleText(String text) {
        title.setText(text);
        return this;
    }

    public StandardAlert setContentText(String text) {
        content.setText(text);
        // Any call reveals the message row, even with empty text.
        content.setVisibility(View.VISIBLE);
        return this;
    }

    public StandardAlert setConfirmButton(String text, OnConfirmListener listener) {
        confirm.setText(text);
        confirm.setVisibility(View.VISIBLE);
        confirmListener = listener;
        return this;
    }

    public interface OnConfirmListener {
        void onClick(StandardAlert alert);
    }
}
