/*
 * Presents the promotions of one category in two ViewPagers, one of images and one of detail
 * pages. onCreate reads the start index and asks PromoDetailsPresenter for the category's
 * promotions; setupViewPager, the UI callback that receives the list, builds both adapters from
 * that list, opens them on the start index and links them with one PagerMirror each. The share and
 * link buttons index that stored list with the lower pager's current page, so they rely on
 * setupViewPager having run. applyColor sets the toolbar, scrim and FAB colors from one base
 * color.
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
import pe.edu.syvonix.relme31.domain.model.Promotion;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseActivity;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.presenters.PromoDetailsPresenter;
import pe.edu.syvonix.relme31.utils.ColorUtils;
import pe.edu.syvonix.relme31.utils.tuples.Pair;
import pe.edu.syvonix.relme31.utils.viewpager.SimplePagerAdapter;

/**
 * The promotions of one category ("category", its display name) in two pagers kept on the same
 * index, images above and details below, opened on "position". The FAB shares the current one.
 */
public class PromoDetailsActivity extends BaseActivity implements PromoDetailsPresenter.UI {
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.collapsingToolbar) CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.fab) FloatingActionButton fab;
    @BindView(R.id.viewPager1) ViewPager viewPager1;
    @BindView(R.id.viewPager2) ViewPager viewPager2;

    @BindColor(R.color.colorPrimary) int colorPrimary;

    @Inject PromoDetailsPresenter mPresenter;

    /**
     * Read from the extra in onCreate but applied only once the list arrives, because the pagers
     * have no adapters before then.
     */
    private int startPosition;
    /**
     * Null until setupViewPager runs; fabOnClick and btnLinkOnClick read it with the lower pager's
     * index.
     */
    private List<Promotion> promoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(toolbar);
        setDisplayHomeAsUpEnabled(true);

        collapsingToolbar.setCollapsedTitleTextColor(Color.WHITE);
        collapsingToolbar.setExpandedTitleColor(Color.TRANSPARENT);

        // A missing "position" opens the first page.
        startPosition = getIntent().getIntExtra("position", 0);
        mPresenter.getPromoDetails(getIntent().getStringExtra("category"));
        // applyColor derives the whole palette from this one color, so the screen starts in the
        // primary color.
        applyColor(colorPrimary);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_promo_details;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter.with(this);
    }

    @Override
    protected void setupComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setupViewPager(List<Promotion> promoList) {
        this.promoList = promoList;

        // Two adapters over the same fragment manager, filled in one loop, so page i of both
        // pagers always shows promoList.get(i).
        SimplePagerAdapter pagerAdapter1 = new SimplePagerAdapter(getSupportFragmentManager());
        SimplePagerAdapter pagerAdapter2 = new SimplePagerAdapter(getSupportFragmentManager());
        for (Promotion promo : promoList) {
            pagerAdapter1.addFragment(ImageFragment.newInstance(promo.imageUrl));
            pagerAdapter2.addFragment(PromoDetailFragment.newInstance(promo));
        }

        viewPager1.setAdapter(pagerAdapter1);
        // Both pagers move to the start page before their mirrors are added, so this initial move
        // is not mirrored; the mirrors also ignore scrolls while idle.
        viewPager1.setCurrentItem(startPosition);
        viewPager2.setAdapter(pagerAdapter2);
        viewPager2.setCurrentItem(startPosition);

        // Each pager mirrors onto the other, so dragging either one moves both.
        viewPager1.addOnPageChangeListener(new PagerMirror(viewPager1, viewPager2));
        viewPager2.addOnPageChangeListener(new PagerMirror(viewPager2, viewPager1));
    }

    @OnClick(R.id.fab)
    public void fabOnClick() {
        // The lower pager's index picks the promotion; once both pagers settle on the same page,
        // the upper one gives the same item.
        Promotion promo = promoList.get(viewPager2.getCurrentItem());
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // The subject is the title and the body the link; the chooser lets the user pick the app
        // for this plain-text share.
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, promo.title);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, promo.link);
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_with)));
    }

    @OnClick(R.id.btnLink)
    public void btnLinkOnClick() {
        // Opens the current promotion's link, chosen by the lower pager's index, with whichever
        // app handles ACTION_VIEW for it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(promoList.get(viewPager2.getCurrentItem()).link)));
    }

    public void applyColor(int color) {
        // One palette drives four colors, so the toolbar, both scrims and the FAB change together
        // from a single base color.
        Pair<Integer, Integer> colorPalette = ColorUtils.getColorPalette(color);
        collapsingToolbar.setBackgroundColor(colorPalette.a);
        collapsingToolbar.setContentScrimColor(colorPalette.a);
        collapsingToolbar.setStatusBarScrimColor(colorPalette.b);
        fab.setBackgroundTintList(ColorStateList.valueOf(colorPalette.a));
    }

    /**
     * Mirrors the dragged pager's scroll on the other one and settles it on the same page when the
     * drag ends. The other pager is only scrolled, so it stays idle and does not echo back.
     */
    private static class PagerMirror extends ViewPager.SimpleOnPageChangeListener {
        private final ViewPager source;
        private final ViewPager mirror;
        /**
         * Starts idle, so scroll callbacks from moves before any drag, such as the start page or a
         * mirror's own settle, are ignored.
         */
        private int scrollState = ViewPager.SCROLL_STATE_IDLE;

        PagerMirror(ViewPager source, ViewPager mirror) {
            this.source = source;
            this.mirror = mirror;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (scrollState != ViewPager.SCROLL_STATE_IDLE) {
                // Copies the source's horizontal pixel scroll and keeps the mirror's vertical one,
                // so pages only line up when both pagers have equal widths; with 1080-pixel pages,
                // a drag to scrollX 1620 leaves the mirror halfway between pages 1 and 2.
                mirror.scrollTo(source.getScrollX(), mirror.getScrollY());
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Stored first so onPageScrolled sees the new state. On IDLE the mirror jumps without
            // animation to the source's page, removing any offset left by scrollTo and updating
            // the mirror's current item, which scrollTo alone does not change.
            scrollState = state;
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                mirror.setCurrentItem(source.getCurrentItem(), false);
            }
        }
    }
}
