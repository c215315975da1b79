/*
 * Shows a set of news articles as swipeable pages, with one pager for each article's image and a
 * second pager for its detail text. onCreate reads the start position and a service string from
 * the launching intent and asks the presenter for that service's articles. The article list comes
 * back through setupViewPager, which is part of the presenter's UI interface. That method fills
 * both pagers in list order and links their scrolling. The selected page's title and link are kept
 * in two fields, which the share and link buttons read.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.model.News;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseActivity;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.presenters.NewsDetailsPresenter;
import pe.edu.syvonix.relme31.utils.ColorUtils;
import pe.edu.syvonix.relme31.utils.tuples.Pair;
import pe.edu.syvonix.relme31.utils.viewpager.SimplePagerAdapter;

public class NewsDetailsActivity extends BaseActivity implements NewsDetailsPresenter.UI {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;

    @BindView(R.id.fab)
    FloatingActionButton fab;

    @BindView(R.id.viewPager1)
    ViewPager viewPager1;
    @BindView(R.id.viewPager2)
    ViewPager viewPager2;

    @Inject
    NewsDetailsPresenter mPresenter;

    @BindColor(R.color.colorPrimary)
    int colorPrimary;

    /**
     * Index of the article shown first, read from the "position" extra. setupViewPager uses it to
     * select the starting page in both pagers and to look up the first title and link, so it must
     * be a valid index into the article list.
     */
    private int startPosition;
    /**
     * currentTitle and currentLink follow the selected page. They stay null until setupViewPager
     * runs, so the share button passes null before the data arrives, and the link button does
     * nothing.
     */
    private String currentTitle;
    private String currentLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views and the injected presenter are used right below, so they must be ready
        // by the time super.onCreate returns.
        super.onCreate(savedInstanceState);

        setSupportActionBar(toolbar);
        setDisplayHomeAsUpEnabled(true);

        collapsingToolbar.setCollapsedTitleTextColor(Color.WHITE);
        // The expanded title is transparent, so the title text only appears once the toolbar has
        // collapsed.
        collapsingToolbar.setExpandedTitleColor(Color.TRANSPARENT);

        Bundle bundle = getIntent().getExtras();
        startPosition = bundle.getInt("position");
        String service = bundle.getString("service");

        // Nothing is shown until the presenter hands the list back through setupViewPager.
        mPresenter.getNewsDetails(service);
        applyColor(colorPrimary);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_news_details;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Attaches this activity to the presenter with with(this), so the presenter's UI callbacks
        // reach this screen.
        return mPresenter.with(this);
    }

    @Override
    protected void setupComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow acts the same as the back button.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setupViewPager(List<News> articleList) {
        // The two adapters are filled in the same loop, so page i of each pager belongs to the
        // same article. The page listeners depend on this when they index articleList by position.
        SimplePagerAdapter pagerAdapter1 = new SimplePagerAdapter(getSupportFragmentManager());
        SimplePagerAdapter pagerAdapter2 = new SimplePagerAdapter(getSupportFragmentManager());

        for (News news : articleList) {
            pagerAdapter1.addFragment(ImageFragment.newInstance(news.imageUrl));
            pagerAdapter2.addFragment(NewsDetailFragment.newInstance(news));
        }

        viewPager1.setAdapter(pagerAdapter1);
        // These pages are selected before any listener is attached, so no page-change callback
        // fires here. That is why the title and link are set directly just below.
        viewPager1.setCurrentItem(startPosition);
        viewPager2.setAdapter(pagerAdapter2);
        viewPager2.setCurrentItem(startPosition);

        currentTitle = articleList.get(startPosition).title;
        currentLink = articleList.get(startPosition).link;

        // Each pager mirrors the other's scroll so image and detail stay in sync
        viewPager1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // This pager is mirrored only while it is dragged or settling. The other pager is
            // moved only by scrollTo, so it stays idle and does not echo the scroll back.
            private int mScrollState = ViewPager.SCROLL_STATE_IDLE;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Copies the horizontal offset directly. For example, dragging halfway from page 0
                // toward page 1 with 1080px pages gives scrollX 540, and the other pager is placed
                // at 540 as well.
                if (mScrollState != ViewPager.SCROLL_STATE_IDLE) {
                    viewPager2.scrollTo(viewPager1.getScrollX(), viewPager2.getScrollY());
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the share and link targets on the article that is now in view.
                currentTitle = articleList.get(position).title;
                currentLink = articleList.get(position).link;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mScrollState = state;
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // scrollTo only moves the other pager's pixels and does not change its current
                    // item. Once the drag settles, this call snaps that pager to the same page
                    // index without animation.
                    viewPager2.setCurrentItem(viewPager1.getCurrentItem(), false);
                }
            }
        });

        // This listener mirrors the first one in the opposite direction, so a swipe on either
        // pager moves both. Each listener keeps its own scroll state.
        viewPager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private int mScrollState = ViewPager.SCROLL_STATE_IDLE;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mScrollState != ViewPager.SCROLL_STATE_IDLE) {
                    viewPager1.scrollTo(viewPager2.getScrollX(), viewPager1.getScrollY());
                }
            }

            @Override
            public void onPageSelected(int position) {
                currentTitle = articleList.get(position).title;
                currentLink = articleList.get(position).link;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mScrollState = state;
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    viewPager1.setCurrentItem(viewPager2.getCurrentItem(), false);
                }
            }
        });
    }

    @OnClick(R.id.fab)
    public void fabOnClick() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // The title goes in as the subject and the link as the body text of a plain-text share.
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, currentTitle);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, currentLink);

        // A chooser is shown so the user picks the sharing app on every share.
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_with)));
    }

    @OnClick(R.id.btnLink)
    public void btnLinkOnClick() {
        // An article without a link has nothing to open.
        if (currentLink == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Opens the link with whatever app handles an ACTION_VIEW intent for that URI.
        intent.setData(Uri.parse(currentLink));
        startActivity(intent);
    }

    /**
     * Builds a two-color palette from one color. The first color fills the toolbar background, its
     * content scrim and the share button tint. The second color is used only for the status bar
     * scrim.
     */
    public void applyColor(int color) {
        Pair<Integer, Integer> colorPalette = ColorUtils.getColorPalette(color);
        collapsingToolbar.setBackgroundColor(colorPalette.a);
        collapsingToolbar.setContentScrimColor(colorPalette.a);
        collapsingToolbar.setStatusBarScrimColor(colorPalette.b);
        fab.setBackgroundTintList(ColorStateList.valueOf(colorPalette.a));
    }
}
