/*
 * Shows one cafeteria menu in detail. It reads the title, price, image URL, day and id from the
 * launching intent, loads the image into the collapsing toolbar backdrop, and fills a list with
 * the menu's items. The enter transition is postponed in onCreate and resumed from applyColor once
 * a header color is chosen. That color comes from a Palette of the loaded bitmap, or from a fixed
 * color for the day when the load fails. Items for the list arrive through addCafeteriaMenuItem,
 * the presenter UI callback, which appends a row to the injected adapter.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.model.CafeteriaItem;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseActivity;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.adapters.BinderAdapter;
import pe.edu.syvonix.relme31.ui.adapters.BinderSection;
import pe.edu.syvonix.relme31.ui.adapters.CafeteriaMenuRecyclerBinder;
import pe.edu.syvonix.relme31.ui.presenters.CafeteriaMenuDetailPresenter;
import pe.edu.syvonix.relme31.utils.ColorUtils;
import pe.edu.syvonix.relme31.utils.CompatUtils;
import pe.edu.syvonix.relme31.utils.tuples.Pair;

public class CafeteriaMenuDetailActivity extends BaseActivity implements CafeteriaMenuDetailPresenter.UI {
    @Inject CafeteriaMenuDetailPresenter mPresenter;
    @Inject BinderAdapter binderAdapter;
    @Inject Analytics analytics;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.collapsingToolbar) CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.backdrop) ImageView backdrop;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvPrice) TextView tvPrice;

    /**
     * Indexed by the dayOfWeek extra minus one, so only days 1 to 5 have a color; a missing extra
     * defaults to 1 and picks color_day_1.
     */
    int[] colorOfDays = { R.color.color_day_1, R.color.color_day_2, R.color.color_day_3, R.color.color_day_4, R.color.color_day_5 };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // analytics, the presenter and the bound views are used right after this call, so
        // injection and view binding must be complete when super.onCreate returns.
        super.onCreate(savedInstanceState);
        analytics.trackScreenNameInBackground(R.string.track_cafeteriamenudetail);
        // Holds the shared-element enter transition until the header colors are set, so the
        // transition runs with the final colors; applyColor restarts it.
        ActivityCompat.postponeEnterTransition(this);

        setSupportActionBar(toolbar);
        setDisplayHomeAsUpEnabled(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(binderAdapter);

        // These extra keys match the ones CafeteriaMenuFragment.goToCafeteriaDetail puts on the
        // intent.
        tvTitle.setText(getIntent().getStringExtra("title"));
        tvPrice.setText(getIntent().getStringExtra("price"));

        String url = getIntent().getStringExtra("imageUrl");
        if (url != null) {
            Glide.with(this)
                    .load(url)
                    .asBitmap()
                    .listener(new RequestListener<String, Bitmap>() {
                        @Override
                        public boolean onResourceReady(Bitmap resource, String model,
                                                       Target<Bitmap> target, boolean isFromMemoryCache,
                                                       boolean isFirstResource) {
                            // Palette.generate works asynchronously; the muted swatch becomes the
                            // header color, with colorPrimary as the fallback when the bitmap
                            // yields no muted swatch, and applyColor then resumes the transition.
                            Palette.Builder builder = new Palette.Builder(resource);
                            builder.generate(palette ->
                                    applyColor(palette.getMutedColor(
                                            ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary))));

                            // Returning false lets Glide still put the bitmap into backdrop.
                            return false;
                        }
                        @Override
                        public boolean onException(Exception e, String model,
                                                   Target<Bitmap> target, boolean isFirstResource) {
                            // On a failed load the day color is used instead, e.g. a dayOfWeek
                            // extra of 3 picks colorOfDays[2], which is color_day_3.
                            applyColor(ContextCompat.getColor(getApplicationContext(),
                                    colorOfDays[getIntent().getIntExtra("dayOfWeek", 1) - 1]));
                            ActivityCompat.startPostponedEnterTransition(CafeteriaMenuDetailActivity.this);
                            return false;
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(backdrop);
        }

        // A missing id extra falls back to 0.
        mPresenter.getCafeteriaMenuItemList(getIntent().getIntExtra("id", 0));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_cafeteria_menu_detail;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Attaches this activity as the presenter's UI before handing the presenter to the base
        // class.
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
                // The toolbar up arrow behaves like the back button.
                onBackPressed();
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void addCafeteriaMenuItem(int iconRes, CafeteriaItem cafeteriaItem) {
        // Each call appends one row, and nothing clears the DEFAULT section here, so repeated
        // loads add to what is already listed.
        binderAdapter.add(BinderSection.DEFAULT, new CafeteriaMenuRecyclerBinder(this, iconRes, cafeteriaItem));
    }

    /**
     * The pair's a colors the toolbar, the toolbar layout background and the content scrim, and b
     * colors the status bar and its scrim; the last step restarts the enter transition postponed
     * in onCreate.
     */
    final void applyColor(int color) {
        Pair<Integer, Integer> colorPalette = ColorUtils.getColorPalette(color);
        CompatUtils.setStatusBarColor(getWindow(), colorPalette.b);
        toolbar.setBackgroundColor(colorPalette.a);
        collapsingToolbar.setContentScrimColor(colorPalette.a);
        collapsingToolbar.setBackgroundColor(colorPalette.a);
        collapsingToolbar.setStatusBarScrimColor(colorPalette.b);
        ActivityCompat.startPostponedEnterTransition(this);
    }
}
