/*
 * Exposes the contractor row's four text views as public final fields. It declares no bindable
 * variable, so this class never writes to those views.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A contractor of a project: name, category and its two balances.
 */
public abstract class ItemProjectContractorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvBalance;

  @NonNull
  public final android.widget.TextView tvCategory;

  @NonNull
  public final android.widget.TextView tvContractorName;

  @NonNull
  public final android.widget.TextView tvProjectBalance;

  /**
   * Takes the views in alphabetical field order (balance, category, contractor name, project
   * balance); the subclass must pass its slots 1 to 4 in that same order.
   */
  public ItemProjectContractorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvBalance,
      android.widget.TextView tvCategory,
      android.widget.TextView tvContractorName,
      android.widget.TextView tvProjectBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBalance = tvBalance;
    this.tvCategory = tvCategory;
    this.tvContractorName = tvContractorName;
    this.tvProjectBalance = tvProjectBalance;
  }
}
