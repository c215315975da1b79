/*
 * Holds the user on the terms page until the acceptance box is ticked; the continue button then
 * returns RESULT_OK and closes, while Up or Back leave with the default canceled result. No
 * presenter is used, and setupComponent only injects the activity.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseActivity;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.utils.AlertUtils;

/**
 * First payment step: the terms must be accepted to go on (RESULT_OK).
 */
public class PaymentTermsActivity extends BaseActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.cbAccept) CheckBox cbAccept;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(toolbar);
        setDisplayHomeAsUpEnabled(true);
    }

    @Override protected int getLayout() { return R.layout.activity_payment_terms; }
    @Override protected BasePresenter getPresenter() { return null; }
    @Override protected void setupComponent(ActivityComponent component) { component.inject(this); }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up is handled as Back, so leaving this way never reports acceptance.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btnContinue)
    void btnContinueOnClick() {
        // An unticked box only shows a notice dialog and keeps the screen open, so RESULT_OK is
        // reached only with the box checked.
        if (!cbAccept.isChecked()) {
            AlertUtils.dialog(this, "Aviso", getString(R.string.payment_terms_required)).show();
            return;
        }
        setResult(RESULT_OK);
        finish();
    }
}
