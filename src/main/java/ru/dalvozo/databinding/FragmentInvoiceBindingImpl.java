/*
 * Connects the invoice form's views to an InvoiceViewModel and a click handler. Each pass of
 * executeBindings re-reads twenty observable fields of the view model and registers a listener on
 * each in a numbered slot. It then updates a view only if that field's bit, the view-model bit or
 * the invalidate-all bit is set. A change in any registered field arrives in onFieldChange, which
 * turns the slot number into the matching dirty bit and asks for another pass. Clicks on fifteen
 * views go through numbered listeners into _internalCallbackOnClick, which forwards each one to
 * whatever handler is set at that moment.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.dalvozo.R;
import ru.dalvozo.generated.callback.OnClickListener;

public class FragmentInvoiceBindingImpl extends FragmentInvoiceBinding implements OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten views carry no expression and are found by id. Each number is the view's slot in the
        // mapBindings array. All of them sit above slots 1 to 25, which hold the views whose tags
        // the constructor resets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 26);
        sViewsWithIds.put(R.id.svContent, 27);
        sViewsWithIds.put(R.id.etAmountTo, 28);
        sViewsWithIds.put(R.id.etAmountFrom, 29);
        sViewsWithIds.put(R.id.profitabilityReceiverList, 30);
        sViewsWithIds.put(R.id.dividendReceiverList, 31);
        sViewsWithIds.put(R.id.tvAddPaymentWho, 32);
        sViewsWithIds.put(R.id.tvAddPaymentAmount, 33);
        sViewsWithIds.put(R.id.cpTags, 34);
        sViewsWithIds.put(R.id.photoList, 35);
    }
    /**
     * One listener per clickable view, each built with its own number so _internalCallbackOnClick
     * can tell the sources apart. They are final and are attached to views only on a full pass.
     */
    @NonNull
    public final android.view.View.OnClickListener mCallback1;
    @NonNull
    public final android.view.View.OnClickListener mCallback2;
    @NonNull
    public final android.view.View.OnClickListener mCallback3;
    @NonNull
    public final android.view.View.OnClickListener mCallback4;
    @NonNull
    public final android.view.View.OnClickListener mCallback5;
    @NonNull
    public final android.view.View.OnClickListener mCallback6;
    @NonNull
    public final android.view.View.OnClickListener mCallback7;
    @NonNull
    public final android.view.View.OnClickListener mCallback8;
    @NonNull
    public final android.view.View.OnClickListener mCallback9;
    @NonNull
    public final android.view.View.OnClickListener mCallback10;
    @NonNull
    public final android.view.View.OnClickListener mCallback11;
    @NonNull
    public final android.view.View.OnClickListener mCallback12;
    @NonNull
    public final android.view.View.OnClickListener mCallback13;
    @NonNull
    public final android.view.View.OnClickListener mCallback14;
    @NonNull
    public final android.view.View.OnClickListener mCallback15;

    // 0x1: viewModel.getDate, 0x2: viewModel.getAvatarContractorFrom, 0x4: viewModel.getContractorFrom, 0x8: viewModel.getAvatarContractorTo, 0x10: viewModel.getContractorTo, 0x20: viewModel.getProject, 0x40: viewModel.getProjectClient, 0x80: viewModel.getBill, 0x100: viewModel.getPriceListItemsText, 0x200: viewModel.getBillProfitability, 0x400: viewModel.getBillProfitabilityAmount, 0x800: viewModel.getDividendAmount, 0x1000: viewModel.getDescriptionHint, 0x2000: viewModel.isProjectSelected, 0x4000: viewModel.isBillPriceListModeChoosen, 0x8000: viewModel.hasQRItems, 0x10000: viewModel.isPaymentAdded, 0x20000: viewModel.canEditPayment, 0x40000: viewModel.isKeyboardVisible, 0x80000: viewModel.isLoading, 0x100000: handler, 0x200000: viewModel, 0x400000: invalidate all
    public long mDirtyFlags = -1L;

    public FragmentInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 36 slots, and the next constructor casts indexes 1 to 35 into the
        // thirty-five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    public FragmentInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twenty local fields match the twenty registration slots used in executeBindings and
        // handled in onFieldChange. The casts must follow the parent constructor's parameter
        // order, for example btnCreate comes first and is taken from slot 14.
        super(bindingComponent, root, 20
            , (android.widget.Button) bindings[14]
            , (com.google.android.material.chip.ChipGroup) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[23]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.ScrollView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            );
        // Resets the tags of the twenty-five views that expressions or click listeners drive, now
        // that they have been located.
        this.ivBack.setTag(null);
        this.ivInfo.setTag(null);
        this.ivDelete.setTag(null);
        this.tvDate.setTag(null);
        this.tvContractorTo.setTag(null);
        this.tvProject.setTag(null);
        this.tvBill.setTag(null);
        this.tvPriceList.setTag(null);
        this.tvReceiptItems.setTag(null);
        this.tvPaymentCancel.setTag(null);
        this.tvAddPayment.setTag(null);
        this.tvAddTag.setTag(null);
        this.tvAddPhoto.setTag(null);
        this.btnCreate.setTag(null);
        this.fabQRCode.setTag(null);
        this.ivContractorFrom.setTag(null);
        this.tvContractorFrom.setTag(null);
        this.ivContractorTo.setTag(null);
        this.tvProjectClient.setTag(null);
        this.tvBillProfitability.setTag(null);
        this.tvBillProfitabilityAmount.setTag(null);
        this.tvDividendAmount.setTag(null);
        this.etDescription.setTag(null);
        this.layoutPayment.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Listener n routes to case n of _internalCallbackOnClick. For example, mCallback7 sits on
        // tvBill and ends in onSelectBillClick.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        mCallback9 = new OnClickListener(this, 9);
        mCallback10 = new OnClickListener(this, 10);
        mCallback11 = new OnClickListener(this, 11);
        mCallback12 = new OnClickListener(this, 12);
        mCallback13 = new OnClickListener(this, 13);
        mCallback14 = new OnClickListener(this, 14);
        mCallback15 = new OnClickListener(this, 15);
        // Comes after the listeners are built, because the full pass it triggers attaches them to
        // the views.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x400000 rather than adding to them. That one bit satisfies every
     * mask in executeBindings, so the next pass rewrites every bound view and attaches all click
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x400000L;
        }
        // Schedules a pass, and the bits set just above decide what it touches.
        requestRebind();
    }

    /**
     * True while any bit is set. This includes the time from field initialisation to the first
     * pass, because the initial value is -1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 sets the handler and id 11 the view model. A value of another type fails the cast with
     * ClassCastException, and any other id returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((ru.dalvozo.presentation.transactions.invoice.invoice.InvoiceViewModel.Handler) variable);
        }
        else if (11 == variableId) {
            setViewModel((ru.dalvozo.presentation.transactions.invoice.invoice.InvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x100000 appears in no mask of executeBindings, so a new handler updates no view. Clicks
     * still pick it up because they read mHandler when they fire.
     */
    @Override
    public void setHandler(@Nullable ru.dalvozo.presentation.transactions.invoice.invoice.InvoiceViewModel.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Bit 0x200000 is in every value mask, so the next pass rebinds every value view from the new
     * model. It leaves the click listeners as they are.
     */
    @Override
    public void setViewModel(@Nullable ru.dalvozo.presentation.transactions.invoice.invoice.InvoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Tells observers of this binding that variable 11 changed. This is the same id that
        // setVariable maps to this setter.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, and slot n sets bit 1 << n. For
     * example, slot 16, isPaymentAdded, sets 0x10000. Returning true makes the base class schedule
     * a rebind, while an unknown slot returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case sets its bit under the same lock that executeBindings uses to take the
                // bits, so a change from another thread is not lost between the read and the
                // reset.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 2 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 3 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 4 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            case 5 :
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            case 6 :
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            case 7 :
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            case 8 :
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            case 9 :
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            case 10 :
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            case 11 :
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            case 12 :
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            case 13 :
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            case 14 :
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            case 15 :
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            case 16 :
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            case 17 :
                synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            case 18 :
                synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            // Slot 19 holds isLoading, whose bit 0x80000 drives only the progress bar.
            case 19 :
                synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits in one locked step. A change that arrives during the pass
        // then sets new bits and gets its own pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.dalvozo.presentation.transactions.invoice.invoice.InvoiceViewModel.Handler handler = mHandler;
        // The view model is read once into a local, so the whole pass uses one model even if
        // setViewModel runs meanwhile.
        ru.dalvozo.presentation.transactions.invoice.invoice.InvoiceViewModel viewModel = mViewModel;
        // Every field is re-read and re-registered on each pass, whatever bits are set. With a
        // null view model each observable stays null, updateRegistration drops that slot's
        // listener, and the value keeps its default of null or false.
        androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> value0Observable = null;
        ru.dalvozo.ui.binding.sources.text.TextSource value0 = null;
        if (viewModel != null) {
            value0Observable = viewModel.getDate();
        }
        // Points slot 0 at the current date field, replacing any listener on an earlier one, so a
        // later set on it reaches onFieldChange as slot 0.
        updateRegistration(0, value0Observable);
        // get() runs only when the observable exists; otherwise value0 stays null.
        if (value0Observable != null) {
            value0 = value0Observable.get();
        }
        androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.image.ImageSource> value1Observable = null;
        ru.dalvozo.ui.binding.sources.image.ImageSource value1 = null;
        if (viewModel != null) {
            value1Observable = viewModel.getAvatarContractorFrom();
        }
        updateRegistration(1, value1Observable);
        if (value1Observable != null) {
            value1 = value1Observable.get();
        }
        androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> value2Observable = null;
        ru.dalvozo.ui.binding.sources.text.TextSource value2 = null;
        if (viewModel != null) {
            value2Observable = viewModel.getContractorFrom();
        }
        updateRegistration(2, value2Observable);
        if (value2Observable != null) {
            value2 = value2Observable.get();
        }
        androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.image.ImageSource> value3Observable = null;
        ru.dalvozo.ui.binding.sources.image.ImageSource value3 = null;
        if (viewModel != null) {
            value3Observable = viewModel.getAvatarContractorTo();
        }
        updateRegistration(3, value3Observable);
        if (value3Observable != null) {
            value3 = value3Observable.get();
        }
        androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> value4Observable = null;
        ru.dalvozo.ui.binding.sources.text.TextSource value4 = null;
        if (viewModel != null) {
            value4Observable = viewModel.getContractorTo();
        }
        updateRegistration(4, value4Observable);
        if (value4Observable != null) {
            value4 = value4Observable.get();
        }
        androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> value5Observable = null;
        ru.dalvozo.ui.binding.sources.text.TextSource value5 = null;
        if (viewModel != null) {
            value5Observable = viewModel.getProject();
        }
        updateRegistration(5, value5Observable);
        if (value5Observable != null) {
            value5 = value5Observable.get();
        }
        androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> value6Observable = null;
        ru.dalvozo.ui.binding.sources.text.TextSource value6 = null;
        if (viewModel != null) {
            value6Observable = viewModel.getProjectClient();
        }
        updateRegistration(6, value6Observable);
        if (value6Observable != null) {
            value6 = value6Observable.get();
        }
        androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> value7Observable = null;
        ru.dalvozo.ui.binding.sources.text.TextSource value7 = null;
        if (viewModel != null) {
            value7Observable = viewModel.getBill();
        }
        updateRegistration(7, value7Observable);
        if (value7Observable != null) {
            value7 = value7Observable.get();
        }
        androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> value8Observable = null;
        ru.dalvozo.ui.binding.sources.text.TextSource value8 = null;
        if (viewModel != null) {
            value8Observable = viewModel.getPriceListItemsText();
        }
        updateRegistration(8, value8Observable);
        if (value8Observable != null) {
            value8 = value8Observable.get();
        }
        androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> value9Observable = null;
        ru.dalvozo.ui.binding.sources.text.TextSource value9 = null;
        if (viewModel != null) {
            value9Observable = viewModel.getBillProfitability();
        }
        updateRegistration(9, value9Observable);
        if (value9Observable != null) {
            value9 = value9Observable.get();
        }
        androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> value10Observable = null;
        ru.dalvozo.ui.binding.sources.text.TextSource value10 = null;
        if (viewModel != null) {
            value10Observable = viewModel.getBillProfitabilityAmount();
        }
        updateRegistration(10, value10Observable);
        if (value10Observable != null) {
            value10 = value10Observable.get();
        }
        androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> value11Observable = null;
        ru.dalvozo.ui.binding.sources.text.TextSource value11 = null;
        if (viewModel != null) {
            value11Observable = viewModel.getDividendAmount();
        }
        updateRegistration(11, value11Observable);
        if (value11Observable != null) {
            value11 = value11Observable.get();
        }
        androidx.databinding.ObservableField<java.lang.String> value12Observable = null;
        java.lang.String value12 = null;
        if (viewModel != null) {
            value12Observable = viewModel.getDescriptionHint();
        }
        updateRegistration(12, value12Observable);
        if (value12Observable != null) {
            value12 = value12Observable.get();
        }
        // Boolean fields default to false. With no view model, tvBill, tvPriceList,
        // tvReceiptItems, layoutPayment and progressBar become GONE, while tvAddPayment and
        // fabQRCode stay VISIBLE.
        androidx.databinding.ObservableBoolean value13Observable = null;
        boolean value13 = false;
        if (viewModel != null) {
            value13Observable = viewModel.isProjectSelected();
        }
        updateRegistration(13, value13Observable);
        if (value13Observable != null) {
            value13 = value13Observable.get();
        }
        androidx.databinding.ObservableBoolean value14Observable = null;
        boolean value14 = false;
        if (viewModel != null) {
            value14Observable = viewModel.isBillPriceListModeChoosen();
        }
        updateRegistration(14, value14Observable);
        if (value14Observable != null) {
            value14 = value14Observable.get();
        }
        androidx.databinding.ObservableBoolean value15Observable = null;
        boolean value15 = false;
        if (viewModel != null) {
            // The getter called here is getHasQRItems, and its observable takes slot 15.
            value15Observable = viewModel.getHasQRItems();
        }
        updateRegistration(15, value15Observable);
        if (value15Observable != null) {
            value15 = value15Observable.get();
        }
        androidx.databinding.ObservableBoolean value16Observable = null;
        boolean value16 = false;
        if (viewModel != null) {
            value16Observable = viewModel.isPaymentAdded();
        }
        updateRegistration(16, value16Observable);
        if (value16Observable != null) {
            value16 = value16Observable.get();
        }
        // Reads isPaymentAdded again and registers it in the same slot 16. One change to it sets
        // bit 0x10000 and refreshes both layoutPayment and tvAddPayment.
        androidx.databinding.ObservableBoolean value17Observable = null;
        boolean value17 = false;
        if (viewModel != null) {
            value17Observable = viewModel.isPaymentAdded();
        }
        updateRegistration(16, value17Observable);
        if (value17Observable != null) {
            value17 = value17Observable.get();
        }
        androidx.databinding.ObservableBoolean value18Observable = null;
        boolean value18 = false;
        if (viewModel != null) {
            value18Observable = viewModel.getCanEditPayment();
        }
        // Registered in slot 17, one below its value index, because the repeated payment read
        // shares slot 16. Every later field is shifted the same way, down to isLoading in slot 19.
        updateRegistration(17, value18Observable);
        if (value18Observable != null) {
            value18 = value18Observable.get();
        }
        androidx.databinding.ObservableBoolean value19Observable = null;
        boolean value19 = false;
        if (viewModel != null) {
            value19Observable = viewModel.isKeyboardVisible();
        }
        updateRegistration(18, value19Observable);
        if (value19Observable != null) {
            value19 = value19Observable.get();
        }
        androidx.databinding.ObservableBoolean value20Observable = null;
        boolean value20 = false;
        if (viewModel != null) {
            value20Observable = viewModel.isLoading();
        }
        updateRegistration(19, value20Observable);
        if (value20Observable != null) {
            value20 = value20Observable.get();
        }
        // Each mask joins the field's own bit with 0x200000, a new view model, and 0x400000, a
        // full pass. For the date, 0x600001 means a date change, a new view model or invalidateAll
        // rewrites tvDate.
        if ((dirtyFlags & 0x600001L) != 0) {
            // Texts and images go through the app's binding adapters, which receive null when the
            // view model or the field value is absent.
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvDate, value0);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            ru.dalvozo.ui.binding.adapters.ImageBindingAdapters.loadImage(this.ivContractorFrom, value1);
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvContractorFrom, value2);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            ru.dalvozo.ui.binding.adapters.ImageBindingAdapters.loadImage(this.ivContractorTo, value3);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvContractorTo, value4);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvProject, value5);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvProjectClient, value6);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvBill, value7);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvPriceList, value8);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvBillProfitability, value9);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvBillProfitabilityAmount, value10);
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvDividendAmount, value11);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            // The hint is set directly on the EditText, and a null value leaves it with no hint.
            this.etDescription.setHint(value12);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            // tvBill appears only once a project is selected, though its text is still bound from
            // getBill in every case.
            this.tvBill.setVisibility(value13 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            this.tvPriceList.setVisibility(value14 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            this.tvReceiptItems.setVisibility(value15 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x610000L) != 0) {
            // Worked case: isPaymentAdded true gives layoutPayment VISIBLE and tvAddPayment GONE,
            // while false swaps them.
            this.layoutPayment.setVisibility(value16 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x610000L) != 0) {
            this.tvAddPayment.setVisibility(!value17 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            // Enabled state follows canEditPayment directly and is false when there is no view
            // model.
            this.tvPaymentCancel.setEnabled(value18);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            // Inverted: the QR button hides while isKeyboardVisible is true and shows otherwise.
            this.fabQRCode.setVisibility(!value19 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x680000L) != 0) {
            this.progressBar.setVisibility(value20 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Only the full-pass bit attaches listeners. Replacing the view model or the handler never
        // re-runs this block, and it need not, because the listeners never change and read the
        // handler when clicked.
        if ((dirtyFlags & 0x400000L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
            this.ivInfo.setOnClickListener(mCallback2);
            this.ivDelete.setOnClickListener(mCallback3);
            this.tvDate.setOnClickListener(mCallback4);
            this.tvContractorTo.setOnClickListener(mCallback5);
            this.tvProject.setOnClickListener(mCallback6);
            this.tvBill.setOnClickListener(mCallback7);
            this.tvPriceList.setOnClickListener(mCallback8);
            this.tvReceiptItems.setOnClickListener(mCallback9);
            this.tvPaymentCancel.setOnClickListener(mCallback10);
            this.tvAddPayment.setOnClickListener(mCallback11);
            this.tvAddTag.setOnClickListener(mCallback12);
            this.tvAddPhoto.setOnClickListener(mCallback13);
            this.btnCreate.setOnClickListener(mCallback14);
            this.fabQRCode.setOnClickListener(mCallback15);
        }
    }

    /**
     * Entry point for every listener built in the constructor, where sourceId is the number that
     * listener was built with. Each case reads mHandler at that moment and does nothing when it is
     * null, so a tap on ivBack before setHandler is ignored. An id with no case passes through the
     * switch with no effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                ru.dalvozo.presentation.transactions.invoice.invoice.InvoiceViewModel.Handler handler = mHandler;
                if (handler != null) {
                    handler.onBackPressed();
                }
                break;
            }
            case 2: {
                ru.dalvozo.presentation.transactions.invoice.invoice.InvoiceViewModel.Handler handler = mHandler;
                if (handler != null) {
                    handler.onInfoClick();
                }
                break;
            }
            // Source 3 is ivDelete, and its handler method is onRemoveClick.
            case 3: {
                ru.dalvozo.presentation.transactions.invoice.invoice.InvoiceViewModel.Handler handler = mHandler;
                if (handler != null) {
                    handler.onRemoveClick();
                }
                break;
            }
            case 4: {
                ru.dalvozo.presentation.transactions.invoice.invoice.InvoiceViewModel.Handler handler = mHandler;
                if (handler != null) {
                    handler.onDateClick();
                }
                break;
            }
            // Source 5 is tvContractorTo. tvContractorFrom and ivContractorFrom get no listener.
            case 5: {
                ru.dalvozo.presentation.transactions.invoice.invoice.InvoiceViewModel.Handler handler = mHandler;
                if (handler != null) {
                    handler.onChooseContractorToClick();
                }
                break;
            }
            case 6: {
                ru.dalvozo.presentation.transactions.invoice.invoice.InvoiceViewModel.Handler handler = mHandler;
                if (handler != null) {
                    handler.onSelectProjectClick();
                }
                break;
            }
            case 7: {
                ru.dalvozo.presentation.transactions.invoice.invoice.InvoiceViewModel.Handler handler = mHandler;
                if (handler != null) {
                    handler.onSelectBillClick();
                }
                break;
            }
            case 8: {
                ru.dalvozo.presentation.transactions.invoice.invoice.InvoiceViewModel.Handler handler = mHandler;
                if (handler != null) {
                    handler.onSelectPriceListClick();
                }
                break;
            }
            // Source 9 is tvReceiptItems, which is visible only when there are QR items.
            case 9: {
                ru.dalvozo.presentation.transactions.invoice.invoice.InvoiceViewModel.Handler handler = mHandler;
                if (handler != null) {
                    handler.onQRReceiptItemsClick();
                }
                break;
            }
            // Source 10 is tvPaymentCancel, whose enabled state follows canEditPayment.
            case 10: {
                ru.dalvozo.presentation.transactions.invoice.invoice.InvoiceViewModel.Handler handler = mHandler;
                if (handler != null) {
                    handler.onPaymentCancelClick();
                }
                break;
            }
            case 11: {
                ru.dalvozo.presentation.transactions.invoice.invoice.InvoiceViewModel.Handler handler = mHandler;
                if (handler != null) {
                    handler.onAddPaymentClick();
                }
                break;
            }
            case 12: {
                ru.dalvozo.presentation.transactions.invoice.invoice.InvoiceViewModel.Handler handler = mHandler;
                if (handler != null) {
                    handler.onAddTagClick();
                }
                break;
            }
            case 13: {
                ru.dalvozo.presentation.transactions.invoice.invoice.InvoiceViewModel.Handler handler = mHandler;
                if (handler != null) {
                    handler.onAddImageClick();
                }
                break;
            }
            // Source 14 is btnCreate.
            case 14: {
                ru.dalvozo.presentation.transactions.invoice.invoice.InvoiceViewModel.Handler handler = mHandler;
                if (handler != null) {
                    handler.onCreateClick();
                }
                break;
            }
            // Source 15 is the QR button, which is hidden while the keyboard is visible.
            case 15: {
                ru.dalvozo.presentation.transactions.invoice.invoice.InvoiceViewModel.Handler handler = mHandler;
                if (handler != null) {
                    handler.onQRClick();
                }
                break;
            }
        }
    }
}
