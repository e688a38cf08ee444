/*
 * Ties the history screen's filter icon to two ObservableBoolean fields of
 * TransactionHistoryViewModel. Setting the view model, a change in either field, or invalidateAll
 * each sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads both fields,
 * re-registers listeners on them as local fields 0 and 1, and writes the icon's activated state
 * and the value passed to isViewNotGone. The other views are only mapped and receive no bound
 * values.
 */
package ru.dalvozo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.dalvozo.R;

/**
 * Binds the filter button to the TransactionHistoryViewModel: shown to those who may filter, marked while a filter is on.
 */
public class FragmentTransactionHistoryBindingImpl extends FragmentTransactionHistoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the five unbound views are listed. Indices 0 and 1, the root frame and the filter
        // icon, are not in this table, and they are exactly the views the constructor clears tags
        // on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.etSearch, 4);
        sViewsWithIds.put(R.id.transactionList, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentTransactionHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentTransactionHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two registration slots, 0 and 1, used in executeBindings. ivFilter is
        // taken from bindings[1] even though sViewsWithIds has no entry for it.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivFilter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 means filterEnabled changed, 0x2 canUseFilter changed, 0x4 the
                // view model was replaced, 0x8 a full refresh. This assignment replaces any
                // pending bits, and executeBindings treats every bit inside 0xf the same way.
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
        // Only id 11 is handled and routed to setViewModel. Any other id returns false, telling
        // the caller this binding has no such variable.
        if (11 == variableId) {
            setViewModel((ru.dalvozo.presentation.history.TransactionHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.dalvozo.presentation.history.TransactionHistoryViewModel ViewModel) {
        // Every call, including one with the same object or null, sets 0x4, notifies listeners
        // that id 11 changed, and requests a rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is filterEnabled and 1 is canUseFilter, as registered in executeBindings.
        // Only fieldId 0 marks them dirty, and returning true lets the library schedule a rebind.
        // Example: filterEnabled.set(true) arrives as (0, field, 0), ORs in 0x1 and returns true.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.dalvozo.presentation.history.TransactionHistoryViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelFilterEnabled = null;
        androidx.databinding.ObservableBoolean viewModelCanUseFilter = null;

        // Any of the four bits causes both values to be re-read and re-applied together. So a
        // change to canUseFilter alone still re-sets the activated state.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                viewModelFilterEnabled = viewModel.filterEnabled();
                viewModelCanUseFilter = viewModel.canUseFilter();
            }
            // Registration follows the current objects. When the view model is replaced or null,
            // the listeners move to the new fields or are dropped, so the old view model's changes
            // no longer reach this binding.
            updateRegistration(0, viewModelFilterEnabled);
            updateRegistration(1, viewModelCanUseFilter);
            // The icon is activated only when the field exists and holds true. With no view model,
            // the icon is deactivated and isViewNotGone receives false.
            this.ivFilter.setActivated(viewModelFilterEnabled != null && viewModelFilterEnabled.get());
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.ivFilter, viewModelCanUseFilter != null && viewModelCanUseFilter.get());
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
