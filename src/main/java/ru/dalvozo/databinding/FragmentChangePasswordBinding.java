/*
 * Holds the typed views of a password form: an email text, a send-code button, the code and
 * new-password fields, save and back controls, a progress bar and a title. Its subclass fills
 * these final fields once from a mapped view array, so each reference stays fixed for the
 * binding's life.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Changing the password: the account's email, the code sent to it and the new password.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnSave;
    @NonNull
    public final android.widget.Button btnSendCode;
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.EditText etPassword;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView tvEmail;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Arguments arrive in alphabetical field order, not layout order. The subclass takes each from
     * its own slot, for example btnSave from slot 7 and ivBack from slot 1.
     */
    public FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSave
        , android.widget.Button btnSendCode
        , android.widget.EditText etCode
        , android.widget.EditText etPassword
        , android.widget.ImageView ivBack
        , android.widget.ProgressBar progressBar
        , android.widget.TextView tvEmail
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.btnSendCode = btnSendCode;
        this.etCode = etCode;
        this.etPassword = etPassword;
        this.ivBack = ivBack;
        this.progressBar = progressBar;
        this.tvEmail = tvEmail;
        this.tvTitle = tvTitle;
    }
}
