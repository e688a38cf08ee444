/*
 * Holds the single bill-name TextView of a project bill row; it declares no view model, and the
 * subclass supplies the view after mapping.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A bill of a project.
 */
public abstract class ItemProjectBillBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvBillName;

  public ItemProjectBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvBillName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBillName = tvBillName;
  }
}
