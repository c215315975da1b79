/*
 * Shows one news item's title, date and HTML content. newInstance copies those three values out of
 * the News object into the fragment arguments and formats the date on the way. onViewCreated reads
 * them back into the text views, so the page can be rebuilt from its arguments alone. It has no
 * presenter, and only the analytics field is injected.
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
import pe.edu.syvonix.relme31.domain.model.News;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseFragment;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.utils.DateUtils;

/**
 * One article page of NewsDetailsActivity. News is a Realm object, so its texts travel in the arguments.
 */
public class NewsDetailFragment extends BaseFragment {

    @Inject Analytics analytics;

    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvDate) TextView tvDate;
    @BindView(R.id.tvDescription) TextView tvDescription;

    public static NewsDetailFragment newInstance(News news) {
        Bundle bundle = new Bundle();
        bundle.putString("title", news.realmGet$title());
        // A null date is stored as null rather than formatted, so tvDate shows nothing for that
        // item.
        bundle.putString("date", news.realmGet$date() != null ? DateUtils.format(DateUtils.F15, news.realmGet$date()) : null);
        bundle.putString("content", news.realmGet$content());
        NewsDetailFragment fragment = new NewsDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        analytics.trackScreenNameInBackground(R.string.track_newsdetail);

        // Assumes the fragment came from newInstance, which is what sets these arguments.
        Bundle bundle = getArguments();
        tvTitle.setText(bundle.getString("title"));
        tvDate.setText(bundle.getString("date"));
        // The feed's description is HTML.
        String content = bundle.getString("content");
        // The null check leaves the description empty when the item has no content.
        tvDescription.setText(content != null ? Html.fromHtml(content) : null);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_news_detail;
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter: the page only displays its arguments.
        return null;
    }

    @Override
    protected void setupComponent(ActivityComponent component) {
        component.inject(this);
    }
}
