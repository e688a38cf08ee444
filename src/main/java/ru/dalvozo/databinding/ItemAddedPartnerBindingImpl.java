/*
 * Renders a partner row from its AddedPartnerViewModel: the name becomes tvPartnerName's text, and
 * the observable round mode sets that view's rounded white background. setViewModel, a change of
 * the round-mode field and invalidateAll each set a bit and request a rebind. executeBindings then
 * reads both values, moves the listener to the current round-mode field, and writes both to the
 * view. The name is not observed, so a new name shows only after the view model is set again or
 * everything is invalidated.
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
 * Binds the row to its AddedPartnerViewModel: the name and the rounded background.
 */
public class ItemAddedPartnerBindingImpl extends ItemAddedPartnerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table: the two slots, the root frame at 0 and the name view at 1, are the
        // only views mapped.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ItemAddedPartnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemAddedPartnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single local field: the round-mode ObservableField that executeBindings
        // registers at index 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPartnerName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 means the round mode changed, 0x2 the view model was replaced, 0x4 a
                // full refresh. The mask 0x7 in executeBindings covers all three.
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
        // Only id 11 is accepted and forwarded to setViewModel; any other id returns false.
        if (11 == variableId) {
            setViewModel((ru.dalvozo.presentation.company.partnersadapter.AddedPartnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.dalvozo.presentation.company.partnersadapter.AddedPartnerViewModel ViewModel) {
        // Every call, null included, sets 0x2, notifies id 11 and schedules a pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the round-mode field. Only fieldId 0 sets 0x1 and returns true, letting
        // the library schedule a rebind; any other combination returns false and changes nothing.
        // Example: roundMode.set(mode) arrives as (0, field, 0), flags become 0x1, and the next
        // pass re-applies both the name and the background.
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
        ru.dalvozo.presentation.company.partnersadapter.AddedPartnerViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;
        androidx.databinding.ObservableField<ru.dalvozo.ui.binding.RoundedWhiteBackgroundMode> viewModelRoundMode = null;
        ru.dalvozo.ui.binding.RoundedWhiteBackgroundMode viewModelRoundModeGet = null;

        // Values are gathered here and applied in the second block under the same mask. So any of
        // the three bits rewrites both the text and the background.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelName = viewModel.getName();
                viewModelRoundMode = viewModel.getRoundMode();
            }
            // Passing the current field, or null, swaps the listener. A row given a new view model
            // thus stops reacting to the previous model's round mode.
            updateRegistration(0, viewModelRoundMode);
            if (viewModelRoundMode != null) {
                viewModelRoundModeGet = viewModelRoundMode.get();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model, or a round-mode field holding null, null values are passed on to
            // both adapters unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPartnerName, viewModelName);
            ru.dalvozo.ui.binding.adapters.CommonBindingsAdapter.setRoundedWhiteBackgroundMode(this.tvPartnerName, viewModelRoundModeGet);
        }
    }
    /**
     * Replaced by 0x4 when the constructor calls invalidateAll, which runs after field
     * initializers.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
