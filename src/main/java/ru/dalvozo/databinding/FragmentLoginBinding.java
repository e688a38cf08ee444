/*
 * Declares the log-in screen's view fields and its two bindable Boolean variables. The subclass
 * finds the views and passes them to the constructor. It also implements the setters, which store
 * a value and schedule a rebind. The getters here just return the stored fields.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The log-in screen: email, password, the forgotten-password link and the button, with the
 * isLoading and hasInput variables.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnLogin;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etEmail;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etPassword;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvForgotPassword;
    /**
     * Null until setIsLoading is called; the implementation unboxes null as false when binding.
     */
    @Bindable
    public java.lang.Boolean mIsLoading;
    /**
     * The same null-as-false handling applies when the button's enabled state is computed from
     * this value.
     */
    @Bindable
    public java.lang.Boolean mHasInput;

    public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnLogin
        , com.google.android.material.textfield.TextInputEditText etEmail
        , com.google.android.material.textfield.TextInputEditText etPassword
        , android.widget.ProgressBar progressBar
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvForgotPassword
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.tvForgotPassword = tvForgotPassword;
    }

    /**
     * Implementations store the value, mark its dirty bit and request a rebind; a null argument is
     * accepted.
     */
    public abstract void setIsLoading(@Nullable Boolean IsLoading);

    public abstract void setHasInput(@Nullable Boolean HasInput);

    /**
     * Returns the raw field, so the result may be null even though the screen treats null as
     * false.
     */
    @Nullable
    public Boolean getIsLoading() {
        return mIsLoading;
    }

    @Nullable
    public Boolean getHasInput() {
        return mHasInput;
    }
}
