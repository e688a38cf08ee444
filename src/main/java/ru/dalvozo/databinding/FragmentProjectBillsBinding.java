/*
 * Holds the project bills screen's six views as final fields, each assigned once by the
 * constructor from the views its subclass finds in the layout. No variables are declared, so the
 * class stores nothing else.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The bills of a project, with a search field and an add button.
 */
public abstract class FragmentProjectBillsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView billList;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvProjectName;

  /**
   * Parameters are in field-name order, which here matches slots 1 to 6 of the subclass's bindings
   * array one to one, so a new field shifts the positions the subclass must pass.
   */
  public FragmentProjectBillsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView billList,
      android.widget.EditText etSearch,
      com.google.android.material.floatingactionbutton.FloatingActionButton fab,
      android.widget.ImageView ivBack,
      android.widget.ProgressBar progressBar,
      android.widget.TextView tvProjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billList = billList;
    this.etSearch = etSearch;
    this.fab = fab;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.tvProjectName = tvProjectName;
  }
}
