/*
 * Holds the bill picker's search field, list, no-bills label and set-up link as final fields, set
 * once through the constructor. No variables are declared, so updating these views is left to the
 * caller.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The invoice's bill picker: search field, the bills, the no-bills label and the set-up link.
 */
public abstract class LayoutMaterialsBottomSheetDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView materialList;
    @NonNull
    public final android.widget.TextView tvNoBills;
    @NonNull
    public final android.widget.TextView tvSetup;

    /**
     * Protected, so only subclasses and classes in this package can call it with the mapped views.
     */
    protected LayoutMaterialsBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSearch
        , androidx.recyclerview.widget.RecyclerView materialList
        , android.widget.TextView tvNoBills
        , android.widget.TextView tvSetup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.materialList = materialList;
        this.tvNoBills = tvNoBills;
        this.tvSetup = tvSetup;
    }
}
