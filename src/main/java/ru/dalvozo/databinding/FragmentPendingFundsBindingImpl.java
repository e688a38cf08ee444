/*
 * Binds the pending-funds layout: it finds the views, keeps their state in step with four
 * ObservableBoolean flags on the view model, and sends seven click listeners to the Handler. The
 * constructor maps the views, creates the listeners and calls invalidateAll; after that, the
 * setters and the observable change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, then recomputes and applies only the
 * groups whose bits are set. Bits: 0x1 isLoading, 0x2 areTagsChoosen, 0x4 isContractorToSelected,
 * 0x8 hasPhotos, 0x10 handler, 0x20 viewModel, 0x40 full rebind, so each group mask, such as 0x61,
 * fires on its own flag, on a new model, or on a full rebind.
 */
package ru.dalvozo.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import ru.dalvozo.R;
import ru.dalvozo.generated.callback.OnClickListener;
import ru.dalvozo.presentation.transactions.pendingfunds.PendingFundsViewModel;
import ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters;

/**
 * Implements the Listener so that every OnClickListener built with this binding ends up in
 * _internalCallbackOnClick with its own source id.
 */
public class FragmentPendingFundsBindingImpl extends FragmentPendingFundsBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 20–34 of the bindings array to views found by id; the lower slots are filled by
     * mapBindings from the layout's binding tags, which is why the constructor clears those tags
     * afterwards.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbarLayout, 20);
        sViewsWithIds.put(R.id.tvTitle, 21);
        sViewsWithIds.put(R.id.svContent, 22);
        sViewsWithIds.put(R.id.amountLayout, 23);
        sViewsWithIds.put(R.id.etAmount, 24);
        sViewsWithIds.put(R.id.tvFromHint, 25);
        sViewsWithIds.put(R.id.layoutContractorFrom, 26);
        sViewsWithIds.put(R.id.tvContractorFromName, 27);
        sViewsWithIds.put(R.id.tvContractorFromDescription, 28);
        sViewsWithIds.put(R.id.tvReceiverHint, 29);
        sViewsWithIds.put(R.id.ivSelectContractorToArrow, 30);
        sViewsWithIds.put(R.id.descriptionLayout, 31);
        sViewsWithIds.put(R.id.etDescription, 32);
        sViewsWithIds.put(R.id.photoList, 33);
        sViewsWithIds.put(R.id.tvAddPhoto, 34);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback39;
    /**
     * The number in each mCallback name is not its source id (mCallback38 is id 1, up to
     * mCallback44 as id 7); the constructor is the only place that pairs them.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback43;
    @Nullable
    public final android.view.View.OnClickListener mCallback42;
    @Nullable
    public final android.view.View.OnClickListener mCallback44;
    @Nullable
    public final android.view.View.OnClickListener mCallback40;
    @Nullable
    public final android.view.View.OnClickListener mCallback38;
    @Nullable
    public final android.view.View.OnClickListener mCallback41;
    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * 35 is the size of the bindings array, slots 0–34, and must cover the highest slot used in
     * sViewsWithIds (34).
     */
    public FragmentPendingFundsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 is the number of observable slots, one for each flag registered through
     * updateRegistration at ids 0–3 in executeBindings; each cast slot must match the base
     * constructor's parameter at the same position.
     */
    public FragmentPendingFundsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (android.widget.Button) bindings[18]
            , (com.google.android.material.chip.ChipGroup) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.ProgressBar) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.Space) bindings[15]
            , (android.widget.Space) bindings[11]
            , (android.widget.ScrollView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            );
        // Views that carried a binding tag get that tag cleared, so a later view tag lookup finds
        // null instead of the binding marker.
        this.btnCreate.setTag(null);
        this.cpTags.setTag(null);
        this.etProject.setTag(null);
        this.ivBack.setTag(null);
        this.ivDelete.setTag(null);
        this.ivSelectProject.setTag(null);
        this.layoutAddPhoto.setTag(null);
        this.layoutAddTag.setTag(null);
        this.layoutContractorTo.setTag(null);
        this.layoutRoot.setTag(null);
        // Slot 4 has no field in the base class, so it is kept here; it gets the inverse of
        // isContractorToSelected, while the contractor name and description get the flag itself.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.photoLayout.setTag(null);
        this.progressBar.setTag(null);
        this.projectLayout.setTag(null);
        this.spacePhotos.setTag(null);
        this.spaceTags.setTag(null);
        this.tvAddTag.setTag(null);
        this.tvContractorToDescription.setTag(null);
        this.tvContractorToName.setTag(null);
        this.tvProjectHint.setTag(null);
        // Tags the root with this binding so that lookups from the root view return this object.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 2);
        mCallback43 = new OnClickListener(this, 6);
        mCallback42 = new OnClickListener(this, 5);
        mCallback44 = new OnClickListener(this, 7);
        mCallback40 = new OnClickListener(this, 3);
        mCallback38 = new OnClickListener(this, 1);
        mCallback41 = new OnClickListener(this, 4);
        // Runs last, after every listener field is set, because the first executeBindings attaches
        // those listeners under the 0x40 group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x40 is part of every group mask, so one pass
                // recomputes everything and any single bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        // Only schedules the pass; views stay unchanged until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, even 0x10 from setHandler, which changes no view, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 1 or 11, so a caller trying several layouts can tell the
     * variable does not belong here; a value of the wrong type throws ClassCastException on the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: handler, 11: viewModel
        if (1 == variableId) {
            setHandler((ru.dalvozo.presentation.transactions.pendingfunds.PendingFundsViewModel.Handler) variable);
        }
        else if (11 == variableId) {
            setViewModel((ru.dalvozo.presentation.transactions.pendingfunds.PendingFundsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ru.dalvozo.presentation.transactions.pendingfunds.PendingFundsViewModel.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No group mask in executeBindings includes 0x10, so a new handler changes no view;
            // the listeners read mHandler again on each click.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's bindable property 1 before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.dalvozo.presentation.transactions.pendingfunds.PendingFundsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in all four flag masks, so a new or null model makes the next pass re-read
            // every flag and move each registration off the old model's observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0–3); returning true tells the
        // base class to request a rebind, while unknown slots return false and cause none.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAreTagsChoosen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsContractorToSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelHasPhotos((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // fieldId 0 is the whole-object change that an ObservableBoolean reports when set; other
        // ids are not tracked and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAreTagsChoosen(androidx.databinding.ObservableBoolean ViewModelAreTagsChoosen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the tags group is marked, so just the tags chips, add-tag button and
                    // its spacer are updated.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsContractorToSelected(androidx.databinding.ObservableBoolean ViewModelIsContractorToSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the contractor-to group, which covers the project picker, the project
                    // hint and field, and the contractor texts.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHasPhotos(androidx.databinding.ObservableBoolean ViewModelHasPhotos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the photos group, which covers the photo frame, its spacer and the
                    // add-photo background.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them in one locked step, so a change that arrives during
            // this pass sets new bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        boolean notViewModelIsLoadingGet = false;
        ObservableBoolean viewModelAreTagsChoosen = null;
        boolean viewModelAreTagsChoosenGet = false;
        boolean notViewModelAreTagsChoosenGet = false;
        int cpTagsVisibility = 0;
        Drawable layoutAddTagBackground = null;
        String tvAddTagText = null;
        ObservableBoolean viewModelIsContractorToSelected = null;
        boolean viewModelIsContractorToSelectedGet = false;
        boolean notViewModelIsContractorToSelectedGet = false;
        ObservableBoolean viewModelHasPhotos = null;
        boolean viewModelHasPhotosGet = false;
        boolean notViewModelHasPhotosGet = false;
        Drawable layoutAddPhotoBackground = null;
        // Read once into a local so the whole pass uses one model even if setViewModel runs at the
        // same time.
        PendingFundsViewModel viewModel = mViewModel;

        // 0x61 = isLoading 0x1 | viewModel 0x20 | full 0x40.
        if ((dirtyFlags & 0x61L) != 0) {

                // With a null model the observable stays null, the flag reads false and the form
                // is treated as not loading.
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Passing null drops the previous registration in slot 0, so an old model's
                // isLoading no longer triggers rebinds.
                updateRegistration(0, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            // Worked case: loading true gives false here, which disables the create and add
            // buttons below.
            notViewModelIsLoadingGet = !viewModelIsLoadingGet;
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.areTagsChoosen
                    viewModelAreTagsChoosen = viewModel.areTagsChoosen();
                }
                updateRegistration(1, viewModelAreTagsChoosen);

                if (viewModelAreTagsChoosen != null) {
                    // read viewModel.areTagsChoosen.get()
                    viewModelAreTagsChoosenGet = viewModelAreTagsChoosen.get();
                }
            // The branch bits 0x80–0x1000 are ORed only into the local copy; the shared
            // mDirtyFlags is not changed.
            if((dirtyFlags & 0x62L) != 0) {
                if(viewModelAreTagsChoosenGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            // read viewModel.areTagsChoosen.get() ? @drawable/rounded_white_bottom_button_bg : @drawable/rounded_white_button_bg
            layoutAddTagBackground = viewModelAreTagsChoosenGet ? AppCompatResources.getDrawable(layoutAddTag.getContext(), R.drawable.rounded_white_bottom_button_bg) : AppCompatResources.getDrawable(layoutAddTag.getContext(), R.drawable.rounded_white_button_bg);
            // read viewModel.areTagsChoosen.get() ? @string/label_add_more_tags : @string/label_add_tag
            tvAddTagText = viewModelAreTagsChoosenGet ? tvAddTag.getResources().getString(R.string.label_add_more_tags) : tvAddTag.getResources().getString(R.string.label_add_tag);
            // Example: tags chosen shows the chip group, gives the add-tag frame the
            // bottom-rounded background and labels it with the add-more-tags text; with none
            // chosen the chips are GONE and the label asks to add a tag.
            cpTagsVisibility = viewModelAreTagsChoosenGet ? View.VISIBLE : View.GONE;
            notViewModelAreTagsChoosenGet = !viewModelAreTagsChoosenGet;
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isContractorToSelected
                    viewModelIsContractorToSelected = viewModel.isContractorToSelected();
                }
                updateRegistration(2, viewModelIsContractorToSelected);

                if (viewModelIsContractorToSelected != null) {
                    // read viewModel.isContractorToSelected.get()
                    viewModelIsContractorToSelectedGet = viewModelIsContractorToSelected.get();
                }
            // The inverse goes only to mboundView4, so exactly one of that view and the contractor
            // and project views gets a true flag.
            notViewModelIsContractorToSelectedGet = !viewModelIsContractorToSelectedGet;
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasPhotos
                    viewModelHasPhotos = viewModel.hasPhotos();
                }
                // Registration in slot 3 is what makes later hasPhotos changes reach
                // onChangeViewModelHasPhotos.
                updateRegistration(3, viewModelHasPhotos);

                if (viewModelHasPhotos != null) {
                    // read viewModel.hasPhotos.get()
                    viewModelHasPhotosGet = viewModelHasPhotos.get();
                }
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelHasPhotosGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // The inverse drives both the spacer and the background choice: with no photos,
            // spacePhotos gets true and the add-photo frame keeps the fully rounded background.
            notViewModelHasPhotosGet = !viewModelHasPhotosGet;
            // read !viewModel.hasPhotos.get() ? @drawable/rounded_white_button_bg : @drawable/rounded_white_bottom_button_bg
            layoutAddPhotoBackground = AppCompatResources.getDrawable(layoutAddPhoto.getContext(), notViewModelHasPhotosGet ? R.drawable.rounded_white_button_bg : R.drawable.rounded_white_bottom_button_bg);
        }
        // Views are touched only after every flag is computed, and each group is applied only if
        // its own bits were set.
        if ((dirtyFlags & 0x61L) != 0) {
            this.btnCreate.setEnabled(notViewModelIsLoadingGet);
            this.layoutAddPhoto.setEnabled(notViewModelIsLoadingGet);
            this.layoutAddTag.setEnabled(notViewModelIsLoadingGet);
            // The progress bar gets the raw flag, while the three controls above get its inverse.
            TextViewBindingAdapters.isViewNotGone(this.progressBar, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ViewBindingAdapter.setBackground(this.layoutAddTag, layoutAddTagBackground);
            TextViewBindingAdapters.isViewNotGone(this.spaceTags, notViewModelAreTagsChoosenGet);
            TextViewBindingAdapter.setText(this.tvAddTag, tvAddTagText);
            // Set directly instead of through an adapter, using the VISIBLE or GONE value computed
            // above.
            this.cpTags.setVisibility(cpTagsVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The project picker icon, hint and field get the same flag as the contractor name and
            // description.
            TextViewBindingAdapters.isViewNotGone(this.ivSelectProject, viewModelIsContractorToSelectedGet);
            TextViewBindingAdapters.isViewNotGone(this.mboundView4, notViewModelIsContractorToSelectedGet);
            TextViewBindingAdapters.isViewNotGone(this.projectLayout, viewModelIsContractorToSelectedGet);
            TextViewBindingAdapters.isViewNotGone(this.tvContractorToDescription, viewModelIsContractorToSelectedGet);
            TextViewBindingAdapters.isViewNotGone(this.tvContractorToName, viewModelIsContractorToSelectedGet);
            TextViewBindingAdapters.isViewNotGone(this.tvProjectHint, viewModelIsContractorToSelectedGet);
        }
        // Listeners are attached only on a full rebind; the listener objects are final and read
        // the handler when clicked, so they never need to be attached again.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnCreate.setOnClickListener(mCallback44);
            this.etProject.setOnClickListener(mCallback41);
            this.ivBack.setOnClickListener(mCallback38);
            this.ivDelete.setOnClickListener(mCallback39);
            this.layoutAddPhoto.setOnClickListener(mCallback43);
            this.layoutAddTag.setOnClickListener(mCallback42);
            this.layoutContractorTo.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The background is applied in the same step as the photo frame and spacer, so all
            // three reflect the same hasPhotos value.
            ViewBindingAdapter.setBackground(this.layoutAddPhoto, layoutAddPhotoBackground);
            TextViewBindingAdapters.isViewNotGone(this.photoLayout, viewModelHasPhotosGet);
            TextViewBindingAdapters.isViewNotGone(this.spacePhotos, notViewModelHasPhotosGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        ru.dalvozo.presentation.transactions.pendingfunds.PendingFundsViewModel.Handler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // mHandler is read once into a local before the switch, so a handler cleared mid-click
        // cannot become null between the check and the call. Ids: 1 ivBack, 2 ivDelete, 3
        // layoutContractorTo, 4 etProject, 5 layoutAddTag, 6 layoutAddPhoto, 7 btnCreate; any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onBackPressed();
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    // Reached from ivDelete through mCallback39 (id 2).
                    handler.onRemoveClick();
                }
                break;
            }
            case 3: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    // Reached from the whole layoutContractorTo container, not from its arrow
                    // icon, which has no listener here.
                    handler.onSelectContractorToClick();
                }
                break;
            }
            case 4: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    // Reached from a tap on the etProject text field itself through mCallback41.
                    handler.onSelectProjectClick();
                }
                break;
            }
            case 5: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    // layoutAddTag is disabled while loading, so its clicks do not reach here
                    // during that time.
                    handler.onChooseTagsClick();
                }
                break;
            }
            case 6: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    // Like the add-tag frame, layoutAddPhoto is disabled while isLoading is true.
                    handler.onAddImageClick();
                }
                break;
            }
            case 7: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    // btnCreate is disabled while loading, so only clicks made while the form is
                    // idle trigger creation.
                    handler.onCreateClick();
                }
                break;
            }
        }
    }
}
