/*
 * Lays the rows of all sections end to end in one position space, so a row's adapter position is
 * its index in its section plus the sizes of all earlier sections. getItemViewType,
 * onBindViewHolder and onViewRecycled use getItem to find the binder for a position, while holder
 * creation goes to any binder with the requested view type. Each mutator ends in notifyIfNeeded,
 * which redraws the whole list rather than reporting changed ranges.
 */
package jp.eldenix.binder.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import jp.eldenix.binder.Binder;
import jp.eldenix.binder.Section;
import jp.eldenix.binder.ViewType;

/**
 * Rows kept per section, sections shown in position() order. Every change notifies the
 * RecyclerView unless setNotifyOnChange(false) was called.
 */
public class RecyclerBinderAdapter<S extends Section, V extends ViewType>
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Indexed by Section.position(), and section() grows it on demand, so skipped positions hold
   * empty lists.
   */
  private final List<List<Binder<V, RecyclerView.ViewHolder>>> sections = new ArrayList<>();
  private boolean notifyOnChange = true;

  public RecyclerBinderAdapter() {
  }

  public <B extends Binder<V, RecyclerView.ViewHolder>> void add(S section, B item) {
    section(section).add(item);
    notifyIfNeeded();
  }

  public <B extends Binder<V, RecyclerView.ViewHolder>> void addIfEmpty(S section, B item) {
    if (section(section).isEmpty()) {
      add(section, item);
    }
  }

  /**
   * index counts from the start of the section.
   */
  public <B extends Binder<V, RecyclerView.ViewHolder>> void insertAll(S section, List<B> items, int index) {
    // Throws IndexOutOfBoundsException if index is negative or past the section's size; an index
    // equal to the size appends.
    section(section).addAll(index, items);
    notifyIfNeeded();
  }

  public <B extends Binder<V, RecyclerView.ViewHolder>> void removeAll(S section, List<B> items) {
    List<Binder<V, RecyclerView.ViewHolder>> list = section(section);
    for (B item : items) {
      // remove() matches by equals() and drops only the first match, and onRemoved() fires only
      // for binders that were actually found.
      if (list.remove(item)) {
        item.onRemoved();
      }
    }
    notifyIfNeeded();
  }

  public void clear() {
    for (List<Binder<V, RecyclerView.ViewHolder>> list : sections) {
      for (Binder<V, RecyclerView.ViewHolder> item : list) {
        item.onRemoved();
      }
      list.clear();
    }
    notifyIfNeeded();
  }

  public void setNotifyOnChange(boolean notifyOnChange) {
    this.notifyOnChange = notifyOnChange;
  }

  @Override
  public int getItemCount() {
    int count = 0;
    for (List<Binder<V, RecyclerView.ViewHolder>> list : sections) {
      count += list.size();
    }
    return count;
  }

  @Override
  public int getItemViewType(int position) {
    return getItem(position).getViewType().viewType();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    for (List<Binder<V, RecyclerView.ViewHolder>> list : sections) {
      for (Binder<V, RecyclerView.ViewHolder> item : list) {
        // A holder depends only on the view type, so the first binder of that type in any section
        // builds it; a type that no current row uses throws.
        if (item.getViewType().viewType() == viewType) {
          return item.onCreateViewHolder(parent);
        }
      }
    }
    throw new IllegalStateException("No binder for view type " + viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    getItem(position).onBindViewHolder(holder, position);
  }

  @Override
  public void onViewRecycled(RecyclerView.ViewHolder holder) {
    int position = holder.getAdapterPosition();
    // Skips the hook when the holder is no longer tied to a position or the list has shrunk below
    // it.
    if (position != RecyclerView.NO_POSITION && position < getItemCount()) {
      getItem(position).onViewRecycled(holder);
    }
  }

  private Binder<V, RecyclerView.ViewHolder> getItem(int position) {
    int index = position;
    // Subtracts each section's size in turn. With sizes 2, 0 and 3 and position 3, subtracting 2
    // leaves 1, the empty section is passed over, and row 1 of the third section is returned.
    for (List<Binder<V, RecyclerView.ViewHolder>> list : sections) {
      if (index < list.size()) {
        return list.get(index);
      }
      index -= list.size();
    }
    throw new IndexOutOfBoundsException("No row at " + position);
  }

  private List<Binder<V, RecyclerView.ViewHolder>> section(S section) {
    // Pads with empty lists up to the position; for example, position 2 on an empty adapter adds
    // three lists.
    while (sections.size() <= section.position()) {
      sections.add(new ArrayList<>());
    }
    return sections.get(section.position());
  }

  private void notifyIfNeeded() {
    if (notifyOnChange) {
      notifyDataSetChanged();
    }
  }
}
