/*
 * Declares typed references to the nine views of the recovery step-three screen, including the
 * btnDone button, and two nullable bindable inputs, isLoading and hasInput. The constructor stores
 * views already located by FragmentRecoveryStep3BindingImpl, which also implements the setters and
 * applies their values to the views on the next rebind. The fields and inputs match step one, with
 * btnDone in place of btnNext.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRecoveryStep3Binding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final android.widget.Button btnDone;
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
    @NonNull
    public final android.widget.TextView tvVerificationDescription;
    /**
     * Null is treated as false downstream, leaving the progress bar hidden and etVerification
     * enabled.
     */
    @Bindable
    public java.lang.Boolean mIsLoading;
    /**
     * btnDone is enabled only when this is true and isLoading is not; null counts as false.
     */
    @Bindable
    public java.lang.Boolean mHasInput;

    /**
     * Stores each argument in its matching final field; the subclass passes 0 as _localFieldCount.
     */
    public FragmentRecoveryStep3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , android.widget.Button btnDone
        , com.google.android.material.textfield.TextInputEditText etVerification
        , com.google.android.material.textfield.TextInputLayout etVerificationLayout
        , androidx.constraintlayout.widget.ConstraintLayout layoutRoot
        , android.widget.ProgressBar progressBar
        , android.widget.ScrollView svContent
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvVerificationDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.btnDone = btnDone;
        this.etVerification = etVerification;
        this.etVerificationLayout = etVerificationLayout;
        this.layoutRoot = layoutRoot;
        this.progressBar = progressBar;
        this.svContent = svContent;
        this.toolbar = toolbar;
        this.tvVerificationDescription = tvVerificationDescription;
    }

    /**
     * Implementations record the value and a dirty bit, and the views update on the next rebind.
     */
    public abstract void setIsLoading(@Nullable Boolean IsLoading);

    public abstract void setHasInput(@Nullable Boolean HasInput);

    @Nullable
    public Boolean getIsLoading() {
        return mIsLoading;
    }

    /**
     * Both getters return the stored object unchanged, so null is possible.
     */
    @Nullable
    public Boolean getHasInput() {
        return mHasInput;
    }
}
