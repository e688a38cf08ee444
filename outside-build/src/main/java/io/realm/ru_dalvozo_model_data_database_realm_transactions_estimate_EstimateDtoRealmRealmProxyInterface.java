/*
 * Declares the accessors for a stored estimate record. It holds references to company, project,
 * client, bill, creator and verifier, each as an id string and/or a linked object. It also holds
 * five money figures as primitive doubles, a verification state, remote image ids, and a list of
 * service items. Each field is read and written only through its own getter and setter pair.
 */
package io.realm;

import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm;
import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm;
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm;
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm;
import ru.dalvozo.model.data.database.realm.transactions.serviceitems.ServiceItemDtoRealm;

public interface ru_dalvozo_model_data_database_realm_transactions_estimate_EstimateDtoRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$companyId();
    public void realmSet$companyId(String value);
    public String realmGet$projectId();
    public void realmSet$projectId(String value);
    public String realmGet$creatorId();
    public void realmSet$creatorId(String value);
    public String realmGet$clientId();
    public void realmSet$clientId(String value);
    public String realmGet$billId();
    public void realmSet$billId(String value);
    public boolean realmGet$isDeleted();
    public void realmSet$isDeleted(boolean value);
    /**
     * date and createdAt are primitive longs and can never be null.
     */
    public long realmGet$date();
    public void realmSet$date(long value);
    public long realmGet$createdAt();
    public void realmSet$createdAt(long value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * expense, realExpense, tax, profit and profitPercent are independent doubles. Nothing here
     * derives profit or profitPercent from the others, so a writer that changes expense must
     * update any dependent figure itself.
     */
    public double realmGet$expense();
    public void realmSet$expense(double value);
    public double realmGet$realExpense();
    public void realmSet$realExpense(double value);
    public double realmGet$tax();
    public void realmSet$tax(double value);
    public double realmGet$profit();
    public void realmSet$profit(double value);
    public double realmGet$profitPercent();
    public void realmSet$profitPercent(double value);
    public int realmGet$verificationStatus();
    public void realmSet$verificationStatus(int value);
    /**
     * verifierContractorId is the text key and realmGet$verifierContractor the linked object. The
     * two are set separately.
     */
    public String realmGet$verifierContractorId();
    public void realmSet$verifierContractorId(String value);
    public CompanyDtoRealm realmGet$company();
    public void realmSet$company(CompanyDtoRealm value);
    public ContractorDtoRealm realmGet$verifierContractor();
    public void realmSet$verifierContractor(ContractorDtoRealm value);
    public ProjectDtoRealm realmGet$project();
    public void realmSet$project(ProjectDtoRealm value);
    public ContractorDtoRealm realmGet$client();
    public void realmSet$client(ContractorDtoRealm value);
    public BillDtoRealm realmGet$bill();
    public void realmSet$bill(BillDtoRealm value);
    public ContractorDtoRealm realmGet$creator();
    public void realmSet$creator(ContractorDtoRealm value);
    /**
     * updatedAt is a boxed Long and may be null, unlike date and createdAt. Check it before
     * unboxing.
     */
    public Long realmGet$updatedAt();
    public void realmSet$updatedAt(Long value);
    public RealmList<String> realmGet$imageRemoteIds();
    public void realmSet$imageRemoteIds(RealmList<String> value);
    /**
     * serviceItems uses the same ServiceItemDtoRealm element type as the invoice record's list, so
     * items share one shape across both records.
     */
    public RealmList<ServiceItemDtoRealm> realmGet$serviceItems();
    public void realmSet$serviceItems(RealmList<ServiceItemDtoRealm> value);
}
