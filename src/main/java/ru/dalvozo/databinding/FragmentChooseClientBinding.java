/*
 * Holds three views for the client choice: the client list, a search field and a progress bar. The
 * subclass sets each one once through the protected constructor.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Estimate step 1: search field and the list of clients.
 */
public abstract class FragmentChooseClientBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView clientsList;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * Parameters come in field order. The subclass supplies clientsList from slot 3, etSearch from
     * 1 and progressBar from 2.
     */
    protected FragmentChooseClientBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView clientsList
        , android.widget.EditText etSearch
        , android.widget.ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clientsList = clientsList;
        this.etSearch = etSearch;
        this.progressBar = progressBar;
    }
}
