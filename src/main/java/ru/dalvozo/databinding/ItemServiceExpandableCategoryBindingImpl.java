/*
 * Binds an ExpandableCategoryItemViewModel to the category row. setViewModel raises bit 0x2, and a
 * change in the watched expanded flag raises bit 0x1 through onFieldChange. executeBindings clears
 * the flags under the lock, reads the name, the service count and the flag, and re-registers the
 * flag against the current model. It writes the two labels only for a new model or a full
 * invalidate, but it updates the service list's visibility whenever the flag changes as well.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.dalvozo.R;

public class ItemServiceExpandableCategoryBindingImpl extends ItemServiceExpandableCategoryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the expand icon is found by id, into slot 4. No binding writes to it, so its tag is
        // not cleared below.
        sViewsWithIds.put(R.id.ivExpand, 4);
    }

    // 0x1: viewModel.isExpanded, 0x2: viewModel, 0x4: invalidate all
    public long mDirtyFlags = -1L;

    public ItemServiceExpandableCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemServiceExpandableCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observable slot, slot 0, watches the model's expanded flag.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.tvCategoryName.setTag(null);
        this.tvServicesNumber.setTag(null);
        this.serviceList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is included in every mask in executeBindings, so the next pass rewrites all
            // three bound views.
            mDirtyFlags = 0x4L;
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
        // Id 11 is the only accepted variable; any other id returns false and changes nothing.
        if (11 == variableId) {
            setViewModel((ru.dalvozo.presentation.transactions.estimate.inputservices.services.servicelist.ExpandableCategoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.dalvozo.presentation.transactions.estimate.inputservices.services.servicelist.ExpandableCategoryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the expanded flag: its change raises 0x1 and returns true so that a rebind is
        // scheduled, while any other slot returns false.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared atomically, so a toggle that arrives during the pass
        // triggers another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.dalvozo.presentation.transactions.estimate.inputservices.services.servicelist.ExpandableCategoryItemViewModel viewModel = mViewModel;
        ru.dalvozo.ui.binding.sources.text.TextSource value0 = null;
        if (viewModel != null) {
            value0 = viewModel.getCategoryName();
        }
        ru.dalvozo.ui.binding.sources.text.TextSource value1 = null;
        if (viewModel != null) {
            value1 = viewModel.getCategoryServicesNumber();
        }
        androidx.databinding.ObservableBoolean value2Observable = null;
        boolean value2 = false;
        if (viewModel != null) {
            value2Observable = viewModel.isExpanded();
        }
        // Re-pointing slot 0 here ties the watch to the current model's flag and drops it when
        // there is no model.
        updateRegistration(0, value2Observable);
        if (value2Observable != null) {
            value2 = value2Observable.get();
        }
        // Mask 0x6 means a new model (0x2) or invalidate all (0x4). The texts are not observed, so
        // a change inside them appears only after one of these.
        if ((dirtyFlags & 0x6L) != 0) {
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvCategoryName, value0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvServicesNumber, value1);
        }
        // Mask 0x7 adds 0x1. A toggle of isExpanded leaves dirtyFlags at 0x1, so only the list's
        // visibility is rewritten: VISIBLE when the flag is true and GONE otherwise, and a null
        // model collapses the list.
        if ((dirtyFlags & 0x7L) != 0) {
            this.serviceList.setVisibility(value2 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
