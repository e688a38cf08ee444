/*
 * Builds the bill form bindings by mapping the inflated view tree into an eight-slot array. Slots
 * 1 to 7 are cast into the base class fields, and slot 0 is kept as the root frame. No variable or
 * observable is bound, so the dirty flag only records that a bind pass is due: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package ru.dalvozo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.dalvozo.R;

public class FragmentBillCreationBindingImpl extends FragmentBillCreationBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final android.widget.FrameLayout mboundView0;

  /**
   * Starts with all bits set, and the constructor's invalidateAll then narrows it to 0x1. A new
   * binding therefore reports pending work until its first executeBindings.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array handed to the three-argument constructor, leaving
    // slot 0 for the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnSave, 1);
    sViewsWithIds.put(R.id.etProfitPercent, 2);
    sViewsWithIds.put(R.id.etTaxPercent, 3);
    sViewsWithIds.put(R.id.etTitle, 4);
    sViewsWithIds.put(R.id.ivBack, 5);
    sViewsWithIds.put(R.id.progressBar, 6);
    sViewsWithIds.put(R.id.tvTitle, 7);
  }

  public FragmentBillCreationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at 0 plus the seven ids above at 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public FragmentBillCreationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view of another type at a mapped slot fails here with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ProgressBar) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
