/*
 * Exposes the card layout's three text views as public final fields. It declares no bindable
 * variable, so nothing in this class decides what those views show.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A project card: name, client and balance.
 */
public abstract class ItemProjectCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvBalance;

  @NonNull
  public final android.widget.TextView tvClient;

  @NonNull
  public final android.widget.TextView tvProjectName;

  /**
   * Takes the views in the order balance, client, name, matching the field order; the subclass
   * passes them from the slots its lookup filled.
   */
  public ItemProjectCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvBalance,
      android.widget.TextView tvClient,
      android.widget.TextView tvProjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBalance = tvBalance;
    this.tvClient = tvClient;
    this.tvProjectName = tvProjectName;
  }
}
