package jp.eldenix.binder;

/**
 * A block of rows; sections are shown in ascending position order.
 */
public interface Section {

  int position();
}
