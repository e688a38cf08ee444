/*
 * Holds typed references to the lock screen's four views, so code reaches them without lookups. A
 * subclass locates the views and passes them in; the constructor sets up ViewDataBinding first and
 * then stores each view in a final field.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The lock screen: its title, the PIN code's dots, the error text and the code's input.
 */
public abstract class FragmentLockScreenBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etPinCode;
    @NonNull
    public final android.widget.TextView tvError;
    @NonNull
    public final android.widget.TextView tvPinCode;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the lock screen
     * implementation passes zero.
     */
    public FragmentLockScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etPinCode
        , android.widget.TextView tvError
        , android.widget.TextView tvPinCode
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPinCode = etPinCode;
        this.tvError = tvError;
        this.tvPinCode = tvPinCode;
        this.tvTitle = tvTitle;
    }
}
