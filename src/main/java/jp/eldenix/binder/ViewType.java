package jp.eldenix.binder;

/**
 * The RecyclerView view type of a row kind.
 */
public interface ViewType {

  int viewType();
}
