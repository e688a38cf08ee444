/*
 * Declares the header item binding, which keeps only the tvAddTempService text view passed in by
 * the subclass and hands everything else to ViewDataBinding.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract  class ItemAddTempServiceHeaderBinding extends ViewDataBinding {

    public ItemAddTempServiceHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvAddTempService
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAddTempService = tvAddTempService;
    }
    // views
    @NonNull
    public final android.widget.TextView tvAddTempService;
}
