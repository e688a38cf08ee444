/*
 * Declares the accessors for a stored payment record. It holds an amount and dates, company,
 * creator, project, sender, receiver and verifier references (ids beside linked objects), tags as
 * ids and links, a receiver type, a verification state, and local and remote image id lists. Each
 * field is read and written only through its own getter and setter, and none depends on another
 * being set first.
 */
package io.realm;

import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm;
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm;
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm;
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm;

public interface ru_dalvozo_model_data_database_realm_transactions_payment_PaymentDtoRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$companyId();
    public void realmSet$companyId(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public long realmGet$date();
    public void realmSet$date(long value);
    public String realmGet$creatorId();
    public void realmSet$creatorId(String value);
    /**
     * amount is a primitive double and can never be null.
     */
    public double realmGet$amount();
    public void realmSet$amount(double value);
    public CompanyDtoRealm realmGet$company();
    public void realmSet$company(CompanyDtoRealm value);
    public ContractorDtoRealm realmGet$creator();
    public void realmSet$creator(ContractorDtoRealm value);
    public ProjectDtoRealm realmGet$project();
    public void realmSet$project(ProjectDtoRealm value);
    /**
     * The receiver and sender links are declared here, and their senderId and receiverId strings
     * come later. Each link and its id are written by separate calls, so they can disagree unless
     * the caller sets both.
     */
    public ContractorDtoRealm realmGet$receiver();
    public void realmSet$receiver(ContractorDtoRealm value);
    public ContractorDtoRealm realmGet$sender();
    public void realmSet$sender(ContractorDtoRealm value);
    public boolean realmGet$isDeleted();
    public void realmSet$isDeleted(boolean value);
    public RealmList<TagDtoRealm> realmGet$tags();
    public void realmSet$tags(RealmList<TagDtoRealm> value);
    public RealmList<String> realmGet$tagIds();
    public void realmSet$tagIds(RealmList<String> value);
    public long realmGet$createdAt();
    public void realmSet$createdAt(long value);
    public String realmGet$senderId();
    public void realmSet$senderId(String value);
    public String realmGet$receiverId();
    public void realmSet$receiverId(String value);
    /**
     * verificationStatus and receiverType are plain ints. This contract declares no allowed values
     * for either.
     */
    public int realmGet$verificationStatus();
    public void realmSet$verificationStatus(int value);
    public String realmGet$verifierContractorId();
    public void realmSet$verifierContractorId(String value);
    public String realmGet$projectId();
    public void realmSet$projectId(String value);
    public int realmGet$receiverType();
    public void realmSet$receiverType(int value);
    public ContractorDtoRealm realmGet$verifierContractor();
    public void realmSet$verifierContractor(ContractorDtoRealm value);
    /**
     * updatedAt is a boxed Long and may be null. createdAt and date are primitive longs and cannot
     * be.
     */
    public Long realmGet$updatedAt();
    public void realmSet$updatedAt(Long value);
    /**
     * imageRemoteIds and imageLocalIds are separate string lists, each replaced as a whole through
     * its own setter.
     */
    public RealmList<String> realmGet$imageRemoteIds();
    public void realmSet$imageRemoteIds(RealmList<String> value);
    public RealmList<String> realmGet$imageLocalIds();
    public void realmSet$imageLocalIds(RealmList<String> value);
}
