/*
 * Declares the activation screen's five views as final fields, set once in the constructor, plus
 * the bindable isLoading variable. The getter returns the stored Boolean, which may be null, and
 * the subclass's setter stores the value and schedules a rebind.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The activation screen: the emailed code, its description and the resend link, with isLoading.
 */
public abstract class FragmentActivationBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etCode;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvActivationDescription;
    @NonNull
    public final android.widget.TextView tvResendCode;
    @Bindable
    public java.lang.Boolean mIsLoading;

    public FragmentActivationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText etCode
        , android.widget.ProgressBar progressBar
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvActivationDescription
        , android.widget.TextView tvResendCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.tvActivationDescription = tvActivationDescription;
        this.tvResendCode = tvResendCode;
    }

    /**
     * An implementation must store the value in mIsLoading and mark the binding dirty, or
     * getIsLoading and the views stop matching.
     */
    public abstract void setIsLoading(@Nullable Boolean IsLoading);

    @Nullable
    public Boolean getIsLoading() {
        return mIsLoading;
    }
}
