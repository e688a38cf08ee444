/*
 * Declares the accessors for a stored invoice record, the widest of these contracts. It covers
 * money figures as doubles (expense, realExpense, profit, profitPercent, tax), references to
 * company, project, creator, payer, payment, receiver, bill and verifier as ids beside links, tags
 * as ids and links, separate local and remote image id lists, a QR code string, and four lists of
 * nested items. Every field is reached only through its own getter and setter. Related ids and
 * links are declared independently, so callers keep them consistent.
 */
package io.realm;

import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm;
import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm;
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm;
import ru.dalvozo.model.data.database.realm.contractormarkup.ContractorMarkupDto;
import ru.dalvozo.model.data.database.realm.contractorprofit.ContractorProfitDto;
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm;
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm;
import ru.dalvozo.model.data.database.realm.transactions.payment.PaymentDtoRealm;
import ru.dalvozo.model.data.database.realm.transactions.receiptitems.ReceiptItemDto;
import ru.dalvozo.model.data.database.realm.transactions.serviceitems.ServiceItemDtoRealm;

public interface ru_dalvozo_model_data_database_realm_transactions_invoice_InvoiceDtoRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$companyId();
    public void realmSet$companyId(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$projectId();
    public void realmSet$projectId(String value);
    public String realmGet$creatorId();
    public void realmSet$creatorId(String value);
    /**
     * expense, profit and profitPercent are independent doubles, and realExpense and tax are
     * declared at the end. This interface computes none of them from the others.
     */
    public double realmGet$expense();
    public void realmSet$expense(double value);
    public double realmGet$profit();
    public void realmSet$profit(double value);
    public double realmGet$profitPercent();
    public void realmSet$profitPercent(double value);
    /**
     * payerId, paymentId, receiverId and billId each have a matching link accessor further down:
     * payer, payment, receiver and bill. The string and the link are set by separate calls.
     */
    public String realmGet$payerId();
    public void realmSet$payerId(String value);
    public String realmGet$paymentId();
    public void realmSet$paymentId(String value);
    public String realmGet$receiverId();
    public void realmSet$receiverId(String value);
    public String realmGet$billId();
    public void realmSet$billId(String value);
    public CompanyDtoRealm realmGet$company();
    public void realmSet$company(CompanyDtoRealm value);
    public ContractorDtoRealm realmGet$creator();
    public void realmSet$creator(ContractorDtoRealm value);
    public RealmList<TagDtoRealm> realmGet$tags();
    public void realmSet$tags(RealmList<TagDtoRealm> value);
    public boolean realmGet$isDeleted();
    public void realmSet$isDeleted(boolean value);
    public RealmList<String> realmGet$tagIds();
    public void realmSet$tagIds(RealmList<String> value);
    /**
     * imageLocalIds and imageRemoteIds are two distinct string lists, with remote ids declared
     * further down. Moving an id from one to the other takes writes to both lists.
     */
    public RealmList<String> realmGet$imageLocalIds();
    public void realmSet$imageLocalIds(RealmList<String> value);
    public int realmGet$verificationStatus();
    public void realmSet$verificationStatus(int value);
    public String realmGet$verifierContractorId();
    public void realmSet$verifierContractorId(String value);
    public ProjectDtoRealm realmGet$project();
    public void realmSet$project(ProjectDtoRealm value);
    public ContractorDtoRealm realmGet$payer();
    public void realmSet$payer(ContractorDtoRealm value);
    /**
     * The payment link points to a PaymentDtoRealm, so an invoice can reach the full payment
     * record as well as its paymentId.
     */
    public PaymentDtoRealm realmGet$payment();
    public void realmSet$payment(PaymentDtoRealm value);
    public ContractorDtoRealm realmGet$receiver();
    public void realmSet$receiver(ContractorDtoRealm value);
    public BillDtoRealm realmGet$bill();
    public void realmSet$bill(BillDtoRealm value);
    public ContractorDtoRealm realmGet$verifierContractor();
    public void realmSet$verifierContractor(ContractorDtoRealm value);
    /**
     * qrCode is a String and can hold null.
     */
    public String realmGet$qrCode();
    public void realmSet$qrCode(String value);
    /**
     * updatedAt is a boxed Long and may be null. date and createdAt just below are primitive longs
     * and always hold a number.
     */
    public Long realmGet$updatedAt();
    public void realmSet$updatedAt(Long value);
    public RealmList<String> realmGet$imageRemoteIds();
    public void realmSet$imageRemoteIds(RealmList<String> value);
    public long realmGet$date();
    public void realmSet$date(long value);
    public long realmGet$createdAt();
    public void realmSet$createdAt(long value);
    /**
     * serviceItems shares its ServiceItemDtoRealm element type with the estimate record.
     */
    public RealmList<ServiceItemDtoRealm> realmGet$serviceItems();
    public void realmSet$serviceItems(RealmList<ServiceItemDtoRealm> value);
    /**
     * dividendReceivers, profitabilityReceivers and receiptItems use three different element
     * types: ContractorProfitDto, ContractorMarkupDto and ReceiptItemDto. None of them is
     * interchangeable with the others.
     */
    public RealmList<ContractorProfitDto> realmGet$dividendReceivers();
    public void realmSet$dividendReceivers(RealmList<ContractorProfitDto> value);
    public RealmList<ContractorMarkupDto> realmGet$profitabilityReceivers();
    public void realmSet$profitabilityReceivers(RealmList<ContractorMarkupDto> value);
    public RealmList<ReceiptItemDto> realmGet$receiptItems();
    public void realmSet$receiptItems(RealmList<ReceiptItemDto> value);
    /**
     * realExpense and tax are primitive doubles and cannot be null. They sit apart from expense
     * and profit above, but belong to the same set of figures.
     */
    public double realmGet$realExpense();
    public void realmSet$realExpense(double value);
    public double realmGet$tax();
    public void realmSet$tax(double value);
}
