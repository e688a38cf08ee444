/*
 * Declares the added-attachment item binding. It holds the card and remove-button views and the
 * bindable mViewModel field, which subclasses fill through setViewModel and getViewModel reads
 * back.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract  class ItemAddedAttachmentBinding extends ViewDataBinding {

    @Bindable
    public ru.dalvozo.presentation.transactions.attachments.AddedAttachmentItemViewModel mViewModel;

    public ItemAddedAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvAttachment
        , android.widget.ImageView ivRemoveAttachment
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvAttachment = cvAttachment;
        this.ivRemoveAttachment = ivRemoveAttachment;
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cvAttachment;
    @NonNull
    public final android.widget.ImageView ivRemoveAttachment;

    /**
     * The implementation below stores the view model, marks it dirty and requests a rebind; null
     * is allowed.
     */
    public abstract void setViewModel(@Nullable ru.dalvozo.presentation.transactions.attachments.AddedAttachmentItemViewModel viewModel);

    @Nullable
    public ru.dalvozo.presentation.transactions.attachments.AddedAttachmentItemViewModel getViewModel() {
        // Returns the last stored view model, or null if none has been set.
        return mViewModel;
    }
}
