/*
 * Holds a category row's name and description views and the ChooseContractorCategoryViewModel the
 * layout reads. The subclass's setViewModel stores the model and schedules a rebind that fills
 * both texts. getViewModel returns the last model set, which may be null.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One category of the category sheet: its name and what a contractor of it can do.
 */
public abstract class ItemChooseCategoryBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvCategory;

    @NonNull
    public final android.widget.TextView tvDescription;

    /**
     * This field is public as well as bindable, so it can be assigned directly, but only
     * setViewModel marks the row dirty. A direct write shows up only at a rebind triggered some
     * other way.
     */
    @Bindable
    public ru.dalvozo.presentation.contractors.creating.categoryadapter.ChooseContractorCategoryViewModel mViewModel;

    public ItemChooseCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCategory
        , android.widget.TextView tvDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCategory = tvCategory;
        this.tvDescription = tvDescription;
    }

    @Nullable
    public ru.dalvozo.presentation.contractors.creating.categoryadapter.ChooseContractorCategoryViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ru.dalvozo.presentation.contractors.creating.categoryadapter.ChooseContractorCategoryViewModel viewModel);
}
