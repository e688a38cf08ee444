/*
 * Exposes the category sheet's list as a final field that arrives through the constructor and is
 * never reassigned. No variables are bound, so the caller fills and updates the list.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The contractor category sheet: a title and the list of categories.
 */
public abstract class LayoutChooseCategoryBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView categoriesList;

    public LayoutChooseCategoryBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView categoriesList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoriesList = categoriesList;
    }
}
