/*
 * Shows service items in a RecyclerView as a block that can be expanded, collapsed and filtered by
 * text. allItems holds the full set, searchedItems the current matches, and visibleItems the rows
 * the view reads; expand copies the matches, or the full set when no search is active, into view,
 * and collapse empties it.
 */
package ru.dalvozo.presentation.transactions.estimate.inputservices.services.servicelist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.dalvozo.presentation.service.adapter.ServiceWrapper;
import ru.dalvozo.presentation.service.adapter.ServicesComparable;
import ru.dalvozo.ui.common.adapter.textwatcheradapter.EditTextWatcher;
import ru.dalvozo.ui.common.adapter.textwatcheradapter.ServiceAdapterViewHolder;

public class ExpandableServicesAdapter extends RecyclerView.Adapter<ServiceAdapterViewHolder<?>> {
  public final List<ExpandableServiceItem> visibleItems = new ArrayList<>();
  public final List<ExpandableServiceItem> allItems = new ArrayList<>();
  public final List<ExpandableServiceItem> searchedItems = new ArrayList<>();
  /**
   * This flag is true after a non-empty search and false after an empty one; expand() reads it to
   * choose its source list.
   */
  public boolean isInSearch = false;

  @NonNull
  @Override
  public ServiceAdapterViewHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // The view type is a layout resource id taken from getItemViewType, so it is passed straight
    // to the inflater.
    ViewDataBinding binding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.getContext()), viewType, parent, false);
    return new ServiceAdapterViewHolder<>(
        binding, new EditTextWatcher(), new EditTextWatcher(), new EditTextWatcher(), new EditTextWatcher()
    );
  }

  @Override
  public void onBindViewHolder(@NonNull ServiceAdapterViewHolder holder, int position) {
    visibleItems.get(position).bind(holder);
    // This is called after bind with the position and the current total, so the item receives both
    // on every rebind.
    visibleItems.get(position).onPositionChanged(position, getItemCount());
  }

  @Override
  public int getItemViewType(int position) {
    return visibleItems.get(position).getLayoutId();
  }

  @Override
  public int getItemCount() {
    return visibleItems.size();
  }

  /**
   * Sets a full list of elements that can be expanded. Doesn't affect current elements.
   *
   * @param items list of expandable items
   * @see #setItemsAndUpdate(List)
   */
  public void setItems(@NonNull List<ExpandableServiceItem> items) {
    allItems.clear();
    allItems.addAll(items);
  }

  /**
   * Replaces the currently visible elements and refreshes the adapter.
   *
   * @param items list of items to show
   * @see #setItems(List)
   */
  public void setItemsAndUpdate(@NonNull List<ExpandableServiceItem> items) {
    visibleItems.clear();
    visibleItems.addAll(items);
    notifyDataSetChanged();
  }

  public void updateItem(ServiceWrapper serviceWrapper) {
    // Every visible row whose item reports the same service is notified, so repeated matches are
    // each redrawn; items that are not ServicesComparable are skipped.
    for (int i = 0; i < visibleItems.size(); i++) {
      if (visibleItems.get(i) instanceof ServicesComparable
          && ((ServicesComparable) visibleItems.get(i)).areServicesTheSame(serviceWrapper)) {
        notifyItemChanged(i);
      }
    }
  }

  public boolean isInSearch() {
    return isInSearch;
  }

  public boolean performSearch(String text, boolean isExpandState) {
    // An empty query ends search mode: the visible and searched lists are emptied and false is
    // returned.
    if (text.isEmpty()) {
      clear();
      isInSearch = false;
      return false;
    }
    searchedItems.clear();
    List<ExpandableServiceItem> items = new ArrayList<>();
    for (ExpandableServiceItem item : allItems) {
      if (item.isMatched(text)) {
        items.add(item);
      }
    }
    searchedItems.addAll(items);
    // When collapsed, only searchedItems is refreshed, so a later expand() shows the matches; the
    // return value tells whether anything matched.
    if (isExpandState) {
      visibleItems.clear();
      visibleItems.addAll(searchedItems);
      notifyDataSetChanged();
    }
    isInSearch = true;
    return !items.isEmpty();
  }

  public void expand() {
    if (isInSearch) {
      // Items are appended to visibleItems but index i is notified, so this relies on visibleItems
      // being empty beforehand, as it is after collapse() or clear().
      for (int i = 0; i < searchedItems.size(); i++) {
        visibleItems.add(searchedItems.get(i));
        notifyItemInserted(i);
      }

    } else {
      for (int i = 0; i < allItems.size(); i++) {
        visibleItems.add(allItems.get(i));
        notifyItemInserted(i);
      }
    }
  }

  public void collapse() {
    // The size is read before clearing so that the removal reports the old count, for example 5
    // rows removed from index 0.
    int visibleItemsCount = visibleItems.size();
    visibleItems.clear();
    notifyItemRangeRemoved(0, visibleItemsCount);
  }

  public void clear() {
    visibleItems.clear();
    searchedItems.clear();
    notifyDataSetChanged();
  }
}
