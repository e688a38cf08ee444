/*
 * Holds the bills sheet's four views as final fields that callers reach directly: the list, the
 * search field, the progress bar and the Done label. No bindable variables are declared, so every
 * update to these views is made by the caller.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The sheet for choosing bills: done button, search field and the bills.
 */
public abstract class LayoutBillsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView billsList;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvDone;

  /**
   * Stores the views in argument order; the subclass passes slots 1 to 4 in that same order.
   */
  public LayoutBillsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView billsList,
      android.widget.EditText etSearch,
      android.widget.ProgressBar progressBar,
      android.widget.TextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billsList = billsList;
    this.etSearch = etSearch;
    this.progressBar = progressBar;
    this.tvDone = tvDone;
  }
}
