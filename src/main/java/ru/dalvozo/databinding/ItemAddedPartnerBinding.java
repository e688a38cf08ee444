/*
 * Holds a partner row's name view and the AddedPartnerViewModel the layout reads. The view model
 * is set through the abstract setViewModel, whose implementation schedules a rebind, and is read
 * back unchanged through getViewModel.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A row of the company's partners: the partner's name.
 */
public abstract class ItemAddedPartnerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvPartnerName;

    /**
     * Protected; assigning it without the setter leaves the row unrefreshed.
     */
    @Bindable
    protected ru.dalvozo.presentation.company.partnersadapter.AddedPartnerViewModel mViewModel;

    public ItemAddedPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvPartnerName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPartnerName = tvPartnerName;
    }

    public abstract void setViewModel(@Nullable ru.dalvozo.presentation.company.partnersadapter.AddedPartnerViewModel ViewModel);

    @Nullable
    public ru.dalvozo.presentation.company.partnersadapter.AddedPartnerViewModel getViewModel() {
        return mViewModel;
    }
}
