/*
 * Holds the views of the estimate's description step and two nullable flags, loading and
 * has-photos, that a subclass turns into view state. Callers change the flags only through the
 * abstract setters. The getters return the last stored value, which the subclass reads when it
 * rebinds. The six view references are set once at construction and never change.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Estimate step 5: the estimate's description, its photos and the save button.
 */
public abstract class FragmentInputDescriptionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnSave;
    @NonNull
    public final android.widget.EditText etDescription;
    @NonNull
    public final android.widget.LinearLayout layoutAddPhoto;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView photoList;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView tvInputDescription;

    /**
     * Last value passed to setIsLoading. Null is allowed, and the subclass reads it as false when
     * it updates views.
     */
    @Bindable
    protected java.lang.Boolean mIsLoading;

    @Bindable
    protected java.lang.Boolean mHasPhotos;

    /**
     * Receives views the subclass has already found and stores each in its final field. The local
     * field count goes to the base class unchanged.
     */
    protected FragmentInputDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSave
        , android.widget.EditText etDescription
        , android.widget.LinearLayout layoutAddPhoto
        , androidx.recyclerview.widget.RecyclerView photoList
        , android.widget.ProgressBar progressBar
        , android.widget.TextView tvInputDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.etDescription = etDescription;
        this.layoutAddPhoto = layoutAddPhoto;
        this.photoList = photoList;
        this.progressBar = progressBar;
        this.tvInputDescription = tvInputDescription;
    }

    public abstract void setIsLoading(@Nullable java.lang.Boolean isLoading);

    @Nullable
    public java.lang.Boolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setHasPhotos(@Nullable java.lang.Boolean hasPhotos);

    @Nullable
    public java.lang.Boolean getHasPhotos() {
        return mHasPhotos;
    }
}
