/*
 * Backs a collapsible RecyclerView list of service items that uses three lists. allItems holds the
 * full set passed to setItems, searchedItems holds the matches from performSearch, and
 * visibleItems holds what the list shows. Rows appear only after setItemsAndUpdate, expand or an
 * expanded search. collapse empties visibleItems and leaves the other two lists as they are.
 */
package ru.dalvozo.presentation.estimate.inputservices.services.servicelist;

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

  public boolean isInSearch = false;

  /**
   * The viewType argument is the layout id that getItemViewType returned, so it is inflated
   * directly as a layout. Each holder gets its own three text watchers.
   */
  @Override
  public ServiceAdapterViewHolder<?> onCreateViewHolder(
      ViewGroup parent, int viewType)
  {
    ViewDataBinding binding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.getContext()),
        viewType,
        parent,
        false
    );
    EditTextWatcher nameTextWatcher = new EditTextWatcher();
    EditTextWatcher quantityTextWatcher = new EditTextWatcher();
    EditTextWatcher priceTextWatcher = new EditTextWatcher();
    return new ServiceAdapterViewHolder<>(
        binding,
        nameTextWatcher,
        quantityTextWatcher,
        priceTextWatcher
    );
  }

  @Override
  public void onBindViewHolder(ServiceAdapterViewHolder holder, int position) {
    // The item binds itself first, and then it is told its position and the row count.
    visibleItems.get(position).bind(holder);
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
   * Replaces only the master list. The rows shown do not change and nothing is notified until
   * expand or a search.
   */
  public void setItems(@NonNull List<ExpandableServiceItem> items) {
    allItems.clear();
    allItems.addAll(items);
  }

  public void setItemsAndUpdate(@NonNull List<ExpandableServiceItem> items) {
    visibleItems.clear();
    visibleItems.addAll(items);
    notifyDataSetChanged();
  }

  /**
   * Redraws every shown row whose item is a ServicesComparable for this service, so more than one
   * row can be redrawn.
   */
  public void updateItem(ServiceWrapper item) {
    for (int i = 0; i < visibleItems.size(); ++i) {
      if (visibleItems.get(i) instanceof ServicesComparable
          && ((ServicesComparable)visibleItems.get(i)).areServicesTheSame(item))
      {
        notifyItemChanged(i);
      }
    }
  }

  public boolean isInSearch() {
    return isInSearch;
  }

  /**
   * An empty query clears the search and the shown rows and returns false. Otherwise it fills
   * searchedItems from allItems and returns whether anything matched. Example: 5 items with 2
   * matches and isExpanded false gives searchedItems of size 2 and returns true, and the shown
   * rows stay as they were until expand.
   */
  public boolean performSearch(String searchQuery, boolean isExpanded) {
    if (searchQuery.isEmpty()) {
      clear();
      isInSearch = false;
      return false;
    } else {
      searchedItems.clear();
      List<ExpandableServiceItem> temp = new ArrayList<>();
      for (ExpandableServiceItem item : allItems) {
        if (item.isMatched(searchQuery)) {
          temp.add(item);
        }
      }
      searchedItems.addAll(temp);
      if (isExpanded) {
        visibleItems.clear();
        visibleItems.addAll(searchedItems);
        notifyDataSetChanged();
      }
      isInSearch = true;
      return !temp.isEmpty();
    }
  }

  /**
   * Appends the search matches while a search is active, or all items otherwise, and sends one
   * insert notification per item.
   */
  public void expand() {
    if (isInSearch) {
      for (int i = 0; i < searchedItems.size(); ++i) {
        visibleItems.add(searchedItems.get(i));
        notifyItemInserted(i);
      }
    } else {
      for (int i = 0; i < allItems.size(); ++i) {
        visibleItems.add(allItems.get(i));
        notifyItemInserted(i);
      }
    }
  }

  public void collapse() {
    // The size is read before clearing so that the removal covers every row that was shown.
    int sizeOfVisibleItems = visibleItems.size();
    visibleItems.clear();
    notifyItemRangeRemoved(0, sizeOfVisibleItems);
  }

  public void clear() {
    visibleItems.clear();
    searchedItems.clear();
    notifyDataSetChanged();
  }
}
