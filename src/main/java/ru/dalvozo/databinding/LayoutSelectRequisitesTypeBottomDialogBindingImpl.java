/*
 * Shows a selection mark beside whichever of four contractor requisites types is chosen in a
 * bottom dialog. setSelectedRequisitesType stores the value, sets a dirty bit and requests a
 * rebind. executeBindings then compares the stored value with each enum constant and passes each
 * result to one of four image views. The dirty bits are guarded by the object's own lock: 0x1
 * means the selected type changed and 0x2 means everything is invalid. Either bit refreshes all
 * four images.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.dalvozo.R;
import ru.dalvozo.entity.requisites.ContractorRequisitesType;

public class LayoutSelectRequisitesTypeBottomDialogBindingImpl extends LayoutSelectRequisitesTypeBottomDialogBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The five text views that have ids sit in slots 5 to 9. Slots 1 to 4 hold the four image
        // views, which have no entry here and are found by mapBindings without an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvIndividualType, 6);
        sViewsWithIds.put(R.id.tvSelfEmployedType, 7);
        sViewsWithIds.put(R.id.tvEnterpreneurType, 8);
        sViewsWithIds.put(R.id.tvCompanyType, 9);
    }
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;

    public LayoutSelectRequisitesTypeBottomDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the images at 1 to 4 and the id views at 5 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutSelectRequisitesTypeBottomDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.layoutRoot.setTag(null);
        // Each image is kept in a field so executeBindings can update it, and its tag is cleared
        // once it has been found.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It falls inside the 0x3 mask that executeBindings
                // checks, so the first pass after construction sets all four images.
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
        // 10 is the variable id for the selected requisites type. Any other id returns false,
        // which tells the caller the variable does not belong to this layout.
        if (10 == variableId) {
            setSelectedRequisitesType((ContractorRequisitesType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedRequisitesType(@Nullable ContractorRequisitesType SelectedRequisitesType) {
        this.mSelectedRequisitesType = SelectedRequisitesType;
        synchronized(this) {
            // OR-ing the bit keeps any invalidate-all bit that is already pending, instead of
            // overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 10, the same id that setVariable accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step. A change made while the views are being
        // updated therefore sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContractorRequisitesType selectedRequisitesType = mSelectedRequisitesType;
        boolean viewId4ContractorRequisitesTypeENTERPRENEUR = false;
        boolean viewId1ContractorRequisitesTypeINDIVIDUAL = false;
        boolean viewId3ContractorRequisitesTypeCOMPANY = false;
        boolean viewId2ContractorRequisitesTypeSELFEMPLOYED = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // Enum constants are compared by reference. A null selection makes all four booleans
            // false, so every image receives false.
            viewId4ContractorRequisitesTypeENTERPRENEUR = (selectedRequisitesType) == (ru.dalvozo.entity.requisites.ContractorRequisitesType.ENTERPRENEUR);
            viewId1ContractorRequisitesTypeINDIVIDUAL = (selectedRequisitesType) == (ru.dalvozo.entity.requisites.ContractorRequisitesType.INDIVIDUAL);
            viewId3ContractorRequisitesTypeCOMPANY = (selectedRequisitesType) == (ru.dalvozo.entity.requisites.ContractorRequisitesType.COMPANY);
            viewId2ContractorRequisitesTypeSELFEMPLOYED = (selectedRequisitesType) == (ru.dalvozo.entity.requisites.ContractorRequisitesType.SELF_EMPLOYED);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The images match INDIVIDUAL, SELF_EMPLOYED, ENTERPRENEUR and COMPANY in slots 1 to
            // 4. For example, selecting COMPANY passes true only for mboundView4 and false for the
            // other three.
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.mboundView1, viewId1ContractorRequisitesTypeINDIVIDUAL);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.mboundView2, viewId2ContractorRequisitesTypeSELFEMPLOYED);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.mboundView3, viewId4ContractorRequisitesTypeENTERPRENEUR);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.mboundView4, viewId3ContractorRequisitesTypeCOMPANY);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
