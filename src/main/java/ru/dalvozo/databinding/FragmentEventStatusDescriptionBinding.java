/*
 * Holds references to a done button, a status image and a message text from one inflated layout.
 * Each is set once through the constructor, and the layout has no bindable variables.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * What a transaction's new status means: its picture and message.
 */
public abstract class FragmentEventStatusDescriptionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnDone;
    @NonNull
    public final android.widget.ImageView ivStatus;
    @NonNull
    public final android.widget.TextView tvMessage;

    /**
     * Parameters follow the field order, not the slot order, so the subclass passes btnDone from
     * slot 3 first.
     */
    protected FragmentEventStatusDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnDone
        , android.widget.ImageView ivStatus
        , android.widget.TextView tvMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.ivStatus = ivStatus;
        this.tvMessage = tvMessage;
    }
}
