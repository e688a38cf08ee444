/*
 * Abstract binding for a checkable contractor row holding a CheckBox, an image view, two text
 * views and a MultiChooseContractorsItemViewModel; a subclass implements setViewModel, and
 * getViewModel reads back the stored field.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A row of the contractor chooser: its check box, picture, name and category.
 */
public abstract class ItemMultiContractorChoosingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox cbContractor;
    @NonNull
    public final android.widget.ImageView ivContractor;
    @NonNull
    public final android.widget.TextView tvCategory;
    @NonNull
    public final android.widget.TextView tvName;

    @Bindable
    protected ru.dalvozo.presentation.contractors.choosing.multu.adapter.MultiChooseContractorsItemViewModel mViewModel;

    /**
     * Views are stored in the order check box, image, category, name, so a subclass must pass them
     * in that order.
     */
    public ItemMultiContractorChoosingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbContractor
        , android.widget.ImageView ivContractor
        , android.widget.TextView tvCategory
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbContractor = cbContractor;
        this.ivContractor = ivContractor;
        this.tvCategory = tvCategory;
        this.tvName = tvName;
    }

    public abstract void setViewModel(@Nullable ru.dalvozo.presentation.contractors.choosing.multu.adapter.MultiChooseContractorsItemViewModel ViewModel);

    @Nullable
    public ru.dalvozo.presentation.contractors.choosing.multu.adapter.MultiChooseContractorsItemViewModel getViewModel() {
        return mViewModel;
    }
}
