/*
 * Fills a price row from a PriceStoreShopCategoryPriceItemViewModel: the price name, the status
 * text and a color source for the status. Nothing is observed, so a redraw needs setViewModel (bit
 * 0x1) or invalidateAll (bit 0x2). executeBindings then reads the three getters and applies them,
 * with the last two both going to tvStatus.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPriceStoreShopCategoryPriceBindingImpl extends ItemPriceStoreShopCategoryPriceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPriceStoreShopCategoryPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root ConstraintLayout at 0, tvPriceName at 1 and tvStatus at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemPriceStoreShopCategoryPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to track and returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPriceName.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the next pass redraws everything.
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
            setViewModel((ru.dalvozo.presentation.pricestore.pricelist.adapter.PriceStoreShopCategoryPriceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.dalvozo.presentation.pricestore.pricelist.adapter.PriceStoreShopCategoryPriceItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Later changes inside the model are not seen; set it again or invalidate to refresh
            // the row.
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
        // Snapshot and clear under the lock, so a set that arrives mid-pass triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.dalvozo.presentation.pricestore.pricelist.adapter.PriceStoreShopCategoryPriceItemViewModel viewModel = mViewModel;
        ru.dalvozo.ui.binding.sources.text.TextSource viewModelPriceName = null;
        ru.dalvozo.ui.binding.sources.text.TextSource viewModelStatusText = null;
        ru.dalvozo.ui.binding.sources.color.TextColorSource viewModelStatusTextColor = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model, the three sources stay null and each adapter call
                // receives null.
                if (viewModel != null) {
                    // read viewModel.priceName
                    viewModelPriceName = viewModel.getPriceName();
                    // read viewModel.statusText
                    viewModelStatusText = viewModel.getStatusText();
                    // read viewModel.statusTextColor
                    viewModelStatusTextColor = viewModel.getStatusTextColor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvPriceName, viewModelPriceName);
            // Status text and then status color both go to tvStatus in the same pass.
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvStatus, viewModelStatusText);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvStatus, viewModelStatusTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
