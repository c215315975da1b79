/*
 * Connects the views of an inflated layout to a CafeteriaMenuFragment and sends clicks on the five
 * cards to its gridCardOnClick. The constructor looks up every view by id in source and stores the
 * five card views so their listeners can be detached later. It then fills four five-element lists
 * in card 1 to 5 order. unbind undoes all of this: it clears the target's fields and the card
 * listeners, and it may run only once per binding.
 */
package pe.edu.syvonix.relme31.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.utils.gridview.GridCaptionView;
import pe.edu.syvonix.relme31.utils.gridview.GridCardView;
import pe.edu.syvonix.relme31.utils.gridview.GridImageView;

public class CafeteriaMenuFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is the guard that rejects a second unbind.
   */
  private CafeteriaMenuFragment target;

  /**
   * The card views are kept here because unbind must remove their listeners after the target's own
   * references are gone.
   */
  private View card1View;
  private View card2View;
  private View card3View;
  private View card4View;
  private View card5View;

  /**
   * Must run on the UI thread, and source must be the root view that contains every id used below.
   */
  @UiThread
  public CafeteriaMenuFragment_ViewBinding(final CafeteriaMenuFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or its view is not the given
    // class; the quoted text names the field in that error.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.gridLayout = Utils.findRequiredViewAsType(source, R.id.gridLayout, "field 'gridLayout'", GridLayout.class);
    view = Utils.findRequiredView(source, R.id.card1, "method 'gridCardOnClick'");
    card1View = view;
    // DebouncingOnClickListener ignores clicks on any listener of its kind until the main thread
    // has run once after the previous click, so a fast double tap calls gridCardOnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked card view is passed on, so the fragment can tell the five cards apart by
        // their id.
        target.gridCardOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card2, "method 'gridCardOnClick'");
    card2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gridCardOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card3, "method 'gridCardOnClick'");
    card3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gridCardOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card4, "method 'gridCardOnClick'");
    card4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gridCardOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card5, "method 'gridCardOnClick'");
    card5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gridCardOnClick(p0);
      }
    });
    // The card ids are looked up again, now typed as GridCardView. Index 0 is card1 and index 4 is
    // card5, and the image, placeholder and caption lists use the same numbering, so position i in
    // every list belongs to the same card.
    target.cardList = Utils.listOf(
        Utils.<GridCardView>findRequiredViewAsType(source, R.id.card1, "field 'cardList'", GridCardView.class), 
        Utils.<GridCardView>findRequiredViewAsType(source, R.id.card2, "field 'cardList'", GridCardView.class), 
        Utils.<GridCardView>findRequiredViewAsType(source, R.id.card3, "field 'cardList'", GridCardView.class), 
        Utils.<GridCardView>findRequiredViewAsType(source, R.id.card4, "field 'cardList'", GridCardView.class), 
        Utils.<GridCardView>findRequiredViewAsType(source, R.id.card5, "field 'cardList'", GridCardView.class));
    target.imageList = Utils.listOf(
        Utils.<GridImageView>findRequiredViewAsType(source, R.id.image1, "field 'imageList'", GridImageView.class), 
        Utils.<GridImageView>findRequiredViewAsType(source, R.id.image2, "field 'imageList'", GridImageView.class), 
        Utils.<GridImageView>findRequiredViewAsType(source, R.id.image3, "field 'imageList'", GridImageView.class), 
        Utils.<GridImageView>findRequiredViewAsType(source, R.id.image4, "field 'imageList'", GridImageView.class), 
        Utils.<GridImageView>findRequiredViewAsType(source, R.id.image5, "field 'imageList'", GridImageView.class));
    target.placeholderList = Utils.listOf(
        Utils.<ImageView>findRequiredViewAsType(source, R.id.placeholder1, "field 'placeholderList'", ImageView.class), 
        Utils.<ImageView>findRequiredViewAsType(source, R.id.placeholder2, "field 'placeholderList'", ImageView.class), 
        Utils.<ImageView>findRequiredViewAsType(source, R.id.placeholder3, "field 'placeholderList'", ImageView.class), 
        Utils.<ImageView>findRequiredViewAsType(source, R.id.placeholder4, "field 'placeholderList'", ImageView.class), 
        Utils.<ImageView>findRequiredViewAsType(source, R.id.placeholder5, "field 'placeholderList'", ImageView.class));
    target.captionList = Utils.listOf(
        Utils.<GridCaptionView>findRequiredViewAsType(source, R.id.caption1, "field 'captionList'", GridCaptionView.class), 
        Utils.<GridCaptionView>findRequiredViewAsType(source, R.id.caption2, "field 'captionList'", GridCaptionView.class), 
        Utils.<GridCaptionView>findRequiredViewAsType(source, R.id.caption3, "field 'captionList'", GridCaptionView.class), 
        Utils.<GridCaptionView>findRequiredViewAsType(source, R.id.caption4, "field 'captionList'", GridCaptionView.class), 
        Utils.<GridCaptionView>findRequiredViewAsType(source, R.id.caption5, "field 'captionList'", GridCaptionView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    CafeteriaMenuFragment target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work so that any later call hits the guard above.
    this.target = null;

    target.swipeRefresh = null;
    target.gridLayout = null;
    target.cardList = null;
    target.imageList = null;
    target.placeholderList = null;
    target.captionList = null;

    // Detaching the listeners drops the anonymous listeners, which hold the fragment, from views
    // that may live longer than the binding.
    card1View.setOnClickListener(null);
    card1View = null;
    card2View.setOnClickListener(null);
    card2View = null;
    card3View.setOnClickListener(null);
    card3View = null;
    card4View.setOnClickListener(null);
    card4View = null;
    card5View.setOnClickListener(null);
    card5View = null;
  }
}
