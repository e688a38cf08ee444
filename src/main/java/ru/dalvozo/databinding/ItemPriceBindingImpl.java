/*
 * Binds a price row to its PriceItemViewModel, splitting the work so that sort mode can flip
 * without touching the texts. mDirtyFlags uses 0x1 for a change in the isSortMode() observable,
 * 0x2 for a new view model and 0x4 for invalidateAll. executeBindings redraws the sort mark for
 * any bit, but it re-reads the description, cost, measure and has-page mark only when 0x2 or 0x4
 * is set. The observable is re-registered in slot 0 on every pass.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPriceBindingImpl extends ItemPriceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: the root ConstraintLayout at 0 and the five bound views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot. Slot 0 is viewModel.isSortMode().
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Views reach super in field order, so ivHasPage is bindings[5], ivSort bindings[1],
        // tvCost bindings[3], tvDescription bindings[2] and tvMeasure bindings[4]; their tags are
        // cleared once they are held in fields.
        this.ivHasPage.setTag(null);
        this.ivSort.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCost.setTag(null);
        this.tvDescription.setTag(null);
        this.tvMeasure.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the 0x4 bit alone. Since 0x4 falls inside both the 0x7 and the 0x6 masks,
                // the next pass redraws every view.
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
        // Id 11 goes to setViewModel; any other id returns false.
        if (11 == variableId) {
            setViewModel((ru.dalvozo.presentation.pricelist.prices.adapter.PriceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.dalvozo.presentation.pricelist.prices.adapter.PriceItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read every getter, not only the sort mode.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot; any other id is ignored and returns false.
                return onChangeViewModelIsSortMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsSortMode(androidx.databinding.ObservableBoolean ViewModelIsSortMode, int fieldId) {
        // Field id 0 is the whole-value change an ObservableBoolean sends. Marking 0x1 and
        // returning true schedules a pass that redraws only the sort mark.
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
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.dalvozo.presentation.pricelist.prices.adapter.PriceItemViewModel viewModel = mViewModel;
        java.lang.String viewModelPriceDescription = null;
        java.lang.String viewModelPriceCost = null;
        ru.dalvozo.ui.binding.sources.text.TextSource viewModelPriceMeasure = null;
        boolean viewModelHasDescription = false;
        androidx.databinding.ObservableBoolean viewModelIsSortMode = null;
        boolean viewModelIsSortModeGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // A sort-mode change alone (0x1) skips the row's texts.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.priceDescription
                    viewModelPriceDescription = viewModel.getPriceDescription();
                    // read viewModel.priceCost
                    viewModelPriceCost = viewModel.getPriceCost();
                    // read viewModel.priceMeasure
                    viewModelPriceMeasure = viewModel.getPriceMeasure();
                    // read viewModel.hasDescription()
                    viewModelHasDescription = viewModel.hasDescription();
                }
            }

                // Unlike the text getters, isSortMode() is re-read for any bit, so the
                // registration below always follows the current view model's observable.
                if (viewModel != null) {
                    // read viewModel.isSortMode()
                    viewModelIsSortMode = viewModel.isSortMode();
                }
                // Passing null when there is no view model drops the listener left from the
                // previous one.
                updateRegistration(0, viewModelIsSortMode);

                if (viewModelIsSortMode != null) {
                    // read viewModel.isSortMode().get()
                    viewModelIsSortModeGet = viewModelIsSortMode.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.ivSort, viewModelIsSortModeGet);
        }
        // Example: setViewModel gives 0x2, which passes both masks. With a null model, the three
        // texts get null and ivHasPage gets false.
        if ((dirtyFlags & 0x6L) != 0) {
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.ivHasPage, viewModelHasDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCost, viewModelPriceCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelPriceDescription);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvMeasure, viewModelPriceMeasure);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSortMode()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
