/*
 * Binds a client choice card to a ChooseClientItemViewModel, writing the client name, client
 * description and objects count into three text views. Setting the view model or invalidating
 * marks a dirty bit and requests a rebind. executeBindings then reads all three text sources at
 * once and hands them to the text adapter. Nothing in the view model is observed, so the texts
 * refresh only after setViewModel or invalidateAll.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.dalvozo.R;

public class ItemChooseClientBindingImpl extends ItemChooseClientBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivArrow, 4);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public ItemChooseClientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the card, 1 to 3 are the bound text views, and 4 is the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemChooseClientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is registered and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Only the bound views have their tags cleared; the arrow is left as it is.
        this.mboundView0.setTag(null);
        this.tvCategory.setTag(null);
        this.tvContractor.setTag(null);
        this.tvObjectsNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L matches the 0x3L mask, so the constructor's call binds every text.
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
        // Only id 11 is handled and goes to setViewModel; other ids report false.
        if (11 == variableId) {
            setViewModel((ru.dalvozo.presentation.transactions.estimate.chooseclient.adapter.ChooseClientItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ru.dalvozo.presentation.transactions.estimate.chooseclient.adapter.ChooseClientItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed so that a pending invalidation bit is kept; either bit leads to the same full
            // rebind.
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
            // Read and reset together under the lock, so an update set mid-bind is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.dalvozo.presentation.transactions.estimate.chooseclient.adapter.ChooseClientItemViewModel viewModel = mViewModel;
        ru.dalvozo.ui.binding.sources.text.TextSource viewModelClientName = null;
        ru.dalvozo.ui.binding.sources.text.TextSource viewModelObjectsCount = null;
        ru.dalvozo.ui.binding.sources.text.TextSource viewModelClientDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the view model is null, all three sources stay null and null is passed to
                // every text view.
                if (viewModel != null) {
                    // read viewModel.clientName
                    viewModelClientName = viewModel.getClientName();
                    // read viewModel.clientDescription
                    viewModelClientDescription = viewModel.getClientDescription();
                    // read viewModel.objectsCount
                    viewModelObjectsCount = viewModel.getObjectsCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The description fills tvCategory and the name fills tvContractor, not the fields
            // with matching names.
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvCategory, viewModelClientDescription);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvContractor, viewModelClientName);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvObjectsNumber, viewModelObjectsCount);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
