/*
 * Binds a dividend receiver list row, a ConstraintLayout holding receiver name and description
 * text views, to a BillDividendReceiverViewModel. Setting the view model or any invalidation marks
 * bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * pushes only the affected values into the views. The view model's roundMode observable is watched
 * separately, so a change to it reaches onFieldChange, marks its own bit and redraws just the row
 * background, leaving the texts untouched.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.dalvozo.R;
import ru.dalvozo.ui.binding.RoundedWhiteBackgroundMode;

public class ItemBillDividendReceiverBindingImpl extends ItemBillDividendReceiverBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.etPercentage, 3);
        sViewsWithIds.put(R.id.tvPercentPostfix, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBillDividendReceiverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 and 2 are the bound text views, and 3 and 4 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemBillDividendReceiverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observable slot, which executeBindings uses for
        // roundMode.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContractor.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; by this point the field initializer's all-ones value has
        // been set, and invalidateAll replaces it with 0x4L.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4L alone falls inside both masks of
                // executeBindings and so rebinds every view.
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
        // Only variable id 11 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (11 == variableId) {
            setViewModel((ru.dalvozo.presentation.bill.create.receivers.BillDividendReceiverViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ru.dalvozo.presentation.bill.create.receivers.BillDividendReceiverViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2L feeds both the 0x7L and 0x6L masks, so a new view model refreshes the
            // background and both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoundMode((androidx.databinding.ObservableField<RoundedWhiteBackgroundMode>) object, fieldId);
            default :
                return false;
        }
    }
    public final boolean onChangeViewModelRoundMode(androidx.databinding.ObservableField<RoundedWhiteBackgroundMode> ViewModelRoundMode, int fieldId) {
        // Only fieldId 0 marks the roundMode bit and returns true; any other property id of the
        // observable is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1L is in 0x7L but not in 0x6L: a roundMode change alone gives 0x1 &
                    // 0x6 == 0, so only the background is reapplied.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so a change made while binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.dalvozo.presentation.bill.create.receivers.BillDividendReceiverViewModel viewModel = mViewModel;
        ru.dalvozo.ui.binding.sources.text.TextSource viewModelReceiverName = null;
        ru.dalvozo.ui.binding.RoundedWhiteBackgroundMode viewModelRoundModeGet = null;
        androidx.databinding.ObservableField<ru.dalvozo.ui.binding.RoundedWhiteBackgroundMode> viewModelRoundMode = null;
        ru.dalvozo.ui.binding.sources.text.TextSource viewModelReceiverDescription = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model both text sources stay null and are still passed to the
                // adapters below.
                if (viewModel != null) {
                    // read viewModel.receiverName
                    viewModelReceiverName = viewModel.getReceiverName();
                    // read viewModel.receiverDescription
                    viewModelReceiverDescription = viewModel.getReceiverDescription();
                }
            }

                if (viewModel != null) {
                    // read viewModel.roundMode
                    viewModelRoundMode = viewModel.getRoundMode();
                }
                // Registers the current roundMode observable as local field 0 so its changes call
                // onFieldChange. This runs on every pass with any dirty bit, which re-registers
                // after the view model is replaced.
                updateRegistration(0, viewModelRoundMode);


                if (viewModelRoundMode != null) {
                    // read viewModel.roundMode.get()
                    viewModelRoundModeGet = viewModelRoundMode.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any dirty bit; a null view model or observable passes a null mode to the
            // adapter.
            ru.dalvozo.ui.binding.adapters.CommonBindingsAdapter.setRoundedWhiteBackgroundMode(this.mboundView0, viewModelRoundModeGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvContractor, viewModelReceiverName);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvDescription, viewModelReceiverDescription);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.roundMode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
