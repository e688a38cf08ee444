/*
 * Holds the nine views of the services step: a title, tabs above a pager, a progress bar, a price
 * container with a count and two sum labels, and the next button. It declares no bindable
 * variables, so callers reach the views only through these final fields. Each field is set once in
 * the constructor from views the subclass has already located.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Estimate step 4: tabs of chosen services and the price list, the sums and the next button.
 */
public abstract class FragmentInputServicesBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final android.widget.LinearLayout layoutPriceContainer;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    @NonNull
    public final android.widget.TextView tvChoosenCount;
    @NonNull
    public final android.widget.TextView tvInputServices;
    @NonNull
    public final android.widget.TextView tvSumCost;
    @NonNull
    public final android.widget.TextView tvSumPrice;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Takes the views in alphabetical order of field name, and the subclass must cast its found
     * views in that same order. The local field count is handed to the base class as is.
     */
    protected FragmentInputServicesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnNext
        , android.widget.LinearLayout layoutPriceContainer
        , android.widget.ProgressBar progressBar
        , com.google.android.material.tabs.TabLayout tabs
        , android.widget.TextView tvChoosenCount
        , android.widget.TextView tvInputServices
        , android.widget.TextView tvSumCost
        , android.widget.TextView tvSumPrice
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.layoutPriceContainer = layoutPriceContainer;
        this.progressBar = progressBar;
        this.tabs = tabs;
        this.tvChoosenCount = tvChoosenCount;
        this.tvInputServices = tvInputServices;
        this.tvSumCost = tvSumCost;
        this.tvSumPrice = tvSumPrice;
        this.viewPager = viewPager;
    }
}
