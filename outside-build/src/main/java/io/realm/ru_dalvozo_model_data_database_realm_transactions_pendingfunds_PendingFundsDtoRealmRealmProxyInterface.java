/*
 * Declares the accessors for a stored pending-funds record that moves an amount from one
 * contractor to another. It holds contractorFrom and contractorTo as ids and as links, plus
 * company, project, verifier and tag references, local and remote image id lists, and a
 * verification state. Every field has one getter and one setter.
 */
package io.realm;

import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm;
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm;
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm;
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm;

public interface ru_dalvozo_model_data_database_realm_transactions_pendingfunds_PendingFundsDtoRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$companyId();
    public void realmSet$companyId(String value);
    /**
     * contractorFromId and contractorToId are text keys, and their linked objects are declared
     * further down. Each key and its link are written separately.
     */
    public String realmGet$contractorFromId();
    public void realmSet$contractorFromId(String value);
    public String realmGet$contractorToId();
    public void realmSet$contractorToId(String value);
    public String realmGet$projectId();
    public void realmSet$projectId(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public long realmGet$date();
    public void realmSet$date(long value);
    /**
     * amount is a primitive double, so it always reads as a number and never as null.
     */
    public double realmGet$amount();
    public void realmSet$amount(double value);
    public boolean realmGet$isDeleted();
    public void realmSet$isDeleted(boolean value);
    public CompanyDtoRealm realmGet$company();
    public void realmSet$company(CompanyDtoRealm value);
    public ContractorDtoRealm realmGet$contractorFrom();
    public void realmSet$contractorFrom(ContractorDtoRealm value);
    public ContractorDtoRealm realmGet$contractorTo();
    public void realmSet$contractorTo(ContractorDtoRealm value);
    public ProjectDtoRealm realmGet$project();
    public void realmSet$project(ProjectDtoRealm value);
    public long realmGet$createdAt();
    public void realmSet$createdAt(long value);
    /**
     * imageRemoteIds and imageLocalIds are independent lists. Changing one does not change the
     * other.
     */
    public RealmList<String> realmGet$imageRemoteIds();
    public void realmSet$imageRemoteIds(RealmList<String> value);
    public RealmList<String> realmGet$imageLocalIds();
    public void realmSet$imageLocalIds(RealmList<String> value);
    public int realmGet$verificationStatus();
    public void realmSet$verificationStatus(int value);
    public String realmGet$verifierContractorId();
    public void realmSet$verifierContractorId(String value);
    /**
     * tagIds is a string list that parallels the tags link list below. Keeping the two aligned is
     * left to callers.
     */
    public RealmList<String> realmGet$tagIds();
    public void realmSet$tagIds(RealmList<String> value);
    public ContractorDtoRealm realmGet$verifierContractor();
    public void realmSet$verifierContractor(ContractorDtoRealm value);
    public RealmList<TagDtoRealm> realmGet$tags();
    public void realmSet$tags(RealmList<TagDtoRealm> value);
    /**
     * updatedAt is a boxed Long and may be null, unlike the primitive date and createdAt. Unboxing
     * it without a null check throws.
     */
    public Long realmGet$updatedAt();
    public void realmSet$updatedAt(Long value);
}
