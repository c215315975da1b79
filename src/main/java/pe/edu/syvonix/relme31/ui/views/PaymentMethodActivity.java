/*
 * Shows the amount received from the caller and, when the card button is tapped, reports RESULT_OK
 * back and closes. No presenter is involved, and setupComponent only injects the activity.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseActivity;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.utils.StringUtils;

/**
 * Second payment step: shows the total (extra "amount") and the card payment through VisaNet;
 * continuing returns RESULT_OK.
 */
public class PaymentMethodActivity extends BaseActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tvTotal) TextView tvTotal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(toolbar);
        setDisplayHomeAsUpEnabled(true);
        // A missing "amount" extra falls back to 0 rather than failing, and the pattern keeps two
        // decimals.
        tvTotal.setText(StringUtils.format("Total a pagar: S/.%.2f", getIntent().getDoubleExtra("amount", 0)));
    }

    @Override protected int getLayout() { return R.layout.activity_payment_method; }
    /**
     * This step loads nothing, so it supplies no presenter.
     */
    @Override protected BasePresenter getPresenter() { return null; }
    @Override protected void setupComponent(ActivityComponent component) { component.inject(this); }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up behaves like Back, leaving without setResult, so the caller receives Android's
        // default RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btnVisa)
    void btnVisaOnClick() {
        // RESULT_OK is the only result this screen sets, and it carries no data.
        setResult(RESULT_OK);
        finish();
    }
}
