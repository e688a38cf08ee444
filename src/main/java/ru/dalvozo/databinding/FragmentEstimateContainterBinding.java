/*
 * Holds references to a back ImageView and a PagingViewPager from one inflated layout. There are
 * no bindable variables, so anything shown in these views is set directly through the fields.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The estimate wizard: back button and the pager of its steps.
 */
public abstract class FragmentEstimateContainterBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final ru.dalvozo.ui.widget.PagingViewPager viewPager;

    /**
     * Both views arrive already cast from the subclass and are stored once in final fields.
     */
    protected FragmentEstimateContainterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , ru.dalvozo.ui.widget.PagingViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.viewPager = viewPager;
    }
}
