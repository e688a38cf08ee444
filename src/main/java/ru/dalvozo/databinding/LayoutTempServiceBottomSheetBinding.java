/*
 * Holds the buttons, name field and two measure text views of a temporary-service sheet, plus one
 * bindable Boolean, hasInput. The constructor stores the views. The value is read by getHasInput
 * and written only through the abstract setHasInput.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The sheet adding a temporary service: name, measure, cancel and save.
 */
public abstract class LayoutTempServiceBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.Button btnSave;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.TextView tvMeasure;
    @NonNull
    public final android.widget.TextView tvMeasureHint;

    /**
     * A boxed Boolean, so it can be null as well as true or false. Being protected, it is
     * reachable directly only from this class, its subclasses and the package.
     */
    @Bindable
    protected java.lang.Boolean mHasInput;

    /**
     * Protected, so the binding is built only through a subclass constructor; views are stored in
     * field-name order.
     */
    protected LayoutTempServiceBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnCancel
        , android.widget.Button btnSave
        , android.widget.EditText etName
        , android.widget.TextView tvMeasure
        , android.widget.TextView tvMeasureHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.etName = etName;
        this.tvMeasure = tvMeasure;
        this.tvMeasureHint = tvMeasureHint;
    }

    public abstract void setHasInput(@Nullable java.lang.Boolean hasInput);

    @Nullable
    public java.lang.Boolean getHasInput() {
        return mHasInput;
    }
}
