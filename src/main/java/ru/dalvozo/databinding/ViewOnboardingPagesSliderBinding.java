/*
 * Holds typed handles to the onboarding slider's WrapContentViewPager and PageIndicator, so code
 * that inflates the layout reaches both views without lookups, while ViewDataBinding keeps the
 * shared binding state.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ru.dalvozo.ui.PageIndicator;
import ru.dalvozo.ui.WrapContentViewPager;

/**
 * The onboarding slider's pager and its page indicator.
 */
public abstract class ViewOnboardingPagesSliderBinding extends ViewDataBinding {

    @NonNull
    public final PageIndicator pageIndicator;
    @NonNull
    public final WrapContentViewPager vpPages;

    /**
     * The binding component, root view and local field count go to ViewDataBinding first; the two
     * views are then stored in final fields and stay fixed for the life of the binding.
     */
    public ViewOnboardingPagesSliderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PageIndicator pageIndicator
        , WrapContentViewPager vpPages
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageIndicator = pageIndicator;
        this.vpPages = vpPages;
    }
}
