/*
 * Shows the week's cafeteria menus as a grid of five cards, one for each day key from 1 to 5, and
 * opens CafeteriaMenuDetailActivity for a tapped day. When the view is created it enlarges one
 * card, chosen from today's dayOfWeek, and asks the presenter for the menus of the code passed
 * through newInstance. It also subscribes to RxBus so that later refresh events reload the menus.
 * addCafeteriaMenu stores the returned SparseArray and loads each day's image; clicks read that
 * same array, so a tap before the first result does nothing. The bus subscription lives in cd and
 * is cleared together with the view.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayout;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.model.CafeteriaMenu;
import pe.edu.syvonix.relme31.modules.Analytics;
import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.ui.ActivityComponent;
import pe.edu.syvonix.relme31.ui.BaseFragment;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.presenters.CafeteriaMenuPresenter;
import pe.edu.syvonix.relme31.utils.AlertUtils;
import pe.edu.syvonix.relme31.utils.DateUtils;
import pe.edu.syvonix.relme31.utils.StringUtils;
import pe.edu.syvonix.relme31.utils.WindowsUtils;
import pe.edu.syvonix.relme31.utils.gridview.GridCaptionView;
import pe.edu.syvonix.relme31.utils.gridview.GridCardView;
import pe.edu.syvonix.relme31.utils.gridview.GridImageView;

public class CafeteriaMenuFragment extends BaseFragment implements CafeteriaMenuPresenter.UI {
    @Inject CafeteriaMenuPresenter mPresenter;
    @Inject Analytics analytics;
    @Inject RxBus rxBus;

    @BindView(R.id.gridLayout) GridLayout gridLayout;
    @BindView(R.id.swipeRefresh) SwipeRefreshLayout swipeRefresh;

    /**
     * The four lists are parallel: index i in each belongs to day key i + 1, the mapping that
     * addCafeteriaMenu and gridCardOnClick both rely on.
     */
    @BindViews({ R.id.card1, R.id.card2, R.id.card3, R.id.card4, R.id.card5 }) List<GridCardView> cardList;
    @BindViews({ R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.image5 }) List<GridImageView> imageList;
    @BindViews({ R.id.caption1, R.id.caption2, R.id.caption3, R.id.caption4, R.id.caption5 }) List<GridCaptionView> captionList;
    @BindViews({ R.id.placeholder1, R.id.placeholder2, R.id.placeholder3, R.id.placeholder4, R.id.placeholder5 }) List<ImageView> placeholderList;

    public static Fragment newInstance(String code) {
        Fragment fragment = new CafeteriaMenuFragment();
        Bundle bundle = new Bundle();
        // This key must match the one read back in onViewCreated.
        bundle.putString("code", code);
        fragment.setArguments(bundle);
        return fragment;
    }

    String code;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        analytics.trackScreenNameInBackground(R.string.track_cafeteriamenu);
        code = getArguments().getString("code");

        // The switch subtracts one, so a dayOfWeek of 3 reaches case 2 and enlarges card index 1
        // to span rows 0 and 1 in column 1; any value that does not land on 1 to 5 falls back to
        // the first card's layout.
        int dayOfWeek = DateUtils.getComponents(new Date()).dayOfWeek;
        switch (dayOfWeek - 1) {
            // Odd cases make the card one row by two columns and even cases two rows by one
            // column, with matching spans set on the card, image and caption so that their content
            // follows the new cell size.
            case 1:
                cardList.get(0).setLayoutParams(getCardParams(0, 1, 0, 2));
                cardList.get(0).setSpan(1, 2);
                imageList.get(0).setSpan(1, 2);
                captionList.get(0).setColumnSpan(2);
                break;

            case 2:
                cardList.get(1).setLayoutParams(getCardParams(0, 2, 1, 1));
                cardList.get(1).setSpan(2, 1);
                imageList.get(1).setSpan(2, 1);
                captionList.get(1).setColumnSpan(1);
                break;

            case 3:
                cardList.get(2).setLayoutParams(getCardParams(1, 1, 0, 2));
                cardList.get(2).setSpan(1, 2);
                imageList.get(2).setSpan(1, 2);
                captionList.get(2).setColumnSpan(2);
                break;

            case 4:
                cardList.get(3).setLayoutParams(getCardParams(1, 2, 1, 1));
                cardList.get(3).setSpan(2, 1);
                imageList.get(3).setSpan(2, 1);
                captionList.get(3).setColumnSpan(1);
                break;

            case 5:
                cardList.get(4).setLayoutParams(getCardParams(2, 1, 0, 2));
                cardList.get(4).setSpan(1, 2);
                imageList.get(4).setSpan(1, 2);
                captionList.get(4).setColumnSpan(2);
                break;

            // Covers days with no case of their own by reusing the case 1 layout.
            default:
                cardList.get(0).setLayoutParams(getCardParams(0, 1, 0, 2));
                cardList.get(0).setSpan(1, 2);
                imageList.get(0).setSpan(1, 2);
                captionList.get(0).setColumnSpan(2);
                break;
        }

        // The first load runs directly; later reloads go through the bus subscription below.
        mPresenter.getCafeteriaMenu(code);
        // The menu reloads only for bus events marked as local. The subscription is held in cd and
        // cleared in onDestroyView.
        cd.add(rxBus.event(RxBus.CafeteriaEvent.class)
                .filter(RxBus.RefreshEvent::isFromLocal)
                .subscribe(refreshEvent -> mPresenter.getCafeteriaMenu(code))
        );

        // A pull does not call the presenter itself; it posts a CafeteriaEvent carrying the
        // layout, and the menu reloads here only if that event passes the isFromLocal filter
        // above.
        swipeRefresh.setOnRefreshListener(() -> rxBus.send(new RxBus.CafeteriaEvent(swipeRefresh)));
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_cafeteria_menu;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter.with(this);
    }

    @Override
    protected void setupComponent(ActivityComponent component) {
        component.inject(this);
    }

    /**
     * Null until the first result arrives; goToCafeteriaDetail does nothing while it is null.
     */
    SparseArray<CafeteriaMenu> sparseArray;

    @Override
    public void addCafeteriaMenu(SparseArray<CafeteriaMenu> sparseArray) {
        this.sparseArray = sparseArray;
        // Iterates by position and reads each key, since SparseArray keys need not be contiguous;
        // keys outside 1 to 5 are ignored, and days with no entry keep their placeholder. Key 3,
        // for example, loads into imageList index 2.
        for (int i = 0; i < sparseArray.size(); i++) {
            int key = sparseArray.keyAt(i);
            if (key == 1) {
                loadImageUrl(sparseArray.get(key).realmGet$imageUrl(), 0);
            } else if (key == 2) {
                loadImageUrl(sparseArray.get(key).realmGet$imageUrl(), 1);
            } else if (key == 3) {
                loadImageUrl(sparseArray.get(key).realmGet$imageUrl(), 2);
            } else if (key == 4) {
                loadImageUrl(sparseArray.get(key).realmGet$imageUrl(), 3);
            } else if (key == 5) {
                loadImageUrl(sparseArray.get(key).realmGet$imageUrl(), 4);
            }
        }
    }

    @OnClick({ R.id.card1, R.id.card2, R.id.card3, R.id.card4, R.id.card5 })
    public void gridCardOnClick(View v) {
        // Card N opens day key N and passes the matching image as the shared element.
        if (v.getId() == R.id.card1) {
            goToCafeteriaDetail(1, imageList.get(0));
        } else if (v.getId() == R.id.card2) {
            goToCafeteriaDetail(2, imageList.get(1));
        } else if (v.getId() == R.id.card3) {
            goToCafeteriaDetail(3, imageList.get(2));
        } else if (v.getId() == R.id.card4) {
            goToCafeteriaDetail(4, imageList.get(3));
        } else if (v.getId() == R.id.card5) {
            goToCafeteriaDetail(5, imageList.get(4));
        }
    }

    public void loadImageUrl(String url, int pos) {
        // URLs ending in the text null are skipped, which leaves the placeholder visible;
        // otherwise the placeholder is hidden and the image gets a white background behind the
        // loading bitmap.
        if (!url.endsWith("null")) {
            imageList.get(pos).setBackgroundColor(Color.WHITE);
            placeholderList.get(pos).setVisibility(View.GONE);
            Glide.with(getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageList.get(pos));
        }
    }

    /**
     * dayOfWeek here is the SparseArray key, not a calendar value; the extras must use the keys
     * CafeteriaMenuDetailActivity reads.
     */
    public void goToCafeteriaDetail(int dayOfWeek, ImageView image) {
        if (sparseArray != null) {
            if (sparseArray.get(dayOfWeek) != null) {
                CafeteriaMenu cafeteriaMenu = sparseArray.get(dayOfWeek);
                Intent intent = new Intent(getActivity(), CafeteriaMenuDetailActivity.class);
                intent.putExtra("id", cafeteriaMenu.realmGet$id());
                // The title is the menu date formatted with DateUtils.F9, with its first letter
                // capitalized.
                intent.putExtra("title", StringUtils.capitalizeFirst(
                        DateUtils.format(DateUtils.F9, cafeteriaMenu.realmGet$date())));
                intent.putExtra("price", cafeteriaMenu.realmGet$price());
                intent.putExtra("imageUrl", cafeteriaMenu.realmGet$imageUrl());
                intent.putExtra("dayOfWeek", cafeteriaMenu.realmGet$dayOfWeek());

                ActivityOptionsCompat activityOptions =
                        ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), image, "sharedImage");
                ActivityCompat.startActivity(getActivity(), intent, activityOptions.toBundle());
            } else {
                // A day missing from the loaded menus gets an alert instead of an empty detail
                // screen.
                AlertUtils.dialog(getContext(), "Aviso", getString(R.string.cafeteria_unavailable_info)).show();
            }
        }
    }

    private GridLayout.LayoutParams getCardParams(int rowSt, int rowSp, int colSt, int colSp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        GridLayout.LayoutParams gridLayoutParams =
                new GridLayout.LayoutParams(GridLayout.spec(rowSt, rowSp), GridLayout.spec(colSt, colSp));
        // The height is the screen height minus the status bar and two action bar heights, e.g.
        // 1920 - (72 + 2 × 168) = 1512 px; the width is the full screen width.
        gridLayoutParams.height = displayMetrics.heightPixels - (WindowsUtils.getStatusBarHeight(getContext()) + (WindowsUtils.getActionBarSize(getContext()) * 2));
        gridLayoutParams.width = displayMetrics.widthPixels;
        return gridLayoutParams;
    }

    /**
     * clear() disposes the subscriptions but keeps the container usable, so a recreated view can
     * add a new subscription in onViewCreated.
     */
    CompositeDisposable cd = new CompositeDisposable();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cd.clear();
    }
}
