/*
 * Holds the price list screen's six views as final fields. The constructor sets each one once from
 * the views its subclass finds in the inflated layout, after it has passed the binding component,
 * the root and the count of observed fields to ViewDataBinding.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A category's prices: back, title, search, the list, the add button and progress.
 */
public abstract class FragmentPriceListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView pricesList;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters follow field-name order, not slot order: the subclass passes slots 3, 5, 1, 4, 6
   * and 2 in that sequence.
   */
  public FragmentPriceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etSearch,
      com.google.android.material.floatingactionbutton.FloatingActionButton fab,
      android.widget.ImageView ivBack,
      androidx.recyclerview.widget.RecyclerView pricesList,
      android.widget.ProgressBar progressBar,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.fab = fab;
    this.ivBack = ivBack;
    this.pricesList = pricesList;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
  }
}
