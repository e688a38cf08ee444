/*
 * Keeps a contractor-and-wallet selection layout in step with a SelectContractorWalletViewModel,
 * whose eleven observables drive the texts, icon, colours and visibility of thirteen views.
 * Observable changes arrive through onFieldChange, which marks one bit per observable in
 * mDirtyFlags, while setViewModel and invalidateAll mark the two higher bits that force a full
 * pass. executeBindings later takes the flags once, reads only the values those bits affect,
 * re-registers each observable it reads and writes the views. Bits from 0x2000 up are added only
 * inside a pass to record which branch of a conditional expression holds, so only that branch's
 * source is read.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.dalvozo.R;
import ru.dalvozo.presentation.contractors.wallet.ContractorWalletType;
import ru.dalvozo.presentation.contractors.wallet.DirectionType;

public class LayoutSelectContractorWalletBindingImpl extends LayoutSelectContractorWalletBinding  {

    /**
     * Both are null here: the layout has no included layouts and no views that mapBindings must
     * find by id alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Pending-change bits, read and written only under the lock on this: 0x1 to 0x400 stand for
     * the observables with local ids 0 to 10, 0x800 for a new view model and 0x1000 for
     * invalidateAll. The all-ones start value is replaced by 0x1000 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1l;
    /**
     * Prompt text view taken from bindings slot 3; the base class has no field for it, so it is
     * held here.
     */
    @NonNull
    public final android.widget.TextView mboundView3;

    public LayoutSelectContractorWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of views in the layout, so bindings has slots 0 to 12, with slot 0
        // being the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LayoutSelectContractorWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of local field ids, matching the ids 0 to 10 passed to
        // updateRegistration and handled in onFieldChange; the slot casts must follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 11
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[12]
            );
        // mapBindings found these views by their tags; the tags are cleared once the views are
        // held in fields.
        this.contractorClickArea.setTag(null);
        this.ivSelectContractorArrow.setTag(null);
        this.ivSelectWalletArrow.setTag(null);
        this.ivWalletType.setTag(null);
        this.layoutRoot.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBalance.setTag(null);
        this.tvContractorDescription.setTag(null);
        this.tvContractorName.setTag(null);
        this.tvCurrentBalance.setTag(null);
        this.tvWalletName.setTag(null);
        this.viewDivider.setTag(null);
        this.walletClickArea.setTag(null);
        // invalidateAll comes last, after every field is set, so the first executeBindings pass
        // can write every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x1000 alone is enough, since every mask on a view
                // model value tested in executeBindings includes it.
                mDirtyFlags = 0x1000l;
        }
        // Only schedules executeBindings; the views change when that pass runs, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the lone 0x1000 left by the constructor before
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the view model's variable id, the same one passed to notifyPropertyChanged in
        // setViewModel; any other id leaves this binding unchanged and returns false.
        if (11 == variableId) {
            setViewModel((ru.dalvozo.presentation.contractors.wallet.SelectContractorWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.dalvozo.presentation.contractors.wallet.SelectContractorWalletViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The field is written before the bit, so the pass the bit triggers reads the new view
        // model.
        synchronized(this) {
            // 0x800 is in every mask on a view model value, so the next pass re-reads the
            // observables from the new view model and moves each registration over to them.
            mDirtyFlags |= 0x800l;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration when the observable was read, so each
        // case maps back to one view model observable and one dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWalletSelectable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelOwnBalance((androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource>) object, fieldId);
            case 2 :
                return onChangeViewModelContractorSelectable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelWorkingBalance((androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource>) object, fieldId);
            case 4 :
                return onChangeViewModelContractorDescription((androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource>) object, fieldId);
            case 5 :
                return onChangeViewModelIsContractorSelectable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelWorkingBalanceColor((androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.color.TextColorSource>) object, fieldId);
            case 7 :
                return onChangeViewModelContractorName((androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource>) object, fieldId);
            case 8 :
                return onChangeViewModelWalletType((androidx.databinding.ObservableField<ru.dalvozo.presentation.contractors.wallet.ContractorWalletType>) object, fieldId);
            case 9 :
                return onChangeViewModelOwnBalanceColor((androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.color.TextColorSource>) object, fieldId);
            case 10 :
                return onChangeViewModelIsContractorSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Returning false for an unknown id reports that nothing here changed.
        return false;
    }
    /**
     * Each handler below follows one pattern: field id 0, which these observables report when
     * their value is replaced, sets the observable's bit under the lock and returns true, and any
     * other id is ignored. Bit 0x1 reaches the wallet arrow and walletClickArea.
     */
    public final boolean onChangeViewModelWalletSelectable(androidx.databinding.ObservableBoolean ViewModelWalletSelectable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-reads the wallet type and, when it is OWN, puts the own balance into tvBalance.
     */
    public final boolean onChangeViewModelOwnBalance(androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> ViewModelOwnBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the visibility of contractorClickArea and its arrow.
     */
    public final boolean onChangeViewModelContractorSelectable(androidx.databinding.ObservableBoolean ViewModelContractorSelectable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads the wallet type; the working balance itself is read and shown only when the
     * type is not OWN.
     */
    public final boolean onChangeViewModelWorkingBalance(androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> ViewModelWorkingBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes tvContractorDescription only.
     */
    public final boolean onChangeViewModelContractorDescription(androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> ViewModelContractorDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 recomputes the text colour of tvContractorName.
     */
    public final boolean onChangeViewModelIsContractorSelectable(androidx.databinding.ObservableBoolean ViewModelIsContractorSelectable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-reads the wallet type; the working balance colour is read only when the type is
     * not OWN.
     */
    public final boolean onChangeViewModelWorkingBalanceColor(androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.color.TextColorSource> ViewModelWorkingBalanceColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes the text of tvContractorName.
     */
    public final boolean onChangeViewModelContractorName(androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> ViewModelContractorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is in four masks: it redoes the wallet icon, wallet name, balance text and balance
     * colour, and re-reads the direction, because all of them depend on the wallet type.
     */
    public final boolean onChangeViewModelWalletType(androidx.databinding.ObservableField<ru.dalvozo.presentation.contractors.wallet.ContractorWalletType> ViewModelWalletType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 leads to a read of the own balance colour only when the wallet type is OWN.
     */
    public final boolean onChangeViewModelOwnBalanceColor(androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.color.TextColorSource> ViewModelOwnBalanceColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 redoes the visibility group tied to contractor selection and the wallet arrow.
     */
    public final boolean onChangeViewModelIsContractorSelected(androidx.databinding.ObservableBoolean ViewModelIsContractorSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that lands during this pass
        // sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep false, null or 0 when the view model or an observable is null, and the
        // views are then written with those defaults.
        boolean walletTypeOwn = false;
        boolean viewModelContractorSelectableGet = false;
        boolean viewModelIsContractorSelectableGet = false;
        java.lang.String textSelectContractorSenderViewModelWalletDirectionTypeFROMTextSelectContractorReceiver1 = null;
        boolean viewModelWalletSelectableGet = false;
        ru.dalvozo.ui.binding.sources.text.TextSource viewModelOwnBalanceGet = null;
        ru.dalvozo.ui.binding.sources.color.TextColorSource viewModelOwnBalanceColorGet = null;
        int viewModelWalletTypeWalletDescription = 0;
        int viewModelWalletTypeGetFromWalletDescription = 0;
        androidx.databinding.ObservableBoolean viewModelIsContractorSelected = null;
        boolean viewModelIsContractorSelectedGet = false;
        boolean viewModelIsContractorSelectedGetNot = false;
        boolean viewModelWalletSelectableGetViewModelIsContractorSelectedGet = false;
        ru.dalvozo.presentation.contractors.wallet.DirectionType viewModelWalletDirectionType = null;
        boolean viewModelWalletDirectionTypeFROMTextSelectContractorReceiver = false;
        ru.dalvozo.ui.binding.sources.text.TextSource viewModelWorkingBalanceGet = null;
        ru.dalvozo.presentation.contractors.wallet.ContractorWalletType viewModelWalletType = null;
        android.graphics.drawable.Drawable walletTypeOwnIcOwnMoneyIcWorkingMoney = null;
        ru.dalvozo.ui.binding.sources.text.TextSource viewModelContractorDescriptionGet = null;
        int tvContractorNameAndroidColorColorBlackViewModelIsContractorSelectableGetTvContractorNameGetColorTvContractorNameAndroidColorColorMainGrayViewModelIsContractorSelectableGetTvContractorNameGetColor = 0;
        androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> viewModelOwnBalance = null;
        // The view model is read once; everything below uses this copy even if setViewModel runs
        // meanwhile.
        ru.dalvozo.presentation.contractors.wallet.SelectContractorWalletViewModel viewModel = mViewModel;
        ru.dalvozo.ui.binding.sources.color.TextColorSource viewModelWorkingBalanceColorGet = null;
        ru.dalvozo.ui.binding.sources.text.TextSource viewModelContractorNameGet = null;
        androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> viewModelWorkingBalance = null;
        androidx.databinding.ObservableBoolean viewModelIsContractorSelectable = null;
        androidx.databinding.ObservableField<ru.dalvozo.presentation.contractors.wallet.ContractorWalletType> viewModelWalletType1 = null;
        androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.color.TextColorSource> viewModelWorkingBalanceColor = null;
        androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> viewModelContractorDescription = null;
        androidx.databinding.ObservableBoolean viewModelWalletSelectable1 = null;
        androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.color.TextColorSource> viewModelOwnBalanceColor = null;
        androidx.databinding.ObservableBoolean viewModelContractorSelectable1 = null;
        androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> viewModelContractorName = null;

        // 0x1fff covers the thirteen bits that can be set from outside; branch bits are added only
        // inside this block, so the later branch blocks run only when a block here has chosen
        // them.
        if ((dirtyFlags & 0x1fffl) != 0) {


                // Wallet selectability sets walletClickArea and, combined with contractor
                // selection, the wallet arrow.
                if ((dirtyFlags & 0x1c01l) != 0) {
                        if (viewModel != null) {
                            // read viewModel.walletSelectable
                            viewModelWalletSelectable1 = viewModel.isWalletSelectable();
                        }
                        // Registering under id 0 makes later changes of this observable come back
                        // to onFieldChange as case 0.
                        updateRegistration(0, viewModelWalletSelectable1);


                        if (viewModelWalletSelectable1 != null) {
                            // read viewModel.walletSelectable.get()
                            viewModelWalletSelectableGet = viewModelWalletSelectable1.get();
                        }
                if((dirtyFlags & 0x1c01l) != 0) {
                    // 0x4000000 marks that the && for the wallet arrow needs isContractorSelected;
                    // when the value is false the result is already false, and 0x2000000 leaves
                    // the selection unread.
                    if(viewModelWalletSelectableGet) {
                            dirtyFlags |= 0x4000000l;
                    }
                    else {
                            dirtyFlags |= 0x2000000l;
                    }
                }
                }
                if ((dirtyFlags & 0x1804l) != 0) {
                        if (viewModel != null) {
                            // read viewModel.contractorSelectable
                            viewModelContractorSelectable1 = viewModel.isContractorSelectable();
                        }
                        updateRegistration(2, viewModelContractorSelectable1);


                        if (viewModelContractorSelectable1 != null) {
                            // read viewModel.contractorSelectable.get()
                            viewModelContractorSelectableGet = viewModelContractorSelectable1.get();
                        }
                }
                if ((dirtyFlags & 0x1810l) != 0) {
                        if (viewModel != null) {
                            // read viewModel.contractorDescription
                            viewModelContractorDescription = viewModel.getContractorDescription();
                        }
                        updateRegistration(4, viewModelContractorDescription);


                        if (viewModelContractorDescription != null) {
                            // read viewModel.contractorDescription.get()
                            viewModelContractorDescriptionGet = viewModelContractorDescription.get();
                        }
                }
                // The colour is picked in this block. Example: a true isContractorSelectable gives
                // colorBlack for tvContractorName and false gives colorMainGray, both resolved
                // through that view's resources.
                if ((dirtyFlags & 0x1820l) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isContractorSelectable
                            viewModelIsContractorSelectable = viewModel.isContractorSelectable();
                        }
                        updateRegistration(5, viewModelIsContractorSelectable);


                        if (viewModelIsContractorSelectable != null) {
                            // read viewModel.isContractorSelectable.get()
                            viewModelIsContractorSelectableGet = viewModelIsContractorSelectable.get();
                        }
                if((dirtyFlags & 0x1820l) != 0) {
                    if(viewModelIsContractorSelectableGet) {
                            dirtyFlags |= 0x100000l;
                    }
                    else {
                            dirtyFlags |= 0x80000l;
                    }
                }


                        // read viewModel.isContractorSelectable.get() ? @color/colorBlack : @color/colorMainGray
                        tvContractorNameAndroidColorColorBlackViewModelIsContractorSelectableGetTvContractorNameGetColorTvContractorNameAndroidColorColorMainGrayViewModelIsContractorSelectableGetTvContractorNameGetColor = ((viewModelIsContractorSelectableGet) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvContractorName, R.color.colorBlack)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvContractorName, R.color.colorMainGray)));
                }
                if ((dirtyFlags & 0x1900l) != 0) {


                        // The direction is read without updateRegistration, so it has no dirty
                        // bit; it is re-read only when this block runs for a new view model,
                        // invalidateAll or a wallet type change.
                        if (viewModel != null) {
                            // read viewModel.walletDirectionType
                            viewModelWalletDirectionType = viewModel.getWalletDirectionType();
                        }


                        // read viewModel.walletDirectionType == (DirectionType.FROM)
                        viewModelWalletDirectionTypeFROMTextSelectContractorReceiver = (DirectionType.FROM) == (viewModelWalletDirectionType);


                if((dirtyFlags & 0x1900l) != 0) {
                    // 0x40000 asks for the from-wallet description and 0x20000 for the to-wallet
                    // one; both are read further down, once the wallet type itself is known.
                    if(viewModelWalletDirectionTypeFROMTextSelectContractorReceiver) {
                            dirtyFlags |= 0x40000l;
                    }
                    else {
                            dirtyFlags |= 0x20000l;
                    }
                }
                if((dirtyFlags & 0x1800l) != 0) {
                    if(viewModelWalletDirectionTypeFROMTextSelectContractorReceiver) {
                            dirtyFlags |= 0x400000l;
                    }
                    else {
                            dirtyFlags |= 0x200000l;
                    }
                }


                // Only a new view model or invalidateAll changes this prompt: FROM selects
                // text_select_contractor_sender, and anything else selects
                // text_select_contractor_receiver.
                if ((dirtyFlags & 0x1800l) != 0) {
                        // read viewModel.walletDirectionType == (DirectionType.FROM) ? @string/text_select_contractor_sender : @string/text_select_contractor_receiver
                        textSelectContractorSenderViewModelWalletDirectionTypeFROMTextSelectContractorReceiver1 = ((viewModelWalletDirectionTypeFROMTextSelectContractorReceiver) ? (mboundView3.getResources().getString(R.string.text_select_contractor_sender)) : (mboundView3.getResources().getString(R.string.text_select_contractor_receiver)));
                }
                }
                if ((dirtyFlags & 0x1880l) != 0) {
                        if (viewModel != null) {
                            // read viewModel.contractorName
                            viewModelContractorName = viewModel.getContractorName();
                        }
                        updateRegistration(7, viewModelContractorName);


                        if (viewModelContractorName != null) {
                            // read viewModel.contractorName.get()
                            viewModelContractorNameGet = viewModelContractorName.get();
                        }
                }
                // The wallet type is re-read when it, either balance, either balance colour or the
                // view model changes, because each of those views first needs walletTypeOwn; the
                // mask contains 0x1900, so it also runs whenever the direction block does.
                if ((dirtyFlags & 0x1b4al) != 0) {
                        if (viewModel != null) {
                            // read viewModel.walletType
                            viewModelWalletType1 = viewModel.getWalletType();
                        }
                        updateRegistration(8, viewModelWalletType1);


                        if (viewModelWalletType1 != null) {
                            // read viewModel.walletType.get()
                            viewModelWalletType = viewModelWalletType1.get();
                        }


                        // read viewModel.walletType == (ContractorWalletType.OWN)
                        walletTypeOwn = (viewModelWalletType) == (ContractorWalletType.OWN);
                if((dirtyFlags & 0x190al) != 0) {
                    // Example: with type OWN and only 0x2 dirty this sets 0x4000, so the own
                    // balance is read and shown; a type other than OWN sets 0x2000, and the
                    // working balance is read instead.
                    if(walletTypeOwn) {
                            dirtyFlags |= 0x4000l;
                    }
                    else {
                            dirtyFlags |= 0x2000l;
                    }
                }
                if((dirtyFlags & 0x1900l) != 0) {
                    if(walletTypeOwn) {
                            dirtyFlags |= 0x10000l;
                    }
                    else {
                            dirtyFlags |= 0x8000l;
                    }
                }
                if((dirtyFlags & 0x1b40l) != 0) {
                    // The same split for the balance colour: 0x1000000 reads the own colour and
                    // 0x800000 the working colour.
                    if(walletTypeOwn) {
                            dirtyFlags |= 0x1000000l;
                    }
                    else {
                            dirtyFlags |= 0x800000l;
                    }
                }
                // Icon choice: ic_own_money for OWN and ic_working_money otherwise.
                if ((dirtyFlags & 0x1900l) != 0) {
                        // read viewModel.walletType == (ContractorWalletType.OWN) ? @drawable/ic_own_money : @drawable/ic_working_money
                        walletTypeOwnIcOwnMoneyIcWorkingMoney = ((walletTypeOwn) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivWalletType.getContext(), R.drawable.ic_own_money)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivWalletType.getContext(), R.drawable.ic_working_money)));
                }
                }
                if ((dirtyFlags & 0x1c00l) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isContractorSelected
                            viewModelIsContractorSelected = viewModel.isContractorSelected();
                        }
                        updateRegistration(10, viewModelIsContractorSelected);


                        if (viewModelIsContractorSelected != null) {
                            // read viewModel.isContractorSelected.get()
                            viewModelIsContractorSelectedGet = viewModelIsContractorSelected.get();
                        }


                        // read !viewModel.isContractorSelected.get()
                        viewModelIsContractorSelectedGetNot = !viewModelIsContractorSelectedGet;
                }
        }

            // The own balance is read and registered only when the wallet type is OWN.
            if ((dirtyFlags & 0x4000l) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ownBalance
                            viewModelOwnBalance = viewModel.getOwnBalance();
                        }
                        updateRegistration(1, viewModelOwnBalance);


                        if (viewModelOwnBalance != null) {
                            // read viewModel.ownBalance.get()
                            viewModelOwnBalanceGet = viewModelOwnBalance.get();
                        }
                }

        // Uses viewModelWalletType from the wallet type block above, which ran in this same pass;
        // with a null type the description stays 0.
        if((dirtyFlags & 0x40000l) != 0) {


                if (viewModelWalletType != null) {
                    // read viewModel.walletType.getFromWalletDescription()
                    viewModelWalletTypeGetFromWalletDescription = viewModelWalletType.getFromWalletDescription();
                }
        }
        if((dirtyFlags & 0x20000l) != 0) {


                if (viewModelWalletType != null) {
                    // read viewModel.walletType.getToWalletDescription()
                    viewModelWalletTypeWalletDescription = viewModelWalletType.getToWalletDescription();
                }
        }
            // The working balance is read and registered only when the wallet type is not OWN.
            if ((dirtyFlags & 0x2000l) != 0) {

                        if (viewModel != null) {
                            // read viewModel.workingBalance
                            viewModelWorkingBalance = viewModel.getWorkingBalance();
                        }
                        updateRegistration(3, viewModelWorkingBalance);


                        if (viewModelWorkingBalance != null) {
                            // read viewModel.workingBalance.get()
                            viewModelWorkingBalanceGet = viewModelWorkingBalance.get();
                        }
                }

            // The working balance colour is read only when the wallet type is not OWN.
            if ((dirtyFlags & 0x800000l) != 0) {

                        if (viewModel != null) {
                            // read viewModel.workingBalanceColor
                            viewModelWorkingBalanceColor = viewModel.getWorkingBalanceColor();
                        }
                        updateRegistration(6, viewModelWorkingBalanceColor);


                        if (viewModelWorkingBalanceColor != null) {
                            // read viewModel.workingBalanceColor.get()
                            viewModelWorkingBalanceColorGet = viewModelWorkingBalanceColor.get();
                        }
                }

            if ((dirtyFlags & 0x1000000l) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ownBalanceColor
                            viewModelOwnBalanceColor = viewModel.getOwnBalanceColor();
                        }
                        updateRegistration(9, viewModelOwnBalanceColor);


                        if (viewModelOwnBalanceColor != null) {
                            // read viewModel.ownBalanceColor.get()
                            viewModelOwnBalanceColorGet = viewModelOwnBalanceColor.get();
                        }
                }
            // Read again for the wallet arrow when walletSelectable is true. This covers passes
            // where only bit 0x1 is dirty and the contractor-selected block above did not run, and
            // it re-registers under the same id 10.
            if ((dirtyFlags & 0x4000000l) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isContractorSelected
                            viewModelIsContractorSelected = viewModel.isContractorSelected();
                        }
                        updateRegistration(10, viewModelIsContractorSelected);


                        if (viewModelIsContractorSelected != null) {
                            // read viewModel.isContractorSelected.get()
                            viewModelIsContractorSelectedGet = viewModelIsContractorSelected.get();
                        }
            }
            // The balance to show ends up in viewModelWorkingBalanceGet: for OWN the own balance
            // replaces it, and otherwise it keeps the working balance read above.
            if ((dirtyFlags & 0x190al) != 0) {

                if (walletTypeOwn) {
                                viewModelWorkingBalanceGet = viewModelOwnBalanceGet;
                }
            }
            // Same merge for colour: for OWN the own colour replaces the working colour slot.
            if ((dirtyFlags & 0x1b40l) != 0) {

                if (walletTypeOwn) {
                                viewModelWorkingBalanceColorGet = viewModelOwnBalanceColorGet;
                }
            }
            // Both description locals start at 0, and only the branch chosen by the direction was
            // read, so FROM copies the from-description into the slot used for tvWalletName.
            if ((dirtyFlags & 0x1900l) != 0) {

                if (viewModelWalletDirectionTypeFROMTextSelectContractorReceiver) {
                                viewModelWalletTypeWalletDescription = viewModelWalletTypeGetFromWalletDescription;
                }
            }

        // The ternary is the && itself. Example: walletSelectable true and contractor selected
        // false give false, and walletSelectable false gives false without the selection being
        // read.
        if((dirtyFlags & 0x1c01l) != 0) {

                // read viewModel.walletSelectable.get() && viewModel.isContractorSelected.get()
                viewModelWalletSelectableGetViewModelIsContractorSelectedGet = ((viewModelWalletSelectableGet) ? (viewModelIsContractorSelectedGet) : (false));
        }
        if ((dirtyFlags & 0x1900l) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivWalletType, walletTypeOwnIcOwnMoneyIcWorkingMoney);
                // Before the view model is set there is no description: 0 is no string resource.
                if (viewModelWalletTypeWalletDescription != 0) {
                    this.tvWalletName.setText(viewModelWalletTypeWalletDescription);
                } else {
                    this.tvWalletName.setText(null);
                }
        }
        // When a contractor is selected, the wallet icon, both balance views and the wallet name
        // get true and the prompt view gets false, and the reverse when none is selected; the
        // divider goes through isViewVisible rather than isViewNotGone.
        if ((dirtyFlags & 0x1c00l) != 0) {

                ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.ivWalletType, viewModelIsContractorSelectedGet);
                ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.mboundView3, viewModelIsContractorSelectedGetNot);
                ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.tvBalance, viewModelIsContractorSelectedGet);
                ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.tvCurrentBalance, viewModelIsContractorSelectedGet);
                ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.tvWalletName, viewModelIsContractorSelectedGet);
                ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewVisible(this.viewDivider, viewModelIsContractorSelectedGet);
        }
        // Both contractor-selection controls follow contractorSelectable.
        if ((dirtyFlags & 0x1804l) != 0) {

                ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.contractorClickArea, viewModelContractorSelectableGet);
                ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.ivSelectContractorArrow, viewModelContractorSelectableGet);
        }
        // The text is set only on 0x800 or 0x1000, the only bits that can change the direction
        // prompt.
        if ((dirtyFlags & 0x1800l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, textSelectContractorSenderViewModelWalletDirectionTypeFROMTextSelectContractorReceiver1);
        }
        // tvBalance gets the own or working balance, as merged above.
        if ((dirtyFlags & 0x190al) != 0) {

            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvBalance, viewModelWorkingBalanceGet);
        }
            if ((dirtyFlags & 0x1b40l) != 0) {

                        ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvBalance, viewModelWorkingBalanceColorGet);
        }
        // Text sources are passed to the adapter as they are, null included.
        if ((dirtyFlags & 0x1810l) != 0) {

                ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvContractorDescription, viewModelContractorDescriptionGet);
        }
        if ((dirtyFlags & 0x1880l) != 0) {

                ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvContractorName, viewModelContractorNameGet);
        }
        // The colour was computed in the isContractorSelectable block and is applied only when bit
        // 0x20 or a full pass asks for it.
        if ((dirtyFlags & 0x1820l) != 0) {

                this.tvContractorName.setTextColor(tvContractorNameAndroidColorColorBlackViewModelIsContractorSelectableGetTvContractorNameGetColorTvContractorNameAndroidColorColorMainGrayViewModelIsContractorSelectableGetTvContractorNameGetColor);
        }
        // The arrow follows the && of wallet selectability and contractor selection, so it is
        // redone on bit 0x1, 0x400, 0x800 or 0x1000.
        if ((dirtyFlags & 0x1c01l) != 0) {

                ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.ivSelectWalletArrow, viewModelWalletSelectableGetViewModelIsContractorSelectedGet);
        }
        // walletClickArea follows walletSelectable alone; unlike the arrow, bit 0x400 does not
        // touch it.
        if ((dirtyFlags & 0x1801l) != 0) {

                ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.walletClickArea, viewModelWalletSelectableGet);
        }
    }
}
