/*
 * Builds the project card binding. mapBindings finds the root and thirteen views by id and places
 * them in a 14-slot array, and the constructor casts each one into its inherited field. A dirty
 * flag marks whether a rebind is pending. There are no variables or observed fields, so
 * executeBindings only clears the flag and never touches a view.
 */
package ru.dalvozo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.dalvozo.R;

public class FragmentObjectInfoBindingImpl extends FragmentObjectInfoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final android.widget.FrameLayout mboundView0;

  /**
   * -1L has all 64 bits set, so hasPendingBindings returns true from construction until the first
   * executeBindings.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Ids map to slots 1 to 13 in the field order; slot 0 is the root FrameLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.ivEdit, 2);
    sViewsWithIds.put(R.id.progressBar, 3);
    sViewsWithIds.put(R.id.tvAddress, 4);
    sViewsWithIds.put(R.id.tvArchive, 5);
    sViewsWithIds.put(R.id.tvBalance, 6);
    sViewsWithIds.put(R.id.tvBills, 7);
    sViewsWithIds.put(R.id.tvClient, 8);
    sViewsWithIds.put(R.id.tvContractors, 9);
    sViewsWithIds.put(R.id.tvIncomeDividends, 10);
    sViewsWithIds.put(R.id.tvPartners, 11);
    sViewsWithIds.put(R.id.tvProjectName, 12);
    sViewsWithIds.put(R.id.tvTransactions, 13);
  }

  public FragmentObjectInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 14 is the root plus the thirteen id'd views; this count and the map must grow together
    // when views are added.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public FragmentObjectInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's type in the layout, or construction fails with a
    // ClassCastException; for example, slot 3 must hold the ProgressBar.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ProgressBar) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The root's layout tag is cleared, then setRootTag ties this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces the initial all-ones value with the single full-rebind bit.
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
      // Accepts any id and stores nothing, since the layout declares no variables.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the constructor passes zero), so no change is ever
    // reported.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Marks the binding clean; the text and visibility of the card's views are left as they are.
      mDirtyFlags = 0;
    }
  }
}
