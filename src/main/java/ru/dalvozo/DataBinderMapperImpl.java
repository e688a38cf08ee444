/*
 * Finds the binding class for an inflated layout and checks that the view really came from that
 * layout. A static block fills three lookup tables once, when the class loads, through add. add
 * derives each layout's tag from its name and stores id to tag, id to constructor and tag to id
 * together, so the tables agree. getDataBinder goes from a layout id to a new binding object after
 * comparing the view's tag with the stored one. getLayoutId goes the other way, from a tag back to
 * the id, and both answer null or 0 for layouts outside this table so the caller can try another
 * mapper.
 */
package ru.dalvozo;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import ru.dalvozo.databinding.*;

/**
 * Maps each binding layout of the app to its binding class, by layout id and by the root's
 * "layout/name_0" tag. One line per layout, in the layouts' alphabetical order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Common shape of the binding constructors: each entry in the static block passes a constructor
   * reference such as ActivityAppBindingImpl::new, which takes the component and the root view and
   * returns the new binding.
   */
  private interface Binder {
    ViewDataBinding bind(DataBindingComponent component, View view);
  }

  /**
   * Layout id to the tag its root view must carry; getDataBinder reads it both for the check and
   * for the error text.
   */
  private static final SparseArray<String> TAGS = new SparseArray<>();

  /**
   * Layout id to the constructor that builds its binding; a missing entry is how getDataBinder
   * tells that a layout is not in this table.
   */
  private static final SparseArray<Binder> BINDERS = new SparseArray<>();

  /**
   * Reverse of TAGS, from tag to layout id, read only by getLayoutId.
   */
  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

  /**
   * Registers one layout in all three tables at once, so getDataBinder can read TAGS without a
   * null check once BINDERS has answered. The tag is built from the name, e.g. name "item_price"
   * gives "layout/item_price_0", so the name must equal what the layout's root tag holds between
   * "layout/" and "_0". Registering the same id twice leaves only the later tag and binder in the
   * two SparseArrays.
   */
  private static void add(int layoutId, String name, Binder binder) {
    String tag = "layout/" + name + "_0";
    TAGS.put(layoutId, tag);
    BINDERS.put(layoutId, binder);
    // Last of the three puts; together they keep LAYOUT_IDS the exact reverse of TAGS as long as
    // no id or name repeats.
    LAYOUT_IDS.put(tag, layoutId);
  }

  static {
    // Runs once when the class loads, before any lookup. Each name maps to its binding class by
    // turning snake case into Pascal case and adding BindingImpl, e.g. activity_app gives
    // ActivityAppBindingImpl.
    add(R.layout.activity_app, "activity_app", ActivityAppBindingImpl::new);
    add(R.layout.fragment_activation, "fragment_activation", FragmentActivationBindingImpl::new);
    add(R.layout.fragment_archived_objects, "fragment_archived_objects", FragmentArchivedObjectsBindingImpl::new);
    add(R.layout.fragment_bill_creation, "fragment_bill_creation", FragmentBillCreationBindingImpl::new);
    add(R.layout.fragment_change_password, "fragment_change_password", FragmentChangePasswordBindingImpl::new);
    add(R.layout.fragment_choose_bill, "fragment_choose_bill", FragmentChooseBillBindingImpl::new);
    add(R.layout.fragment_choose_client, "fragment_choose_client", FragmentChooseClientBindingImpl::new);
    add(R.layout.fragment_choose_company, "fragment_choose_company", FragmentChooseCompanyBindingImpl::new);
    add(R.layout.fragment_choose_object, "fragment_choose_object", FragmentChooseObjectBindingImpl::new);
    add(R.layout.fragment_choosen_services, "fragment_choosen_services", FragmentChoosenServicesBindingImpl::new);
    add(R.layout.fragment_company, "fragment_company", FragmentCompanyBindingImpl::new);
    add(R.layout.fragment_company_bill_list, "fragment_company_bill_list", FragmentCompanyBillListBindingImpl::new);
    add(R.layout.fragment_company_info, "fragment_company_info", FragmentCompanyInfoBindingImpl::new);
    add(R.layout.fragment_contactor_info, "fragment_contactor_info", FragmentContactorInfoBindingImpl::new);
    add(R.layout.fragment_contactors, "fragment_contactors", FragmentContactorsBindingImpl::new);
    add(R.layout.fragment_contractor_creating, "fragment_contractor_creating", FragmentContractorCreatingBindingImpl::new);
    add(R.layout.fragment_contractor_profile, "fragment_contractor_profile", FragmentContractorProfileBindingImpl::new);
    add(R.layout.fragment_contractor_profile_info, "fragment_contractor_profile_info", FragmentContractorProfileInfoBindingImpl::new);
    add(R.layout.fragment_contractor_requisites, "fragment_contractor_requisites", FragmentContractorRequisitesBindingImpl::new);
    add(R.layout.fragment_contractor_transactions, "fragment_contractor_transactions", FragmentContractorTransactionsBindingImpl::new);
    add(R.layout.fragment_create_company, "fragment_create_company", FragmentCreateCompanyBindingImpl::new);
    add(R.layout.fragment_created_event_description, "fragment_created_event_description", FragmentCreatedEventDescriptionBindingImpl::new);
    add(R.layout.fragment_dashboard, "fragment_dashboard", FragmentDashboardBindingImpl::new);
    // Names are compared letter for letter with the root tag, so each keeps the layout file's
    // exact spelling, as fragment_estimate_containter does with its
    // FragmentEstimateContainterBindingImpl.
    add(R.layout.fragment_estimate_containter, "fragment_estimate_containter", FragmentEstimateContainterBindingImpl::new);
    add(R.layout.fragment_event_status_description, "fragment_event_status_description", FragmentEventStatusDescriptionBindingImpl::new);
    add(R.layout.fragment_feedback, "fragment_feedback", FragmentFeedbackBindingImpl::new);
    add(R.layout.fragment_income, "fragment_income", FragmentIncomeBindingImpl::new);
    add(R.layout.fragment_input_description, "fragment_input_description", FragmentInputDescriptionBindingImpl::new);
    add(R.layout.fragment_input_services, "fragment_input_services", FragmentInputServicesBindingImpl::new);
    add(R.layout.fragment_invoice, "fragment_invoice", FragmentInvoiceBindingImpl::new);
    add(R.layout.fragment_lock_screen, "fragment_lock_screen", FragmentLockScreenBindingImpl::new);
    add(R.layout.fragment_login, "fragment_login", FragmentLoginBindingImpl::new);
    add(R.layout.fragment_object_info, "fragment_object_info", FragmentObjectInfoBindingImpl::new);
    add(R.layout.fragment_object_transactions, "fragment_object_transactions", FragmentObjectTransactionsBindingImpl::new);
    add(R.layout.fragment_objects, "fragment_objects", FragmentObjectsBindingImpl::new);
    add(R.layout.fragment_payment, "fragment_payment", FragmentPaymentBindingImpl::new);
    add(R.layout.fragment_pdf_report, "fragment_pdf_report", FragmentPdfReportBindingImpl::new);
    add(R.layout.fragment_pending_funds, "fragment_pending_funds", FragmentPendingFundsBindingImpl::new);
    add(R.layout.fragment_price_list, "fragment_price_list", FragmentPriceListBindingImpl::new);
    add(R.layout.fragment_price_store_price_info, "fragment_price_store_price_info", FragmentPriceStorePriceInfoBindingImpl::new);
    add(R.layout.fragment_price_store_shop_categories, "fragment_price_store_shop_categories", FragmentPriceStoreShopCategoriesBindingImpl::new);
    add(R.layout.fragment_price_store_shop_category_prices, "fragment_price_store_shop_category_prices", FragmentPriceStoreShopCategoryPricesBindingImpl::new);
    add(R.layout.fragment_price_store_shops, "fragment_price_store_shops", FragmentPriceStoreShopsBindingImpl::new);
    add(R.layout.fragment_project_bill, "fragment_project_bill", FragmentProjectBillBindingImpl::new);
    add(R.layout.fragment_project_bills, "fragment_project_bills", FragmentProjectBillsBindingImpl::new);
    add(R.layout.fragment_project_contractors, "fragment_project_contractors", FragmentProjectContractorsBindingImpl::new);
    add(R.layout.fragment_project_creating, "fragment_project_creating", FragmentProjectCreatingBindingImpl::new);
    add(R.layout.fragment_project_income_dividends, "fragment_project_income_dividends", FragmentProjectIncomeDividendsBindingImpl::new);
    add(R.layout.fragment_project_partners, "fragment_project_partners", FragmentProjectPartnersBindingImpl::new);
    add(R.layout.fragment_receipt_items, "fragment_receipt_items", FragmentReceiptItemsBindingImpl::new);
    add(R.layout.fragment_recovery_step1, "fragment_recovery_step1", FragmentRecoveryStep1BindingImpl::new);
    add(R.layout.fragment_recovery_step2, "fragment_recovery_step2", FragmentRecoveryStep2BindingImpl::new);
    add(R.layout.fragment_recovery_step3, "fragment_recovery_step3", FragmentRecoveryStep3BindingImpl::new);
    add(R.layout.fragment_registration, "fragment_registration", FragmentRegistrationBindingImpl::new);
    add(R.layout.fragment_service_categories_list, "fragment_service_categories_list", FragmentServiceCategoriesListBindingImpl::new);
    add(R.layout.fragment_service_container, "fragment_service_container", FragmentServiceContainerBindingImpl::new);
    add(R.layout.fragment_service_creating, "fragment_service_creating", FragmentServiceCreatingBindingImpl::new);
    add(R.layout.fragment_services, "fragment_services", FragmentServicesBindingImpl::new);
    add(R.layout.fragment_settings, "fragment_settings", FragmentSettingsBindingImpl::new);
    add(R.layout.fragment_subscription, "fragment_subscription", FragmentSubscriptionBindingImpl::new);
    add(R.layout.fragment_transaction_detail, "fragment_transaction_detail", FragmentTransactionDetailBindingImpl::new);
    add(R.layout.fragment_transaction_history, "fragment_transaction_history", FragmentTransactionHistoryBindingImpl::new);
    add(R.layout.fragment_welcome_registration, "fragment_welcome_registration", FragmentWelcomeRegistrationBindingImpl::new);
    // Row layouts start here; item_add_photo is the layout AddPhotoViewItem returns from
    // getLayoutId, so ItemAddPhotoBindingImpl is what this table builds for those rows.
    add(R.layout.item_add_photo, "item_add_photo", ItemAddPhotoBindingImpl::new);
    add(R.layout.item_add_temp_service_header, "item_add_temp_service_header", ItemAddTempServiceHeaderBindingImpl::new);
    add(R.layout.item_added_attachment, "item_added_attachment", ItemAddedAttachmentBindingImpl::new);
    add(R.layout.item_added_bills, "item_added_bills", ItemAddedBillsBindingImpl::new);
    add(R.layout.item_added_dividend_receiver, "item_added_dividend_receiver", ItemAddedDividendReceiverBindingImpl::new);
    add(R.layout.item_added_partner, "item_added_partner", ItemAddedPartnerBindingImpl::new);
    add(R.layout.item_bill_check, "item_bill_check", ItemBillCheckBindingImpl::new);
    add(R.layout.item_choose_bill, "item_choose_bill", ItemChooseBillBindingImpl::new);
    add(R.layout.item_choose_category, "item_choose_category", ItemChooseCategoryBindingImpl::new);
    add(R.layout.item_choose_client, "item_choose_client", ItemChooseClientBindingImpl::new);
    add(R.layout.item_choose_contractor, "item_choose_contractor", ItemChooseContractorBindingImpl::new);
    add(R.layout.item_choose_material, "item_choose_material", ItemChooseMaterialBindingImpl::new);
    add(R.layout.item_choose_price_category, "item_choose_price_category", ItemChoosePriceCategoryBindingImpl::new);
    add(R.layout.item_company, "item_company", ItemCompanyBindingImpl::new);
    add(R.layout.item_company_bill, "item_company_bill", ItemCompanyBillBindingImpl::new);
    add(R.layout.item_contractor, "item_contractor", ItemContractorBindingImpl::new);
    add(R.layout.item_dashboard, "item_dashboard", ItemDashboardBindingImpl::new);
    add(R.layout.item_dashboard_additional_space, "item_dashboard_additional_space", ItemDashboardAdditionalSpaceBindingImpl::new);
    add(R.layout.item_dashboard_advice, "item_dashboard_advice", ItemDashboardAdviceBindingImpl::new);
    add(R.layout.item_estimate_transaction_card, "item_estimate_transaction_card", ItemEstimateTransactionCardBindingImpl::new);
    add(R.layout.item_income_dividend_receiver, "item_income_dividend_receiver", ItemIncomeDividendReceiverBindingImpl::new);
    add(R.layout.item_invoice_transaction_card, "item_invoice_transaction_card", ItemInvoiceTransactionCardBindingImpl::new);
    add(R.layout.item_multi_contractor_choosing, "item_multi_contractor_choosing", ItemMultiContractorChoosingBindingImpl::new);
    add(R.layout.item_price, "item_price", ItemPriceBindingImpl::new);
    add(R.layout.item_price_store_shop, "item_price_store_shop", ItemPriceStoreShopBindingImpl::new);
    add(R.layout.item_price_store_shop_category, "item_price_store_shop_category", ItemPriceStoreShopCategoryBindingImpl::new);
    add(R.layout.item_price_store_shop_category_price, "item_price_store_shop_category_price", ItemPriceStoreShopCategoryPriceBindingImpl::new);
    add(R.layout.item_project_bill, "item_project_bill", ItemProjectBillBindingImpl::new);
    add(R.layout.item_project_card, "item_project_card", ItemProjectCardBindingImpl::new);
    add(R.layout.item_project_contractor, "item_project_contractor", ItemProjectContractorBindingImpl::new);
    add(R.layout.item_select_client_project, "item_select_client_project", ItemSelectClientProjectBindingImpl::new);
    add(R.layout.item_select_project, "item_select_project", ItemSelectProjectBindingImpl::new);
    add(R.layout.item_service, "item_service", ItemServiceBindingImpl::new);
    add(R.layout.item_service_expandable_category, "item_service_expandable_category", ItemServiceExpandableCategoryBindingImpl::new);
    add(R.layout.item_subscription, "item_subscription", ItemSubscriptionBindingImpl::new);
    add(R.layout.item_transaction_dividend_receiver, "item_transaction_dividend_receiver", ItemTransactionDividendReceiverBindingImpl::new);
    add(R.layout.layout_add_transaction_panel, "layout_add_transaction_panel", LayoutAddTransactionPanelBindingImpl::new);
    add(R.layout.layout_bills_bottom_sheet, "layout_bills_bottom_sheet", LayoutBillsBottomSheetBindingImpl::new);
    add(R.layout.layout_choose_category_bottom_sheet, "layout_choose_category_bottom_sheet", LayoutChooseCategoryBottomSheetBindingImpl::new);
    add(R.layout.layout_choose_measure_bottom_sheet, "layout_choose_measure_bottom_sheet", LayoutChooseMeasureBottomSheetBindingImpl::new);
    add(R.layout.layout_create_company_bill_bottom_sheet, "layout_create_company_bill_bottom_sheet", LayoutCreateCompanyBillBottomSheetBindingImpl::new);
    add(R.layout.layout_materials_bottom_sheet_dialog, "layout_materials_bottom_sheet_dialog", LayoutMaterialsBottomSheetDialogBindingImpl::new);
    add(R.layout.layout_multi_choose_contractor_bottom_sheet, "layout_multi_choose_contractor_bottom_sheet", LayoutMultiChooseContractorBottomSheetBindingImpl::new);
    add(R.layout.layout_project_transactions_filter, "layout_project_transactions_filter", LayoutProjectTransactionsFilterBindingImpl::new);
    add(R.layout.layout_select_contractor_money_type_dialog, "layout_select_contractor_money_type_dialog", LayoutSelectContractorMoneyTypeDialogBindingImpl::new);
    add(R.layout.layout_select_contractor_wallet, "layout_select_contractor_wallet", LayoutSelectContractorWalletBindingImpl::new);
    add(R.layout.layout_select_profit_period_dialog, "layout_select_profit_period_dialog", LayoutSelectProfitPeriodDialogBindingImpl::new);
    add(R.layout.layout_select_projects_bottom_sheet, "layout_select_projects_bottom_sheet", LayoutSelectProjectsBottomSheetBindingImpl::new);
    add(R.layout.layout_select_requisites_type_bottom_dialog, "layout_select_requisites_type_bottom_dialog", LayoutSelectRequisitesTypeBottomDialogBindingImpl::new);
    add(R.layout.layout_select_wallet_type_bottom_dialog, "layout_select_wallet_type_bottom_dialog", LayoutSelectWalletTypeBottomDialogBindingImpl::new);
    add(R.layout.layout_service_category_creation_bottom_sheet, "layout_service_category_creation_bottom_sheet", LayoutServiceCategoryCreationBottomSheetBindingImpl::new);
    add(R.layout.layout_tags_bottom_sheet_dialog, "layout_tags_bottom_sheet_dialog", LayoutTagsBottomSheetDialogBindingImpl::new);
    add(R.layout.layout_temp_service_bottom_sheet, "layout_temp_service_bottom_sheet", LayoutTempServiceBottomSheetBindingImpl::new);
    add(R.layout.layout_transaction_history_filter, "layout_transaction_history_filter", LayoutTransactionHistoryFilterBindingImpl::new);
    add(R.layout.layout_transaction_status_filter_bottom_sheet, "layout_transaction_status_filter_bottom_sheet", LayoutTransactionStatusFilterBottomSheetBindingImpl::new);
    add(R.layout.layout_transaction_type_filter_bottom_sheet, "layout_transaction_type_filter_bottom_sheet", LayoutTransactionTypeFilterBottomSheetBindingImpl::new);
    // The last entry. A layout without its own add call gets null from getDataBinder for its id
    // and 0 from getLayoutId for its tag.
    add(R.layout.view_onboarding_pages_slider, "view_onboarding_pages_slider", ViewOnboardingPagesSliderBindingImpl::new);
  }

  /**
   * Builds the binding for a view inflated from layoutId. An id with no entry gives null rather
   * than an error, so the caller can try another mapper. A known id demands a matching tag: no tag
   * throws RuntimeException, and a different tag throws IllegalArgumentException, e.g. the
   * fragment_login id with a root tagged "layout/fragment_dashboard_0". The constructor is called
   * only after the tag matches, so a binding is built here only for a view tagged with its own
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Binder binder = BINDERS.get(layoutId);
    if (binder == null) {
      return null;
    }
    // A known layout whose root has no tag is a hard error, unlike an unknown layout, which only
    // yields null.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The stored String's equals is false for any tag that is not an equal String, so a non-String
    // tag also lands in this exception.
    if (!TAGS.get(layoutId).equals(tag)) {
      throw new IllegalArgumentException("The tag for " + TAGS.get(layoutId) + " is invalid. Received: " + tag);
    }
    // Calls the constructor reference registered in add, so every call returns a new binding
    // object.
    return binder.bind(component, view);
  }

  /**
   * Maps a root tag back to its layout id, e.g. "layout/fragment_login_0" gives
   * R.layout.fragment_login. A null tag is not looked up. Both a null tag and an unknown tag give
   * 0, which is not a valid resource id, so 0 tells the caller this table does not know the
   * layout.
   */
  @Override
  public int getLayoutId(String tag) {
    Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
    // layoutId is null for both misses and is unboxed only when found, so no NullPointerException
    // reaches the caller.
    return layoutId == null ? 0 : layoutId;
  }
}
