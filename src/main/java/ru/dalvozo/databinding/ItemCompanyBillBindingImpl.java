/*
 * Keeps a bill row in step with its view model, including changes to the view model's observable
 * round mode. setViewModel sets bit 0x2, invalidateAll sets 0x4, and a change of the watched field
 * sets 0x1 through onFieldChange. Each path leads to executeBindings, which clears the bits, reads
 * the name and round mode, re-registers the round-mode field in slot 0 and applies both to
 * tvBillName.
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
 * Binds the row to its CompanyBillItemViewModel: the name and the rounded background.
 */
public class ItemCompanyBillBindingImpl extends ItemCompanyBillBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ItemCompanyBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the FrameLayout root and tvBillName, both found by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemCompanyBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the single slot in which executeBindings registers the
        // round-mode ObservableField.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBillName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with 0x4; the 0x7 mask in executeBindings still includes
                // it, so the whole row rebinds.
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
        if (11 == variableId) {
            setViewModel((ru.dalvozo.presentation.company.bills.adapter.CompanyBillItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.dalvozo.presentation.company.bills.adapter.CompanyBillItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the round-mode field. A notice with field id 0 sets bit 0x1 and returns
        // true so ViewDataBinding schedules a rebind, while any other slot or id returns false and
        // changes nothing.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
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
        ru.dalvozo.presentation.company.bills.adapter.CompanyBillItemViewModel viewModel = mViewModel;
        ru.dalvozo.ui.binding.sources.text.TextSource viewModelBillName = null;
        androidx.databinding.ObservableField<ru.dalvozo.ui.binding.RoundedWhiteBackgroundMode> viewModelRoundMode = null;
        ru.dalvozo.ui.binding.RoundedWhiteBackgroundMode viewModelRoundModeGet = null;

        // Example: the round mode changes, the flags become 0x1, and 0x1 & 0x7 is nonzero, so both
        // the name and the fresh round mode are read and applied again; with a null view model
        // both values stay null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelBillName = viewModel.getBillName();
                viewModelRoundMode = viewModel.getRoundMode();
            }
            // Runs on every pass, so a replaced view model moves the listener from the old
            // round-mode field to the new one.
            updateRegistration(0, viewModelRoundMode);
            if (viewModelRoundMode != null) {
                viewModelRoundModeGet = viewModelRoundMode.get();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvBillName, viewModelBillName);
            ru.dalvozo.ui.binding.adapters.CommonBindingsAdapter.setRoundedWhiteBackgroundMode(this.tvBillName, viewModelRoundModeGet);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
