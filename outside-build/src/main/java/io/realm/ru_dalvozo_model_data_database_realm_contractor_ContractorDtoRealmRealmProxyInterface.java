/*
 * Declares getter and setter pairs for each persisted field of the contractor model. Realm proxy
 * classes implement such interfaces so that the model's field access reads and writes the managed
 * row. The fields cover text values, several boolean status flags, and single links to a category
 * and a company, each also stored as a separate id string.
 */
package io.realm;

import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm;
import ru.dalvozo.model.data.database.realm.contractorcategory.ContractorCategoryDtoRealm;

public interface ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxyInterface {
    String realmGet$avatar();

    /**
     * The category link and categoryId are separate accessors with separate setters; no rule
     * declared here ties the id to the linked object.
     */
    ContractorCategoryDtoRealm realmGet$category();

    String realmGet$categoryId();

    /**
     * Company works the same way, with a linked object plus companyId; companyEmail is a separate
     * string field.
     */
    CompanyDtoRealm realmGet$company();

    String realmGet$companyEmail();

    String realmGet$companyId();

    String realmGet$creatorId();

    String realmGet$description();

    String realmGet$email();

    String realmGet$id();

    String realmGet$inn();

    boolean realmGet$isActivated();

    boolean realmGet$isDeleted();

    boolean realmGet$isInvited();

    boolean realmGet$isQRGeneratedContractor();

    String realmGet$phone();

    String realmGet$title();

    String realmGet$userPhone();

    String realmGet$userTitle();

    void realmSet$avatar(String value);

    void realmSet$category(ContractorCategoryDtoRealm value);

    void realmSet$categoryId(String value);

    void realmSet$company(CompanyDtoRealm value);

    void realmSet$companyEmail(String value);

    void realmSet$companyId(String value);

    void realmSet$creatorId(String value);

    void realmSet$description(String value);

    void realmSet$email(String value);

    void realmSet$id(String value);

    void realmSet$inn(String value);

    void realmSet$isActivated(boolean value);

    void realmSet$isDeleted(boolean value);

    void realmSet$isInvited(boolean value);

    void realmSet$isQRGeneratedContractor(boolean value);

    void realmSet$phone(String value);

    void realmSet$title(String value);

    void realmSet$userPhone(String value);

    void realmSet$userTitle(String value);
}
