/*
 * Declares the typed view holder for the contractor profile layout: seven final references to its
 * back and edit icons and five text views, which the generated subclass fills once from its mapped
 * view array. It has no variables and no observable state, so callers use it only to reach the
 * views directly.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A contractor's contacts: name, category, phone, email and description, with back and edit icons.
 */
public abstract class FragmentContractorProfileInfoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivEdit;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvCategory;

    @NonNull
    public final android.widget.TextView tvPhone;

    @NonNull
    public final android.widget.TextView tvEmail;

    @NonNull
    public final android.widget.TextView tvDescription;

    /**
     * Stores the seven views that the subclass casts from its view array. The base class receives
     * only the binding component, the root and the count of observed local fields.
     */
    public FragmentContractorProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivEdit
        , android.widget.TextView tvName
        , android.widget.TextView tvCategory
        , android.widget.TextView tvPhone
        , android.widget.TextView tvEmail
        , android.widget.TextView tvDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivEdit = ivEdit;
        this.tvName = tvName;
        this.tvCategory = tvCategory;
        this.tvPhone = tvPhone;
        this.tvEmail = tvEmail;
        this.tvDescription = tvDescription;
    }
}
