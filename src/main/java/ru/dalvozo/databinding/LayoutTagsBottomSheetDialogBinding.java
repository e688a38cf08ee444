/*
 * Gives direct access to the seven views of a tag-selection bottom sheet: a search EditText, a
 * RelativeLayout root, a progress bar, a RecyclerView and three text views, each stored once by
 * the constructor. With no bindable variables, callers drive these views themselves.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The bottom sheet for choosing tags: search field, list, manage and done buttons.
 */
public abstract class LayoutTagsBottomSheetDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.RelativeLayout layoutRoot;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * Only the RecyclerView is handed out; no adapter is attached here.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tagList;
    @NonNull
    public final android.widget.TextView tvManage;
    @NonNull
    public final android.widget.TextView tvTags;
    @NonNull
    public final android.widget.TextView tvTagsDone;

    /**
     * Each argument goes to the field of the same name. The order, by field name, must be kept by
     * any subclass, since the four TextView and other parameters are matched by position alone.
     */
    public LayoutTagsBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSearch
        , android.widget.RelativeLayout layoutRoot
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView tagList
        , android.widget.TextView tvManage
        , android.widget.TextView tvTags
        , android.widget.TextView tvTagsDone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.layoutRoot = layoutRoot;
        this.progressBar = progressBar;
        this.tagList = tagList;
        this.tvManage = tvManage;
        this.tvTags = tvTags;
        this.tvTagsDone = tvTagsDone;
    }
}
