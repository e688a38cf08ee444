/*
 * Declares the accessors for a stored income record. It covers the amount and description,
 * company, project, creator, payer and verifier references (ids beside linked objects), tags as
 * both ids and links, a verification state, a nullable update time, a read flag and a list of
 * dividend receivers. Each field has exactly one getter and one setter.
 */
package io.realm;

import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm;
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm;
import ru.dalvozo.model.data.database.realm.contractorincomeprofit.ContractorIncomeProfitDto;
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm;
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm;

public interface ru_dalvozo_model_data_database_realm_transactions_income_IncomeDtoRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$projectId();
    public void realmSet$projectId(String value);
    /**
     * amount is a primitive double, so it always has a numeric value and cannot signal absence
     * with null.
     */
    public double realmGet$amount();
    public void realmSet$amount(double value);
    public String realmGet$creatorId();
    public void realmSet$creatorId(String value);
    public CompanyDtoRealm realmGet$company();
    public void realmSet$company(CompanyDtoRealm value);
    public ContractorDtoRealm realmGet$creator();
    public void realmSet$creator(ContractorDtoRealm value);
    public String realmGet$companyId();
    public void realmSet$companyId(String value);
    public boolean realmGet$isDeleted();
    public void realmSet$isDeleted(boolean value);
    public RealmList<TagDtoRealm> realmGet$tags();
    public void realmSet$tags(RealmList<TagDtoRealm> value);
    public RealmList<String> realmGet$tagIds();
    public void realmSet$tagIds(RealmList<String> value);
    public long realmGet$date();
    public void realmSet$date(long value);
    public long realmGet$createdAt();
    public void realmSet$createdAt(long value);
    /**
     * verificationStatus is a plain int, and no range is declared here.
     */
    public int realmGet$verificationStatus();
    public void realmSet$verificationStatus(int value);
    public String realmGet$verifierContractorId();
    public void realmSet$verifierContractorId(String value);
    public ContractorDtoRealm realmGet$verifierContractor();
    public void realmSet$verifierContractor(ContractorDtoRealm value);
    public ProjectDtoRealm realmGet$project();
    public void realmSet$project(ProjectDtoRealm value);
    /**
     * The payer link and payerId below are separate accessors. Setting one does not set the other
     * through this contract.
     */
    public ContractorDtoRealm realmGet$payer();
    public void realmSet$payer(ContractorDtoRealm value);
    public String realmGet$payerId();
    public void realmSet$payerId(String value);
    /**
     * updatedAt is a boxed Long that can be null. date and createdAt above are primitive and
     * cannot.
     */
    public Long realmGet$updatedAt();
    public void realmSet$updatedAt(Long value);
    /**
     * The element type is ContractorIncomeProfitDto, not the ContractorPercentDto used by the
     * project list of the same name.
     */
    public RealmList<ContractorIncomeProfitDto> realmGet$incomeDividendReceivers();
    public void realmSet$incomeDividendReceivers(RealmList<ContractorIncomeProfitDto> value);
    /**
     * isRead is a primitive boolean and defaults to a definite value, never null.
     */
    public boolean realmGet$isRead();
    public void realmSet$isRead(boolean value);
}
