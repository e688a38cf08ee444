/*
 * Declares typed handles for a bill form's views: a save button, three text fields for title,
 * profit percent and tax percent, a back image, a progress bar and a title text. The subclass
 * below builds them from a mapped view array and passes each one in. Callers then read these
 * public final fields instead of looking views up by id.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Creating or editing a bill: its title and percents.
 */
public abstract class FragmentBillCreationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSave;

  @NonNull
  public final android.widget.EditText etProfitPercent;

  @NonNull
  public final android.widget.EditText etTaxPercent;

  @NonNull
  public final android.widget.EditText etTitle;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Stores each view as given. _localFieldCount goes to the base class, and the subclass passes 0.
   */
  public FragmentBillCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSave,
      android.widget.EditText etProfitPercent,
      android.widget.EditText etTaxPercent,
      android.widget.EditText etTitle,
      android.widget.ImageView ivBack,
      android.widget.ProgressBar progressBar,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etProfitPercent = etProfitPercent;
    this.etTaxPercent = etTaxPercent;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
  }
}
