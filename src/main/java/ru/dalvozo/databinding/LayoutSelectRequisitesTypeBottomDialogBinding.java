/*
 * Carries the views of a requisites-type dialog, a ConstraintLayout root and five text views,
 * together with one bindable value, the selected ContractorRequisitesType. The constructor stores
 * the views. The getter reads the selection, while writing it is left to the abstract setter that
 * a subclass implements.
 */
package ru.dalvozo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.dalvozo.entity.requisites.ContractorRequisitesType;

/**
 * The requisites-type picker: one row per type and the type now selected.
 */
public abstract class LayoutSelectRequisitesTypeBottomDialogBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final TextView tvCompanyType;
    @NonNull
    public final TextView tvEnterpreneurType;
    @NonNull
    public final TextView tvIndividualType;
    @NonNull
    public final TextView tvSelfEmployedType;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    public ContractorRequisitesType mSelectedRequisitesType;

    public LayoutSelectRequisitesTypeBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout layoutRoot, TextView tvCompanyType, TextView tvEnterpreneurType, TextView tvIndividualType,
            TextView tvSelfEmployedType, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.tvCompanyType = tvCompanyType;
        this.tvEnterpreneurType = tvEnterpreneurType;
        this.tvIndividualType = tvIndividualType;
        this.tvSelfEmployedType = tvSelfEmployedType;
        this.tvTitle = tvTitle;
    }

    @Nullable
    public ContractorRequisitesType getSelectedRequisitesType() {
        return mSelectedRequisitesType;
    }

    /**
     * The annotation allows a null selection, and getSelectedRequisitesType returns null until a
     * value has been set.
     */
    public abstract void setSelectedRequisitesType(@Nullable ContractorRequisitesType selectedRequisitesType);
}
