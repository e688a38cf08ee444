/*
 * Shows which of three money types is selected in the contractor money-type dialog by making one
 * of three check images visible, based on the view model's observable selected type. Setting the
 * view model and changes to that observable field each set a bit in mDirtyFlags and ask for a
 * rebind. executeBindings takes a snapshot of the flags and clears them, re-registers the observer
 * on the current field, and compares its value with OWN, WORKING and ALL. Each boolean then drives
 * one image through TextViewBindingAdapters.isViewVisible.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.dalvozo.R;
import ru.dalvozo.presentation.contractors.transactions.ContractorMoneyType;
import ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters;

public class LayoutSelectContractorMoneyTypeDialogBindingImpl extends LayoutSelectContractorMoneyTypeDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts the views that have ids but no expressions into slots 4 to 13 of the bindings
        // array; slots 0 to 3 are left for the root and the three check images.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutOwnMoney, 4);
        sViewsWithIds.put(R.id.ivOwnMoneyType, 5);
        sViewsWithIds.put(R.id.tvOwnMoneyName, 6);
        sViewsWithIds.put(R.id.layoutWorkingMoney, 7);
        sViewsWithIds.put(R.id.ivWorkingWalletType, 8);
        sViewsWithIds.put(R.id.tvWorkingWalletName, 9);
        sViewsWithIds.put(R.id.layoutAllMoney, 10);
        sViewsWithIds.put(R.id.ivAllMoneyType, 11);
        sViewsWithIds.put(R.id.tvAllMoneyName, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
    }

    public LayoutSelectContractorMoneyTypeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 14 slots, indexes 0 to 13, which the other constructor
        // then casts by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public LayoutSelectContractorMoneyTypeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // A local field count of 1 reserves one observable slot, id 0, for
        // viewModel.selectedMoneyType; each cast must sit in the position the superclass
        // constructor expects.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags mapBindings used to find these views, so they hold no binding markers
        // afterwards.
        this.ivSelectAllMoney.setTag(null);
        this.ivSelectOwnMoney.setTag(null);
        this.ivSelectWorkingWallet.setTag(null);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass sets all three
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, leaving only flag 0x4; that bit is inside the 0x7 mask,
            // so the next pass recomputes everything.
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
        // Only id 11 is known here; returning false for any other id tells the caller this layout
        // has no such variable.
        if (11 == variableId) {
            setViewModel((ru.dalvozo.presentation.contractors.transactions.selectmoney.SelectContractorMoneyTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.dalvozo.presentation.contractors.transactions.selectmoney.SelectContractorMoneyTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 marks a new view model, so the next pass re-reads selectedMoneyType from
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the slot registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelSelectedMoneyType((androidx.databinding.ObservableField<ContractorMoneyType>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedMoneyType(androidx.databinding.ObservableField<ContractorMoneyType> ViewModelSelectedMoneyType, int fieldId) {
        // Only a whole-value change, fieldId 0, sets flag 0x1; returning true reports that the
        // change affects this binding.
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
            // Copies and clears under the lock so that changes made during this pass set fresh
            // bits and schedule another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSelectedMoneyTypeIsAll = false;
        ru.dalvozo.presentation.contractors.transactions.selectmoney.SelectContractorMoneyTypeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<ContractorMoneyType> viewModelSelectedMoneyType = null;
        boolean viewModelSelectedMoneyTypeIsOwn = false;
        ContractorMoneyType viewModelSelectedMoneyTypeGetValue = null;
        boolean viewModelSelectedMoneyTypeIsWorking = false;

        // 0x7 covers all three flags, so any change recomputes all three booleans together.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.selectedMoneyType
                    viewModelSelectedMoneyType = viewModel.getSelectedMoneyType();
                }
                // Runs on every pass, so a replaced view model moves the listener to its new
                // field; passing null drops the old registration.
                updateRegistration(0, viewModelSelectedMoneyType);


                // A null view model, field or value leaves all three booleans false, which hides
                // every check image.
                if (viewModelSelectedMoneyType != null) {
                    // read viewModel.selectedMoneyType.get()
                    viewModelSelectedMoneyTypeGetValue = viewModelSelectedMoneyType.get();
                }


                // read viewModel.selectedMoneyType.get() == OWN
                viewModelSelectedMoneyTypeIsOwn = (viewModelSelectedMoneyTypeGetValue) == (ContractorMoneyType.OWN);
                // read viewModel.selectedMoneyType.get() == WORKING
                viewModelSelectedMoneyTypeIsWorking = (viewModelSelectedMoneyTypeGetValue) == (ContractorMoneyType.WORKING);
                // read viewModel.selectedMoneyType.get() == ALL
                viewModelSelectedMoneyTypeIsAll = (viewModelSelectedMoneyTypeGetValue) == (ContractorMoneyType.ALL);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapters.isViewVisible(this.ivSelectAllMoney, viewModelSelectedMoneyTypeIsAll);
            TextViewBindingAdapters.isViewVisible(this.ivSelectOwnMoney, viewModelSelectedMoneyTypeIsOwn);
            TextViewBindingAdapters.isViewVisible(this.ivSelectWorkingWallet,  viewModelSelectedMoneyTypeIsWorking);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedMoneyType
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
