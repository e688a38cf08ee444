/*
 * Declares the create-company binding's view references and its two bindable Boolean variables,
 * leaving their setters to the generated subclass, which stores each value and schedules a rebind.
 * The getters return the stored Boolean as it is, so they yield null until a setter has been
 * called with a value.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The new company's name and the create button, with the isLoading and hasInput variables.
 */
public abstract class FragmentCreateCompanyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnCreate;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etCompanyName;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Boxed so it can be null; the subclass unboxes it with safeUnbox when binding.
     */
    @Bindable
    public java.lang.Boolean mIsLoading;
    @Bindable
    public java.lang.Boolean mHasInput;

    /**
     * _localFieldCount goes straight to the base class; the subclass passes 0, since neither
     * variable is an observable.
     */
    public FragmentCreateCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnCreate
        , com.google.android.material.textfield.TextInputEditText etCompanyName
        , android.widget.ProgressBar progressBar
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreate = btnCreate;
        this.etCompanyName = etCompanyName;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    public abstract void setIsLoading(@Nullable Boolean IsLoading);

    public abstract void setHasInput(@Nullable Boolean HasInput);

    @Nullable
    public Boolean getIsLoading() {
        return mIsLoading;
    }

    @Nullable
    public Boolean getHasInput() {
        return mHasInput;
    }
}
