/*
 * Holds the company bill sheet's six views as final fields, plus one bindable value, hasInput. The
 * subclass turns hasInput into the Save button's enabled state. setHasInput is abstract here: the
 * subclass stores the value, marks it dirty and schedules a rebind, while getHasInput returns the
 * stored value.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The company bill sheet: the bill's name, the remove button, Cancel and Save.
 */
public abstract class LayoutCreateCompanyBillBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.Button btnSave;
    @NonNull
    public final android.widget.EditText etBill;
    @NonNull
    public final android.widget.ImageView ivRemove;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Boxed so that it can be null; the subclass treats null as false when it binds.
     */
    @Bindable
    protected java.lang.Boolean mHasInput;

    public LayoutCreateCompanyBillBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnCancel
        , android.widget.Button btnSave
        , android.widget.EditText etBill
        , android.widget.ImageView ivRemove
        , android.widget.ProgressBar progressBar
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.etBill = etBill;
        this.ivRemove = ivRemove;
        this.progressBar = progressBar;
        this.tvTitle = tvTitle;
    }

    public abstract void setHasInput(@Nullable java.lang.Boolean HasInput);

    @Nullable
    public java.lang.Boolean getHasInput() {
        return mHasInput;
    }
}
