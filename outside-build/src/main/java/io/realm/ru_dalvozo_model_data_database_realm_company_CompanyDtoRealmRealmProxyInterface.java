/*
 * Declares getter and setter pairs for each persisted field of the company model. Realm proxy
 * classes implement such interfaces and route field access through the row, as the bill-profit
 * proxy does with its counterpart. The fields cover plain strings and ints, a deletion flag,
 * string id lists, and both single and list links to contractor and bill objects.
 */
package io.realm;

import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm;
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm;

public interface ru_dalvozo_model_data_database_realm_company_CompanyDtoRealmRealmProxyInterface {
    String realmGet$address();

    /**
     * Bill ids are exposed as plain strings, and the linked bill objects separately below; nothing
     * declared here keeps the two lists in step.
     */
    RealmList<String> realmGet$billIds();

    RealmList<BillDtoRealm> realmGet$bills();

    String realmGet$city();

    /**
     * The creator is available as a linked object and as a separate id string, and each has its
     * own setter.
     */
    ContractorDtoRealm realmGet$creator();

    String realmGet$creatorId();

    String realmGet$email();

    int realmGet$estimateCounter();

    String realmGet$id();

    boolean realmGet$isDeleted();

    /**
     * Partners follow the same pattern as bills: a linked list plus a separate list of id strings.
     */
    RealmList<ContractorDtoRealm> realmGet$partners();

    RealmList<String> realmGet$partnerIds();

    String realmGet$phone();

    String realmGet$postalCode();

    String realmGet$region();

    String realmGet$requisites();

    String realmGet$title();

    int realmGet$userCategoryType();

    String realmGet$userContractorId();

    void realmSet$address(String value);

    void realmSet$billIds(RealmList<String> value);

    void realmSet$bills(RealmList<BillDtoRealm> value);

    void realmSet$city(String value);

    void realmSet$creator(ContractorDtoRealm value);

    void realmSet$creatorId(String value);

    void realmSet$email(String value);

    void realmSet$estimateCounter(int value);

    void realmSet$id(String value);

    void realmSet$isDeleted(boolean value);

    void realmSet$partners(RealmList<ContractorDtoRealm> value);

    void realmSet$partnerIds(RealmList<String> value);

    void realmSet$phone(String value);

    void realmSet$postalCode(String value);

    void realmSet$region(String value);

    void realmSet$requisites(String value);

    void realmSet$title(String value);

    void realmSet$userCategoryType(int value);

    void realmSet$userContractorId(String value);
}
