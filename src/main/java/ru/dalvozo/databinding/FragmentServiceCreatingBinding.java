/*
 * Keeps final references to ten views of one layout: four text fields, two labels, a title, a
 * button, a back image and a progress bar. A subclass supplies them after lookup, and callers read
 * or change them through these fields.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Form of a price: name, measure, cost, price and page link, saved with the button.
 */
public abstract class FragmentServiceCreatingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSave;

  @NonNull
  public final android.widget.EditText etCost;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.EditText etPrice;

  @NonNull
  public final android.widget.EditText etWebUrl;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvMeasure;

  @NonNull
  public final android.widget.TextView tvMeasureHint;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Ten views arrive in alphabetical order by name. A subclass must pass btnSave first and tvTitle
   * last, matching the field list, whatever index its own lookup gave each view.
   */
  public FragmentServiceCreatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSave,
      android.widget.EditText etCost,
      android.widget.EditText etName,
      android.widget.EditText etPrice,
      android.widget.EditText etWebUrl,
      android.widget.ImageView ivBack,
      android.widget.ProgressBar progressBar,
      android.widget.TextView tvMeasure,
      android.widget.TextView tvMeasureHint,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etCost = etCost;
    this.etName = etName;
    this.etPrice = etPrice;
    this.etWebUrl = etWebUrl;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.tvMeasure = tvMeasure;
    this.tvMeasureHint = tvMeasureHint;
    this.tvTitle = tvTitle;
  }
}
