/*
 * Keeps the cancel and save buttons and the title field of a category sheet in final fields that
 * the constructor sets once; no bindable variables are declared.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Sheet creating a price-list category: its title and the save and cancel buttons.
 */
public abstract class LayoutServiceCategoryCreationBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnSave;

  @NonNull
  public final android.widget.EditText etTitle;

  /**
   * Both buttons come before the EditText in argument order, and a caller must follow this
   * sequence exactly.
   */
  public LayoutServiceCategoryCreationBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnCancel,
      android.widget.Button btnSave,
      android.widget.EditText etTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etTitle = etTitle;
  }
}
