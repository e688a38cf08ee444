/*
 * Binds a PriceStorePriceInfoViewModel and its Handler to the views of the price info screen. The
 * constructor collects 20 views through mapBindings, creates three click callbacks and calls
 * invalidateAll, which sets dirty flag 0x4 and requests a rebind. setViewModel sets flag 0x2.
 * executeBindings takes and clears the flags under the lock; when 0x2 or 0x4 is set it reads every
 * view model value and pushes text and visibility flags to the views, and it attaches click
 * listeners only when 0x4 is set. Clicks go through _internalCallbackOnClick, which reads mHandler
 * at that moment, so flag 0x1 alone changes no view.
 */
package ru.dalvozo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.dalvozo.R;
import ru.dalvozo.generated.callback.OnClickListener;

public class FragmentPriceStorePriceInfoBindingImpl extends FragmentPriceStorePriceInfoBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed at indices 16 to 19 of the
        // 20-slot bindings array. Indices 0 to 15 hold the bound views, with index 0 being the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutToolbar, 16);
        sViewsWithIds.put(R.id.ivBack, 17);
        sViewsWithIds.put(R.id.layoutHeader, 18);
        sViewsWithIds.put(R.id.progressBar, 19);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView12;
    /**
     * These bound views have no id and are reachable only through these fields. mboundView12
     * (index 12) gets !hasWebUrl and mboundView14 (index 14) gets !isActive.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView14;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback30;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on: mCallback29
     * is 1 (tvStatus), mCallback30 is 2 (ivBlockPage) and mCallback31 is 3 (tvPurchasePrice).
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback29;
    @Nullable
    public final android.view.View.OnClickListener mCallback31;

    public FragmentPriceStorePriceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 20 covers indices 0 to 19, counting bound and id-only views together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentPriceStorePriceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is also why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[11]
            );
        // Clears the tag of each bound view now that mapBindings has placed it in the bindings
        // array. The id-only views at indices 16 to 19 are left untouched.
        this.ivBlockPage.setTag(null);
        this.layoutRoot.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.tvCost.setTag(null);
        this.tvCostSum.setTag(null);
        this.tvMeasure.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceCategory.setTag(null);
        this.tvPriceName.setTag(null);
        this.tvPriceSum.setTag(null);
        this.tvProfit.setTag(null);
        this.tvProfitSum.setTag(null);
        this.tvPurchasePrice.setTag(null);
        this.tvStatus.setTag(null);
        this.wvContent.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 2);
        mCallback29 = new OnClickListener(this, 1);
        mCallback31 = new OnClickListener(this, 3);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4, so the first pass both
        // attaches the listeners and reads the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone satisfies both the 0x4 listener test and the
                // 0x6 view model test, so 0x1 and 0x2 need not stay set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any flag is set, including 0x1 from setHandler, even though that
            // flag changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 11 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false to signal that the variable was not taken, and a value of the wrong type
        // makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((ru.dalvozo.presentation.pricestore.priceinfo.PriceStorePriceInfoViewModel.Handler) variable);
        }
        else if (11 == variableId) {
            setViewModel((ru.dalvozo.presentation.pricestore.priceinfo.PriceStorePriceInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ru.dalvozo.presentation.pricestore.priceinfo.PriceStorePriceInfoViewModel.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No block in executeBindings tests 0x1, because the handler is read from mHandler
            // only when a click is dispatched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.dalvozo.presentation.pricestore.priceinfo.PriceStorePriceInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the 0x6 mask true, so the next executeBindings rereads every view
            // model value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter racing with this pass sets its
        // flag after the clear, so its change is picked up by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCost = null;
        java.lang.String viewModelBalance = null;
        ru.dalvozo.ui.binding.sources.text.TextSource viewModelMeasure = null;
        ru.dalvozo.ui.binding.sources.color.TextColorSource viewModelStatusTextColor = null;
        boolean viewModelIsClient = false;
        boolean viewModelShowProfit = false;
        java.lang.String viewModelPriceCategory = null;
        java.lang.String viewModelPrice = null;
        ru.dalvozo.ui.binding.sources.text.TextSource viewModelStatusText = null;
        // The view model is read once into a local, so the whole pass works on one instance even
        // if setViewModel runs meanwhile.
        ru.dalvozo.presentation.pricestore.priceinfo.PriceStorePriceInfoViewModel viewModel = mViewModel;
        boolean viewModelIsActive = false;
        boolean viewModelHasWebUrl = false;
        boolean viewModelShowPrice = false;
        java.lang.String viewModelPriceName = null;
        boolean viewModelIsContractor = false;

        // Mask 0x6 means viewModel (0x2) or invalidateAll (0x4). With a null view model every
        // value keeps its default: strings and sources stay null and booleans stay false.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.cost
                    viewModelCost = viewModel.getCost();
                    // read viewModel.balance
                    viewModelBalance = viewModel.getBalance();
                    // read viewModel.measure
                    viewModelMeasure = viewModel.getMeasure();
                    // read viewModel.statusTextColor
                    viewModelStatusTextColor = viewModel.getStatusTextColor();
                    // read viewModel.priceCategory
                    viewModelPriceCategory = viewModel.getPriceCategory();
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                    // read viewModel.statusText
                    viewModelStatusText = viewModel.getStatusText();
                    // read viewModel.priceName
                    viewModelPriceName = viewModel.getPriceName();
                    // read viewModel.isActive()
                    viewModelIsActive = viewModel.isActive();
                    // read viewModel.hasWebUrl()
                    viewModelHasWebUrl = viewModel.hasWebUrl();
                    // read viewModel.isContractor()
                    viewModelIsContractor = viewModel.isContractor();
                    // read viewModel.isClient()
                    viewModelIsClient = viewModel.isClient();
                }


            // showPrice is !isClient. For a null view model isClient is false, so the cost views
            // receive true.
            viewModelShowPrice = !viewModelIsClient;

            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelShowPrice) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read !viewModel.isContractor()
                viewModelIsContractor = !viewModelIsContractor;
                // read !viewModel.isClient()
                viewModelIsClient = !viewModelIsClient;
        }

        // From here on, viewModelIsContractor and viewModelIsClient hold the negated values, so
        // showProfit is true only when the user is neither a client nor a contractor. With
        // isClient false and isContractor false it gives true ? true : …, which is true. With
        // isClient true it gives false ? … : false, which is false. A null view model gives true.
        if ((dirtyFlags & 0x6L) != 0) {

                // read (!viewModel.isClient()) ? (!viewModel.isContractor()) : false
                viewModelShowProfit = (viewModelIsClient) ? (viewModelIsContractor) : (viewModelIsClient);
        }
        // Only invalidateAll sets 0x4, so the listeners are attached on the first pass. The
        // listener objects are final and need no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivBlockPage.setOnClickListener(mCallback30);
            this.tvPurchasePrice.setOnClickListener(mCallback31);
            this.tvStatus.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // ivBlockPage and mboundView14 both get !isActive. mboundView12 gets !hasWebUrl and
            // wvContent gets hasWebUrl, so exactly one of those two receives true.
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.ivBlockPage, !viewModelIsActive);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.mboundView12, !viewModelHasWebUrl);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.mboundView14, !viewModelIsActive);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.tvCost, viewModelShowPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCostSum, viewModelCost);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.tvCostSum, viewModelShowPrice);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvMeasure, viewModelMeasure);
            // tvPrice and tvPriceSum receive the negated variable, which is !isContractor and not
            // isContractor.
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.tvPrice, viewModelIsContractor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceCategory, viewModelPriceCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceName, viewModelPriceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceSum, viewModelPrice);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.tvPriceSum, viewModelIsContractor);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.tvProfit, viewModelShowProfit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfitSum, viewModelBalance);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.tvProfitSum, viewModelShowProfit);
            // tvPurchasePrice and tvStatus both show statusText. tvStatus also gets
            // statusTextColor through setTextFromTextSource called with the TextColorSource.
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvPurchasePrice, viewModelStatusText);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvStatus, viewModelStatusText);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvStatus, viewModelStatusTextColor);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.wvContent, viewModelHasWebUrl);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        ru.dalvozo.presentation.pricestore.priceinfo.PriceStorePriceInfoViewModel.Handler handler = mHandler;



        // mHandler is read at click time, so a handler set after binding works without a rebind.
        // Source 1 (tvStatus) and source 3 (tvPurchasePrice) both call onMakePurchaseClick, and
        // source 2 (ivBlockPage) calls onPageBlockClick. With a null handler, or an id outside 1
        // to 3, nothing is called.
        switch(sourceId) {
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onPageBlockClick();
                }
                break;
            }
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onMakePurchaseClick();
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onMakePurchaseClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): !viewModel.isClient() is false
        flag 4 (0x10L): !viewModel.isClient() is true
    flag mapping end*/
}
