/*
 * Maps the ProjectDtoRealm model onto one Realm table row. Each realmGet$/realmSet$ accessor reads
 * or writes a column of the row held in proxyState, addressing it by a key from
 * ProjectDtoRealmColumnInfo. A proxy receives its realm and row through a thread-local object
 * context. newProxyInstance or copyOrUpdate fills that context around the constructor, and
 * realm$injectObjectContext moves it into the instance. The static copyOrUpdate, copy, update,
 * insert and insertOrUpdate store unmanaged object graphs, recursing into the proxies of linked
 * classes with one shared cache. createDetachedCopy builds unmanaged copies back out, up to a
 * depth limit.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm;
import ru.dalvozo.model.data.database.realm.billprofit.BillProfitDtoRealm;
import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm;
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm;
import ru.dalvozo.model.data.database.realm.contractorpercent.ContractorPercentDto;
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm;
import ru.dalvozo.model.data.database.realm.transactions.estimate.EstimateDtoRealm;
import ru.dalvozo.model.data.database.realm.transactions.income.IncomeDtoRealm;
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoRealm;
import ru.dalvozo.model.data.database.realm.transactions.payment.PaymentDtoRealm;
import ru.dalvozo.model.data.database.realm.transactions.pendingfunds.PendingFundsDtoRealm;

/**
 * Every accessor in this subclass of ProjectDtoRealm is an override that reads or writes the bound
 * row, not a plain Java field. Values held in the inherited fields are therefore not what callers
 * see once the proxy is live.
 */
@SuppressWarnings("all")
public class ru_dalvozo_model_data_database_realm_project_ProjectDtoRealmRealmProxy extends ProjectDtoRealm
    implements RealmObjectProxy {

    /**
     * Holds the column key of each persisted ProjectDtoRealm property, looked up by name in the
     * schema once. Accessors can then address a column by key on every call instead of searching
     * by name.
     */
    public static final class ProjectDtoRealmColumnInfo extends ColumnInfo {
        /**
         * There is one key per persisted property, in the order the schema declares them. Each key
         * is passed to Row or Table calls to select the column. The copy method below must assign
         * every one of them, or a refreshed column info keeps a stale key.
         */
        public long idColKey;
        public long nameColKey;
        public long createdAtColKey;
        public long deadlineColKey;
        public long taxColKey;
        public long addressColKey;
        public long squareColKey;
        public long photoColKey;
        public long isDeletedColKey;
        public long companyIdColKey;
        public long companyColKey;
        public long creatorIdColKey;
        public long creatorColKey;
        public long contractorIdColKey;
        public long contractorColKey;
        public long billIdsColKey;
        public long billsColKey;
        public long partnerIdsColKey;
        public long partnersColKey;
        public long billProfitsColKey;
        public long managerIdColKey;
        public long managerColKey;
        public long incomeDividendReceiversColKey;
        public long videoStreamColKey;

        /**
         * Resolves all 24 persisted columns and registers the 5 backlink collections against the
         * given schema. createColumnInfo calls this constructor, and the result is shared by every
         * proxy of this realm.
         */
        public ProjectDtoRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 24 sizes the column map for the persisted properties registered below. It
            // matches the persisted count given to the schema builder in
            // createExpectedObjectSchemaInfo, so adding a field means raising both numbers.
            super(24);
            // The class is looked up by the same table name passed to OsObjectSchemaInfo.Builder
            // in createExpectedObjectSchemaInfo. If the two names differ, the columns below cannot
            // be resolved.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProjectDtoRealm");
            // addColumnDetails receives the Java field name and the stored column name, which are
            // identical for every field here. It returns the key that the matching realmGet$ and
            // realmSet$ methods use.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.deadlineColKey = addColumnDetails("deadline", "deadline", objectSchemaInfo);
            this.taxColKey = addColumnDetails("tax", "tax", objectSchemaInfo);
            this.addressColKey = addColumnDetails("address", "address", objectSchemaInfo);
            this.squareColKey = addColumnDetails("square", "square", objectSchemaInfo);
            this.photoColKey = addColumnDetails("photo", "photo", objectSchemaInfo);
            this.isDeletedColKey = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.companyIdColKey = addColumnDetails("companyId", "companyId", objectSchemaInfo);
            this.companyColKey = addColumnDetails("company", "company", objectSchemaInfo);
            this.creatorIdColKey = addColumnDetails("creatorId", "creatorId", objectSchemaInfo);
            this.creatorColKey = addColumnDetails("creator", "creator", objectSchemaInfo);
            this.contractorIdColKey = addColumnDetails("contractorId", "contractorId", objectSchemaInfo);
            this.contractorColKey = addColumnDetails("contractor", "contractor", objectSchemaInfo);
            this.billIdsColKey = addColumnDetails("billIds", "billIds", objectSchemaInfo);
            this.billsColKey = addColumnDetails("bills", "bills", objectSchemaInfo);
            this.partnerIdsColKey = addColumnDetails("partnerIds", "partnerIds", objectSchemaInfo);
            this.partnersColKey = addColumnDetails("partners", "partners", objectSchemaInfo);
            this.billProfitsColKey = addColumnDetails("billProfits", "billProfits", objectSchemaInfo);
            this.managerIdColKey = addColumnDetails("managerId", "managerId", objectSchemaInfo);
            this.managerColKey = addColumnDetails("manager", "manager", objectSchemaInfo);
            this.incomeDividendReceiversColKey = addColumnDetails("incomeDividendReceivers", "incomeDividendReceivers", objectSchemaInfo);
            this.videoStreamColKey = addColumnDetails("videoStream", "videoStream", objectSchemaInfo);

            // A backlink has no column of its own. This entry records that invoices is computed
            // from InvoiceDtoRealm objects whose project field links to this row, matching the
            // computed property declared in createExpectedObjectSchemaInfo.
            addBacklinkDetails(schemaInfo, "invoices", "InvoiceDtoRealm", "project");

            // Same registration for incomes, computed from IncomeDtoRealm objects whose project
            // field links here.
            addBacklinkDetails(schemaInfo, "incomes", "IncomeDtoRealm", "project");

            // Same registration for payments, computed from PaymentDtoRealm objects whose project
            // field links here.
            addBacklinkDetails(schemaInfo, "payments", "PaymentDtoRealm", "project");

            // Same registration for estimates, computed from EstimateDtoRealm objects whose
            // project field links here.
            addBacklinkDetails(schemaInfo, "estimates", "EstimateDtoRealm", "project");

            // Same registration for pendingFunds, computed from PendingFundsDtoRealm objects whose
            // project field links here.
            addBacklinkDetails(schemaInfo, "pendingFunds", "PendingFundsDtoRealm", "project");

        }

        /**
         * Overwrites every column key in the destination with the key from the source. Both
         * arguments must be ProjectDtoRealmColumnInfo instances, or the casts below throw
         * ClassCastException. Backlink details are not copied by this method.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProjectDtoRealmColumnInfo src = (ProjectDtoRealmColumnInfo) rawSrc;
            final ProjectDtoRealmColumnInfo dst = (ProjectDtoRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst.deadlineColKey = src.deadlineColKey;
            dst.taxColKey = src.taxColKey;
            dst.addressColKey = src.addressColKey;
            dst.squareColKey = src.squareColKey;
            dst.photoColKey = src.photoColKey;
            dst.isDeletedColKey = src.isDeletedColKey;
            dst.companyIdColKey = src.companyIdColKey;
            dst.companyColKey = src.companyColKey;
            dst.creatorIdColKey = src.creatorIdColKey;
            dst.creatorColKey = src.creatorColKey;
            dst.contractorIdColKey = src.contractorIdColKey;
            dst.contractorColKey = src.contractorColKey;
            dst.billIdsColKey = src.billIdsColKey;
            dst.billsColKey = src.billsColKey;
            dst.partnerIdsColKey = src.partnerIdsColKey;
            dst.partnersColKey = src.partnersColKey;
            dst.billProfitsColKey = src.billProfitsColKey;
            dst.managerIdColKey = src.managerIdColKey;
            dst.managerColKey = src.managerColKey;
            dst.incomeDividendReceiversColKey = src.incomeDividendReceiversColKey;
            dst.videoStreamColKey = src.videoStreamColKey;
        }
    }

    /**
     * Column keys of the realm this proxy belongs to. realm$injectObjectContext takes them from
     * the object context, and every accessor reads them.
     */
    public ProjectDtoRealmColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded field names of this
     * instance. Every accessor goes through it, so it must be set before any accessor runs.
     */
    public ProxyState<ProjectDtoRealm> proxyState;
    /**
     * These wrappers over the row's list columns are created lazily. Each list getter builds its
     * wrapper on the first call and returns the same instance afterwards, so all callers share one
     * live list object per column.
     */
    public RealmList<String> billIdsRealmList;
    public RealmList<BillDtoRealm> billsRealmList;
    public RealmList<String> partnerIdsRealmList;
    public RealmList<ContractorDtoRealm> partnersRealmList;
    public RealmList<BillProfitDtoRealm> billProfitsRealmList;
    public RealmList<ContractorPercentDto> incomeDividendReceiversRealmList;
    /**
     * Live query results for the five backlink collections. Each is built on first access by its
     * getter and then reused for the lifetime of the proxy.
     */
    public RealmResults<InvoiceDtoRealm> invoicesBacklinks;
    public RealmResults<IncomeDtoRealm> incomesBacklinks;
    public RealmResults<PaymentDtoRealm> paymentsBacklinks;
    public RealmResults<EstimateDtoRealm> estimatesBacklinks;
    public RealmResults<PendingFundsDtoRealm> pendingFundsBacklinks;

    /**
     * A proxy is only meant to be constructed while the thread-local object context holds a realm
     * and row, as newProxyInstance and copyOrUpdate arrange.
     */
    public ru_dalvozo_model_data_database_realm_project_ProjectDtoRealmRealmProxy() {
        // This constructor assigns no value to proxyState, so it must already be set when this
        // line runs. realm$injectObjectContext is the only method here that sets it. Marking
        // construction finished switches every setter from its construction branch to the normal
        // write path.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this instance. newProxyInstance or copyOrUpdate
     * fills that context just before constructing a proxy and clears it right after.
     */
    @Override
    public void realm$injectObjectContext() {
        // Runs only once per instance. A later call returns here and keeps the realm, row and
        // settings set by the first call.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the proxy must be constructed on the same thread that
        // filled it. Otherwise the values read would belong to another construction or be empty.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProjectDtoRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ProjectDtoRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters called during construction write to the row
        // at all. newProxyInstance and copyOrUpdate both pass false here.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Field names in this list are skipped by the link and list setters during construction.
        // Both construction sites in this class pass an empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Confirms the realm is open and used on its own thread before reading. A read after close
     * therefore fails with an exception instead of touching the row.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Outside construction every call throws, so the id of a stored project only comes from copy,
     * update, insert or insertOrUpdate, never from this setter.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check runs before the throw. On a closed realm or a wrong thread, that
        // validity error is the one reported instead of the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns the stored string. The schema marks name as required, so a row written through the
     * setters holds no null here.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Writes name in one of two ways: during construction through the table with the object key,
     * otherwise through the row. null is rejected in both cases, because the column is required.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // When acceptDefaultValue is false, any value assigned while the object is still being
            // built is ignored. newProxyInstance and copyOrUpdate always set it false, so the
            // stored value stays as it is.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The null check comes before any write, so a rejected call leaves the stored name
            // unchanged.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            // During construction the write goes through the table, addressed by this row's object
            // key. The trailing true is the default-value flag that Table.setString accepts.
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction the realm must be open and on its thread before Row.setString
        // writes the value.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    /**
     * Reads createdAt as a raw long, exactly as stored. No unit or conversion is applied here.
     */
    @Override
    public long realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.createdAtColKey);
    }

    /**
     * Uses the same two-mode write as realmSet$name, but a long cannot be null, so there is no
     * null check in either branch.
     */
    @Override
    public void realmSet$createdAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdAtColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdAtColKey, value);
    }

    /**
     * Reads deadline as a raw long, exactly as stored.
     */
    @Override
    public long realmGet$deadline() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.deadlineColKey);
    }

    /**
     * Stores the long unchanged. No range is checked, so any long value is accepted, including
     * negative ones.
     */
    @Override
    public void realmSet$deadline(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.deadlineColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.deadlineColKey, value);
    }

    /**
     * Returns tax exactly as stored in the double column.
     */
    @Override
    public double realmGet$tax() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.taxColKey);
    }

    /**
     * Any double is stored as given, including NaN and the infinities, since this setter makes no
     * check.
     */
    @Override
    public void realmSet$tax(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.taxColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.taxColKey, value);
    }

    /**
     * Returns address. The schema marks the column required.
     */
    @Override
    public String realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.addressColKey);
    }

    /**
     * address is a required string like name. null throws IllegalArgumentException in both modes,
     * before anything is written.
     */
    @Override
    public void realmSet$address(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'address' to null.");
            }
            row.getTable().setString(columnInfo.addressColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'address' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.addressColKey, value);
    }

    /**
     * Returns square exactly as stored in the double column.
     */
    @Override
    public double realmGet$square() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.squareColKey);
    }

    /**
     * Same two-mode write as realmSet$tax. Any double value is stored unchecked.
     */
    @Override
    public void realmSet$square(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.squareColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.squareColKey, value);
    }

    /**
     * Returns photo. The schema marks the column required.
     */
    @Override
    public String realmGet$photo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.photoColKey);
    }

    /**
     * photo is required. A null value throws in both modes, and nothing is written.
     */
    @Override
    public void realmSet$photo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'photo' to null.");
            }
            row.getTable().setString(columnInfo.photoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'photo' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.photoColKey, value);
    }

    /**
     * Returns the boolean column as stored.
     */
    @Override
    public boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColKey);
    }

    /**
     * Writing true only changes this column. The row itself stays in the table and is still
     * returned by queries and backlinks.
     */
    @Override
    public void realmSet$isDeleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDeletedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDeletedColKey, value);
    }

    /**
     * Returns companyId, a required string column kept separately from the company link.
     */
    @Override
    public String realmGet$companyId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.companyIdColKey);
    }

    /**
     * Nothing here keeps companyId in step with the company link. realmSet$company does not touch
     * this column, so callers must set both.
     */
    @Override
    public void realmSet$companyId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'companyId' to null.");
            }
            row.getTable().setString(columnInfo.companyIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'companyId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.companyIdColKey, value);
    }

    /**
     * Returns the linked CompanyDtoRealm, or null when no link is stored.
     */
    @Override
    public CompanyDtoRealm realmGet$company() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link returns null without creating a proxy.
        if (proxyState.getRow$realm().isNullLink(columnInfo.companyColKey)) {
            return null;
        }
        // realm.get builds a CompanyDtoRealm for the linked object key, with default values off
        // and no excluded fields. Unlike the list getters, the result is not kept in a field.
        return proxyState.getRealm$realm().get(CompanyDtoRealm.class, proxyState.getRow$realm().getLink(columnInfo.companyColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links this project to a CompanyDtoRealm, or clears the link when value is null. During
     * construction an unmanaged value is stored first. Afterwards only a managed object of this
     * realm is accepted.
     */
    @Override
    public void realmSet$company(CompanyDtoRealm value) {
        // The cast to Realm happens before the construction check, so it applies in both branches.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The link is left alone when company is named in the excluded fields of the object
            // context.
            if (!proxyState.getExcludeFields$realm().contains("company")) {
                // An unmanaged value is stored with copyToRealmOrUpdate so that there is a managed
                // object key to link to. A managed value is linked as it is.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealmOrUpdate(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.companyColKey);
                    return;
                }
                // checkValidObject rejects a value that is not a valid managed object of this
                // realm, before its object key is read.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.companyColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Outside construction an unmanaged value is not copied. It goes straight to
        // checkValidObject, which refuses it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // null clears the link only. The CompanyDtoRealm object it pointed to stays in the
            // realm.
            proxyState.getRow$realm().nullifyLink(columnInfo.companyColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.companyColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns creatorId, a required string column kept apart from the creator link.
     */
    @Override
    public String realmGet$creatorId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.creatorIdColKey);
    }

    /**
     * Required string setter: null throws in both modes. Writing this column does not change the
     * creator link.
     */
    @Override
    public void realmSet$creatorId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'creatorId' to null.");
            }
            row.getTable().setString(columnInfo.creatorIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'creatorId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.creatorIdColKey, value);
    }

    /**
     * Same lookup as realmGet$company, for the ContractorDtoRealm linked in creator. A new
     * instance is returned on every call.
     */
    @Override
    public ContractorDtoRealm realmGet$creator() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.creatorColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ContractorDtoRealm.class, proxyState.getRow$realm().getLink(columnInfo.creatorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$company. Unmanaged values are copied only during construction, an
     * excluded field is skipped, and null clears the link.
     */
    @Override
    public void realmSet$creator(ContractorDtoRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("creator")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealmOrUpdate(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.creatorColKey);
                    return;
                }
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.creatorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.creatorColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.creatorColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns contractorId, a required string column kept apart from the contractor link.
     */
    @Override
    public String realmGet$contractorId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contractorIdColKey);
    }

    /**
     * Required string setter: null throws in both modes. The contractor link is left untouched.
     */
    @Override
    public void realmSet$contractorId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contractorId' to null.");
            }
            row.getTable().setString(columnInfo.contractorIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'contractorId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.contractorIdColKey, value);
    }

    /**
     * Returns the ContractorDtoRealm linked in contractor, or null when no link is stored.
     */
    @Override
    public ContractorDtoRealm realmGet$contractor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.contractorColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ContractorDtoRealm.class, proxyState.getRow$realm().getLink(columnInfo.contractorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$company, applied to the contractor link column.
     */
    @Override
    public void realmSet$contractor(ContractorDtoRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("contractor")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealmOrUpdate(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.contractorColKey);
                    return;
                }
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.contractorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.contractorColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.contractorColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Builds a RealmList over the row's string list once and caches it in billIdsRealmList. Later
     * calls return that same live list.
     */
    @Override
    public RealmList<String> realmGet$billIds() {
        proxyState.getRealm$realm().checkIfValid();
        if (billIdsRealmList != null) {
            return billIdsRealmList;
        } else {
            // getValueList with STRING_LIST must match the value-list type that
            // createExpectedObjectSchemaInfo declares for billIds.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.billIdsColKey, RealmFieldType.STRING_LIST);
            billIdsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return billIdsRealmList;
        }
    }

    /**
     * Replaces the whole string list. The existing entries are removed, then each element of value
     * is appended in order, with null elements kept as nulls.
     */
    @Override
    public void realmSet$billIds(RealmList<String> value) {
        // Unlike the scalar setters, the construction branch does not return after its checks. It
        // falls through and writes through the row's list as well.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("billIds")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.billIdsColKey, RealmFieldType.STRING_LIST);
        // The list is cleared before the null check, so passing null empties it instead of leaving
        // it untouched. For example, stored [a, b] with value null becomes [].
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Appends in iteration order, so the stored order equals the order of value. For example,
        // [x, null, y] is stored as x, null, y.
        for (String _item : value) {
            if (_item == null) {
                osList.addNull();
            } else {
                osList.addString(_item);
            }
        }
    }

    /**
     * Same caching as realmGet$billIds, but over a list of links to BillDtoRealm objects, taken
     * from getModelList.
     */
    @Override
    public RealmList<BillDtoRealm> realmGet$bills() {
        proxyState.getRealm$realm().checkIfValid();
        if (billsRealmList != null) {
            return billsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.billsColKey);
            billsRealmList = new RealmList<BillDtoRealm>(BillDtoRealm.class, osList, proxyState.getRealm$realm());
            return billsRealmList;
        }
    }

    /**
     * Replaces the linked bills with the objects in value, in order. Every item must end up a
     * managed BillDtoRealm of this realm.
     */
    @Override
    public void realmSet$bills(RealmList<BillDtoRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("bills")) {
                return;
            }
            // During construction an unmanaged list is rebuilt into a new list. Nulls and managed
            // items are kept, and every other item is stored with copyToRealmOrUpdate. The
            // caller's list is not modified.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<BillDtoRealm> original = value;
                value = new RealmList<BillDtoRealm>();
                for (BillDtoRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.billsColKey);
        // Equal sizes take the overwrite path, where item i replaces slot i through setRow. For
        // example, stored [A, B, C] with value [C, A, B] gives three setRow calls and no removal.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                BillDtoRealm linkedObject = value.get(i);
                // An item that is not a valid managed object of this realm makes checkValidObject
                // throw. Slots written before it keep their new values.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different sizes, or a null value, clear the list first and then append each item.
            // For example, stored [A, B, C] with value [D] gives removeAll then addRow(D), and
            // null leaves the list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                BillDtoRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy, cached string-list wrapper as realmGet$billIds, for the partnerIds column.
     */
    @Override
    public RealmList<String> realmGet$partnerIds() {
        proxyState.getRealm$realm().checkIfValid();
        if (partnerIdsRealmList != null) {
            return partnerIdsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.partnerIdsColKey, RealmFieldType.STRING_LIST);
            partnerIdsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return partnerIdsRealmList;
        }
    }

    /**
     * Same replace-all rule as realmSet$billIds: the list is cleared first, so null empties it,
     * and null elements are kept.
     */
    @Override
    public void realmSet$partnerIds(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("partnerIds")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.partnerIdsColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String _item : value) {
            if (_item == null) {
                osList.addNull();
            } else {
                osList.addString(_item);
            }
        }
    }

    /**
     * Same lazy, cached link-list wrapper as realmGet$bills, holding ContractorDtoRealm objects.
     */
    @Override
    public RealmList<ContractorDtoRealm> realmGet$partners() {
        proxyState.getRealm$realm().checkIfValid();
        if (partnersRealmList != null) {
            return partnersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.partnersColKey);
            partnersRealmList = new RealmList<ContractorDtoRealm>(ContractorDtoRealm.class, osList, proxyState.getRealm$realm());
            return partnersRealmList;
        }
    }

    /**
     * Same as realmSet$bills, with ContractorDtoRealm items. Equal sizes overwrite slot by slot;
     * other sizes clear and append.
     */
    @Override
    public void realmSet$partners(RealmList<ContractorDtoRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("partners")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ContractorDtoRealm> original = value;
                // Items are stored into a fresh list, so the caller's unmanaged list keeps its
                // original, unmanaged objects.
                value = new RealmList<ContractorDtoRealm>();
                for (ContractorDtoRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.partnersColKey);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ContractorDtoRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ContractorDtoRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy, cached link-list wrapper as realmGet$bills, holding BillProfitDtoRealm objects.
     */
    @Override
    public RealmList<BillProfitDtoRealm> realmGet$billProfits() {
        proxyState.getRealm$realm().checkIfValid();
        if (billProfitsRealmList != null) {
            return billProfitsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.billProfitsColKey);
            billProfitsRealmList = new RealmList<BillProfitDtoRealm>(BillProfitDtoRealm.class, osList, proxyState.getRealm$realm());
            return billProfitsRealmList;
        }
    }

    /**
     * Same as realmSet$bills, with BillProfitDtoRealm items.
     */
    @Override
    public void realmSet$billProfits(RealmList<BillProfitDtoRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("billProfits")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<BillProfitDtoRealm> original = value;
                value = new RealmList<BillProfitDtoRealm>();
                for (BillProfitDtoRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.billProfitsColKey);
        // For example, stored [P, Q] with value [Q] takes the clear-and-append branch and leaves
        // [Q]. With value [Q, P], both slots are overwritten in place.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                BillProfitDtoRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                BillProfitDtoRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns managerId, a required string column kept apart from the manager link.
     */
    @Override
    public String realmGet$managerId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.managerIdColKey);
    }

    /**
     * Required string setter: null throws in both modes. The manager link is left untouched.
     */
    @Override
    public void realmSet$managerId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'managerId' to null.");
            }
            row.getTable().setString(columnInfo.managerIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'managerId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.managerIdColKey, value);
    }

    /**
     * Returns the ContractorDtoRealm linked in manager, or null when no link is stored.
     */
    @Override
    public ContractorDtoRealm realmGet$manager() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.managerColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ContractorDtoRealm.class, proxyState.getRow$realm().getLink(columnInfo.managerColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$company, applied to the manager link column.
     */
    @Override
    public void realmSet$manager(ContractorDtoRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("manager")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealmOrUpdate(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.managerColKey);
                    return;
                }
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.managerColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.managerColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.managerColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same lazy, cached link-list wrapper as realmGet$bills, holding ContractorPercentDto objects.
     */
    @Override
    public RealmList<ContractorPercentDto> realmGet$incomeDividendReceivers() {
        proxyState.getRealm$realm().checkIfValid();
        if (incomeDividendReceiversRealmList != null) {
            return incomeDividendReceiversRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.incomeDividendReceiversColKey);
            incomeDividendReceiversRealmList = new RealmList<ContractorPercentDto>(ContractorPercentDto.class, osList, proxyState.getRealm$realm());
            return incomeDividendReceiversRealmList;
        }
    }

    /**
     * Same replacement rules as realmSet$bills, except for how unmanaged items are stored during
     * construction.
     */
    @Override
    public void realmSet$incomeDividendReceivers(RealmList<ContractorPercentDto> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("incomeDividendReceivers")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ContractorPercentDto> original = value;
                value = new RealmList<ContractorPercentDto>();
                for (ContractorPercentDto item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Unmanaged items here go through copyToRealm, which creates new objects,
                        // instead of the copyToRealmOrUpdate used by the other list setters.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.incomeDividendReceiversColKey);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ContractorPercentDto linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ContractorPercentDto linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns videoStream. The schema marks the column required.
     */
    @Override
    public String realmGet$videoStream() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.videoStreamColKey);
    }

    /**
     * videoStream is a required string. null throws in both modes, and nothing is written.
     */
    @Override
    public void realmSet$videoStream(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'videoStream' to null.");
            }
            row.getTable().setString(columnInfo.videoStreamColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'videoStream' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.videoStreamColKey, value);
    }

    /**
     * Returns the InvoiceDtoRealm objects whose project link points at this row. The result is
     * live RealmResults, created on the first call and reused afterwards.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmResults<InvoiceDtoRealm> realmGet$invoices() {
        BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        // checkIfAttached fails when the row has been deleted, before any query is built.
        proxyState.getRow$realm().checkIfAttached();

        if (invoicesBacklinks == null) {
            // The field name project must match both the backlink registered in the column info
            // and the computed property in the schema.
            invoicesBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), InvoiceDtoRealm.class, "project");
        }
        return invoicesBacklinks;
    }

    /**
     * Same as realmGet$invoices, for IncomeDtoRealm objects linking here through project.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmResults<IncomeDtoRealm> realmGet$incomes() {
        BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();

        if (incomesBacklinks == null) {
            incomesBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), IncomeDtoRealm.class, "project");
        }
        return incomesBacklinks;
    }

    /**
     * Same as realmGet$invoices, for PaymentDtoRealm objects linking here through project.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmResults<PaymentDtoRealm> realmGet$payments() {
        BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();

        if (paymentsBacklinks == null) {
            paymentsBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), PaymentDtoRealm.class, "project");
        }
        return paymentsBacklinks;
    }

    /**
     * Same as realmGet$invoices, for EstimateDtoRealm objects linking here through project.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmResults<EstimateDtoRealm> realmGet$estimates() {
        BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();

        if (estimatesBacklinks == null) {
            estimatesBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), EstimateDtoRealm.class, "project");
        }
        return estimatesBacklinks;
    }

    /**
     * Same as realmGet$invoices, for PendingFundsDtoRealm objects linking here through project.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmResults<PendingFundsDtoRealm> realmGet$pendingFunds() {
        BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();

        if (pendingFundsBacklinks == null) {
            pendingFundsBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), PendingFundsDtoRealm.class, "project");
        }
        return pendingFundsBacklinks;
    }

    /**
     * Describes the table this class expects: 24 persisted properties followed by 5 computed
     * backlinks. Property names and types must agree with the column info and with every accessor
     * above.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 24 and 5 are the counts of persisted and computed properties added below. They must
        // change together with the property list.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ProjectDtoRealm", false, 24, 5);
        // Flags: primary key, indexed, required
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        // name, like the other scalar columns, is neither primary key nor indexed but is required.
        // That is why the string setters reject null.
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "createdAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "deadline", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "tax", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "address", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "square", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "photo", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "companyId", RealmFieldType.STRING, false, false, true);
        // Link properties take no required flag, so company may hold no link, which the getter's
        // null check handles.
        builder.addPersistedLinkProperty("", "company", RealmFieldType.OBJECT, "CompanyDtoRealm");
        builder.addPersistedProperty("", "creatorId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("", "creator", RealmFieldType.OBJECT, "ContractorDtoRealm");
        builder.addPersistedProperty("", "contractorId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("", "contractor", RealmFieldType.OBJECT, "ContractorDtoRealm");
        // The false flag declares the list's elements as not required. This matches the setters
        // and insert methods appending null elements with addNull.
        builder.addPersistedValueListProperty("", "billIds", RealmFieldType.STRING_LIST, false);
        // bills is a list of links to BillDtoRealm rows, read through getModelList rather than
        // getValueList.
        builder.addPersistedLinkProperty("", "bills", RealmFieldType.LIST, "BillDtoRealm");
        builder.addPersistedValueListProperty("", "partnerIds", RealmFieldType.STRING_LIST, false);
        builder.addPersistedLinkProperty("", "partners", RealmFieldType.LIST, "ContractorDtoRealm");
        builder.addPersistedLinkProperty("", "billProfits", RealmFieldType.LIST, "BillProfitDtoRealm");
        builder.addPersistedProperty("", "managerId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("", "manager", RealmFieldType.OBJECT, "ContractorDtoRealm");
        builder.addPersistedLinkProperty("", "incomeDividendReceivers", RealmFieldType.LIST, "ContractorPercentDto");
        builder.addPersistedProperty("", "videoStream", RealmFieldType.STRING, false, false, true);
        // Computed properties store nothing. Each is answered by querying the named class for
        // objects whose project field links here.
        builder.addComputedLinkProperty("invoices", "InvoiceDtoRealm", "project");
        builder.addComputedLinkProperty("incomes", "IncomeDtoRealm", "project");
        builder.addComputedLinkProperty("payments", "PaymentDtoRealm", "project");
        builder.addComputedLinkProperty("estimates", "EstimateDtoRealm", "project");
        builder.addComputedLinkProperty("pendingFunds", "PendingFundsDtoRealm", "project");
        return builder.build();
    }

    /**
     * Built once, when the class is initialised, and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema. The result is what the accessors and the
     * static copy methods take as columnInfo.
     */
    public static ProjectDtoRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProjectDtoRealmColumnInfo(schemaInfo);
    }

    /**
     * Creates a proxy bound to an existing row, setting and clearing the thread-local context
     * around the constructor call.
     */
    public static ru_dalvozo_model_data_database_realm_project_ProjectDtoRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for acceptDefaultValue, with no excluded fields, makes setters called
        // during construction leave the row untouched.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ProjectDtoRealm.class), false, Collections.<String> emptyList());
        ru_dalvozo_model_data_database_realm_project_ProjectDtoRealmRealmProxy obj = new ru_dalvozo_model_data_database_realm_project_ProjectDtoRealmRealmProxy();
        // Clearing right after construction keeps a later proxy on this thread from picking up
        // this realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed counterpart of object. It is either object itself, a cached copy, an
     * updated existing row found by id, or a newly created row.
     */
    public static ProjectDtoRealm copyOrUpdate(Realm realm, ProjectDtoRealmColumnInfo columnInfo, ProjectDtoRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are treated like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    // Copying a live object owned by a realm on another thread is rejected before
                    // anything is written.
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this realm file, so it is
                // returned unchanged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for one whole operation. An
        // object reached twice, or through a cycle, is therefore stored once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProjectDtoRealm) cachedRealmObject;
        }

        ProjectDtoRealm realmObject = null;
        // With update true, the id is looked up. A miss falls back to copy, which still receives
        // update, so linked objects can be updated.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ProjectDtoRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = object.realmGet$id();
            // If a row with the same id exists, objKey is its key and that row is updated.
            // NO_MATCH instead leads to a new row created by copy.
            long objKey = table.findFirstString(pkColumnKey, value);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the existing row is built with defaults off and cached before
                    // update runs. Links back to this object met during the update then resolve to
                    // it.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ru_dalvozo_model_data_database_realm_project_ProjectDtoRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally leaves the thread-local context empty even if
                    // construction throws.
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object. Scalar fields and string lists go into one
     * builder, the row is created, and then link and list fields are filled through the new
     * proxy's setters.
     */
    public static ProjectDtoRealm copy(Realm realm, ProjectDtoRealmColumnInfo columnInfo, ProjectDtoRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy is public and can be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProjectDtoRealm) cachedRealmObject;
        }

        Table table = realm.getTable(ProjectDtoRealm.class);
        // flags are passed unchanged to this builder and to every nested copyOrUpdate call.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
        builder.addInteger(columnInfo.createdAtColKey, newObject.realmGet$createdAt());
        builder.addInteger(columnInfo.deadlineColKey, newObject.realmGet$deadline());
        builder.addDouble(columnInfo.taxColKey, newObject.realmGet$tax());
        builder.addString(columnInfo.addressColKey, newObject.realmGet$address());
        builder.addDouble(columnInfo.squareColKey, newObject.realmGet$square());
        builder.addString(columnInfo.photoColKey, newObject.realmGet$photo());
        builder.addBoolean(columnInfo.isDeletedColKey, newObject.realmGet$isDeleted());
        builder.addString(columnInfo.companyIdColKey, newObject.realmGet$companyId());
        builder.addString(columnInfo.creatorIdColKey, newObject.realmGet$creatorId());
        builder.addString(columnInfo.contractorIdColKey, newObject.realmGet$contractorId());
        builder.addStringList(columnInfo.billIdsColKey, newObject.realmGet$billIds());
        builder.addStringList(columnInfo.partnerIdsColKey, newObject.realmGet$partnerIds());
        builder.addString(columnInfo.managerIdColKey, newObject.realmGet$managerId());
        builder.addString(columnInfo.videoStreamColKey, newObject.realmGet$videoStream());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy comes from newProxyInstance, so its construction phase is over before the link
        // setters below run. Those setters take the normal write path and require managed values.
        ru_dalvozo_model_data_database_realm_project_ProjectDtoRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        CompanyDtoRealm companyObj = newObject.realmGet$company();
        // A null company clears the link. Otherwise the cached managed copy is used, or the
        // company is copied or updated through its own proxy class with the same cache and update
        // flag.
        if (companyObj == null) {
            realmObjectCopy.realmSet$company(null);
        } else {
            CompanyDtoRealm cachecompany = (CompanyDtoRealm) cache.get(companyObj);
            if (cachecompany != null) {
                realmObjectCopy.realmSet$company(cachecompany);
            } else {
                realmObjectCopy.realmSet$company(ru_dalvozo_model_data_database_realm_company_CompanyDtoRealmRealmProxy.copyOrUpdate(realm, (ru_dalvozo_model_data_database_realm_company_CompanyDtoRealmRealmProxy.CompanyDtoRealmColumnInfo) realm.getSchema().getColumnInfo(CompanyDtoRealm.class), companyObj, update, cache, flags));
            }
        }

        // Same three-way choice for creator: clear, reuse the cached copy, or copyOrUpdate through
        // the ContractorDtoRealm proxy.
        ContractorDtoRealm creatorObj = newObject.realmGet$creator();
        if (creatorObj == null) {
            realmObjectCopy.realmSet$creator(null);
        } else {
            ContractorDtoRealm cachecreator = (ContractorDtoRealm) cache.get(creatorObj);
            if (cachecreator != null) {
                realmObjectCopy.realmSet$creator(cachecreator);
            } else {
                realmObjectCopy.realmSet$creator(ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.copyOrUpdate(realm, (ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.ContractorDtoRealmColumnInfo) realm.getSchema().getColumnInfo(ContractorDtoRealm.class), creatorObj, update, cache, flags));
            }
        }

        // Same three-way choice for contractor, using the same cache, so a contractor that is also
        // the creator is stored once.
        ContractorDtoRealm contractorObj = newObject.realmGet$contractor();
        if (contractorObj == null) {
            realmObjectCopy.realmSet$contractor(null);
        } else {
            ContractorDtoRealm cachecontractor = (ContractorDtoRealm) cache.get(contractorObj);
            if (cachecontractor != null) {
                realmObjectCopy.realmSet$contractor(cachecontractor);
            } else {
                realmObjectCopy.realmSet$contractor(ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.copyOrUpdate(realm, (ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.ContractorDtoRealmColumnInfo) realm.getSchema().getColumnInfo(ContractorDtoRealm.class), contractorObj, update, cache, flags));
            }
        }

        RealmList<BillDtoRealm> billsList = newObject.realmGet$bills();
        // Only a non-null source list is copied. The new row's list is cleared and refilled in
        // source order, each item taken from the cache or copied by its own proxy class. A null
        // source leaves the list empty.
        if (billsList != null) {
            RealmList<BillDtoRealm> billsRealmList = realmObjectCopy.realmGet$bills();
            billsRealmList.clear();
            for (int i = 0; i < billsList.size(); i++) {
                BillDtoRealm billsItem = billsList.get(i);
                BillDtoRealm cachebills = (BillDtoRealm) cache.get(billsItem);
                if (cachebills != null) {
                    billsRealmList.add(cachebills);
                } else {
                    billsRealmList.add(ru_dalvozo_model_data_database_realm_bill_BillDtoRealmRealmProxy.copyOrUpdate(realm, (ru_dalvozo_model_data_database_realm_bill_BillDtoRealmRealmProxy.BillDtoRealmColumnInfo) realm.getSchema().getColumnInfo(BillDtoRealm.class), billsItem, update, cache, flags));
                }
            }
        }

        // Partners are handled like bills. A contractor already stored through creator, contractor
        // or an earlier partner comes back from the cache.
        RealmList<ContractorDtoRealm> partnersList = newObject.realmGet$partners();
        if (partnersList != null) {
            RealmList<ContractorDtoRealm> partnersRealmList = realmObjectCopy.realmGet$partners();
            partnersRealmList.clear();
            for (int i = 0; i < partnersList.size(); i++) {
                ContractorDtoRealm partnersItem = partnersList.get(i);
                ContractorDtoRealm cachepartners = (ContractorDtoRealm) cache.get(partnersItem);
                if (cachepartners != null) {
                    partnersRealmList.add(cachepartners);
                } else {
                    partnersRealmList.add(ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.copyOrUpdate(realm, (ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.ContractorDtoRealmColumnInfo) realm.getSchema().getColumnInfo(ContractorDtoRealm.class), partnersItem, update, cache, flags));
                }
            }
        }

        // billProfits are handled like bills, with BillProfitDtoRealm items.
        RealmList<BillProfitDtoRealm> billProfitsList = newObject.realmGet$billProfits();
        if (billProfitsList != null) {
            RealmList<BillProfitDtoRealm> billProfitsRealmList = realmObjectCopy.realmGet$billProfits();
            billProfitsRealmList.clear();
            for (int i = 0; i < billProfitsList.size(); i++) {
                BillProfitDtoRealm billProfitsItem = billProfitsList.get(i);
                BillProfitDtoRealm cachebillProfits = (BillProfitDtoRealm) cache.get(billProfitsItem);
                if (cachebillProfits != null) {
                    billProfitsRealmList.add(cachebillProfits);
                } else {
                    billProfitsRealmList.add(ru_dalvozo_model_data_database_realm_billprofit_BillProfitDtoRealmRealmProxy.copyOrUpdate(realm, (ru_dalvozo_model_data_database_realm_billprofit_BillProfitDtoRealmRealmProxy.BillProfitDtoRealmColumnInfo) realm.getSchema().getColumnInfo(BillProfitDtoRealm.class), billProfitsItem, update, cache, flags));
                }
            }
        }

        // Same three-way choice for manager as for creator.
        ContractorDtoRealm managerObj = newObject.realmGet$manager();
        if (managerObj == null) {
            realmObjectCopy.realmSet$manager(null);
        } else {
            ContractorDtoRealm cachemanager = (ContractorDtoRealm) cache.get(managerObj);
            if (cachemanager != null) {
                realmObjectCopy.realmSet$manager(cachemanager);
            } else {
                realmObjectCopy.realmSet$manager(ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.copyOrUpdate(realm, (ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.ContractorDtoRealmColumnInfo) realm.getSchema().getColumnInfo(ContractorDtoRealm.class), managerObj, update, cache, flags));
            }
        }

        // incomeDividendReceivers are handled like bills, with ContractorPercentDto items copied
        // through their own proxy class.
        RealmList<ContractorPercentDto> incomeDividendReceiversList = newObject.realmGet$incomeDividendReceivers();
        if (incomeDividendReceiversList != null) {
            RealmList<ContractorPercentDto> incomeDividendReceiversRealmList = realmObjectCopy.realmGet$incomeDividendReceivers();
            incomeDividendReceiversRealmList.clear();
            for (int i = 0; i < incomeDividendReceiversList.size(); i++) {
                ContractorPercentDto incomeDividendReceiversItem = incomeDividendReceiversList.get(i);
                ContractorPercentDto cacheincomeDividendReceivers = (ContractorPercentDto) cache.get(incomeDividendReceiversItem);
                if (cacheincomeDividendReceivers != null) {
                    incomeDividendReceiversRealmList.add(cacheincomeDividendReceivers);
                } else {
                    incomeDividendReceiversRealmList.add(ru_dalvozo_model_data_database_realm_contractorpercent_ContractorPercentDtoRealmProxy.copyOrUpdate(realm, (ru_dalvozo_model_data_database_realm_contractorpercent_ContractorPercentDtoRealmProxy.ContractorPercentDtoColumnInfo) realm.getSchema().getColumnInfo(ContractorPercentDto.class), incomeDividendReceiversItem, update, cache, flags));
                }
            }
        }

        // The returned proxy is the same instance that was cached for newObject.
        return realmObjectCopy;
    }

    /**
     * Writes an unmanaged object, and the objects it links to, directly into the tables and
     * returns the new row key. The cache maps each written object to its key, so shared objects
     * are written once.
     */
    public static long insert(Realm realm, ProjectDtoRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // An object already managed by this realm file is not written again. Its existing key
            // is returned.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProjectDtoRealm.class);
        // The native table pointer and column info are fetched once and reused by every write
        // below.
        long tableNativePtr = table.getNativePtr();
        ProjectDtoRealmColumnInfo columnInfo = (ProjectDtoRealmColumnInfo) realm.getSchema().getColumnInfo(ProjectDtoRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long rowKey = Table.NO_MATCH;
        // A null id skips the lookup and goes straight to row creation with that null key.
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing row with the same id is an error here. insert does not overwrite rows,
            // unlike insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are followed. A linked object that refers back to this
        // project then finds the key instead of inserting it again.
        cache.put(object, rowKey);
        String realmGet$name = object.realmGet$name();
        // A null string is not written, so the column keeps whatever the new row was created with.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, realmGet$name, false);
        }
        // Primitive fields cannot be null and are always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, rowKey, object.realmGet$createdAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deadlineColKey, rowKey, object.realmGet$deadline(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.taxColKey, rowKey, object.realmGet$tax(), false);
        String realmGet$address = object.realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowKey, realmGet$address, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.squareColKey, rowKey, object.realmGet$square(), false);
        String realmGet$photo = object.realmGet$photo();
        if (realmGet$photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoColKey, rowKey, realmGet$photo, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowKey, object.realmGet$isDeleted(), false);
        String realmGet$companyId = object.realmGet$companyId();
        if (realmGet$companyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIdColKey, rowKey, realmGet$companyId, false);
        }

        CompanyDtoRealm companyObj = object.realmGet$company();
        if (companyObj != null) {
            // A linked company is written through its own proxy's insert, unless the cache already
            // holds its key.
            Long cachecompany = cache.get(companyObj);
            if (cachecompany == null) {
                cachecompany = ru_dalvozo_model_data_database_realm_company_CompanyDtoRealmRealmProxy.insert(realm, companyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.companyColKey, rowKey, cachecompany, false);
        }
        String realmGet$creatorId = object.realmGet$creatorId();
        if (realmGet$creatorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creatorIdColKey, rowKey, realmGet$creatorId, false);
        }

        ContractorDtoRealm creatorObj = object.realmGet$creator();
        if (creatorObj != null) {
            Long cachecreator = cache.get(creatorObj);
            if (cachecreator == null) {
                cachecreator = ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.insert(realm, creatorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.creatorColKey, rowKey, cachecreator, false);
        }
        String realmGet$contractorId = object.realmGet$contractorId();
        if (realmGet$contractorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contractorIdColKey, rowKey, realmGet$contractorId, false);
        }

        ContractorDtoRealm contractorObj = object.realmGet$contractor();
        if (contractorObj != null) {
            Long cachecontractor = cache.get(contractorObj);
            if (cachecontractor == null) {
                cachecontractor = ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.insert(realm, contractorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.contractorColKey, rowKey, cachecontractor, false);
        }
        RealmList<String> realmGet$billIds = object.realmGet$billIds();
        if (realmGet$billIds != null) {
            // The new row's lists start empty, so elements are only appended and no removal is
            // needed.
            OsList osList = new OsList(table.getUncheckedRow(rowKey), columnInfo.billIdsColKey);
            for (String stringListElement : realmGet$billIds) {
                if (stringListElement == null) {
                    osList.addNull();
                } else {
                    osList.addString(stringListElement);
                }
            }
        }

        RealmList<BillDtoRealm> billsList = object.realmGet$bills();
        if (billsList != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowKey), columnInfo.billsColKey);
            // Each bill key comes from the cache or from inserting the bill. The same bill listed
            // twice is inserted once and linked twice.
            for (BillDtoRealm billsItem : billsList) {
                Long cacheItemIndexbills = cache.get(billsItem);
                if (cacheItemIndexbills == null) {
                    cacheItemIndexbills = ru_dalvozo_model_data_database_realm_bill_BillDtoRealmRealmProxy.insert(realm, billsItem, cache);
                }
                osList.addRow(cacheItemIndexbills);
            }
        }

        RealmList<String> realmGet$partnerIds = object.realmGet$partnerIds();
        if (realmGet$partnerIds != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowKey), columnInfo.partnerIdsColKey);
            for (String stringListElement : realmGet$partnerIds) {
                if (stringListElement == null) {
                    osList.addNull();
                } else {
                    osList.addString(stringListElement);
                }
            }
        }

        RealmList<ContractorDtoRealm> partnersList = object.realmGet$partners();
        if (partnersList != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowKey), columnInfo.partnersColKey);
            // Partners follow the same cache-or-insert rule. A contractor also used as creator or
            // contractor resolves to the key already cached.
            for (ContractorDtoRealm partnersItem : partnersList) {
                Long cacheItemIndexpartners = cache.get(partnersItem);
                if (cacheItemIndexpartners == null) {
                    cacheItemIndexpartners = ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.insert(realm, partnersItem, cache);
                }
                osList.addRow(cacheItemIndexpartners);
            }
        }

        RealmList<BillProfitDtoRealm> billProfitsList = object.realmGet$billProfits();
        if (billProfitsList != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowKey), columnInfo.billProfitsColKey);
            for (BillProfitDtoRealm billProfitsItem : billProfitsList) {
                Long cacheItemIndexbillProfits = cache.get(billProfitsItem);
                if (cacheItemIndexbillProfits == null) {
                    cacheItemIndexbillProfits = ru_dalvozo_model_data_database_realm_billprofit_BillProfitDtoRealmRealmProxy.insert(realm, billProfitsItem, cache);
                }
                osList.addRow(cacheItemIndexbillProfits);
            }
        }

        String realmGet$managerId = object.realmGet$managerId();
        if (realmGet$managerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.managerIdColKey, rowKey, realmGet$managerId, false);
        }

        ContractorDtoRealm managerObj = object.realmGet$manager();
        if (managerObj != null) {
            Long cachemanager = cache.get(managerObj);
            if (cachemanager == null) {
                cachemanager = ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.insert(realm, managerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.managerColKey, rowKey, cachemanager, false);
        }
        RealmList<ContractorPercentDto> incomeDividendReceiversList = object.realmGet$incomeDividendReceivers();
        if (incomeDividendReceiversList != null) {
            // Receivers are inserted through the ContractorPercentDto proxy when not yet cached,
            // then linked in source order.
            OsList osList = new OsList(table.getUncheckedRow(rowKey), columnInfo.incomeDividendReceiversColKey);
            for (ContractorPercentDto incomeDividendReceiversItem : incomeDividendReceiversList) {
                Long cacheItemIndexincomeDividendReceivers = cache.get(incomeDividendReceiversItem);
                if (cacheItemIndexincomeDividendReceivers == null) {
                    cacheItemIndexincomeDividendReceivers = ru_dalvozo_model_data_database_realm_contractorpercent_ContractorPercentDtoRealmProxy.insert(realm, incomeDividendReceiversItem, cache);
                }
                osList.addRow(cacheItemIndexincomeDividendReceivers);
            }
        }

        String realmGet$videoStream = object.realmGet$videoStream();
        if (realmGet$videoStream != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoStreamColKey, rowKey, realmGet$videoStream, false);
        }

        // This key is also what the cache holds for object.
        return rowKey;
    }

    /**
     * Works like insert, but an existing row with the same id is overwritten instead of rejected.
     * Every column, list and link is reset to the source's values.
     */
    public static long insertOrUpdate(Realm realm, ProjectDtoRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProjectDtoRealm.class);
        long tableNativePtr = table.getNativePtr();
        ProjectDtoRealmColumnInfo columnInfo = (ProjectDtoRealmColumnInfo) realm.getSchema().getColumnInfo(ProjectDtoRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long rowKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing id creates a row. A found row is reused as it is.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowKey);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, realmGet$name, false);
        } else {
            // A null source value is written as null here rather than skipped, so the stored value
            // is replaced.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, rowKey, object.realmGet$createdAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deadlineColKey, rowKey, object.realmGet$deadline(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.taxColKey, rowKey, object.realmGet$tax(), false);
        String realmGet$address = object.realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowKey, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, rowKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.squareColKey, rowKey, object.realmGet$square(), false);
        String realmGet$photo = object.realmGet$photo();
        if (realmGet$photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoColKey, rowKey, realmGet$photo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoColKey, rowKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowKey, object.realmGet$isDeleted(), false);
        String realmGet$companyId = object.realmGet$companyId();
        if (realmGet$companyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIdColKey, rowKey, realmGet$companyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyIdColKey, rowKey, false);
        }

        CompanyDtoRealm companyObj = object.realmGet$company();
        if (companyObj != null) {
            Long cachecompany = cache.get(companyObj);
            if (cachecompany == null) {
                // Nested objects go through their own insertOrUpdate, so a linked company with an
                // existing id is updated too.
                cachecompany = ru_dalvozo_model_data_database_realm_company_CompanyDtoRealmRealmProxy.insertOrUpdate(realm, companyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.companyColKey, rowKey, cachecompany, false);
        } else {
            // A null link in the source clears the stored link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.companyColKey, rowKey);
        }
        String realmGet$creatorId = object.realmGet$creatorId();
        if (realmGet$creatorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creatorIdColKey, rowKey, realmGet$creatorId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creatorIdColKey, rowKey, false);
        }

        ContractorDtoRealm creatorObj = object.realmGet$creator();
        if (creatorObj != null) {
            Long cachecreator = cache.get(creatorObj);
            if (cachecreator == null) {
                cachecreator = ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.insertOrUpdate(realm, creatorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.creatorColKey, rowKey, cachecreator, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.creatorColKey, rowKey);
        }
        String realmGet$contractorId = object.realmGet$contractorId();
        if (realmGet$contractorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contractorIdColKey, rowKey, realmGet$contractorId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contractorIdColKey, rowKey, false);
        }

        ContractorDtoRealm contractorObj = object.realmGet$contractor();
        if (contractorObj != null) {
            Long cachecontractor = cache.get(contractorObj);
            if (cachecontractor == null) {
                cachecontractor = ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.insertOrUpdate(realm, contractorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.contractorColKey, rowKey, cachecontractor, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.contractorColKey, rowKey);
        }
        OsList osList = new OsList(table.getUncheckedRow(rowKey), columnInfo.billIdsColKey);
        // String lists are always cleared and refilled, because the row may be an existing one
        // with old entries.
        osList.removeAll();
        RealmList<String> realmGet$billIds = object.realmGet$billIds();
        if (realmGet$billIds != null) {
            for (String stringListElement : realmGet$billIds) {
                if (stringListElement == null) {
                    osList.addNull();
                } else {
                    osList.addString(stringListElement);
                }
            }
        }

        OsList osList1 = new OsList(table.getUncheckedRow(rowKey), columnInfo.billsColKey);
        RealmList<BillDtoRealm> billsList = object.realmGet$bills();
        // Equal sizes overwrite slot by slot with setRow; otherwise the list is cleared and
        // appended. For example, 2 stored bills and 2 source bills give setRow(0) and setRow(1),
        // while a source of 3 gives removeAll and three addRow calls.
        if (billsList != null && billsList.size() == osList1.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
            int objects = billsList.size();
            for (int i = 0; i < objects; i++) {
                BillDtoRealm billsItem = billsList.get(i);
                Long cacheItemIndexbills = cache.get(billsItem);
                if (cacheItemIndexbills == null) {
                    cacheItemIndexbills = ru_dalvozo_model_data_database_realm_bill_BillDtoRealmRealmProxy.insertOrUpdate(realm, billsItem, cache);
                }
                osList1.setRow(i, cacheItemIndexbills);
            }
        } else {
            // A null source list leaves the stored list empty.
            osList1.removeAll();
            if (billsList != null) {
                for (BillDtoRealm billsItem : billsList) {
                    Long cacheItemIndexbills = cache.get(billsItem);
                    if (cacheItemIndexbills == null) {
                        cacheItemIndexbills = ru_dalvozo_model_data_database_realm_bill_BillDtoRealmRealmProxy.insertOrUpdate(realm, billsItem, cache);
                    }
                    osList1.addRow(cacheItemIndexbills);
                }
            }
        }

        OsList osList2 = new OsList(table.getUncheckedRow(rowKey), columnInfo.partnerIdsColKey);
        osList2.removeAll();
        RealmList<String> realmGet$partnerIds = object.realmGet$partnerIds();
        if (realmGet$partnerIds != null) {
            for (String stringListElement : realmGet$partnerIds) {
                if (stringListElement == null) {
                    osList2.addNull();
                } else {
                    osList2.addString(stringListElement);
                }
            }
        }

        OsList osList3 = new OsList(table.getUncheckedRow(rowKey), columnInfo.partnersColKey);
        RealmList<ContractorDtoRealm> partnersList = object.realmGet$partners();
        // Partners use the same equal-size overwrite or clear-and-append rule as bills.
        if (partnersList != null && partnersList.size() == osList3.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
            int objects = partnersList.size();
            for (int i = 0; i < objects; i++) {
                ContractorDtoRealm partnersItem = partnersList.get(i);
                Long cacheItemIndexpartners = cache.get(partnersItem);
                if (cacheItemIndexpartners == null) {
                    cacheItemIndexpartners = ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.insertOrUpdate(realm, partnersItem, cache);
                }
                osList3.setRow(i, cacheItemIndexpartners);
            }
        } else {
            osList3.removeAll();
            if (partnersList != null) {
                for (ContractorDtoRealm partnersItem : partnersList) {
                    Long cacheItemIndexpartners = cache.get(partnersItem);
                    if (cacheItemIndexpartners == null) {
                        cacheItemIndexpartners = ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.insertOrUpdate(realm, partnersItem, cache);
                    }
                    osList3.addRow(cacheItemIndexpartners);
                }
            }
        }

        OsList osList4 = new OsList(table.getUncheckedRow(rowKey), columnInfo.billProfitsColKey);
        RealmList<BillProfitDtoRealm> billProfitsList = object.realmGet$billProfits();
        // billProfits use the same equal-size overwrite or clear-and-append rule as bills.
        if (billProfitsList != null && billProfitsList.size() == osList4.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
            int objects = billProfitsList.size();
            for (int i = 0; i < objects; i++) {
                BillProfitDtoRealm billProfitsItem = billProfitsList.get(i);
                Long cacheItemIndexbillProfits = cache.get(billProfitsItem);
                if (cacheItemIndexbillProfits == null) {
                    cacheItemIndexbillProfits = ru_dalvozo_model_data_database_realm_billprofit_BillProfitDtoRealmRealmProxy.insertOrUpdate(realm, billProfitsItem, cache);
                }
                osList4.setRow(i, cacheItemIndexbillProfits);
            }
        } else {
            osList4.removeAll();
            if (billProfitsList != null) {
                for (BillProfitDtoRealm billProfitsItem : billProfitsList) {
                    Long cacheItemIndexbillProfits = cache.get(billProfitsItem);
                    if (cacheItemIndexbillProfits == null) {
                        cacheItemIndexbillProfits = ru_dalvozo_model_data_database_realm_billprofit_BillProfitDtoRealmRealmProxy.insertOrUpdate(realm, billProfitsItem, cache);
                    }
                    osList4.addRow(cacheItemIndexbillProfits);
                }
            }
        }

        String realmGet$managerId = object.realmGet$managerId();
        if (realmGet$managerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.managerIdColKey, rowKey, realmGet$managerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.managerIdColKey, rowKey, false);
        }

        ContractorDtoRealm managerObj = object.realmGet$manager();
        if (managerObj != null) {
            Long cachemanager = cache.get(managerObj);
            if (cachemanager == null) {
                cachemanager = ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.insertOrUpdate(realm, managerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.managerColKey, rowKey, cachemanager, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.managerColKey, rowKey);
        }
        OsList osList5 = new OsList(table.getUncheckedRow(rowKey), columnInfo.incomeDividendReceiversColKey);
        RealmList<ContractorPercentDto> incomeDividendReceiversList = object.realmGet$incomeDividendReceivers();
        // Receivers use the same rule, with nested ContractorPercentDto objects passed to their
        // own insertOrUpdate.
        if (incomeDividendReceiversList != null && incomeDividendReceiversList.size() == osList5.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
            int objects = incomeDividendReceiversList.size();
            for (int i = 0; i < objects; i++) {
                ContractorPercentDto incomeDividendReceiversItem = incomeDividendReceiversList.get(i);
                Long cacheItemIndexincomeDividendReceivers = cache.get(incomeDividendReceiversItem);
                if (cacheItemIndexincomeDividendReceivers == null) {
                    cacheItemIndexincomeDividendReceivers = ru_dalvozo_model_data_database_realm_contractorpercent_ContractorPercentDtoRealmProxy.insertOrUpdate(realm, incomeDividendReceiversItem, cache);
                }
                osList5.setRow(i, cacheItemIndexincomeDividendReceivers);
            }
        } else {
            osList5.removeAll();
            if (incomeDividendReceiversList != null) {
                for (ContractorPercentDto incomeDividendReceiversItem : incomeDividendReceiversList) {
                    Long cacheItemIndexincomeDividendReceivers = cache.get(incomeDividendReceiversItem);
                    if (cacheItemIndexincomeDividendReceivers == null) {
                        cacheItemIndexincomeDividendReceivers = ru_dalvozo_model_data_database_realm_contractorpercent_ContractorPercentDtoRealmProxy.insertOrUpdate(realm, incomeDividendReceiversItem, cache);
                    }
                    osList5.addRow(cacheItemIndexincomeDividendReceivers);
                }
            }
        }

        String realmGet$videoStream = object.realmGet$videoStream();
        if (realmGet$videoStream != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoStreamColKey, rowKey, realmGet$videoStream, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoStreamColKey, rowKey, false);
        }

        return rowKey;
    }

    /**
     * Inserts or updates every object from the iterator with the same per-object steps as the
     * single insertOrUpdate. The table, native pointer and column info are resolved once for the
     * whole batch, and nothing is returned.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ProjectDtoRealm.class);
        long tableNativePtr = table.getNativePtr();
        ProjectDtoRealmColumnInfo columnInfo = (ProjectDtoRealmColumnInfo) realm.getSchema().getColumnInfo(ProjectDtoRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        ProjectDtoRealm object = null;
        while (objects.hasNext()) {
            // Each element is cast to ProjectDtoRealm, so the iterator must yield only this type.
            object = (ProjectDtoRealm) objects.next();
            // Objects already in the cache were written earlier in this operation, for example as
            // a link, and are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this realm only has its key recorded, and the loop
                        // moves on without writing anything.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowKey = Table.NO_MATCH;
                String primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowKey == Table.NO_MATCH) {
                    // A new row is created only when no row carries this id. Otherwise the found
                    // row is overwritten field by field below.
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowKey);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowKey, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, rowKey, object.realmGet$createdAt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.deadlineColKey, rowKey, object.realmGet$deadline(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.taxColKey, rowKey, object.realmGet$tax(), false);
                String realmGet$address = object.realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowKey, realmGet$address, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, rowKey, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.squareColKey, rowKey, object.realmGet$square(), false);
                String realmGet$photo = object.realmGet$photo();
                if (realmGet$photo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.photoColKey, rowKey, realmGet$photo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.photoColKey, rowKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowKey, object.realmGet$isDeleted(), false);
                String realmGet$companyId = object.realmGet$companyId();
                if (realmGet$companyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyIdColKey, rowKey, realmGet$companyId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.companyIdColKey, rowKey, false);
                }

                CompanyDtoRealm companyObj = object.realmGet$company();
                if (companyObj != null) {
                    Long cachecompany = cache.get(companyObj);
                    if (cachecompany == null) {
                        cachecompany = ru_dalvozo_model_data_database_realm_company_CompanyDtoRealmRealmProxy.insertOrUpdate(realm, companyObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.companyColKey, rowKey, cachecompany, false);
                } else {
                    // Null links in the source clear the stored link, exactly as in the
                    // single-object insertOrUpdate.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.companyColKey, rowKey);
                }
                String realmGet$creatorId = object.realmGet$creatorId();
                if (realmGet$creatorId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.creatorIdColKey, rowKey, realmGet$creatorId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.creatorIdColKey, rowKey, false);
                }

                ContractorDtoRealm creatorObj = object.realmGet$creator();
                if (creatorObj != null) {
                    Long cachecreator = cache.get(creatorObj);
                    if (cachecreator == null) {
                        cachecreator = ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.insertOrUpdate(realm, creatorObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.creatorColKey, rowKey, cachecreator, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.creatorColKey, rowKey);
                }
                String realmGet$contractorId = object.realmGet$contractorId();
                if (realmGet$contractorId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contractorIdColKey, rowKey, realmGet$contractorId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contractorIdColKey, rowKey, false);
                }

                ContractorDtoRealm contractorObj = object.realmGet$contractor();
                if (contractorObj != null) {
                    Long cachecontractor = cache.get(contractorObj);
                    if (cachecontractor == null) {
                        cachecontractor = ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.insertOrUpdate(realm, contractorObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.contractorColKey, rowKey, cachecontractor, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.contractorColKey, rowKey);
                }
                OsList osList = new OsList(table.getUncheckedRow(rowKey), columnInfo.billIdsColKey);
                // String lists are cleared before refilling, so a null source list leaves an empty
                // list.
                osList.removeAll();
                RealmList<String> realmGet$billIds = object.realmGet$billIds();
                if (realmGet$billIds != null) {
                    for (String stringListElement : realmGet$billIds) {
                        if (stringListElement == null) {
                            osList.addNull();
                        } else {
                            osList.addString(stringListElement);
                        }
                    }
                }

                OsList osList1 = new OsList(table.getUncheckedRow(rowKey), columnInfo.billsColKey);
                RealmList<BillDtoRealm> billsList = object.realmGet$bills();
                // Bills keep the equal-size overwrite rule; objectCount is named apart from the
                // objects iterator parameter.
                if (billsList != null && billsList.size() == osList1.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
                    int objectCount = billsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        BillDtoRealm billsItem = billsList.get(i);
                        Long cacheItemIndexbills = cache.get(billsItem);
                        if (cacheItemIndexbills == null) {
                            cacheItemIndexbills = ru_dalvozo_model_data_database_realm_bill_BillDtoRealmRealmProxy.insertOrUpdate(realm, billsItem, cache);
                        }
                        osList1.setRow(i, cacheItemIndexbills);
                    }
                } else {
                    osList1.removeAll();
                    if (billsList != null) {
                        for (BillDtoRealm billsItem : billsList) {
                            Long cacheItemIndexbills = cache.get(billsItem);
                            if (cacheItemIndexbills == null) {
                                cacheItemIndexbills = ru_dalvozo_model_data_database_realm_bill_BillDtoRealmRealmProxy.insertOrUpdate(realm, billsItem, cache);
                            }
                            osList1.addRow(cacheItemIndexbills);
                        }
                    }
                }

                OsList osList2 = new OsList(table.getUncheckedRow(rowKey), columnInfo.partnerIdsColKey);
                osList2.removeAll();
                RealmList<String> realmGet$partnerIds = object.realmGet$partnerIds();
                if (realmGet$partnerIds != null) {
                    for (String stringListElement : realmGet$partnerIds) {
                        if (stringListElement == null) {
                            osList2.addNull();
                        } else {
                            osList2.addString(stringListElement);
                        }
                    }
                }

                OsList osList3 = new OsList(table.getUncheckedRow(rowKey), columnInfo.partnersColKey);
                RealmList<ContractorDtoRealm> partnersList = object.realmGet$partners();
                if (partnersList != null && partnersList.size() == osList3.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
                    int objectCount = partnersList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ContractorDtoRealm partnersItem = partnersList.get(i);
                        Long cacheItemIndexpartners = cache.get(partnersItem);
                        if (cacheItemIndexpartners == null) {
                            cacheItemIndexpartners = ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.insertOrUpdate(realm, partnersItem, cache);
                        }
                        osList3.setRow(i, cacheItemIndexpartners);
                    }
                } else {
                    osList3.removeAll();
                    if (partnersList != null) {
                        for (ContractorDtoRealm partnersItem : partnersList) {
                            Long cacheItemIndexpartners = cache.get(partnersItem);
                            if (cacheItemIndexpartners == null) {
                                cacheItemIndexpartners = ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.insertOrUpdate(realm, partnersItem, cache);
                            }
                            osList3.addRow(cacheItemIndexpartners);
                        }
                    }
                }

                OsList osList4 = new OsList(table.getUncheckedRow(rowKey), columnInfo.billProfitsColKey);
                RealmList<BillProfitDtoRealm> billProfitsList = object.realmGet$billProfits();
                if (billProfitsList != null && billProfitsList.size() == osList4.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
                    int objectCount = billProfitsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        BillProfitDtoRealm billProfitsItem = billProfitsList.get(i);
                        Long cacheItemIndexbillProfits = cache.get(billProfitsItem);
                        if (cacheItemIndexbillProfits == null) {
                            cacheItemIndexbillProfits = ru_dalvozo_model_data_database_realm_billprofit_BillProfitDtoRealmRealmProxy.insertOrUpdate(realm, billProfitsItem, cache);
                        }
                        osList4.setRow(i, cacheItemIndexbillProfits);
                    }
                } else {
                    osList4.removeAll();
                    if (billProfitsList != null) {
                        for (BillProfitDtoRealm billProfitsItem : billProfitsList) {
                            Long cacheItemIndexbillProfits = cache.get(billProfitsItem);
                            if (cacheItemIndexbillProfits == null) {
                                cacheItemIndexbillProfits = ru_dalvozo_model_data_database_realm_billprofit_BillProfitDtoRealmRealmProxy.insertOrUpdate(realm, billProfitsItem, cache);
                            }
                            osList4.addRow(cacheItemIndexbillProfits);
                        }
                    }
                }

                String realmGet$managerId = object.realmGet$managerId();
                if (realmGet$managerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.managerIdColKey, rowKey, realmGet$managerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.managerIdColKey, rowKey, false);
                }

                ContractorDtoRealm managerObj = object.realmGet$manager();
                if (managerObj != null) {
                    Long cachemanager = cache.get(managerObj);
                    if (cachemanager == null) {
                        cachemanager = ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.insertOrUpdate(realm, managerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.managerColKey, rowKey, cachemanager, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.managerColKey, rowKey);
                }
                OsList osList5 = new OsList(table.getUncheckedRow(rowKey), columnInfo.incomeDividendReceiversColKey);
                RealmList<ContractorPercentDto> incomeDividendReceiversList = object.realmGet$incomeDividendReceivers();
                if (incomeDividendReceiversList != null && incomeDividendReceiversList.size() == osList5.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
                    int objectCount = incomeDividendReceiversList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ContractorPercentDto incomeDividendReceiversItem = incomeDividendReceiversList.get(i);
                        Long cacheItemIndexincomeDividendReceivers = cache.get(incomeDividendReceiversItem);
                        if (cacheItemIndexincomeDividendReceivers == null) {
                            cacheItemIndexincomeDividendReceivers = ru_dalvozo_model_data_database_realm_contractorpercent_ContractorPercentDtoRealmProxy.insertOrUpdate(realm, incomeDividendReceiversItem, cache);
                        }
                        osList5.setRow(i, cacheItemIndexincomeDividendReceivers);
                    }
                } else {
                    osList5.removeAll();
                    if (incomeDividendReceiversList != null) {
                        for (ContractorPercentDto incomeDividendReceiversItem : incomeDividendReceiversList) {
                            Long cacheItemIndexincomeDividendReceivers = cache.get(incomeDividendReceiversItem);
                            if (cacheItemIndexincomeDividendReceivers == null) {
                                cacheItemIndexincomeDividendReceivers = ru_dalvozo_model_data_database_realm_contractorpercent_ContractorPercentDtoRealmProxy.insertOrUpdate(realm, incomeDividendReceiversItem, cache);
                            }
                            osList5.addRow(cacheItemIndexincomeDividendReceivers);
                        }
                    }
                }

                String realmGet$videoStream = object.realmGet$videoStream();
                if (realmGet$videoStream != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoStreamColKey, rowKey, realmGet$videoStream, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.videoStreamColKey, rowKey, false);
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed project and, recursively, of what it links to, up to
     * maxDepth levels. The cache records each copy together with the smallest depth it was reached
     * at.
     */
    public static ProjectDtoRealm createDetachedCopy(ProjectDtoRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 1, the project at depth 0 is copied, its company at depth 1 is copied
        // without its own links, and anything at depth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProjectDtoRealm unmanagedObject;
        // On the first visit the unmanaged object is created and cached before its fields are
        // copied, so a cycle returns this same object.
        if (cachedObject == null) {
            unmanagedObject = new ProjectDtoRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a greater depth, the cached copy already holds at
                // least as much, so it is returned as it is.
                return (ProjectDtoRealm) cachedObject.object;
            }
            // Reached at a shallower depth than before, the same object is filled again so that
            // links cut off at the deeper level are now copied. minDepth is lowered.
            unmanagedObject = (ProjectDtoRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ProjectDtoRealm unmanagedCopy = unmanagedObject;
        ProjectDtoRealm realmSource = realmObject;
        BaseRealm baseRealm = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        Realm realm = (Realm)baseRealm;

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of createdAt
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());

        // Deep copy of deadline
        unmanagedCopy.realmSet$deadline(realmSource.realmGet$deadline());

        // Deep copy of tax
        unmanagedCopy.realmSet$tax(realmSource.realmGet$tax());

        // Deep copy of address
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());

        // Deep copy of square
        unmanagedCopy.realmSet$square(realmSource.realmGet$square());

        // Deep copy of photo
        unmanagedCopy.realmSet$photo(realmSource.realmGet$photo());

        // Deep copy of isDeleted
        unmanagedCopy.realmSet$isDeleted(realmSource.realmGet$isDeleted());

        // Deep copy of companyId
        unmanagedCopy.realmSet$companyId(realmSource.realmGet$companyId());

        // Deep copy of company
        unmanagedCopy.realmSet$company(ru_dalvozo_model_data_database_realm_company_CompanyDtoRealmRealmProxy.createDetachedCopy(realmSource.realmGet$company(), currentDepth + 1, maxDepth, cache));

        // Deep copy of creatorId
        unmanagedCopy.realmSet$creatorId(realmSource.realmGet$creatorId());

        // Deep copy of creator
        unmanagedCopy.realmSet$creator(ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.createDetachedCopy(realmSource.realmGet$creator(), currentDepth + 1, maxDepth, cache));

        // Deep copy of contractorId
        unmanagedCopy.realmSet$contractorId(realmSource.realmGet$contractorId());

        // Deep copy of contractor
        unmanagedCopy.realmSet$contractor(ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.createDetachedCopy(realmSource.realmGet$contractor(), currentDepth + 1, maxDepth, cache));

        // Deep copy of billIds
        unmanagedCopy.realmSet$billIds(new RealmList<String>());
        // String lists are copied into a fresh list at every depth, since they hold no objects.
        unmanagedCopy.realmGet$billIds().addAll(realmSource.realmGet$billIds());

        // Deep copy of bills
        if (currentDepth == maxDepth) {
            // At the depth limit, object lists are set to null rather than copied. A detached copy
            // at maxDepth therefore has null lists, not empty ones.
            unmanagedCopy.realmSet$bills(null);
        } else {
            RealmList<BillDtoRealm> managedbillsList = realmSource.realmGet$bills();
            RealmList<BillDtoRealm> unmanagedbillsList = new RealmList<BillDtoRealm>();
            // The new list is set on the copy before it is filled. Items are detached one level
            // deeper.
            unmanagedCopy.realmSet$bills(unmanagedbillsList);
            int nextDepth = currentDepth + 1;
            int size = managedbillsList.size();
            for (int i = 0; i < size; i++) {
                BillDtoRealm item = ru_dalvozo_model_data_database_realm_bill_BillDtoRealmRealmProxy.createDetachedCopy(managedbillsList.get(i), nextDepth, maxDepth, cache);
                unmanagedbillsList.add(item);
            }
        }

        // Deep copy of partnerIds
        unmanagedCopy.realmSet$partnerIds(new RealmList<String>());
        unmanagedCopy.realmGet$partnerIds().addAll(realmSource.realmGet$partnerIds());

        // Deep copy of partners
        if (currentDepth == maxDepth) {
            // Same depth rule for partners: null at maxDepth, otherwise each contractor is
            // detached at the next depth.
            unmanagedCopy.realmSet$partners(null);
        } else {
            RealmList<ContractorDtoRealm> managedpartnersList = realmSource.realmGet$partners();
            RealmList<ContractorDtoRealm> unmanagedpartnersList = new RealmList<ContractorDtoRealm>();
            unmanagedCopy.realmSet$partners(unmanagedpartnersList);
            int nextDepth = currentDepth + 1;
            int size = managedpartnersList.size();
            for (int i = 0; i < size; i++) {
                ContractorDtoRealm item = ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.createDetachedCopy(managedpartnersList.get(i), nextDepth, maxDepth, cache);
                unmanagedpartnersList.add(item);
            }
        }

        // Deep copy of billProfits
        if (currentDepth == maxDepth) {
            // Same depth rule for billProfits.
            unmanagedCopy.realmSet$billProfits(null);
        } else {
            RealmList<BillProfitDtoRealm> managedbillProfitsList = realmSource.realmGet$billProfits();
            RealmList<BillProfitDtoRealm> unmanagedbillProfitsList = new RealmList<BillProfitDtoRealm>();
            unmanagedCopy.realmSet$billProfits(unmanagedbillProfitsList);
            int nextDepth = currentDepth + 1;
            int size = managedbillProfitsList.size();
            for (int i = 0; i < size; i++) {
                BillProfitDtoRealm item = ru_dalvozo_model_data_database_realm_billprofit_BillProfitDtoRealmRealmProxy.createDetachedCopy(managedbillProfitsList.get(i), nextDepth, maxDepth, cache);
                unmanagedbillProfitsList.add(item);
            }
        }

        // Deep copy of managerId
        unmanagedCopy.realmSet$managerId(realmSource.realmGet$managerId());

        // Deep copy of manager
        unmanagedCopy.realmSet$manager(ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.createDetachedCopy(realmSource.realmGet$manager(), currentDepth + 1, maxDepth, cache));

        // Deep copy of incomeDividendReceivers
        if (currentDepth == maxDepth) {
            // Same depth rule for incomeDividendReceivers, detaching each item through the
            // ContractorPercentDto proxy.
            unmanagedCopy.realmSet$incomeDividendReceivers(null);
        } else {
            RealmList<ContractorPercentDto> managedincomeDividendReceiversList = realmSource.realmGet$incomeDividendReceivers();
            RealmList<ContractorPercentDto> unmanagedincomeDividendReceiversList = new RealmList<ContractorPercentDto>();
            unmanagedCopy.realmSet$incomeDividendReceivers(unmanagedincomeDividendReceiversList);
            int nextDepth = currentDepth + 1;
            int size = managedincomeDividendReceiversList.size();
            for (int i = 0; i < size; i++) {
                ContractorPercentDto item = ru_dalvozo_model_data_database_realm_contractorpercent_ContractorPercentDtoRealmProxy.createDetachedCopy(managedincomeDividendReceiversList.get(i), nextDepth, maxDepth, cache);
                unmanagedincomeDividendReceiversList.add(item);
            }
        }

        // Deep copy of videoStream
        unmanagedCopy.realmSet$videoStream(realmSource.realmGet$videoStream());

        // unmanagedObject and unmanagedCopy are the same instance, so this is the object that was
        // filled above.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, resolving
     * links and lists to managed objects first, and then returns realmObject.
     */
    public static ProjectDtoRealm update(Realm realm, ProjectDtoRealmColumnInfo columnInfo, ProjectDtoRealm realmObject, ProjectDtoRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ProjectDtoRealm.class);
        // The builder collects all values and applies them together at the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
        builder.addInteger(columnInfo.createdAtColKey, newObject.realmGet$createdAt());
        builder.addInteger(columnInfo.deadlineColKey, newObject.realmGet$deadline());
        builder.addDouble(columnInfo.taxColKey, newObject.realmGet$tax());
        builder.addString(columnInfo.addressColKey, newObject.realmGet$address());
        builder.addDouble(columnInfo.squareColKey, newObject.realmGet$square());
        builder.addString(columnInfo.photoColKey, newObject.realmGet$photo());
        builder.addBoolean(columnInfo.isDeletedColKey, newObject.realmGet$isDeleted());
        builder.addString(columnInfo.companyIdColKey, newObject.realmGet$companyId());

        CompanyDtoRealm companyObj = newObject.realmGet$company();
        if (companyObj == null) {
            // A null link in newObject is written as null, clearing the stored link.
            builder.addNull(columnInfo.companyColKey);
        } else {
            CompanyDtoRealm companyCache = (CompanyDtoRealm) cache.get(companyObj);
            if (companyCache != null) {
                builder.addObject(columnInfo.companyColKey, companyCache);
            } else {
                // Nested objects are always copied with update true here, whatever the caller
                // passed to copyOrUpdate.
                builder.addObject(columnInfo.companyColKey, ru_dalvozo_model_data_database_realm_company_CompanyDtoRealmRealmProxy.copyOrUpdate(realm, (ru_dalvozo_model_data_database_realm_company_CompanyDtoRealmRealmProxy.CompanyDtoRealmColumnInfo) realm.getSchema().getColumnInfo(CompanyDtoRealm.class), companyObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.creatorIdColKey, newObject.realmGet$creatorId());

        ContractorDtoRealm creatorObj = newObject.realmGet$creator();
        if (creatorObj == null) {
            builder.addNull(columnInfo.creatorColKey);
        } else {
            ContractorDtoRealm creatorCache = (ContractorDtoRealm) cache.get(creatorObj);
            if (creatorCache != null) {
                builder.addObject(columnInfo.creatorColKey, creatorCache);
            } else {
                builder.addObject(columnInfo.creatorColKey, ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.copyOrUpdate(realm, (ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.ContractorDtoRealmColumnInfo) realm.getSchema().getColumnInfo(ContractorDtoRealm.class), creatorObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.contractorIdColKey, newObject.realmGet$contractorId());

        ContractorDtoRealm contractorObj = newObject.realmGet$contractor();
        if (contractorObj == null) {
            builder.addNull(columnInfo.contractorColKey);
        } else {
            ContractorDtoRealm contractorCache = (ContractorDtoRealm) cache.get(contractorObj);
            if (contractorCache != null) {
                builder.addObject(columnInfo.contractorColKey, contractorCache);
            } else {
                builder.addObject(columnInfo.contractorColKey, ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.copyOrUpdate(realm, (ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.ContractorDtoRealmColumnInfo) realm.getSchema().getColumnInfo(ContractorDtoRealm.class), contractorObj, true, cache, flags));
            }
        }
        builder.addStringList(columnInfo.billIdsColKey, newObject.realmGet$billIds());

        RealmList<BillDtoRealm> billsList = newObject.realmGet$bills();
        if (billsList != null) {
            // A new list of managed bills is built from the cache or through copyOrUpdate and
            // handed to the builder as a whole.
            RealmList<BillDtoRealm> billsManagedCopy = new RealmList<BillDtoRealm>();
            for (int i = 0; i < billsList.size(); i++) {
                BillDtoRealm billsItem = billsList.get(i);
                BillDtoRealm cachebills = (BillDtoRealm) cache.get(billsItem);
                if (cachebills != null) {
                    billsManagedCopy.add(cachebills);
                } else {
                    billsManagedCopy.add(ru_dalvozo_model_data_database_realm_bill_BillDtoRealmRealmProxy.copyOrUpdate(realm, (ru_dalvozo_model_data_database_realm_bill_BillDtoRealmRealmProxy.BillDtoRealmColumnInfo) realm.getSchema().getColumnInfo(BillDtoRealm.class), billsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.billsColKey, billsManagedCopy);
        } else {
            // A null source list is stored as an empty list.
            builder.addObjectList(columnInfo.billsColKey, new RealmList<BillDtoRealm>());
        }
        builder.addStringList(columnInfo.partnerIdsColKey, newObject.realmGet$partnerIds());

        RealmList<ContractorDtoRealm> partnersList = newObject.realmGet$partners();
        if (partnersList != null) {
            RealmList<ContractorDtoRealm> partnersManagedCopy = new RealmList<ContractorDtoRealm>();
            for (int i = 0; i < partnersList.size(); i++) {
                ContractorDtoRealm partnersItem = partnersList.get(i);
                ContractorDtoRealm cachepartners = (ContractorDtoRealm) cache.get(partnersItem);
                if (cachepartners != null) {
                    partnersManagedCopy.add(cachepartners);
                } else {
                    partnersManagedCopy.add(ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.copyOrUpdate(realm, (ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.ContractorDtoRealmColumnInfo) realm.getSchema().getColumnInfo(ContractorDtoRealm.class), partnersItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.partnersColKey, partnersManagedCopy);
        } else {
            builder.addObjectList(columnInfo.partnersColKey, new RealmList<ContractorDtoRealm>());
        }

        RealmList<BillProfitDtoRealm> billProfitsList = newObject.realmGet$billProfits();
        if (billProfitsList != null) {
            RealmList<BillProfitDtoRealm> billProfitsManagedCopy = new RealmList<BillProfitDtoRealm>();
            for (int i = 0; i < billProfitsList.size(); i++) {
                BillProfitDtoRealm billProfitsItem = billProfitsList.get(i);
                BillProfitDtoRealm cachebillProfits = (BillProfitDtoRealm) cache.get(billProfitsItem);
                if (cachebillProfits != null) {
                    billProfitsManagedCopy.add(cachebillProfits);
                } else {
                    billProfitsManagedCopy.add(ru_dalvozo_model_data_database_realm_billprofit_BillProfitDtoRealmRealmProxy.copyOrUpdate(realm, (ru_dalvozo_model_data_database_realm_billprofit_BillProfitDtoRealmRealmProxy.BillProfitDtoRealmColumnInfo) realm.getSchema().getColumnInfo(BillProfitDtoRealm.class), billProfitsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.billProfitsColKey, billProfitsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.billProfitsColKey, new RealmList<BillProfitDtoRealm>());
        }
        builder.addString(columnInfo.managerIdColKey, newObject.realmGet$managerId());

        ContractorDtoRealm managerObj = newObject.realmGet$manager();
        if (managerObj == null) {
            builder.addNull(columnInfo.managerColKey);
        } else {
            ContractorDtoRealm managerCache = (ContractorDtoRealm) cache.get(managerObj);
            if (managerCache != null) {
                builder.addObject(columnInfo.managerColKey, managerCache);
            } else {
                builder.addObject(columnInfo.managerColKey, ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.copyOrUpdate(realm, (ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.ContractorDtoRealmColumnInfo) realm.getSchema().getColumnInfo(ContractorDtoRealm.class), managerObj, true, cache, flags));
            }
        }

        RealmList<ContractorPercentDto> incomeDividendReceiversList = newObject.realmGet$incomeDividendReceivers();
        if (incomeDividendReceiversList != null) {
            RealmList<ContractorPercentDto> incomeDividendReceiversManagedCopy = new RealmList<ContractorPercentDto>();
            for (int i = 0; i < incomeDividendReceiversList.size(); i++) {
                ContractorPercentDto incomeDividendReceiversItem = incomeDividendReceiversList.get(i);
                ContractorPercentDto cacheincomeDividendReceivers = (ContractorPercentDto) cache.get(incomeDividendReceiversItem);
                if (cacheincomeDividendReceivers != null) {
                    incomeDividendReceiversManagedCopy.add(cacheincomeDividendReceivers);
                } else {
                    incomeDividendReceiversManagedCopy.add(ru_dalvozo_model_data_database_realm_contractorpercent_ContractorPercentDtoRealmProxy.copyOrUpdate(realm, (ru_dalvozo_model_data_database_realm_contractorpercent_ContractorPercentDtoRealmProxy.ContractorPercentDtoColumnInfo) realm.getSchema().getColumnInfo(ContractorPercentDto.class), incomeDividendReceiversItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.incomeDividendReceiversColKey, incomeDividendReceiversManagedCopy);
        } else {
            builder.addObjectList(columnInfo.incomeDividendReceiversColKey, new RealmList<ContractorPercentDto>());
        }
        builder.addString(columnInfo.videoStreamColKey, newObject.realmGet$videoStream());

        // Applies every collected value to the existing object. Links and lists are set as well as
        // scalars.
        builder.updateExistingTopLevelObject();
        // This is the proxy that copyOrUpdate created and cached for the existing row.
        return realmObject;
    }

    /**
     * Describes the proxy as ProjectDtoRealm = proxy[ followed by {field:value} pairs. Links show
     * only their class name or null, and lists show only their size.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or closed realm prints this fixed text and reads no field.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProjectDtoRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deadline:");
        stringBuilder.append(realmGet$deadline());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tax:");
        stringBuilder.append(realmGet$tax());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{square:");
        stringBuilder.append(realmGet$square());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photo:");
        stringBuilder.append(realmGet$photo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        stringBuilder.append(realmGet$isDeleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companyId:");
        stringBuilder.append(realmGet$companyId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{company:");
        // Only whether a company is linked is shown, never its contents. This keeps the text short
        // and avoids following links.
        stringBuilder.append(realmGet$company() != null ? "CompanyDtoRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creatorId:");
        stringBuilder.append(realmGet$creatorId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creator:");
        stringBuilder.append(realmGet$creator() != null ? "ContractorDtoRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contractorId:");
        stringBuilder.append(realmGet$contractorId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contractor:");
        stringBuilder.append(realmGet$contractor() != null ? "ContractorDtoRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billIds:");
        // For example, a project with two bill ids prints {billIds:RealmList<String>[2]}.
        stringBuilder.append("RealmList<String>[").append(realmGet$billIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bills:");
        stringBuilder.append("RealmList<BillDtoRealm>[").append(realmGet$bills().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{partnerIds:");
        stringBuilder.append("RealmList<String>[").append(realmGet$partnerIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{partners:");
        stringBuilder.append("RealmList<ContractorDtoRealm>[").append(realmGet$partners().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billProfits:");
        stringBuilder.append("RealmList<BillProfitDtoRealm>[").append(realmGet$billProfits().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{managerId:");
        stringBuilder.append(realmGet$managerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{manager:");
        stringBuilder.append(realmGet$manager() != null ? "ContractorDtoRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{incomeDividendReceivers:");
        stringBuilder.append("RealmList<ContractorPercentDto>[").append(realmGet$incomeDividendReceivers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoStream:");
        stringBuilder.append(realmGet$videoStream());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the per-instance state. Setters of other proxies and the static copy methods read
     * the realm and row of this object through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm file path, the table name and the object key, all of which equals also
     * compares, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves. For example, key 5
        // gives 5, and key 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they come from the same realm file, are both frozen or both
     * live, have the same version, and point at the same table and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared, an unmanaged ProjectDtoRealm never equals a proxy, even
        // with the same id.
        if (o == null || getClass() != o.getClass()) return false;
        ru_dalvozo_model_data_database_realm_project_ProjectDtoRealmRealmProxy aProject = (ru_dalvozo_model_data_database_realm_project_ProjectDtoRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aProject.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs makes proxies of the same row from realm instances at different
        // versions unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProject.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key identifies the row within the table, so a differing key means a different
        // project.
        if (proxyState.getRow$realm().getObjectKey() != aProject.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
