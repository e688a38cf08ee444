/*
 * Binds a contractor row to its ChooseContractorItemViewModel. setViewModel and invalidateAll each
 * set a bit in mDirtyFlags under the lock and call requestRebind, and executeBindings takes and
 * clears the bits and fills the views. No observable field is registered, so a change inside the
 * view model shows only after setViewModel or invalidateAll runs again.
 */
package ru.dalvozo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.dalvozo.R;

public class ItemChooseContractorBindingImpl extends ItemChooseContractorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChooseContractorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0 and the three child views at 1 to 3; with both lookup
        // tables null, every slot is filled from the views' binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemChooseContractorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings found these views by their tags, and the tags are cleared once each view is
        // stored.
        this.mboundView0.setTag(null);
        this.ivContractor.setTag(null);
        this.tvContractor.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags; bit 0x2 alone still falls inside the 0x3 mask
            // that executeBindings checks, so the whole row rebinds.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is taken; any other id returns false and changes nothing.
        if (11 == variableId) {
            setViewModel((ru.dalvozo.presentation.transactions.income.choosecontractorlist.ChooseContractorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.dalvozo.presentation.transactions.income.choosecontractorlist.ChooseContractorItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.dalvozo.presentation.transactions.income.choosecontractorlist.ChooseContractorItemViewModel viewModel = mViewModel;
        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so all four
        // views are bound; with a null view model nothing is touched and the views keep their
        // earlier values.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            ru.dalvozo.ui.binding.adapters.ImageBindingAdapters.loadImage(this.ivContractor, viewModel.getContractorImage());
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvContractor, viewModel.getContractorName());
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvDescription, viewModel.getContractorDescription());
            this.mboundView0.setAlpha(viewModel.canSelect() ? 1f : 0.5f);
        }
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
