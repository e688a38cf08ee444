/*
 * Binds a price category row, a ConstraintLayout with a category name text view, to a
 * ChoosePriceCategoryViewModel. Setting the view model or invalidating sets bits in mDirtyFlags
 * and requests a rebind. executeBindings reads the category name and the roundMode observable,
 * then applies the background and the text. roundMode is registered as an observable, so its
 * changes return through onFieldChange and redraw only the background.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.dalvozo.ui.binding.RoundedWhiteBackgroundMode;

public class ItemChoosePriceCategoryBindingImpl extends ItemChoosePriceCategoryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChoosePriceCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout and 1 is tvCategory; no views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemChoosePriceCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, holds the roundMode observable registration.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is inside both the 0x7L and 0x6L masks, so every value is bound.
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
        // Only id 11 is accepted and passed to setViewModel; other ids return false.
        if (11 == variableId) {
            setViewModel((ru.dalvozo.presentation.pricelist.creating.categorychoosing.adapter.ChoosePriceCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ru.dalvozo.presentation.pricelist.creating.categorychoosing.adapter.ChoosePriceCategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2L reaches both masks, so a new view model re-reads the name and re-registers
            // roundMode.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the roundMode registration made in executeBindings; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoundMode((androidx.databinding.ObservableField<RoundedWhiteBackgroundMode>) object, fieldId);
            default :
                return false;
        }
    }
    public final boolean onChangeViewModelRoundMode(androidx.databinding.ObservableField<RoundedWhiteBackgroundMode> ViewModelRoundMode, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; other ids of the observable do not trigger
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // A roundMode change alone sets 0x1L, and 0x1 & 0x6 == 0, so the name is not
                    // re-read and only the background is reapplied.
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
            // Snapshot and clear under the lock, so a change during this pass marks bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.dalvozo.presentation.pricelist.creating.categorychoosing.adapter.ChoosePriceCategoryViewModel viewModel = mViewModel;
        java.lang.String viewModelCategoryName = null;
        ru.dalvozo.ui.binding.RoundedWhiteBackgroundMode viewModelRoundModeGet = null;
        androidx.databinding.ObservableField<ru.dalvozo.ui.binding.RoundedWhiteBackgroundMode> viewModelRoundMode = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The name is read only when the view model changed or everything was invalidated.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.categoryName
                    viewModelCategoryName = viewModel.getCategoryName();
                }
            }

                if (viewModel != null) {
                    // read viewModel.roundMode
                    viewModelRoundMode = viewModel.getRoundMode();
                }
                // Ties local field 0 to the current roundMode observable so later changes to it
                // call onFieldChange. It runs on every pass with any dirty bit set.
                updateRegistration(0, viewModelRoundMode);


                if (viewModelRoundMode != null) {
                    // read viewModel.roundMode.get()
                    viewModelRoundModeGet = viewModelRoundMode.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model or observable yields a null mode for the adapter.
            ru.dalvozo.ui.binding.adapters.CommonBindingsAdapter.setRoundedWhiteBackgroundMode(this.mboundView0, viewModelRoundModeGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, viewModelCategoryName);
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
