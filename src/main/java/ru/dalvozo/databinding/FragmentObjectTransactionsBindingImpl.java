/*
 * Connects the transactions layout to a ProjectTransactionsViewModel. The constructor pulls the
 * views out of a nine-slot array, clears the tags on the root and the two bound views, and
 * schedules a first pass with invalidateAll. setViewModel and the two watched ObservableBooleans
 * set bits in mDirtyFlags. executeBindings takes and clears those bits, reads only the values
 * whose bits are set, re-registers their observables, and rewrites just the filter icon and the
 * value passed for the fab.
 */
package ru.dalvozo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import ru.dalvozo.R;
import ru.dalvozo.presentation.projects.transaction.ProjectTransactionsViewModel;

public class FragmentObjectTransactionsBindingImpl extends FragmentObjectTransactionsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final android.widget.FrameLayout mboundView0;

  // 0x1: viewModel.isFilterEnabled, 0x2: viewModel.canCreateTransactions, 0x4: viewModel,
  // 0x8: invalidate all
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slot numbers index the array mapBindings returns. ivFilter (slot 1) and fab (slot 2) are
    // absent here, yet the constructor reads them from those slots and then clears their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etSearch, 3);
    sViewsWithIds.put(R.id.ivBack, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
    sViewsWithIds.put(R.id.transactionList, 6);
    sViewsWithIds.put(R.id.tvProjectName, 7);
    sViewsWithIds.put(R.id.tvTransactionCount, 8);
  }

  public FragmentObjectTransactionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the array size, one slot for each index 0 to 8 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public FragmentObjectTransactionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 observable slots: 0 for isFilterEnabled and 1 for canCreateTransactions, matching the
    // updateRegistration calls and the onFieldChange cases.
    super(bindingComponent, root, 2
        , (android.widget.EditText) bindings[3]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ProgressBar) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.fab.setTag(null);
    this.ivFilter.setTag(null);
    setRootTag(root);
    // Runs after every field is assigned, so the first binding pass sees all views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any bits with 0x8 alone; both masks in executeBindings (0xd and 0xe) include
        // it, so both the filter icon and the fab are rewritten.
        mDirtyFlags = 0x8L;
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
    // Only id 11, the same id setViewModel notifies, is accepted; any other id returns false and
    // leaves the binding unchanged.
    if (11 == variableId) {
      setViewModel((ProjectTransactionsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ProjectTransactionsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 sits in both masks, so a new view model, even null, refreshes the icon and the fab.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeField(0x1L, fieldId);
      case 1 :
        return onChangeField(0x2L, fieldId);
    }
    return false;
  }

  private boolean onChangeField(long flag, int fieldId) {
    // Only fieldId 0, the whole-value change an ObservableBoolean reports when set, marks the slot
    // dirty; any other id returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= flag;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits under the lock means a change arriving while views are being
    // written sets fresh bits and gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProjectTransactionsViewModel viewModel = mViewModel;
    ObservableBoolean viewModelIsFilterEnabled = null;
    boolean viewModelIsFilterEnabledGet = false;
    ObservableBoolean viewModelCanCreateTransactions = null;
    boolean viewModelCanCreateTransactionsGet = false;

    // 0xd is 0x8|0x4|0x1. If only isFilterEnabled flips, dirtyFlags is 0x1: 0x1 & 0xd is nonzero
    // so the icon is rewritten, while 0x1 & 0xe is 0 and the fab is left alone.
    if ((dirtyFlags & 0xdL) != 0) {
      if (viewModel != null) {
        // read viewModel.isFilterEnabled
        viewModelIsFilterEnabled = viewModel.isFilterEnabled();
      }
      // Called even with null, so slot 0 follows whichever observable the current view model
      // supplies.
      updateRegistration(0, viewModelIsFilterEnabled);
      if (viewModelIsFilterEnabled != null) {
        viewModelIsFilterEnabledGet = viewModelIsFilterEnabled.get();
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      if (viewModel != null) {
        // read viewModel.canCreateTransactions
        viewModelCanCreateTransactions = viewModel.getCanCreateTransactions();
      }
      updateRegistration(1, viewModelCanCreateTransactions);
      if (viewModelCanCreateTransactions != null) {
        viewModelCanCreateTransactionsGet = viewModelCanCreateTransactions.get();
      }
    }
    // batch finished
    if ((dirtyFlags & 0xdL) != 0) {
      // A null view model or observable leaves the flag false, which selects the plain ic_filter
      // drawable.
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFilter,
          AppCompatResources.getDrawable(this.ivFilter.getContext(),
              viewModelIsFilterEnabledGet ? R.drawable.ic_filter_enabled : R.drawable.ic_filter));
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // Receives false when the view model or its observable is null.
      ru.dalvozo.ui.binding.adapters.CommonBindingsAdapter.isViewNotGone(this.fab, viewModelCanCreateTransactionsGet);
    }
  }
}
