/*
 * Declares typed, non-null references to the sixteen views of a registration form and two bindable
 * inputs, a RegistrationViewModel and its nested Handler. The form has name, email, password and
 * phone inputs, each paired with its TextInputLayout, plus a login button, an icon, a policy text,
 * a progress bar, a scroll view and a toolbar. The class is abstract, so every instance is a
 * subclass that passes the located views to the constructor and implements setViewModel and
 * setHandler. Those setters decide how the inputs reach the views; this class only stores what it
 * is given.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRegistrationBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final android.widget.Button btnLogin;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etEmail;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout etEmailLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout etNameLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etPassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout etPasswordLayout;
    /**
     * Typed as the project's PrefixSuffixEditText rather than TextInputEditText like the other
     * inputs, so code using this field can call that widget's methods directly.
     */
    @NonNull
    public final ru.dalvozo.ui.widget.PrefixSuffixEditText etPhone;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout etPhoneLayout;
    @NonNull
    public final android.widget.ImageView ivAppIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.ScrollView svContent;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvPolicy;
    /**
     * Holds the Handler nested in RegistrationViewModel; it is null until a value is assigned.
     */
    @Bindable
    public ru.dalvozo.presentation.registration.registration.RegistrationViewModel.Handler mHandler;
    /**
     * Nullable, since the matching setter accepts null.
     */
    @Bindable
    public ru.dalvozo.presentation.registration.registration.RegistrationViewModel mViewModel;

    /**
     * Takes the sixteen views in the order the fields are declared and stores each one;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    public FragmentRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , android.widget.Button btnLogin
        , com.google.android.material.textfield.TextInputEditText etEmail
        , com.google.android.material.textfield.TextInputLayout etEmailLayout
        , com.google.android.material.textfield.TextInputEditText etName
        , com.google.android.material.textfield.TextInputLayout etNameLayout
        , com.google.android.material.textfield.TextInputEditText etPassword
        , com.google.android.material.textfield.TextInputLayout etPasswordLayout
        , ru.dalvozo.ui.widget.PrefixSuffixEditText etPhone
        , com.google.android.material.textfield.TextInputLayout etPhoneLayout
        , android.widget.ImageView ivAppIcon
        , androidx.constraintlayout.widget.ConstraintLayout layoutRoot
        , android.widget.ProgressBar progressBar
        , android.widget.ScrollView svContent
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvPolicy
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.btnLogin = btnLogin;
        this.etEmail = etEmail;
        this.etEmailLayout = etEmailLayout;
        this.etName = etName;
        this.etNameLayout = etNameLayout;
        this.etPassword = etPassword;
        this.etPasswordLayout = etPasswordLayout;
        this.etPhone = etPhone;
        this.etPhoneLayout = etPhoneLayout;
        this.ivAppIcon = ivAppIcon;
        this.layoutRoot = layoutRoot;
        this.progressBar = progressBar;
        this.svContent = svContent;
        this.toolbar = toolbar;
        this.tvPolicy = tvPolicy;
    }

    /**
     * The concrete binding decides how the handler reaches the views; the parameter may be null.
     */
    public abstract void setHandler(@Nullable ru.dalvozo.presentation.registration.registration.RegistrationViewModel.Handler Handler);

    /**
     * Has the same contract as setHandler, for the view model.
     */
    public abstract void setViewModel(@Nullable ru.dalvozo.presentation.registration.registration.RegistrationViewModel ViewModel);
}
