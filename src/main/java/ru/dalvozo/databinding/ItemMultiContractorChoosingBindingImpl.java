/*
 * Keeps one contractor row of a multi-choice list in step with its view model: name, category,
 * image and the checkbox state. setViewModel and invalidateAll set bits in mDirtyFlags and ask for
 * a rebind, and the ObservableBoolean from isSelected() is watched in local slot 0, whose changes
 * set another bit through onFieldChange. executeBindings takes and clears the flags, re-reads the
 * model and pushes all four values into the views, re-registering the selection observable on each
 * pass.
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
 * Binds the row to its MultiChooseContractorsItemViewModel and follows its selection.
 */
public class ItemMultiContractorChoosingBindingImpl extends ItemMultiContractorChoosingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemMultiContractorChoosingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: the root LinearLayout at 0 and the four bound views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemMultiContractorChoosingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count for the selection observable. The views are handed
        // over in field order, so tvCategory comes from bindings[4] and tvName from bindings[3].
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cbContractor.setTag(null);
        this.ivContractor.setTag(null);
        this.tvCategory.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. Because executeBindings tests 0x7,
                // any one of the three bits (0x1 selection, 0x2 model, 0x4 this call) redraws
                // every view.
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
        // Id 11 is the one id routed to setViewModel; any other id returns false, so the caller
        // knows this row did not take it.
        if (11 == variableId) {
            setViewModel((ru.dalvozo.presentation.contractors.choosing.multu.adapter.MultiChooseContractorsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.dalvozo.presentation.contractors.choosing.multu.adapter.MultiChooseContractorsItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is how an ObservableBoolean reports that its value changed; marking
                // 0x1 and returning true makes the base class schedule a rebind.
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
        // Snapshot and clear under the lock, so a change that lands while views are being written
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.dalvozo.presentation.contractors.choosing.multu.adapter.MultiChooseContractorsItemViewModel viewModel = mViewModel;
        java.lang.String viewModelContractorName = null;
        ru.dalvozo.ui.binding.sources.text.TextSource viewModelContractorCategory = null;
        ru.dalvozo.ui.binding.sources.image.ImageSource viewModelContractorImage = null;
        androidx.databinding.ObservableBoolean viewModelIsSelected = null;
        boolean viewModelIsSelectedGet = false;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelContractorName = viewModel.getContractorName();
                viewModelContractorCategory = viewModel.getContractorCategory();
                viewModelContractorImage = viewModel.getContractorImage();
                viewModelIsSelected = viewModel.isSelected();
            }
            // Runs even when the view model is null, passing null to drop the listener on the
            // previous model's observable.
            updateRegistration(0, viewModelIsSelected);
            if (viewModelIsSelected != null) {
                viewModelIsSelectedGet = viewModelIsSelected.get();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.cbContractor.setChecked(viewModelIsSelectedGet);
            ru.dalvozo.ui.binding.adapters.ImageBindingAdapters.loadImage(this.ivContractor, viewModelContractorImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelContractorName);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvCategory, viewModelContractorCategory);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any bind.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
