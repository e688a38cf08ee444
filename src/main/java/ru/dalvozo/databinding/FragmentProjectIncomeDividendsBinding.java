/*
 * Holds the six views of a project's income dividends screen as final fields, among them the
 * layoutReceivers LinearLayout and the tvNoPartners TextView. The constructor sets each one once
 * after passing the binding component, root and observed-field count to ViewDataBinding.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Who gets which percent of a project income.
 */
public abstract class FragmentProjectIncomeDividendsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSave;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.LinearLayout layoutReceivers;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvNoPartners;

  @NonNull
  public final android.widget.TextView tvProjectName;

  /**
   * Parameters follow field-name order, which matches slots 1 to 6 of the subclass's bindings
   * array one to one.
   */
  public FragmentProjectIncomeDividendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSave,
      android.widget.ImageView ivBack,
      android.widget.LinearLayout layoutReceivers,
      android.widget.ProgressBar progressBar,
      android.widget.TextView tvNoPartners,
      android.widget.TextView tvProjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.ivBack = ivBack;
    this.layoutReceivers = layoutReceivers;
    this.progressBar = progressBar;
    this.tvNoPartners = tvNoPartners;
    this.tvProjectName = tvProjectName;
  }
}
