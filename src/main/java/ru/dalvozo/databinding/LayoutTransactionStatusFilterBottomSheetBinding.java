/*
 * Holds eleven views of a verification-status filter sheet (four check boxes, four LinearLayouts,
 * a ConstraintLayout root and two text views), each stored once by the constructor in a final
 * field. With no bindable variables, reading and setting the boxes is done by whoever holds the
 * binding.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The bottom sheet filtering transactions by verification status: a check box per status.
 */
public abstract class LayoutTransactionStatusFilterBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox cbClientVerified;
    @NonNull
    public final android.widget.CheckBox cbDenied;
    @NonNull
    public final android.widget.CheckBox cbManagerVerified;
    @NonNull
    public final android.widget.CheckBox cbPending;
    /**
     * The four LinearLayouts are exposed separately from the check boxes, so callers can reach the
     * containers as well as the boxes.
     */
    @NonNull
    public final android.widget.LinearLayout layoutClientVerified;
    @NonNull
    public final android.widget.LinearLayout layoutDenied;
    @NonNull
    public final android.widget.LinearLayout layoutManagerVerified;
    @NonNull
    public final android.widget.LinearLayout layoutPending;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final android.widget.TextView tvDone;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Eleven views follow the base arguments in field-name order. The four CheckBox and four
     * LinearLayout parameters are each interchangeable by type, so a subclass passing them out of
     * order would compile but wire the wrong views.
     */
    public LayoutTransactionStatusFilterBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbClientVerified
        , android.widget.CheckBox cbDenied
        , android.widget.CheckBox cbManagerVerified
        , android.widget.CheckBox cbPending
        , android.widget.LinearLayout layoutClientVerified
        , android.widget.LinearLayout layoutDenied
        , android.widget.LinearLayout layoutManagerVerified
        , android.widget.LinearLayout layoutPending
        , androidx.constraintlayout.widget.ConstraintLayout layoutRoot
        , android.widget.TextView tvDone
        , android.widget.TextView tvTitle
    ) {
        // The base class receives the count of observable local fields along with the root and
        // component.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbClientVerified = cbClientVerified;
        this.cbDenied = cbDenied;
        this.cbManagerVerified = cbManagerVerified;
        this.cbPending = cbPending;
        this.layoutClientVerified = layoutClientVerified;
        this.layoutDenied = layoutDenied;
        this.layoutManagerVerified = layoutManagerVerified;
        this.layoutPending = layoutPending;
        this.layoutRoot = layoutRoot;
        this.tvDone = tvDone;
        this.tvTitle = tvTitle;
    }
}
