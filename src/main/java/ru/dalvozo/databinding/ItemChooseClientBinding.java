/*
 * Abstract binding for a client choice row. It exposes the arrow image, the three text views
 * (contractor, category, objects number) and the bindable view model, while the subclass
 * implements setViewModel and the binding logic.
 */
package ru.dalvozo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.dalvozo.presentation.transactions.estimate.chooseclient.adapter.ChooseClientItemViewModel;

public abstract class ItemChooseClientBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvContractor;
    @NonNull
    public final TextView tvObjectsNumber;

    public ItemChooseClientBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivArrow, TextView tvCategory, TextView tvContractor, TextView tvObjectsNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.tvCategory = tvCategory;
        this.tvContractor = tvContractor;
        this.tvObjectsNumber = tvObjectsNumber;
    }
    public abstract void setViewModel(@Nullable ChooseClientItemViewModel viewModel);

    @Bindable
    public ChooseClientItemViewModel mViewModel;

    @Nullable
    public ChooseClientItemViewModel getViewModel() {
        return mViewModel;
    }
}
