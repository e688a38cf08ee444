/*
 * Keeps final references to a text field and a list of one layout, passed in by a subclass once it
 * has found them.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The price-list tab: search and the categories of services to choose from.
 */
public abstract class FragmentServicesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView servicesList;

  /**
   * The text field comes first and the list second; both are assigned once.
   */
  public FragmentServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etSearch,
      androidx.recyclerview.widget.RecyclerView servicesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.servicesList = servicesList;
  }
}
