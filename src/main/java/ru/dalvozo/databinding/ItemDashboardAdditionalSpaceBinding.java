package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The empty gap between the dashboard's cards and its advices.
 */
public abstract class ItemDashboardAdditionalSpaceBinding extends ViewDataBinding {


    public ItemDashboardAdditionalSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
