/*
 * Lists pending payment items, keeps a running total of the ones selected, and drives the payment
 * through two child screens before handing it to the presenter. The selection lives in
 * selectedCodes, which is shared with each PaymentRecyclerBinder. Each binder reports changes
 * through updateTotal, and the total is recomputed from payments and selectedCodes every time.
 * Results from the terms and method screens chain through onActivityResult. Presenter callbacks
 * then run the VisaNet step, clear the selection and open the receipt.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import pe.com.visanet.lib.VisaNet;
import pe.com.visanet.lib.VisaNetConfigurationContext;
import pe.edu.syvonix.app_alerts.StandardAlert;
import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.model.Payment;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.repository.UpdateTime;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseActivity;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapter;
import pe.edu.syvonix.relme31.ui.adapters.BinderSection;
import pe.edu.syvonix.relme31.ui.adapters.EmptyRecyclerBinder;
import pe.edu.syvonix.relme31.ui.adapters.PaymentRecyclerBinder;
import pe.edu.syvonix.relme31.ui.adapters.UpdatedRecyclerBinder;
import pe.edu.syvonix.relme31.ui.presenters.PaymentPresenter;
import pe.edu.syvonix.relme31.utils.AlertUtils;
import pe.edu.syvonix.relme31.utils.StringUtils;

/**
 * Pending charges. Paying the selected ones goes through the terms, then the payment method, then
 * VisaNet, and ends on the receipt.
 */
public class PaymentActivity extends BaseActivity implements PaymentPresenter.UI {
    /**
     * Request codes tell onActivityResult which child screen returned; they only need to differ
     * from each other.
     */
    static final int REQUEST_TERMS = 1;
    static final int REQUEST_METHOD = 2;

    @Inject Analytics analytics;
    @Inject PaymentPresenter mPresenter;
    @Inject BinderAdapter binderAdapter;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.swipeRefresh) SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.layoutPay) View layoutPay;
    @BindView(R.id.tvTotal) TextView tvTotal;

    /**
     * Replaced by each list the presenter delivers, so getTotal always sums over the latest list.
     */
    List<Payment> payments = new ArrayList<>();
    /**
     * The same list object is handed to every PaymentRecyclerBinder, so it has to be cleared in
     * place, as finishPayment does, rather than replaced.
     */
    ArrayList<String> selectedCodes = new ArrayList<>();
    /**
     * Non-null only while a progress dialog is showing.
     */
    StandardAlert progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics.trackScreenNameInBackground(R.string.track_payment);

        setSupportActionBar(toolbar);
        setDisplayHomeAsUpEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(binderAdapter);

        // Posting defers the first load until the refresh view is attached.
        swipeRefresh.post(() -> mPresenter.getPayments());
        swipeRefresh.setOnRefreshListener(() -> {
            // A pull first sets the presenter's refresh time to UpdateTime.MIN and then reloads,
            // while the first load keeps whatever refresh time the presenter already had.
            mPresenter.setTimeToRefresh(UpdateTime.MIN);
            mPresenter.getPayments();
        });
    }

    @Override protected int getLayout() { return R.layout.activity_payment; }
    @Override protected BasePresenter getPresenter() { return mPresenter.with(this); }
    @Override protected void setupComponent(ActivityComponent component) { component.inject(this); }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up in the toolbar acts like Back, and the call still goes on to the superclass.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btnPay)
    void btnPayOnClick() {
        startActivityForResult(new Intent(this, PaymentTermsActivity.class), REQUEST_TERMS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For both request codes, a cancelled child screen or a selection emptied in the meantime
        // ends the flow here.
        if (resultCode != RESULT_OK || selectedCodes.isEmpty()) return;
        // Terms accepted: open the method screen with the total as amount. Method chosen: pass a
        // copy of the codes and the total to the presenter, so later changes to the selection do
        // not reach it.
        if (requestCode == REQUEST_TERMS)
            startActivityForResult(new Intent(this, PaymentMethodActivity.class)
                    .putExtra("amount", getTotal()), REQUEST_METHOD);
        else if (requestCode == REQUEST_METHOD)
            mPresenter.checkIfItemsAreAlreadyCanceled(new ArrayList<>(selectedCodes), getTotal());
    }

    /**
     * Sums the parsed amounts of the items whose code is selected; for example, selected amounts
     * "12.50" and "7.50" give 20.0. A selected code that matches no item adds nothing, and an
     * amount that is not a number throws NumberFormatException.
     */
    double getTotal() {
        double total = 0;
        for (Payment payment : payments)
            if (selectedCodes.contains(payment.realmGet$code()))
                total += Double.parseDouble(payment.realmGet$amount());
        return total;
    }

    void updateTotal() {
        // The pay bar shows only while something is selected, and the total is formatted to two
        // decimals.
        layoutPay.setVisibility(selectedCodes.isEmpty() ? View.GONE : View.VISIBLE);
        tvTotal.setText(StringUtils.format("Total: S/.%.2f", getTotal()));
    }

    @Override public void clearAdapter() { binderAdapter.clear(); }

    @Override
    public void addUpdatedToAdapter(Date lastUpdated) {
        binderAdapter.add(BinderSection.HEADER, new UpdatedRecyclerBinder(this, lastUpdated));
    }

    @Override
    public void addPaymentListToAdapter(List<Payment> payments) {
        // selectedCodes is not reset on reload, so codes chosen before a refresh still count if
        // the same items come back.
        this.payments = payments;
        for (Payment payment : payments)
            binderAdapter.add(BinderSection.DEFAULT, new PaymentRecyclerBinder(this, payment, selectedCodes, v -> updateTotal()));
        updateTotal();
    }

    @Override
    public void addIfEmpty(String msg) {
        // Empties payments, so getTotal returns 0 until a new list arrives.
        payments = new ArrayList<>();
        binderAdapter.addIfEmpty(BinderSection.DEFAULT, new EmptyRecyclerBinder(this, msg));
        updateTotal();
    }

    @Override
    public void startTransaction(VisaNetConfigurationContext ctx) {
        // Passes whatever VisaNet.authorize returns for the given context straight to the
        // presenter.
        mPresenter.finishTransaction(VisaNet.authorize(ctx));
    }

    @Override
    public void showProgressDialog(String msg) {
        // Dismisses any dialog still open first, so at most one progress dialog exists at a time.
        hideProgressDialog();
        progressDialog = AlertUtils.progressDialog(this, msg);
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null) progressDialog.dismiss();
        progressDialog = null;
    }

    @Override
    public void finishPayment() {
        // Cleared in place because the binders hold this same list; updateTotal then hides the pay
        // bar.
        selectedCodes.clear();
        updateTotal();
    }

    @Override
    public void showReceipt(HashMap<String, String> data) {
        // The receipt data travels as a Serializable extra, which HashMap is.
        startActivity(new Intent(this, PaymentReceiptActivity.class).putExtra("data", data));
    }

    @Override public void showProgress() { swipeRefresh.setRefreshing(true); }
    @Override public void hideProgress() { swipeRefresh.setRefreshing(false); }

    @Override
    public void showMessage(String title, String message) {
        AlertUtils.dialog(this, title, message).show();
    }
}
