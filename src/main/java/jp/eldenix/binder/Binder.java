/*
 * Contract for creating, binding and recycling view holders of one view type.
 */
package jp.eldenix.binder;

import android.view.ViewGroup;

public interface Binder<V extends ViewType, VH> {

  V getViewType();

  VH onCreateViewHolder(ViewGroup parent);

  void onBindViewHolder(VH holder, int position);

  void onViewRecycled(VH holder);

  void onRemoved();
}
