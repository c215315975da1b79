/*
 * Shows a user's name, code and photo, and reveals the payment, schedule and carnet buttons when
 * the presenter asks for them. The presenter drives the screen through the UI callbacks. setupUI
 * runs once when the view is created and again on every ScheduleEvent from the RxBus. The bus
 * subscription lives in a CompositeDisposable that is cleared in onDestroy.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.model.User;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseFragment;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.presenters.MiSyvoNixPresenter;
import pe.edu.syvonix.relme31.utils.AlertUtils;
import pe.edu.syvonix.relme31.utils.StringUtils;

/**
 * Profile tab: user data, the buttons the role allows (payments, schedule, carnet) and log out.
 * A pull refreshes the unified data through IntranetFragment.
 */
public class MiSyvoNixFragment extends BaseFragment implements MiSyvoNixPresenter.UI {

    @Inject Analytics analytics;
    @Inject MiSyvoNixPresenter mPresenter;
    @Inject RxBus rxBus;

    @BindView(R.id.swipeRefresh) SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.ivProfile) ImageView ivProfile;
    @BindView(R.id.tvName) TextView tvName;
    @BindView(R.id.tvCode) TextView tvCode;
    @BindView(R.id.btnPayment) View btnPayment;
    @BindView(R.id.btnSchedule) View btnSchedule;
    @BindView(R.id.btnCarnet) View btnCarnet;

    /**
     * clear() disposes the held subscriptions but leaves the container usable.
     */
    CompositeDisposable cd = new CompositeDisposable();

    public static MiSyvoNixFragment newInstance() {
        return new MiSyvoNixFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        analytics.trackScreenNameInBackground(R.string.track_misyvonix);

        // The refresh gesture only posts a UnifiedEvent carrying the SwipeRefreshLayout, so the
        // event's handler can stop the spinner itself; this fragment does not reload on its own.
        swipeRefresh.setOnRefreshListener(() -> rxBus.send(new RxBus.UnifiedEvent(swipeRefresh)));
        // Sent after the unified data, the user included, is stored.
        cd.add(rxBus.event(RxBus.ScheduleEvent.class).subscribe(event -> mPresenter.setupUI()));

        // Also called directly, so the screen is filled without waiting for the first
        // ScheduleEvent.
        mPresenter.setupUI();
    }

    @Override protected int getLayout() {
        return R.layout.fragment_mi_syvonix;
    }

    @Override protected BasePresenter getPresenter() {
        return mPresenter.with(this);
    }

    @Override protected void setupComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override public void addUserInfo(User user) {
        // The name is lower-cased before capitalize, so its final casing comes only from
        // capitalize; a null name would throw NullPointerException here.
        tvName.setText(StringUtils.capitalize(user.realmGet$name().toLowerCase()));
        tvCode.setText("Código: " + user.realmGet$code());
        // Glide ties the image load to this fragment's lifecycle.
        Glide.with(this).load(user.realmGet$imageUrl()).into(ivProfile);
    }

    @Override public void showPaymentButton() {
        btnPayment.setVisibility(View.VISIBLE);
    }

    @Override public void showScheduleButton() {
        btnSchedule.setVisibility(View.VISIBLE);
    }

    @Override public void showCarnetButton() {
        btnCarnet.setVisibility(View.VISIBLE);
    }

    /**
     * Each button opens its screen without passing any extras.
     */
    @OnClick(R.id.btnPayment) void btnPaymentOnClick() {
        startActivity(new Intent(getActivity(), PaymentActivity.class));
    }

    @OnClick(R.id.btnSchedule) void btnScheduleOnClick() {
        startActivity(new Intent(getActivity(), ScheduleWeekActivity.class));
    }

    @OnClick(R.id.btnCarnet) void btnCarnetOnClick() {
        startActivity(new Intent(getActivity(), CarnetActivity.class));
    }

    /**
     * The click does not post the bus event itself; it hands over to the presenter, which can call
     * back logout() below.
     */
    @OnClick(R.id.btnLogout) void btnLogoutOnClick() {
        mPresenter.logout();
    }

    @Override public void logout() {
        // MainActivity's MainPresenter listens for this event and relaunches to the login screen.
        rxBus.send(new RxBus.LogoutEvent(null));
    }

    /**
     * Progress reuses the pull-to-refresh spinner rather than a dialog.
     */
    @Override public void showProgress() {
        swipeRefresh.setRefreshing(true);
    }

    @Override public void hideProgress() {
        swipeRefresh.setRefreshing(false);
    }

    @Override public void showMessage(String title, String message) {
        AlertUtils.dialog(getContext(), title, message).show();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Disposing here stops setupUI from running on a ScheduleEvent after the fragment is
        // destroyed.
        cd.clear();
    }
}
