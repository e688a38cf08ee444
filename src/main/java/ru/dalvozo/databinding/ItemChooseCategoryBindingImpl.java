/*
 * Fills a category row from its ChooseContractorCategoryViewModel by passing the category name and
 * description to setTextFromTextSource on the two TextViews. setViewModel sets bit 0x1 and
 * invalidateAll sets bit 0x2, each followed by a rebind request. executeBindings reads both values
 * only when a bit in 0x3 is set and a view model is present. No observable field is registered, so
 * a value that changes inside the view model appears only after the model is set again or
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

public class ItemChooseCategoryBindingImpl extends ItemChooseCategoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table: the three slots, the root layout at 0 and the two text views at 1
        // and 2, are the only views mapped.
        sViewsWithIds = null;
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemChooseCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemChooseCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCategory.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the pending bits with 0x2. Both 0x1 and 0x2 lead to the same pass.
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
        // Only id 11 reaches setViewModel; other ids return false.
        if (11 == variableId) {
            setViewModel((ru.dalvozo.presentation.contractors.creating.categoryadapter.ChooseContractorCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.dalvozo.presentation.contractors.creating.categoryadapter.ChooseContractorCategoryViewModel ViewModel) {
        // Null is accepted. It sets 0x1 and schedules a pass that, by the check in
        // executeBindings, leaves both texts as they were.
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
        ru.dalvozo.presentation.contractors.creating.categoryadapter.ChooseContractorCategoryViewModel viewModel = mViewModel;
        // A null view model skips both writes rather than clearing the views, so the row keeps its
        // previous texts. Example: setViewModel(null) sets 0x1; the pass sees 0x1 & 0x3 = 1, but
        // viewModel is null, so nothing is written.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvCategory, viewModel.getCategoryName());
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvDescription, viewModel.getDescription());
        }
    }

    /**
     * Overwritten with 0x2 by the constructor's invalidateAll, because field initializers run
     * before the constructor body that follows super().
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
