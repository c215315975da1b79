/*
 * Supplies one contact row in a help list from a Triple of strings: a is the title, b the
 * description text and c the value handed to the dialer. Binding is delegated to ViewHolder.bind,
 * which sets both texts, wires the call icon, and shows a mail icon only when b contains an @.
 */
package pe.edu.syvonix.relme31.ui.adapters;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.eldenix.binder.recycler.RecyclerBinder;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.utils.tuples.Triple;

public class HelpRecyclerBinder extends RecyclerBinder<BinderViewType> {

    /**
     * a is shown as the title; b is shown as text and is also the source of any email; c is parsed
     * as the dial URI.
     */
    private Triple<String, String, String> contact;

    public HelpRecyclerBinder(Activity activity, Triple<String, String, String> contact) {
        super(activity, BinderViewType.HELP);
        this.contact = contact;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_help;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View v) {
        return new ViewHolder(v);
    }

    /**
     * Passes the activity from RecyclerBinder.getActivity so that bind can start intents from the
     * click listeners.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((ViewHolder) viewHolder).bind(getActivity(), contact);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvContacto;

        @BindView(R.id.tvDescription)
        TextView tvTelefono;

        @BindView(R.id.firstIcon)
        AppCompatImageView btnMail;

        @BindView(R.id.secondIcon)
        AppCompatImageView btnCall;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(Activity activity, Triple<String, String, String> contact) {
            tvContacto.setText(contact.a);
            tvTelefono.setText(contact.b);
            btnCall.setOnClickListener(v -> {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // contact.c is parsed as is, so it must already be a dialer URI, such as tel:
                // followed by the number.
                intent.setData(Uri.parse(contact.c));
                activity.startActivity(intent);
            });

            // An @ in the description is the only test for an email. For the extraction below,
            // indexOf returns -1 when there is no newline, so substring(0) keeps the whole text
            // before trimming.
            if (contact.b.contains("@")) {
                btnMail.setVisibility(View.VISIBLE);

                // El correo es lo que sigue al primer salto de línea.
                String email = contact.b.substring(contact.b.indexOf("\n") + 1).trim();
                btnMail.setOnClickListener(v -> {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setData(Uri.parse("mailto:"));
                    // The recipient goes in EXTRA_EMAIL as a one-element array, with an empty
                    // subject and body.
                    String[] to = {email};
                    intent.putExtra(Intent.EXTRA_EMAIL, to);
                    intent.putExtra(Intent.EXTRA_SUBJECT, "");
                    intent.putExtra(Intent.EXTRA_TEXT, "");
                    intent.setType("message/rfc822");
                    activity.startActivity(Intent.createChooser(intent, "Correo"));
                });
            } else {
                // Hidden explicitly because holders are reused, so a row without an email does not
                // keep a previous row's icon.
                btnMail.setVisibility(View.GONE);
            }

        }
    }
}
