/*
 * Declares the view fields and the view model slot for a wallet type selection dialog, and leaves
 * the binding logic to a subclass. The constructor stores fifteen views, which are supplied in a
 * fixed parameter order by whoever finds them in the layout, and passes the local observable count
 * to ViewDataBinding. setViewModel is abstract, so the subclass both stores the model in
 * mViewModel and schedules the rebind. getViewModel reads that field back.
 */
package ru.dalvozo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.dalvozo.presentation.contractors.wallet.selecttype.SelectWalletTypeViewModel;

public abstract class LayoutSelectWalletTypeBottomDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivOwnWalletType;
    @NonNull
    public final ImageView ivSelectOwnWallet;
    @NonNull
    public final ImageView ivSelectWorkingWallet;
    @NonNull
    public final ImageView ivWorkingWalletType;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final FrameLayout ownWalletClickArea;
    @NonNull
    public final TextView tvContractor;
    @NonNull
    public final TextView tvOwnBalance;
    @NonNull
    public final TextView tvOwnCurrentBalance;
    @NonNull
    public final TextView tvOwnWalletName;
    @NonNull
    public final TextView tvWorkingBalance;
    @NonNull
    public final TextView tvWorkingCurrentBalance;
    @NonNull
    public final TextView tvWorkingWalletName;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final FrameLayout workingWalletClickArea;
    /**
     * Writing this field directly skips the dirty flag and rebind that setViewModel performs, so
     * the views would not refresh from the new model until some other rebind happens.
     */
    @Bindable
    public SelectWalletTypeViewModel mViewModel;

    /**
     * The parameter order is a contract with the caller: each argument must be the view cast from
     * the matching layout slot, or the fields will hold the wrong widgets.
     */
    public LayoutSelectWalletTypeBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivOwnWalletType
        , ImageView ivSelectOwnWallet
        , ImageView ivSelectWorkingWallet
        , ImageView ivWorkingWalletType
        , LinearLayout layoutRoot
        , FrameLayout ownWalletClickArea
        , TextView tvContractor
        , TextView tvOwnBalance
        , TextView tvOwnCurrentBalance
        , TextView tvOwnWalletName
        , TextView tvWorkingBalance
        , TextView tvWorkingCurrentBalance
        , TextView tvWorkingWalletName
        , View viewDivider
        , FrameLayout workingWalletClickArea
    ) {
        // _localFieldCount tells ViewDataBinding how many observables this binding may register
        // listeners on.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOwnWalletType = ivOwnWalletType;
        this.ivSelectOwnWallet = ivSelectOwnWallet;
        this.ivSelectWorkingWallet = ivSelectWorkingWallet;
        this.ivWorkingWalletType = ivWorkingWalletType;
        this.layoutRoot = layoutRoot;
        this.ownWalletClickArea = ownWalletClickArea;
        this.tvContractor = tvContractor;
        this.tvOwnBalance = tvOwnBalance;
        this.tvOwnCurrentBalance = tvOwnCurrentBalance;
        this.tvOwnWalletName = tvOwnWalletName;
        this.tvWorkingBalance = tvWorkingBalance;
        this.tvWorkingCurrentBalance = tvWorkingCurrentBalance;
        this.tvWorkingWalletName = tvWorkingWalletName;
        this.viewDivider = viewDivider;
        this.workingWalletClickArea = workingWalletClickArea;
    }

    /**
     * Implementations must store the model in mViewModel and request a rebind so the views pick up
     * its values.
     */
    public abstract void setViewModel(@Nullable SelectWalletTypeViewModel ViewModel);


  @Nullable
  public SelectWalletTypeViewModel getViewModel() {
    // Returns null until a view model is set, or after null is set.
    return mViewModel;
  }
}
