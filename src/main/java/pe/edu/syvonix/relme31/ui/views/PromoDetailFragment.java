/*
 * Shows one promotion's title, date and HTML description from strings captured when the fragment
 * is created, logging the screen view each time its view is built. newInstance copies those fields
 * into the arguments and onViewCreated reads them back, so the fragment holds no reference to the
 * Promotion. No presenter is used.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.model.Promotion;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseFragment;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.utils.DateUtils;

/**
 * One promotion page of PromoDetailsActivity. Promotion is a Realm object, so its texts travel in the arguments.
 */
public class PromoDetailFragment extends BaseFragment {

    @Inject Analytics analytics;

    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvDate) TextView tvDate;
    @BindView(R.id.tvDescription) TextView tvDescription;

    public static PromoDetailFragment newInstance(Promotion promo) {
        Bundle bundle = new Bundle();
        bundle.putString("title", promo.title);
        // A null date stays null and shows as an empty text; otherwise it is formatted with the
        // F15 pattern once, when the fragment is created, not each time it is shown.
        bundle.putString("date", promo.date != null ? DateUtils.format(DateUtils.F15, promo.date) : null);
        bundle.putString("content", promo.content);
        PromoDetailFragment fragment = new PromoDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        analytics.trackScreenNameInBackground(R.string.track_promodetail);

        Bundle bundle = getArguments();
        tvTitle.setText(bundle.getString("title"));
        tvDate.setText(bundle.getString("date"));
        // The feed's description is HTML.
        String content = bundle.getString("content");
        // Null content is passed through as null instead of being parsed; content like
        // "<b>Promo</b>" shows the word in bold.
        tvDescription.setText(content != null ? Html.fromHtml(content) : null);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_promo_detail;
    }

    @Override
    protected BasePresenter getPresenter() {
        // This page only displays its arguments, so it supplies no presenter.
        return null;
    }

    @Override
    protected void setupComponent(ActivityComponent component) {
        component.inject(this);
    }
}
