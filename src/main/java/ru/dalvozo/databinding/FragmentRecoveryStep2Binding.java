/*
 * Declares typed references to the nine views of the recovery step-two screen and one nullable
 * bindable input, isLoading. Unlike step one it has no button; the text view tvResendCode takes
 * its place among the views that receive a bound value. FragmentRecoveryStep2BindingImpl locates
 * the views, passes them to the constructor, and turns setIsLoading calls into view updates on the
 * next rebind.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRecoveryStep2Binding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etVerification;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout etVerificationLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.ScrollView svContent;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Receives a bound enabled state from the subclass, unlike tvVerificationDescription, which is
     * only looked up by id.
     */
    @NonNull
    public final android.widget.TextView tvResendCode;
    @NonNull
    public final android.widget.TextView tvVerificationDescription;
    /**
     * Null behaves as false downstream: the progress bar is GONE and the input and resend text
     * stay enabled.
     */
    @Bindable
    public java.lang.Boolean mIsLoading;

    /**
     * Stores each argument in its matching final field; _localFieldCount is passed to
     * ViewDataBinding, and the subclass passes 0.
     */
    public FragmentRecoveryStep2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , com.google.android.material.textfield.TextInputEditText etVerification
        , com.google.android.material.textfield.TextInputLayout etVerificationLayout
        , androidx.constraintlayout.widget.ConstraintLayout layoutRoot
        , android.widget.ProgressBar progressBar
        , android.widget.ScrollView svContent
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvResendCode
        , android.widget.TextView tvVerificationDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.etVerification = etVerification;
        this.etVerificationLayout = etVerificationLayout;
        this.layoutRoot = layoutRoot;
        this.progressBar = progressBar;
        this.svContent = svContent;
        this.toolbar = toolbar;
        this.tvResendCode = tvResendCode;
        this.tvVerificationDescription = tvVerificationDescription;
    }

    public abstract void setIsLoading(@Nullable Boolean IsLoading);

    /**
     * Returns the raw field, which is null when setIsLoading was never called or was given null.
     */
    @Nullable
    public Boolean getIsLoading() {
        return mIsLoading;
    }
}
