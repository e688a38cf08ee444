/*
 * Holds the twelve views of the project form as final fields: a bill list, a save button, six
 * EditTexts, the back icon, a progress bar and two TextViews. The constructor passes the binding
 * component, root and observed-field count to ViewDataBinding, then stores each view once.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Creating or editing a project: its fields, its people and its bills.
 */
public abstract class FragmentProjectCreatingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView billList;

  @NonNull
  public final android.widget.Button btnSave;

  @NonNull
  public final android.widget.EditText etAddress;

  @NonNull
  public final android.widget.EditText etClient;

  @NonNull
  public final android.widget.EditText etManager;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.EditText etPartners;

  @NonNull
  public final android.widget.EditText etSquare;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvAddBills;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Views arrive in field-name order, which matches slots 1 to 12 of the subclass's bindings
   * array, so adding a field changes the positions the subclass must pass.
   */
  public FragmentProjectCreatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView billList,
      android.widget.Button btnSave,
      android.widget.EditText etAddress,
      android.widget.EditText etClient,
      android.widget.EditText etManager,
      android.widget.EditText etName,
      android.widget.EditText etPartners,
      android.widget.EditText etSquare,
      android.widget.ImageView ivBack,
      android.widget.ProgressBar progressBar,
      android.widget.TextView tvAddBills,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billList = billList;
    this.btnSave = btnSave;
    this.etAddress = etAddress;
    this.etClient = etClient;
    this.etManager = etManager;
    this.etName = etName;
    this.etPartners = etPartners;
    this.etSquare = etSquare;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.tvAddBills = tvAddBills;
    this.tvTitle = tvTitle;
  }
}
