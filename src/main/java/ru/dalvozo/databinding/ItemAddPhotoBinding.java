/*
 * Holds a photo row's image and remove icon as final fields, and carries the AddPhotoItemViewModel
 * the layout reads. A subclass implements setViewModel, while getViewModel returns whatever was
 * last stored, which may be null.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A picked photo with its remove button.
 */
public abstract class ItemAddPhotoBinding extends ViewDataBinding {

    @Bindable
    protected ru.dalvozo.common.adapters.addphoto.AddPhotoItemViewModel mViewModel;

    /**
     * Arguments are positional: the photo view first, then the remove icon. The base class
     * receives the observable-field count the subclass will use.
     */
    protected ItemAddPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivPhoto
        , android.widget.ImageView ivRemoveAttachment
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhoto = ivPhoto;
        this.ivRemoveAttachment = ivRemoveAttachment;
    }
    @NonNull
    public final android.widget.ImageView ivPhoto;
    @NonNull
    public final android.widget.ImageView ivRemoveAttachment;

    public abstract void setViewModel(@Nullable ru.dalvozo.common.adapters.addphoto.AddPhotoItemViewModel viewModel);

    @Nullable
    public ru.dalvozo.common.adapters.addphoto.AddPhotoItemViewModel getViewModel() {
        return mViewModel;
    }
}
