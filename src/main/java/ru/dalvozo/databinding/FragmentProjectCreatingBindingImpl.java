/*
 * Connects the project form layout, rooted in a FrameLayout, to the twelve views of
 * FragmentProjectCreatingBinding. sViewsWithIds assigns each view id a slot from 1 to 12 in a
 * thirteen-slot array. The long constructor casts those slots in order to the superclass fields
 * and slot 0 to the root. It then clears the root's tag, records this binding on the root and
 * requests a first rebind. The layout carries no variables, so a rebind pass only resets
 * mDirtyFlags.
 */
package ru.dalvozo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.dalvozo.R;

public class FragmentProjectCreatingBindingImpl extends FragmentProjectCreatingBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final android.widget.FrameLayout mboundView0;

  /**
   * -1 sets all 64 bits; the constructor's invalidateAll replaces the value with 0x1, and
   * executeBindings replaces it with 0.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.billList, 1);
    sViewsWithIds.put(R.id.btnSave, 2);
    sViewsWithIds.put(R.id.etAddress, 3);
    sViewsWithIds.put(R.id.etClient, 4);
    sViewsWithIds.put(R.id.etManager, 5);
    sViewsWithIds.put(R.id.etName, 6);
    sViewsWithIds.put(R.id.etPartners, 7);
    sViewsWithIds.put(R.id.etSquare, 8);
    sViewsWithIds.put(R.id.ivBack, 9);
    sViewsWithIds.put(R.id.progressBar, 10);
    sViewsWithIds.put(R.id.tvAddBills, 11);
    sViewsWithIds.put(R.id.tvTitle, 12);
  }

  public FragmentProjectCreatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the slot count: the root plus the twelve ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public FragmentProjectCreatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ProgressBar) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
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
    // The superclass was given zero observed fields, so no field change is tracked and false is
    // returned.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
