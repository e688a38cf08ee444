/*
 * Keeps final references to four views of one layout, an image and three text views, handed in by
 * a subclass after lookup.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The settings: the back button and a row for each settings screen.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvChangePassword;
    @NonNull
    public final android.widget.TextView tvFeedback;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The order is positional: ivBack, tvChangePassword, tvFeedback, then tvTitle, each stored
     * once.
     */
    public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.TextView tvChangePassword
        , android.widget.TextView tvFeedback
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvChangePassword = tvChangePassword;
        this.tvFeedback = tvFeedback;
        this.tvTitle = tvTitle;
    }
}
