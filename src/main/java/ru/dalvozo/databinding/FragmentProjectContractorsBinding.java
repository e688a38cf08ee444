/*
 * Holds the five views of the project contractors screen as final fields, each set once in the
 * constructor from the views the subclass finds in the layout, after the binding component, root
 * and observed-field count go to ViewDataBinding.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The contractors of one project, with a search field.
 */
public abstract class FragmentProjectContractorsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView contractorList;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvProjectName;

  /**
   * The parameter order matches slots 1 to 5 of the subclass's bindings array and follows
   * field-name order.
   */
  public FragmentProjectContractorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView contractorList,
      android.widget.EditText etSearch,
      android.widget.ImageView ivBack,
      android.widget.ProgressBar progressBar,
      android.widget.TextView tvProjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contractorList = contractorList;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.tvProjectName = tvProjectName;
  }
}
