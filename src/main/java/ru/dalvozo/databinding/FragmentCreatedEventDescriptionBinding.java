/*
 * Holds typed references to two buttons and three text views of one inflated layout, each handed
 * in once through the constructor and kept in a final field.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * What was just created: its kind, amount and what happens to it next.
 */
public abstract class FragmentCreatedEventDescriptionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnDetail;
    @NonNull
    public final android.widget.Button btnDone;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The subclass passes every view already cast, and _localFieldCount tells the base class how
     * many observable slots to track. Each view must be non-null to honour the field annotations.
     */
    protected FragmentCreatedEventDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnDetail
        , android.widget.Button btnDone
        , android.widget.TextView tvAmount
        , android.widget.TextView tvDescription
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDetail = btnDetail;
        this.btnDone = btnDone;
        this.tvAmount = tvAmount;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }
}
