/*
 * Holds the object choice views: a search field, the objects list, a progress bar and a heading.
 * The protected constructor stores each view given by the subclass into a final field that callers
 * read.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Estimate step 2: the client's projects with a search field.
 */
public abstract class FragmentChooseObjectBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView objectsList;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView tvChooseObject;

    /**
     * The subclass passes etSearch from slot 2, objectsList from 4, progressBar from 3 and
     * tvChooseObject from 1.
     */
    protected FragmentChooseObjectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSearch
        , androidx.recyclerview.widget.RecyclerView objectsList
        , android.widget.ProgressBar progressBar
        , android.widget.TextView tvChooseObject
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.objectsList = objectsList;
        this.progressBar = progressBar;
        this.tvChooseObject = tvChooseObject;
    }
}
