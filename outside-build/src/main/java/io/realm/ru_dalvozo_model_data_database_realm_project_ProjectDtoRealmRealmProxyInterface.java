/*
 * Declares the read and write accessors for a stored project record, one realmGet$ and one
 * realmSet$ per field. Most relations appear twice: as plain string ids (companyId, creatorId,
 * managerId, contractorId, partnerIds, billIds) and as linked objects or lists (company, creator,
 * manager, contractor, partners, bills). Each of these is declared on its own, so nothing in this
 * contract ties an id to its link.
 */
package io.realm;

import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm;
import ru.dalvozo.model.data.database.realm.billprofit.BillProfitDtoRealm;
import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm;
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm;
import ru.dalvozo.model.data.database.realm.contractorpercent.ContractorPercentDto;

public interface ru_dalvozo_model_data_database_realm_project_ProjectDtoRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * companyId and creatorId hold keys as text, while realmGet$company and realmGet$creator
     * return the linked objects. Nothing declared here keeps each pair in step, so a caller that
     * changes one should also set the other.
     */
    public String realmGet$companyId();
    public void realmSet$companyId(String value);
    public String realmGet$creatorId();
    public void realmSet$creatorId(String value);
    public CompanyDtoRealm realmGet$company();
    public void realmSet$company(CompanyDtoRealm value);
    public ContractorDtoRealm realmGet$creator();
    public void realmSet$creator(ContractorDtoRealm value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    /**
     * createdAt and deadline are primitive long and cannot hold null. An unset value reads back as
     * a number, not as an absent value.
     */
    public long realmGet$createdAt();
    public void realmSet$createdAt(long value);
    public long realmGet$deadline();
    public void realmSet$deadline(long value);
    public String realmGet$photo();
    public void realmSet$photo(String value);
    public boolean realmGet$isDeleted();
    public void realmSet$isDeleted(boolean value);
    /**
     * partnerIds is a list of id strings that parallels the partners link list declared further
     * down. Their size and order are not bound together by this interface.
     */
    public RealmList<String> realmGet$partnerIds();
    public void realmSet$partnerIds(RealmList<String> value);
    public String realmGet$managerId();
    public void realmSet$managerId(String value);
    /**
     * tax and square are primitive doubles, so neither can be null.
     */
    public double realmGet$tax();
    public void realmSet$tax(double value);
    public String realmGet$videoStream();
    public void realmSet$videoStream(String value);
    public RealmList<String> realmGet$billIds();
    public void realmSet$billIds(RealmList<String> value);
    public double realmGet$square();
    public void realmSet$square(double value);
    public RealmList<BillProfitDtoRealm> realmGet$billProfits();
    public void realmSet$billProfits(RealmList<BillProfitDtoRealm> value);
    public String realmGet$contractorId();
    public void realmSet$contractorId(String value);
    public ContractorDtoRealm realmGet$manager();
    public void realmSet$manager(ContractorDtoRealm value);
    /**
     * The element type here is ContractorPercentDto. The income record's list of the same name
     * uses ContractorIncomeProfitDto, so entries copied between the two lists must be converted.
     */
    public RealmList<ContractorPercentDto> realmGet$incomeDividendReceivers();
    public void realmSet$incomeDividendReceivers(RealmList<ContractorPercentDto> value);
    public RealmList<ContractorDtoRealm> realmGet$partners();
    public void realmSet$partners(RealmList<ContractorDtoRealm> value);
    public RealmList<BillDtoRealm> realmGet$bills();
    public void realmSet$bills(RealmList<BillDtoRealm> value);
    public ContractorDtoRealm realmGet$contractor();
    public void realmSet$contractor(ContractorDtoRealm value);
}
