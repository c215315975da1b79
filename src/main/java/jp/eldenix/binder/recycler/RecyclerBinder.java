/*
 * Base class for one kind of RecyclerView row built from a layout resource. The adapter calls the
 * final onCreateViewHolder(ViewGroup), which inflates layoutResId() and passes the view to the
 * subclass's onCreateViewHolder(View). The Activity and view type given to the constructor are
 * returned unchanged, and the recycle and removal hooks do nothing unless overridden.
 */
package jp.eldenix.binder.recycler;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.eldenix.binder.Binder;
import jp.eldenix.binder.ViewType;

/**
 * One row: inflates layoutResId() and hands the view to the subclass's holder.
 */
public abstract class RecyclerBinder<V extends ViewType> implements Binder<V, RecyclerView.ViewHolder> {

  private final Activity activity;
  private final V viewType;

  protected RecyclerBinder(Activity activity, V viewType) {
    this.activity = activity;
    this.viewType = viewType;
  }

  @LayoutRes
  public abstract int layoutResId();

  public abstract RecyclerView.ViewHolder onCreateViewHolder(View v);

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    // attachToRoot is false because the RecyclerView attaches the row itself, but the parent's
    // layout params still apply to the inflated view.
    return onCreateViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId(), parent, false));
  }

  @Override
  public V getViewType() {
    return viewType;
  }

  @Override
  public void onViewRecycled(RecyclerView.ViewHolder holder) {
  }

  @Override
  public void onRemoved() {
  }

  public final Activity getActivity() {
    return activity;
  }
}
