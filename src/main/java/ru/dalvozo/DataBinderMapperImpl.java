package ru.dalvozo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import ru.dalvozo.databinding.ActivityAppBindingImpl;
import ru.dalvozo.databinding.FragmentArchivedObjectsBindingImpl;
import ru.dalvozo.databinding.FragmentPriceStoreShopsBindingImpl;
import ru.dalvozo.databinding.FragmentRecoveryStep1BindingImpl;
import ru.dalvozo.databinding.FragmentRecoveryStep2BindingImpl;
import ru.dalvozo.databinding.FragmentRecoveryStep3BindingImpl;
import ru.dalvozo.databinding.FragmentServiceCategoriesListBindingImpl;
import ru.dalvozo.databinding.FragmentWelcomeRegistrationBindingImpl;
import ru.dalvozo.databinding.ItemAddTempServiceHeaderBindingImpl;
import ru.dalvozo.databinding.LayoutSelectProjectsBottomSheetBindingImpl;
import ru.dalvozo.databinding.LayoutTagsBottomSheetDialogBindingImpl;
import ru.dalvozo.databinding.LayoutTransactionStatusFilterBottomSheetBindingImpl;
import ru.dalvozo.databinding.ViewOnboardingPagesSliderBindingImpl;

/**
 * Maps each binding layout of the app to its binding class, by layout id and by the root's
 * "layout/name_0" tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYAPP = 1;

  private static final int LAYOUT_FRAGMENTARCHIVEDOBJECTS = 2;

  private static final int LAYOUT_FRAGMENTPRICESTORESHOPS = 3;

  private static final int LAYOUT_FRAGMENTRECOVERYSTEP1 = 4;

  private static final int LAYOUT_FRAGMENTRECOVERYSTEP2 = 5;

  private static final int LAYOUT_FRAGMENTRECOVERYSTEP3 = 6;

  private static final int LAYOUT_FRAGMENTSERVICECATEGORIESLIST = 7;

  private static final int LAYOUT_FRAGMENTWELCOMEREGISTRATION = 8;

  private static final int LAYOUT_ITEMADDTEMPSERVICEHEADER = 9;

  private static final int LAYOUT_LAYOUTSELECTPROJECTSBOTTOMSHEET = 10;

  private static final int LAYOUT_LAYOUTTAGSBOTTOMSHEETDIALOG = 11;

  private static final int LAYOUT_LAYOUTTRANSACTIONSTATUSFILTERBOTTOMSHEET = 12;

  private static final int LAYOUT_VIEWONBOARDINGPAGESSLIDER = 13;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.dalvozo.R.layout.activity_app, LAYOUT_ACTIVITYAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.dalvozo.R.layout.fragment_archived_objects, LAYOUT_FRAGMENTARCHIVEDOBJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.dalvozo.R.layout.fragment_price_store_shops, LAYOUT_FRAGMENTPRICESTORESHOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.dalvozo.R.layout.fragment_recovery_step1, LAYOUT_FRAGMENTRECOVERYSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.dalvozo.R.layout.fragment_recovery_step2, LAYOUT_FRAGMENTRECOVERYSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.dalvozo.R.layout.fragment_recovery_step3, LAYOUT_FRAGMENTRECOVERYSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.dalvozo.R.layout.fragment_service_categories_list, LAYOUT_FRAGMENTSERVICECATEGORIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.dalvozo.R.layout.fragment_welcome_registration, LAYOUT_FRAGMENTWELCOMEREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.dalvozo.R.layout.item_add_temp_service_header, LAYOUT_ITEMADDTEMPSERVICEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.dalvozo.R.layout.layout_select_projects_bottom_sheet, LAYOUT_LAYOUTSELECTPROJECTSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.dalvozo.R.layout.layout_tags_bottom_sheet_dialog, LAYOUT_LAYOUTTAGSBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.dalvozo.R.layout.layout_transaction_status_filter_bottom_sheet, LAYOUT_LAYOUTTRANSACTIONSTATUSFILTERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.dalvozo.R.layout.view_onboarding_pages_slider, LAYOUT_VIEWONBOARDINGPAGESSLIDER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPP: {
          if ("layout/activity_app_0".equals(tag)) {
            return new ActivityAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARCHIVEDOBJECTS: {
          if ("layout/fragment_archived_objects_0".equals(tag)) {
            return new FragmentArchivedObjectsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_archived_objects is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRICESTORESHOPS: {
          if ("layout/fragment_price_store_shops_0".equals(tag)) {
            return new FragmentPriceStoreShopsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_price_store_shops is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOVERYSTEP1: {
          if ("layout/fragment_recovery_step1_0".equals(tag)) {
            return new FragmentRecoveryStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recovery_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOVERYSTEP2: {
          if ("layout/fragment_recovery_step2_0".equals(tag)) {
            return new FragmentRecoveryStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recovery_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOVERYSTEP3: {
          if ("layout/fragment_recovery_step3_0".equals(tag)) {
            return new FragmentRecoveryStep3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recovery_step3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICECATEGORIESLIST: {
          if ("layout/fragment_service_categories_list_0".equals(tag)) {
            return new FragmentServiceCategoriesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_categories_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOMEREGISTRATION: {
          if ("layout/fragment_welcome_registration_0".equals(tag)) {
            return new FragmentWelcomeRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDTEMPSERVICEHEADER: {
          if ("layout/item_add_temp_service_header_0".equals(tag)) {
            return new ItemAddTempServiceHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_temp_service_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTPROJECTSBOTTOMSHEET: {
          if ("layout/layout_select_projects_bottom_sheet_0".equals(tag)) {
            return new LayoutSelectProjectsBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_projects_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTAGSBOTTOMSHEETDIALOG: {
          if ("layout/layout_tags_bottom_sheet_dialog_0".equals(tag)) {
            return new LayoutTagsBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tags_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRANSACTIONSTATUSFILTERBOTTOMSHEET: {
          if ("layout/layout_transaction_status_filter_bottom_sheet_0".equals(tag)) {
            return new LayoutTransactionStatusFilterBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_transaction_status_filter_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONBOARDINGPAGESSLIDER: {
          if ("layout/view_onboarding_pages_slider_0".equals(tag)) {
            return new ViewOnboardingPagesSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_onboarding_pages_slider is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_app_0", ru.dalvozo.R.layout.activity_app);
      sKeys.put("layout/fragment_archived_objects_0", ru.dalvozo.R.layout.fragment_archived_objects);
      sKeys.put("layout/fragment_price_store_shops_0", ru.dalvozo.R.layout.fragment_price_store_shops);
      sKeys.put("layout/fragment_recovery_step1_0", ru.dalvozo.R.layout.fragment_recovery_step1);
      sKeys.put("layout/fragment_recovery_step2_0", ru.dalvozo.R.layout.fragment_recovery_step2);
      sKeys.put("layout/fragment_recovery_step3_0", ru.dalvozo.R.layout.fragment_recovery_step3);
      sKeys.put("layout/fragment_service_categories_list_0", ru.dalvozo.R.layout.fragment_service_categories_list);
      sKeys.put("layout/fragment_welcome_registration_0", ru.dalvozo.R.layout.fragment_welcome_registration);
      sKeys.put("layout/item_add_temp_service_header_0", ru.dalvozo.R.layout.item_add_temp_service_header);
      sKeys.put("layout/layout_select_projects_bottom_sheet_0", ru.dalvozo.R.layout.layout_select_projects_bottom_sheet);
      sKeys.put("layout/layout_tags_bottom_sheet_dialog_0", ru.dalvozo.R.layout.layout_tags_bottom_sheet_dialog);
      sKeys.put("layout/layout_transaction_status_filter_bottom_sheet_0", ru.dalvozo.R.layout.layout_transaction_status_filter_bottom_sheet);
      sKeys.put("layout/view_onboarding_pages_slider_0", ru.dalvozo.R.layout.view_onboarding_pages_slider);
    }
  }
}
