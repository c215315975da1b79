/*
 * Renders the outcome of a payment attempt from a string map, logging the screen view first. Each
 * map key goes into one text view with no presenter involved; the status text is chosen from one
 * key and the note's visibility from another. Up returns like Back.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import java.util.HashMap;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseActivity;
import pe.edu.syvonix.relme31.ui.BasePresenter;

/**
 * Receipt of a payment attempt, from the map in extra "data": RESPUESTA "1" is approved, DUIS "0"
 * means the payment could not be booked.
 */
public class PaymentReceiptActivity extends BaseActivity {

    @Inject Analytics analytics;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tvStatus) TextView tvStatus;
    @BindView(R.id.tvMessage) TextView tvMessage;
    @BindView(R.id.tvOrder) TextView tvOrder;
    @BindView(R.id.tvAmount) TextView tvAmount;
    @BindView(R.id.tvCard) TextView tvCard;
    @BindView(R.id.tvDate) TextView tvDate;
    @BindView(R.id.tvNote) TextView tvNote;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics.trackScreenNameInBackground(R.string.track_paymentreceipt);
        setSupportActionBar(toolbar);
        setDisplayHomeAsUpEnabled(true);

        // Only the HashMap type is checked by this cast; a value that is not a String fails later,
        // at the line that reads it.
        HashMap<String, String> data = (HashMap<String, String>) getIntent().getSerializableExtra("data");
        // Comparing from the literal keeps a missing RESPUESTA from throwing: null or any other
        // value, such as "0", shows the denied text.
        tvStatus.setText("1".equals(data.get("RESPUESTA")) ? R.string.payment_approved : R.string.payment_denied);
        // An absent key passes null to setText, which shows an empty field.
        tvMessage.setText(data.get("DSC_COD_ACCION"));
        tvOrder.setText(data.get("NUMORDEN"));
        // String concatenation turns an absent IMP_AUTORIZADO into "S/.null"; a value of "25.00"
        // shows as "S/.25.00".
        tvAmount.setText("S/." + data.get("IMP_AUTORIZADO"));
        tvCard.setText(data.get("PAN"));
        tvDate.setText(data.get("FECHAYHORA_TX"));
        // Only an exact "0" shows the note; a missing DUIS or any other value hides it and also
        // frees its space, as GONE does.
        tvNote.setVisibility("0".equals(data.get("DUIS")) ? View.VISIBLE : View.GONE);
    }

    @Override protected int getLayout() { return R.layout.activity_payment_receipt; }
    @Override protected BasePresenter getPresenter() { return null; }
    @Override protected void setupComponent(ActivityComponent component) { component.inject(this); }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
