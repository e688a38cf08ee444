/*
 * Declares the accessors for a stored dividend record. It carries company and creator references
 * as ids and as links, tag, invoice and income references as id lists beside link lists, a
 * verification state, a profit type and a staff share. Every field has one getter and one setter,
 * and no call order is required between them.
 */
package io.realm;

import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm;
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm;
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm;
import ru.dalvozo.model.data.database.realm.transactions.income.IncomeDtoRealm;
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoRealm;

public interface ru_dalvozo_model_data_database_realm_transactions_dividend_DividendDtoRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$companyId();
    public void realmSet$companyId(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * date is a primitive long, but updatedAt further down is a boxed Long that can be null. Code
     * reading updatedAt must check for null before unboxing, or it will throw a
     * NullPointerException.
     */
    public long realmGet$date();
    public void realmSet$date(long value);
    public String realmGet$creatorId();
    public void realmSet$creatorId(String value);
    public CompanyDtoRealm realmGet$company();
    public void realmSet$company(CompanyDtoRealm value);
    public ContractorDtoRealm realmGet$creator();
    public void realmSet$creator(ContractorDtoRealm value);
    public RealmList<TagDtoRealm> realmGet$tags();
    public void realmSet$tags(RealmList<TagDtoRealm> value);
    public boolean realmGet$isDeleted();
    public void realmSet$isDeleted(boolean value);
    /**
     * tagIds, invoiceIds and incomeIds are string lists that sit beside the tags, invoices and
     * incomes link lists. Each id list and its link list is declared separately, so keeping them
     * in agreement is up to the caller.
     */
    public RealmList<String> realmGet$tagIds();
    public void realmSet$tagIds(RealmList<String> value);
    public RealmList<String> realmGet$invoiceIds();
    public void realmSet$invoiceIds(RealmList<String> value);
    public RealmList<String> realmGet$incomeIds();
    public void realmSet$incomeIds(RealmList<String> value);
    public RealmList<InvoiceDtoRealm> realmGet$invoices();
    public void realmSet$invoices(RealmList<InvoiceDtoRealm> value);
    public RealmList<IncomeDtoRealm> realmGet$incomes();
    public void realmSet$incomes(RealmList<IncomeDtoRealm> value);
    /**
     * verificationStatus and profitType are plain ints, and nothing in this contract limits their
     * range.
     */
    public int realmGet$verificationStatus();
    public void realmSet$verificationStatus(int value);
    public String realmGet$verifierContractorId();
    public void realmSet$verifierContractorId(String value);
    public int realmGet$profitType();
    public void realmSet$profitType(int value);
    public String realmGet$staffId();
    public void realmSet$staffId(String value);
    /**
     * staffPercent is a primitive double that pairs with staffId and the staff link. It cannot be
     * null, so a missing share still reads as a number.
     */
    public double realmGet$staffPercent();
    public void realmSet$staffPercent(double value);
    public Long realmGet$updatedAt();
    public void realmSet$updatedAt(Long value);
    public ContractorDtoRealm realmGet$staff();
    public void realmSet$staff(ContractorDtoRealm value);
}
