/*
 * Binds a dividend receiver row to an AddedReceiverViewModel. The receiver name and the observable
 * amount go to two text views through setTextFromTextSource, and the observable round mode sets
 * the root layout's rounded white background. Two ObservableFields are watched, amount in local
 * slot 0 and round mode in slot 1, and a change in either sets its own dirty bit (0x1 or 0x2) so
 * the next pass refreshes only that view. Setting the view model sets 0x4, which refreshes all
 * three, and executeBindings swaps the flags out under the lock before reading anything.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.dalvozo.R;

public class ItemAddedDividendReceiverBindingImpl extends ItemAddedDividendReceiverBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps the percentage edit field by id to slot 3; this class binds no data to it.
        sViewsWithIds.put(R.id.etPercentage, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // 0x1: viewModel.amount, 0x2: viewModel.roundMode, 0x4: viewModel, 0x8: invalidate all
    public long mDirtyFlags = -1L;

    public ItemAddedDividendReceiverBindingImpl(@Nullable  DataBindingComponent bindingComponent,@NonNull View root) {
        // Uses four slots: 0 is the root layout, 1 the receiver name, 2 the amount and 3 the
        // percentage field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemAddedDividendReceiverBindingImpl(DataBindingComponent bindingComponent,View root, Object[] bindings) {
        // Declares two local fields, one per watched ObservableField (0 for amount, 1 for round
        // mode); these slot numbers must match the updateRegistration calls and the onFieldChange
        // switch.
        super(bindingComponent, root, 2
            , (ru.dalvozo.ui.widget.PrefixSuffixEditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvReceiverName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (11 == variableId) {
            setViewModel((ru.dalvozo.presentation.transactions.invoice.dividends.receivers.AddedReceiverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.dalvozo.presentation.transactions.invoice.dividends.receivers.AddedReceiverViewModel ViewModel) {
        // Only stores the reference; listeners on the previous view model's observables stay
        // registered until executeBindings re-registers both slots.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each slot to its handler; an unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAmount((androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource>) object, fieldId);
            case 1 :
                return onChangeViewModelRoundMode((androidx.databinding.ObservableField<ru.dalvozo.ui.binding.RoundedWhiteBackgroundMode>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAmount(androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> ViewModelAmount, int fieldId) {
        // Only field id 0 counts, and it sets bit 0x1 so that only the amount is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRoundMode(androidx.databinding.ObservableField<ru.dalvozo.ui.binding.RoundedWhiteBackgroundMode> ViewModelRoundMode, int fieldId) {
        // Applies the same rule to the round mode, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> viewModelAmount = null;
        ru.dalvozo.ui.binding.RoundedWhiteBackgroundMode viewModelRoundModeGet = null;
        ru.dalvozo.ui.binding.sources.text.TextSource viewModelAmountGet = null;
        ru.dalvozo.ui.binding.sources.text.TextSource viewModelAddedReceiverName = null;
        ru.dalvozo.presentation.transactions.invoice.dividends.receivers.AddedReceiverViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<ru.dalvozo.ui.binding.RoundedWhiteBackgroundMode> viewModelRoundMode = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc covers the view model bit and the invalidate-all bit. The name is read once per
            // view model and is not observed, so a later name change on the same view model only
            // appears after the view model is set again or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addedReceiverName
                        viewModelAddedReceiverName = viewModel.getAddedReceiverName();
                    }
            }

            // 0xd adds the amount bit. For example, when the amount field changes the flags become
            // 0x1; 0x1 & 0xd = 1 while 0x1 & 0xe and 0x1 & 0xc are 0, so only tvAmount is
            // rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
                    // Tracks the current amount field in slot 0 and replaces any earlier one; with
                    // a null field the slot stops listening.
                    updateRegistration(0, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.get()
                        viewModelAmountGet = viewModelAmount.get();
                    }
            }
            // 0xe covers the round mode bit, the view model bit and the invalidate-all bit.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roundMode
                        viewModelRoundMode = viewModel.getRoundMode();
                    }
                    // Slot 1 likewise follows the current round mode field and drops the one
                    // tracked before.
                    updateRegistration(1, viewModelRoundMode);


                    if (viewModelRoundMode != null) {
                        // read viewModel.roundMode.get()
                        viewModelRoundModeGet = viewModelRoundMode.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Called with null when the view model or its round mode field is null.
            ru.dalvozo.ui.binding.adapters.CommonBindingsAdapter.setRoundedWhiteBackgroundMode(this.mboundView0, viewModelRoundModeGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Called with null when the view model or its amount field is null.
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvAmount, viewModelAmountGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Called with null when no view model is set.
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvReceiverName, viewModelAddedReceiverName);
        }
    }
}
