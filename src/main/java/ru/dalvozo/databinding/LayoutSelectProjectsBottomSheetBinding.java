/*
 * Holds the seven views of a project-selection bottom sheet (an EditText, a RelativeLayout root, a
 * progress bar, a RecyclerView and three text views) in final fields set once by the constructor.
 * No data-binding variables are declared, so every update goes through these references.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The bottom sheet for choosing projects: search field, list and done button.
 */
public abstract class LayoutSelectProjectsBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.RelativeLayout layoutRoot;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * Only the RecyclerView itself is exposed; no adapter or layout manager is attached here.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView projectList;
    @NonNull
    public final android.widget.TextView tvDone;
    @NonNull
    public final android.widget.TextView tvNoProjects;
    @NonNull
    public final android.widget.TextView tvProject;

    public LayoutSelectProjectsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSearch
        , android.widget.RelativeLayout layoutRoot
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView projectList
        , android.widget.TextView tvDone
        , android.widget.TextView tvNoProjects
        , android.widget.TextView tvProject
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.layoutRoot = layoutRoot;
        this.progressBar = progressBar;
        this.projectList = projectList;
        this.tvDone = tvDone;
        this.tvNoProjects = tvNoProjects;
        this.tvProject = tvProject;
    }
}
