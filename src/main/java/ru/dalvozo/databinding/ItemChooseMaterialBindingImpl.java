/*
 * Binds a material choice card to a ChooseMaterialItemViewModel. The material name goes into
 * tvCategory, and the oldBill flag drives both the second text view, through isViewNotGone, and
 * whether tvCategory is enabled. setViewModel and invalidateAll set dirty bits and request a
 * rebind. executeBindings reads the two values and applies all three updates when any bit is set.
 * No observable is watched, so the card only changes after a new view model or an invalidation.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemChooseMaterialBindingImpl extends ItemChooseMaterialBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemChooseMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the card, 1 is tvCategory and 2 is the extra text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemChooseMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L matches the 0x3L mask, which gives the first full bind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 goes to setViewModel; any other id returns false.
        if (11 == variableId) {
            setViewModel((ru.dalvozo.presentation.transactions.invoice.invoice.choosemateriallist.ChooseMaterialItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ru.dalvozo.presentation.transactions.invoice.invoice.choosemateriallist.ChooseMaterialItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMaterialName = null;
        // These defaults apply when the view model is null: oldBill is false and the name is null,
        // so tvCategory ends up enabled and empty.
        boolean viewModelIsOldBill = false;
        boolean viewModelIsOldBillTvCategoryJavaLangBooleanFalse = false;
        ru.dalvozo.presentation.transactions.invoice.invoice.choosemateriallist.ChooseMaterialItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.oldBill
                    viewModelIsOldBill = viewModel.isOldBill();
                    // read viewModel.materialName
                    viewModelMaterialName = viewModel.getMaterialName();
                }


                // read viewModel.oldBill == false
                viewModelIsOldBillTvCategoryJavaLangBooleanFalse = (viewModelIsOldBill) == (false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Receives the raw oldBill value, not the inverted one.
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.mboundView2, viewModelIsOldBill);
            this.tvCategory.setEnabled(viewModelIsOldBillTvCategoryJavaLangBooleanFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, viewModelMaterialName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
