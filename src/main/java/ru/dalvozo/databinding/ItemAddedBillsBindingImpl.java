/*
 * Binds an added-bill row to an AddedBillViewModel. The view model's name text goes to tvBillName,
 * and its observable round mode sets the rounded white background of the root RelativeLayout.
 * Besides the view model itself, the binding watches the roundMode ObservableField in local field
 * slot 0, so a change to that field alone sets bit 0x1 and triggers a rebind that only updates the
 * background. executeBindings reads the flags under the lock, re-reads only the values whose masks
 * match, and re-registers the observable whenever it re-reads the round mode.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemAddedBillsBindingImpl extends ItemAddedBillsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    // 0x1: viewModel.roundMode, 0x2: viewModel, 0x4: invalidate all
    public long mDirtyFlags = -1L;

    public ItemAddedBillsBindingImpl(@Nullable  DataBindingComponent bindingComponent,@NonNull View root) {
        // Uses two slots: 0 is the root layout and 1 the bill name view; no views are mapped by id
        // alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemAddedBillsBindingImpl(DataBindingComponent bindingComponent,View root, Object[] bindings) {
        // Declares one local field, the round mode observable, which executeBindings registers in
        // slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBillName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((ru.dalvozo.presentation.projects.creating.addedbills.AddedBillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.dalvozo.presentation.projects.creating.addedbills.AddedBillViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoundMode((androidx.databinding.ObservableField<ru.dalvozo.ui.binding.RoundedWhiteBackgroundMode>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelRoundMode(androidx.databinding.ObservableField<ru.dalvozo.ui.binding.RoundedWhiteBackgroundMode> ViewModelRoundMode, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which makes the framework request a
        // rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        androidx.databinding.ObservableField<ru.dalvozo.ui.binding.RoundedWhiteBackgroundMode> viewModelRoundMode = null;
        ru.dalvozo.ui.binding.RoundedWhiteBackgroundMode viewModelRoundModeGet = null;
        ru.dalvozo.presentation.projects.creating.addedbills.AddedBillViewModel viewModel = mViewModel;
        ru.dalvozo.ui.binding.sources.text.TextSource viewModelName = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 covers the view model bit and the invalidate-all bit. The name is a plain value,
            // not an observable, so a round mode change alone (0x1) skips it.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roundMode
                        viewModelRoundMode = viewModel.getRoundMode();
                    }
                    // Registers the current round mode field in slot 0 and replaces the one
                    // tracked before, so changes to an old view model's field no longer reach this
                    // binding; a null field leaves the slot without a listener.
                    updateRegistration(0, viewModelRoundMode);


                    // A null view model or a null field leaves viewModelRoundModeGet null, and the
                    // background adapter is still called with that null.
                    if (viewModelRoundMode != null) {
                        // read viewModel.roundMode.get()
                        viewModelRoundModeGet = viewModelRoundMode.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            ru.dalvozo.ui.binding.adapters.CommonBindingsAdapter.setRoundedWhiteBackgroundMode(this.mboundView0, viewModelRoundModeGet);
        }
        // For example, flags of 0x1 give 0x1 & 0x6 = 0, so tvBillName keeps its text while only
        // the background is refreshed.
        if ((dirtyFlags & 0x6L) != 0) {

            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvBillName, viewModelName);
        }
    }
}
