/*
 * Holds a typed reference to the layout's FrameLayout container, set once in the constructor; the
 * subclass takes it from the mapped views and binds no variables.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The single activity: the container the screens are shown in.
 */
public abstract class ActivityAppBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout container;

    public ActivityAppBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
