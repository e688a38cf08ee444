/*
 * Abstract binding whose only view is the company-name TextView; it declares no variable, so the
 * text is set from outside through tvCompanyName.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One company row: its name.
 */
public abstract class ItemCompanyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvCompanyName;

    public ItemCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCompanyName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCompanyName = tvCompanyName;
    }
}
