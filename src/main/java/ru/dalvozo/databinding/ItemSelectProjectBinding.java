/*
 * Exposes the row's single check box as a public final field; with no bindable variable, nothing
 * here sets its checked state.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A project to pick.
 */
public abstract class ItemSelectProjectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbProject;

  public ItemSelectProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbProject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbProject = cbProject;
  }
}
