package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * An advice card on the dashboard: its title and text, and a close button for the closable one.
 */
public abstract class ItemDashboardAdviceBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvAdviceText;
    @NonNull
    public final android.widget.TextView tvAdviceTitle;

    public ItemDashboardAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.TextView tvAdviceText
        , android.widget.TextView tvAdviceTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvAdviceText = tvAdviceText;
        this.tvAdviceTitle = tvAdviceTitle;
    }
}
