/*
 * Makes an EstimateDtoRealm object read and write one row of the EstimateDtoRealm table in a Realm
 * database instead of its own Java fields. EstimateDtoRealmColumnInfo maps the 26 property names
 * to column keys, and createExpectedObjectSchemaInfo declares the same 26 properties with their
 * types and required flags. Each proxy takes its Realm, row and column info from the thread-local
 * object context in realm$injectObjectContext, so callers set that context before constructing a
 * proxy and clear it afterwards, as newProxyInstance and copyOrUpdate do. The static copyOrUpdate,
 * copy, update, insert and insertOrUpdate methods write plain objects into rows, following links
 * to contractors, bills, projects, companies and service items through those types' proxies, with
 * a shared cache so each source object is written only once. createDetachedCopy goes the other way
 * and builds plain objects from rows down to a chosen depth.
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
import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm;
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm;
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm;
import ru.dalvozo.model.data.database.realm.transactions.estimate.EstimateDtoRealm;
import ru.dalvozo.model.data.database.realm.transactions.serviceitems.ServiceItemDtoRealm;

/**
 * Subclass of EstimateDtoRealm whose realmGet$ and realmSet$ overrides all go through proxyState
 * to the underlying row rather than inherited fields. It implements RealmObjectProxy so that other
 * proxies and the static copy methods can reach its row and Realm through realmGet$proxyState,
 * which is how link setters obtain the object key of a linked estimate.
 */
public class ru_dalvozo_model_data_database_realm_transactions_estimate_EstimateDtoRealmRealmProxy extends EstimateDtoRealm
    implements RealmObjectProxy {

    /**
     * Holds the column key of each EstimateDtoRealm property, resolved once by name from the
     * schema of the opened Realm, so that getters and setters index the row by key instead of
     * searching by name on every access. One instance is shared by all proxies of this type in a
     * Realm, handed over through the object context.
     */
    public static final class EstimateDtoRealmColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column; copyOrUpdate, insert and insertOrUpdate search this
         * column to decide whether an object already has a row.
         */
        public long idColKey;
        public long expenseColKey;
        public long realExpenseColKey;
        public long isDeletedColKey;
        public long profitColKey;
        public long profitPercentColKey;
        public long taxColKey;
        public long verificationStatusColKey;
        public long clientIdColKey;
        public long billIdColKey;
        public long projectIdColKey;
        /**
         * Key of the list-of-links column that holds references to ServiceItemDtoRealm rows; read
         * through getModelList, not as a scalar.
         */
        public long serviceItemsColKey;
        public long dateColKey;
        public long descriptionColKey;
        public long creatorIdColKey;
        public long companyIdColKey;
        public long verifierContractorIdColKey;
        /**
         * Key of the list-of-strings column; read through getValueList with STRING_LIST, a
         * different accessor from the link list above.
         */
        public long imageRemoteIdsColKey;
        public long createdAtColKey;
        public long updatedAtColKey;
        /**
         * Keys of the six single-object link columns start here; these are separate columns from
         * the clientId, creatorId and similar string columns, which hold plain text and are not
         * kept in step with the links by this code.
         */
        public long creatorColKey;
        public long clientColKey;
        public long billColKey;
        public long projectColKey;
        public long companyColKey;
        public long verifierContractorColKey;

        /**
         * Resolves every column key from the schema that the opened Realm reports for this type.
         * The 26 passed to the base class equals the number of addColumnDetails calls below, one
         * per property declared in createExpectedObjectSchemaInfo.
         */
        public EstimateDtoRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(26);
            // The type name looked up here must match the internal name given to the schema
            // builder in createExpectedObjectSchemaInfo, otherwise no schema info for this type is
            // found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EstimateDtoRealm");
            // The first argument is the Java field name and the second the column name in the
            // Realm file; they are identical for every property here, so no property is stored
            // under a different name.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.expenseColKey = addColumnDetails("expense", "expense", objectSchemaInfo);
            this.realExpenseColKey = addColumnDetails("realExpense", "realExpense", objectSchemaInfo);
            this.isDeletedColKey = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.profitColKey = addColumnDetails("profit", "profit", objectSchemaInfo);
            this.profitPercentColKey = addColumnDetails("profitPercent", "profitPercent", objectSchemaInfo);
            this.taxColKey = addColumnDetails("tax", "tax", objectSchemaInfo);
            this.verificationStatusColKey = addColumnDetails("verificationStatus", "verificationStatus", objectSchemaInfo);
            this.clientIdColKey = addColumnDetails("clientId", "clientId", objectSchemaInfo);
            this.billIdColKey = addColumnDetails("billId", "billId", objectSchemaInfo);
            this.projectIdColKey = addColumnDetails("projectId", "projectId", objectSchemaInfo);
            this.serviceItemsColKey = addColumnDetails("serviceItems", "serviceItems", objectSchemaInfo);
            this.dateColKey = addColumnDetails("date", "date", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.creatorIdColKey = addColumnDetails("creatorId", "creatorId", objectSchemaInfo);
            this.companyIdColKey = addColumnDetails("companyId", "companyId", objectSchemaInfo);
            this.verifierContractorIdColKey = addColumnDetails("verifierContractorId", "verifierContractorId", objectSchemaInfo);
            this.imageRemoteIdsColKey = addColumnDetails("imageRemoteIds", "imageRemoteIds", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.creatorColKey = addColumnDetails("creator", "creator", objectSchemaInfo);
            this.clientColKey = addColumnDetails("client", "client", objectSchemaInfo);
            this.billColKey = addColumnDetails("bill", "bill", objectSchemaInfo);
            this.projectColKey = addColumnDetails("project", "project", objectSchemaInfo);
            this.companyColKey = addColumnDetails("company", "company", objectSchemaInfo);
            this.verifierContractorColKey = addColumnDetails("verifierContractor", "verifierContractor", objectSchemaInfo);
        }

        /**
         * Overwrites all 26 keys of dst with those of src so that existing holders of dst see the
         * keys of src. Both arguments must be EstimateDtoRealmColumnInfo or the casts throw
         * ClassCastException, and a key added to the class but left out of this list would keep
         * its old value in dst.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EstimateDtoRealmColumnInfo src = (EstimateDtoRealmColumnInfo) rawSrc;
            final EstimateDtoRealmColumnInfo dst = (EstimateDtoRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.expenseColKey = src.expenseColKey;
            dst.realExpenseColKey = src.realExpenseColKey;
            dst.isDeletedColKey = src.isDeletedColKey;
            dst.profitColKey = src.profitColKey;
            dst.profitPercentColKey = src.profitPercentColKey;
            dst.taxColKey = src.taxColKey;
            dst.verificationStatusColKey = src.verificationStatusColKey;
            dst.clientIdColKey = src.clientIdColKey;
            dst.billIdColKey = src.billIdColKey;
            dst.projectIdColKey = src.projectIdColKey;
            dst.serviceItemsColKey = src.serviceItemsColKey;
            dst.dateColKey = src.dateColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.creatorIdColKey = src.creatorIdColKey;
            dst.companyIdColKey = src.companyIdColKey;
            dst.verifierContractorIdColKey = src.verifierContractorIdColKey;
            dst.imageRemoteIdsColKey = src.imageRemoteIdsColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
            dst.creatorColKey = src.creatorColKey;
            dst.clientColKey = src.clientColKey;
            dst.billColKey = src.billColKey;
            dst.projectColKey = src.projectColKey;
            dst.companyColKey = src.companyColKey;
            dst.verifierContractorColKey = src.verifierContractorColKey;
        }
    }

    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo returns this same
     * instance rather than building a new description each time.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext, from the column info that the object context carried;
     * every accessor below reads its keys from here.
     */
    public EstimateDtoRealmColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded field names for this
     * object; null until realm$injectObjectContext runs, and the accessors all assume it is set.
     */
    public ProxyState<EstimateDtoRealm> proxyState;
    /**
     * Lazily created wrapper around the row's service item list, kept so that repeated calls to
     * realmGet$serviceItems return the same RealmList object.
     */
    public RealmList<ServiceItemDtoRealm> serviceItemsRealmList;
    /**
     * Lazily created wrapper around the row's string list, cached the same way as the service item
     * list.
     */
    public RealmList<String> imageRemoteIdsRealmList;

    /**
     * proxyState must already be filled in when this line runs, from the thread-local context that
     * newProxyInstance and copyOrUpdate set just before calling new; marking construction finished
     * switches every setter from the default-value path to the normal write path.
     */
    public ru_dalvozo_model_data_database_realm_transactions_estimate_EstimateDtoRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies what the current thread's object context carries into this proxy: the column info, a
     * new ProxyState, and the Realm, row, default-value flag and excluded fields. The early return
     * makes a second call a no-op, so the state from the first call is kept.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so it must have been set on the same thread that constructs
        // this proxy; a context cleared or never set here would leave the proxy without its row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EstimateDtoRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<EstimateDtoRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row; checkIfValid first throws if the Realm is
     * closed or used from a thread it does not belong to, which every accessor in this class does
     * before touching the row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key can be set only while the object is under construction, and even then the
     * value is dropped because the key was already written when the row was created; after
     * construction any call throws RealmException, whatever the value.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
        } else {
            // Run before the throw so that a closed or wrong-thread Realm reports that problem
            // instead of the primary key error.
            proxyState.getRealm$realm().checkIfValid();

            // Primary key fields are not allowed to be changed.
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * The stored double is returned as is; the cast adds nothing to a value that is already
     * double.
     */
    @SuppressWarnings("cast")
    @Override
    public double realmGet$expense() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.expenseColKey);
    }

    /**
     * Two write paths: during construction the value is written only if the context accepted
     * default values, and then through the table with the default flag set; after construction the
     * Realm is validated and the value goes straight to the row, which needs an open write
     * transaction.
     */
    @Override
    public void realmSet$expense(double value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance and copyOrUpdate both put false in the context, so for proxies made
            // there a setter called during construction returns here and leaves the values already
            // in the row untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The trailing true marks this write as a default value rather than an explicit change
            // of the field.
            row.getTable().setDouble(columnInfo.expenseColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Outside construction no default handling applies; the value overwrites the column
            // directly.
            proxyState.getRow$realm().setDouble(columnInfo.expenseColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$realExpense() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.realExpenseColKey);
    }

    /**
     * Follows the same construction and post-construction paths as realmSet$expense, writing the
     * realExpense column.
     */
    @Override
    public void realmSet$realExpense(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.realExpenseColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.realExpenseColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColKey);
    }

    /**
     * Same two-path pattern as the double setters, using setBoolean with the default flag during
     * construction.
     */
    @Override
    public void realmSet$isDeleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDeletedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isDeletedColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$profit() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.profitColKey);
    }

    /**
     * Writes profit through the same construction or direct path; nothing validates ranges, so
     * negative values and NaN are stored unchanged.
     */
    @Override
    public void realmSet$profit(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.profitColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.profitColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$profitPercent() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.profitPercentColKey);
    }

    /**
     * Same two-path write for profitPercent; a value such as 12.5 is stored as 12.5, with no
     * scaling.
     */
    @Override
    public void realmSet$profitPercent(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.profitPercentColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.profitPercentColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$tax() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.taxColKey);
    }

    /**
     * Same two-path write for tax.
     */
    @Override
    public void realmSet$tax(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.taxColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.taxColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$verificationStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.verificationStatusColKey);
    }

    /**
     * An int argument is widened to long for storage, so each int value round-trips exactly
     * through the getter.
     */
    @Override
    public void realmSet$verificationStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.verificationStatusColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.verificationStatusColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$clientId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.clientIdColKey);
    }

    /**
     * Null is rejected with IllegalArgumentException on both paths because the column is required.
     * On the construction path the null check comes after the default-value check, so a null
     * default is silently dropped when defaults are not accepted instead of throwing.
     */
    @Override
    public void realmSet$clientId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'clientId' to null.");
            }
            // Written with the default flag, like the other construction-time writes.
            row.getTable().setString(columnInfo.clientIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // After construction the null check follows checkIfValid, so a closed Realm is
            // reported before a null argument.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'clientId' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.clientIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$billId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.billIdColKey);
    }

    /**
     * Same rules as realmSet$clientId: required column, null throws on both paths,
     * construction-time writes flagged as defaults.
     */
    @Override
    public void realmSet$billId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'billId' to null.");
            }
            row.getTable().setString(columnInfo.billIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'billId' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.billIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$projectId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.projectIdColKey);
    }

    /**
     * Same null and default-value rules as the other required string setters, writing projectId.
     */
    @Override
    public void realmSet$projectId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'projectId' to null.");
            }
            row.getTable().setString(columnInfo.projectIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'projectId' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.projectIdColKey, value);
        }
    }

    /**
     * Returns a live list backed by the row, created on the first call and cached in
     * serviceItemsRealmList; the checkIfValid call still runs every time, even when the cached
     * list is returned.
     */
    @Override
    public RealmList<ServiceItemDtoRealm> realmGet$serviceItems() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (serviceItemsRealmList != null) {
            return serviceItemsRealmList;
        } else {
            // getModelList opens the list-of-links column; the RealmList built from it reads and
            // writes through the Realm rather than holding its own copy.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.serviceItemsColKey);
            serviceItemsRealmList = new RealmList<ServiceItemDtoRealm>(ServiceItemDtoRealm.class, osList, proxyState.getRealm$realm());
            return serviceItemsRealmList;
        }
    }

    /**
     * Replaces the contents of the row's service item list. During construction it may first
     * convert unmanaged items and then falls through to the same write code used after
     * construction; that write needs every item to be managed by this Realm.
     */
    @Override
    public void realmSet$serviceItems(RealmList<ServiceItemDtoRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Field names excluded in the context are not written at all, so the row's list keeps
            // whatever it already holds.
            if (proxyState.getExcludeFields$realm().contains("serviceItems")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                // Cast to Realm because copyToRealm is needed below and is used through the Realm
                // type.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ServiceItemDtoRealm> original = value;
                // A new list is built so that the caller's list is left unchanged while unmanaged
                // items are swapped for their managed copies.
                value = new RealmList<ServiceItemDtoRealm>();
                for (ServiceItemDtoRealm item : original) {
                    // Null entries and items already managed are kept as they are; only unmanaged
                    // items are copied into the Realm, each copy taking the original's place in
                    // the list.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths meet here, so after construction an unmanaged list goes straight to the
        // element checks below without any conversion.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.serviceItemsColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
        // list is a filtered subset of the original list (e.g. when clearing the input list and removing all elements in the referenced
        // list).
        if (value != null && value.size() == osList.size()) {
            // Example: a 3-item value written over a 3-item row list gives three setRow calls at
            // indexes 0, 1 and 2, and removeAll is never called.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Rejects an item that is not a valid object of this Realm before its row key is
                // read through the RealmObjectProxy cast on the next line.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different lengths, or a null value, clear the row list first. Example: 2 items over
            // 5 clear all 5 and then append 2, and a null value leaves the list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.dateColKey);
    }

    /**
     * Same two-path write as the other numeric setters, storing the long unchanged.
     */
    @Override
    public void realmSet$date(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dateColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.dateColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    /**
     * Null is rejected on both paths; an empty string is accepted and stored as is.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$creatorId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.creatorIdColKey);
    }

    /**
     * Same required-string rules, writing creatorId.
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
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'creatorId' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.creatorIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$companyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyIdColKey);
    }

    /**
     * Same required-string rules, writing companyId.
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
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'companyId' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.companyIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$verifierContractorId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.verifierContractorIdColKey);
    }

    /**
     * Same required-string rules, writing verifierContractorId.
     */
    @Override
    public void realmSet$verifierContractorId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'verifierContractorId' to null.");
            }
            row.getTable().setString(columnInfo.verifierContractorIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'verifierContractorId' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.verifierContractorIdColKey, value);
        }
    }

    /**
     * Returns a live list of strings over the row, created on the first call and then cached like
     * the service item list.
     */
    @Override
    public RealmList<String> realmGet$imageRemoteIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (imageRemoteIdsRealmList != null) {
            return imageRemoteIdsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.imageRemoteIdsColKey, RealmFieldType.STRING_LIST);
            imageRemoteIdsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return imageRemoteIdsRealmList;
        }
    }

    /**
     * Always clears the row's string list and re-adds every element in order, even when the
     * lengths match, because plain strings carry no row identity that could be lost. Null elements
     * are stored as nulls, which the schema allows for this list.
     */
    @Override
    public void realmSet$imageRemoteIds(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded field name during construction skips the write entirely, leaving the
            // stored list unchanged.
            if (proxyState.getExcludeFields$realm().contains("imageRemoteIds")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.imageRemoteIdsColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        // A null argument leaves the list empty, since the clear above has already run.
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdAtColKey);
    }

    @Override
    public void realmSet$createdAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdAtColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.createdAtColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Long realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.updatedAtColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.updatedAtColKey);
    }

    /**
     * A null argument stores a null instead of being rejected, on both the construction path and
     * the direct path.
     */
    @Override
    public void realmSet$updatedAt(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The construction path returns right after writing the null, so the setLong below
                // is skipped.
                row.getTable().setNull(columnInfo.updatedAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.updatedAtColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.updatedAtColKey);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.updatedAtColKey, value);
        }
    }

    /**
     * Returns null for an empty link; otherwise it asks the Realm for a ContractorDtoRealm over
     * the linked row, without accepting default values and with no excluded fields.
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
     * During construction an unmanaged contractor is first copied or updated into the Realm and
     * the link is written with the default flag set; after construction only already managed
     * values are accepted, since the value goes straight to checkValidObject without being copied.
     */
    @Override
    public void realmSet$creator(ContractorDtoRealm value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The excluded-field check comes before any copying, so an excluded link never causes
            // the linked object to be written to the Realm.
            if (proxyState.getExcludeFields$realm().contains("creator")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // copyToRealmOrUpdate replaces the argument with its managed counterpart so that
                // its row key can be read below.
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link instead of being rejected; the schema declares
                // every object link nullable.
                row.nullifyLink(columnInfo.creatorColKey);
            } else {
                proxyState.checkValidObject(value);
                // The linked object's key comes from its own proxy state, which is why the value
                // must be a managed proxy at this point.
                row.getTable().setLink(columnInfo.creatorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.creatorColKey);
            } else {
                proxyState.checkValidObject(value);
                // Needs an open write transaction like every other direct row write in this class.
                proxyState.getRow$realm().setLink(columnInfo.creatorColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the client link the same way as creator; both point at ContractorDtoRealm rows but are
     * separate columns, so they can refer to different rows or the same one.
     */
    @Override
    public ContractorDtoRealm realmGet$client() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.clientColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ContractorDtoRealm.class, proxyState.getRow$realm().getLink(columnInfo.clientColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same construction and direct-write rules as realmSet$creator, applied to the client link
     * column.
     */
    @Override
    public void realmSet$client(ContractorDtoRealm value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("client")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.clientColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.clientColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.clientColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.clientColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns null for an empty bill link, otherwise a BillDtoRealm over the linked row.
     */
    @Override
    public BillDtoRealm realmGet$bill() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.billColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(BillDtoRealm.class, proxyState.getRow$realm().getLink(columnInfo.billColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as the other link setters: unmanaged values are copied in only during
     * construction, null clears the link.
     */
    @Override
    public void realmSet$bill(BillDtoRealm value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("bill")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.billColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.billColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.billColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.billColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns null for an empty project link, otherwise a ProjectDtoRealm over the linked row.
     */
    @Override
    public ProjectDtoRealm realmGet$project() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.projectColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ProjectDtoRealm.class, proxyState.getRow$realm().getLink(columnInfo.projectColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setter rules, writing the project link column.
     */
    @Override
    public void realmSet$project(ProjectDtoRealm value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("project")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.projectColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.projectColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.projectColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.projectColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns null for an empty company link, otherwise a CompanyDtoRealm over the linked row.
     */
    @Override
    public CompanyDtoRealm realmGet$company() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.companyColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CompanyDtoRealm.class, proxyState.getRow$realm().getLink(columnInfo.companyColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setter rules, writing the company link column.
     */
    @Override
    public void realmSet$company(CompanyDtoRealm value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("company")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.companyColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.companyColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.companyColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.companyColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Third link to ContractorDtoRealm, alongside creator and client; each link is read from its
     * own column.
     */
    @Override
    public ContractorDtoRealm realmGet$verifierContractor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.verifierContractorColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ContractorDtoRealm.class, proxyState.getRow$realm().getLink(columnInfo.verifierContractorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setter rules, writing the verifierContractor link column.
     */
    @Override
    public void realmSet$verifierContractor(ContractorDtoRealm value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("verifierContractor")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.verifierContractorColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.verifierContractorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.verifierContractorColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.verifierContractorColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares the table layout this class expects to find in the Realm file: 26 persisted
     * properties, matching the 26 keys in EstimateDtoRealmColumnInfo. The 26 passed to the builder
     * equals the number of add calls below, and 0 is the count of computed properties, of which
     * there are none.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "EstimateDtoRealm", false, 26, 0);
        // flags: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        // Every scalar here, like this one, is neither primary key nor indexed and is required; id
        // is the only primary key and updatedAt the only scalar that may be null.
        builder.addPersistedProperty("", "expense", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "realExpense", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "profit", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "profitPercent", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "tax", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "verificationStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "clientId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "billId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "projectId", RealmFieldType.STRING, false, false, true);
        // A list of links to ServiceItemDtoRealm rows, written through getModelList and
        // OsList.addRow or setRow.
        builder.addPersistedLinkProperty("", "serviceItems", RealmFieldType.LIST, "ServiceItemDtoRealm");
        builder.addPersistedProperty("", "date", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "creatorId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "companyId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "verifierContractorId", RealmFieldType.STRING, false, false, true);
        // The trailing false makes the elements optional, which is why the setters and insert
        // methods may call addNull on this list.
        builder.addPersistedValueListProperty("", "imageRemoteIds", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "createdAt", RealmFieldType.INTEGER, false, false, true);
        // The last flag is false here, unlike every other scalar, so updatedAt may hold null;
        // realmGet$updatedAt and realmSet$updatedAt handle that case.
        builder.addPersistedProperty("", "updatedAt", RealmFieldType.INTEGER, false, false, false);
        // Object links take no required flag and are always nullable, which matches the
        // nullifyLink calls in the setters and insert methods.
        builder.addPersistedLinkProperty("", "creator", RealmFieldType.OBJECT, "ContractorDtoRealm");
        builder.addPersistedLinkProperty("", "client", RealmFieldType.OBJECT, "ContractorDtoRealm");
        builder.addPersistedLinkProperty("", "bill", RealmFieldType.OBJECT, "BillDtoRealm");
        builder.addPersistedLinkProperty("", "project", RealmFieldType.OBJECT, "ProjectDtoRealm");
        builder.addPersistedLinkProperty("", "company", RealmFieldType.OBJECT, "CompanyDtoRealm");
        builder.addPersistedLinkProperty("", "verifierContractor", RealmFieldType.OBJECT, "ContractorDtoRealm");
        return builder.build();
    }

    /**
     * Returns the schema description built once at class initialisation.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new column info by resolving keys from the given schema; nothing is
     * cached here.
     */
    public static EstimateDtoRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EstimateDtoRealmColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a new proxy: the context is filled with the row, this type's column
     * info from the Realm's schema, default values refused and no excluded fields, the proxy reads
     * it during construction, and the context is cleared so a later construction on this thread
     * cannot pick up this row.
     */
    public static ru_dalvozo_model_data_database_realm_transactions_estimate_EstimateDtoRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EstimateDtoRealm.class), false, Collections.<String> emptyList());
        ru_dalvozo_model_data_database_realm_transactions_estimate_EstimateDtoRealmRealmProxy obj = new ru_dalvozo_model_data_database_realm_transactions_estimate_EstimateDtoRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed EstimateDtoRealm for the given object. A live proxy of the same Realm file
     * is returned as it is, one already in the cache is returned from there, and otherwise the id
     * is looked up when update is true so that an existing row is overwritten by update; in every
     * other case copy creates a new row.
     */
    public static EstimateDtoRealm copyOrUpdate(Realm realm, EstimateDtoRealmColumnInfo columnInfo, EstimateDtoRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are left out of this shortcut, so even when they belong to the same file
        // they go on to be copied or updated.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a Realm instance on another thread is refused rather than
                // copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread: the object is already stored, so no row is written
                // and no cache entry is added.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the managed object already produced for it during
        // this operation; a hit returns that result and stops nested links from being copied
        // twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EstimateDtoRealm) cachedRealmObject;
        }

        EstimateDtoRealm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(EstimateDtoRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            // Searches the primary key column for the source object's id; NO_MATCH falls back to
            // copy even though update was requested.
            long rowIndex = table.findFirstString(pkColumnKey, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is created over the existing row with defaults refused, and cached
                    // before update runs, so nested references back to this estimate resolve to
                    // it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ru_dalvozo_model_data_database_realm_transactions_estimate_EstimateDtoRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // The finally block clears the thread's context even if building the proxy
                    // throws.
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row and returns the proxy created above; copy creates a new
        // row and returns its proxy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject and returns its proxy. Scalars and the string list go
     * through OsObjectBuilder in a single row creation, then the links are set one by one through
     * the new proxy's setters. The cache check is repeated because a nested copy may already have
     * produced this object.
     */
    public static EstimateDtoRealm copy(Realm realm, EstimateDtoRealmColumnInfo columnInfo, EstimateDtoRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EstimateDtoRealm) cachedRealmObject;
        }

        // The import flags are handed to the builder, which applies them when the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(EstimateDtoRealm.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addDouble(columnInfo.expenseColKey, newObject.realmGet$expense());
        builder.addDouble(columnInfo.realExpenseColKey, newObject.realmGet$realExpense());
        builder.addBoolean(columnInfo.isDeletedColKey, newObject.realmGet$isDeleted());
        builder.addDouble(columnInfo.profitColKey, newObject.realmGet$profit());
        builder.addDouble(columnInfo.profitPercentColKey, newObject.realmGet$profitPercent());
        builder.addDouble(columnInfo.taxColKey, newObject.realmGet$tax());
        builder.addInteger(columnInfo.verificationStatusColKey, newObject.realmGet$verificationStatus());
        builder.addString(columnInfo.clientIdColKey, newObject.realmGet$clientId());
        builder.addString(columnInfo.billIdColKey, newObject.realmGet$billId());
        builder.addString(columnInfo.projectIdColKey, newObject.realmGet$projectId());
        builder.addInteger(columnInfo.dateColKey, newObject.realmGet$date());
        builder.addString(columnInfo.descriptionColKey, newObject.realmGet$description());
        builder.addString(columnInfo.creatorIdColKey, newObject.realmGet$creatorId());
        builder.addString(columnInfo.companyIdColKey, newObject.realmGet$companyId());
        builder.addString(columnInfo.verifierContractorIdColKey, newObject.realmGet$verifierContractorId());
        builder.addStringList(columnInfo.imageRemoteIdsColKey, newObject.realmGet$imageRemoteIds());
        builder.addInteger(columnInfo.createdAtColKey, newObject.realmGet$createdAt());
        // A null updatedAt is passed on as it is, which is allowed only because that column is
        // nullable.
        builder.addInteger(columnInfo.updatedAtColKey, newObject.realmGet$updatedAt());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        ru_dalvozo_model_data_database_realm_transactions_estimate_EstimateDtoRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The cache key is the source object; a nested copy that refers back to newObject will
        // receive realmObjectCopy from the cache instead of starting another copy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<ServiceItemDtoRealm> serviceItemsList = newObject.realmGet$serviceItems();
        // A null source list leaves the new row's list as created; otherwise each item is appended
        // in source order, either as its cached managed counterpart or as the result of
        // ServiceItemDtoRealm's copyOrUpdate with the same update flag.
        if (serviceItemsList != null) {
            RealmList<ServiceItemDtoRealm> serviceItemsRealmList = realmObjectCopy.realmGet$serviceItems();
            // Clears the live list of the newly created row before appending, so the result holds
            // exactly the source items.
            serviceItemsRealmList.clear();
            for (int i = 0; i < serviceItemsList.size(); i++) {
                ServiceItemDtoRealm serviceItemsItem = serviceItemsList.get(i);
                ServiceItemDtoRealm cacheserviceItems = (ServiceItemDtoRealm) cache.get(serviceItemsItem);
                if (cacheserviceItems != null) {
                    serviceItemsRealmList.add(cacheserviceItems);
                } else {
                    // A ServiceItemDtoRealm that appears twice in the source list is copied once
                    // and then found in the cache, so both positions point to the same row.
                    serviceItemsRealmList.add(ru_dalvozo_model_data_database_realm_transactions_serviceitems_ServiceItemDtoRealmRealmProxy.copyOrUpdate(realm, (ru_dalvozo_model_data_database_realm_transactions_serviceitems_ServiceItemDtoRealmRealmProxy.ServiceItemDtoRealmColumnInfo) realm.getSchema().getColumnInfo(ServiceItemDtoRealm.class), serviceItemsItem, update, cache, flags));
                }
            }
        }

        // The proxy was made by newProxyInstance and so has finished construction; its link
        // setters take the direct path, which needs the managed values supplied by the cache or by
        // copyOrUpdate below.
        ContractorDtoRealm creatorObj = newObject.realmGet$creator();
        if (creatorObj == null) {
            // A null source link is written as an explicitly cleared link.
            realmObjectCopy.realmSet$creator(null);
        } else {
            ContractorDtoRealm cachecreator = (ContractorDtoRealm) cache.get(creatorObj);
            if (cachecreator != null) {
                realmObjectCopy.realmSet$creator(cachecreator);
            } else {
                // A contractor not yet seen is copied or updated through its own proxy class,
                // which shares this cache, so a contractor that is both creator and client is
                // written once.
                realmObjectCopy.realmSet$creator(ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.copyOrUpdate(realm, (ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.ContractorDtoRealmColumnInfo) realm.getSchema().getColumnInfo(ContractorDtoRealm.class), creatorObj, update, cache, flags));
            }
        }

        ContractorDtoRealm clientObj = newObject.realmGet$client();
        if (clientObj == null) {
            realmObjectCopy.realmSet$client(null);
        } else {
            ContractorDtoRealm cacheclient = (ContractorDtoRealm) cache.get(clientObj);
            if (cacheclient != null) {
                realmObjectCopy.realmSet$client(cacheclient);
            } else {
                realmObjectCopy.realmSet$client(ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.copyOrUpdate(realm, (ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.ContractorDtoRealmColumnInfo) realm.getSchema().getColumnInfo(ContractorDtoRealm.class), clientObj, update, cache, flags));
            }
        }

        // Same cache-then-copyOrUpdate order as the creator link, for the bill link.
        BillDtoRealm billObj = newObject.realmGet$bill();
        if (billObj == null) {
            realmObjectCopy.realmSet$bill(null);
        } else {
            BillDtoRealm cachebill = (BillDtoRealm) cache.get(billObj);
            if (cachebill != null) {
                realmObjectCopy.realmSet$bill(cachebill);
            } else {
                realmObjectCopy.realmSet$bill(ru_dalvozo_model_data_database_realm_bill_BillDtoRealmRealmProxy.copyOrUpdate(realm, (ru_dalvozo_model_data_database_realm_bill_BillDtoRealmRealmProxy.BillDtoRealmColumnInfo) realm.getSchema().getColumnInfo(BillDtoRealm.class), billObj, update, cache, flags));
            }
        }

        // Same pattern for the project link.
        ProjectDtoRealm projectObj = newObject.realmGet$project();
        if (projectObj == null) {
            realmObjectCopy.realmSet$project(null);
        } else {
            ProjectDtoRealm cacheproject = (ProjectDtoRealm) cache.get(projectObj);
            if (cacheproject != null) {
                realmObjectCopy.realmSet$project(cacheproject);
            } else {
                realmObjectCopy.realmSet$project(ru_dalvozo_model_data_database_realm_project_ProjectDtoRealmRealmProxy.copyOrUpdate(realm, (ru_dalvozo_model_data_database_realm_project_ProjectDtoRealmRealmProxy.ProjectDtoRealmColumnInfo) realm.getSchema().getColumnInfo(ProjectDtoRealm.class), projectObj, update, cache, flags));
            }
        }

        // Same pattern for the company link.
        CompanyDtoRealm companyObj = newObject.realmGet$company();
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

        // Same pattern for verifierContractor, the third ContractorDtoRealm link, which shares
        // cache entries with creator and client.
        ContractorDtoRealm verifierContractorObj = newObject.realmGet$verifierContractor();
        if (verifierContractorObj == null) {
            realmObjectCopy.realmSet$verifierContractor(null);
        } else {
            ContractorDtoRealm cacheverifierContractor = (ContractorDtoRealm) cache.get(verifierContractorObj);
            if (cacheverifierContractor != null) {
                realmObjectCopy.realmSet$verifierContractor(cacheverifierContractor);
            } else {
                realmObjectCopy.realmSet$verifierContractor(ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.copyOrUpdate(realm, (ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.ContractorDtoRealmColumnInfo) realm.getSchema().getColumnInfo(ContractorDtoRealm.class), verifierContractorObj, update, cache, flags));
            }
        }

        // The returned proxy is over the new row, not the unmanaged newObject passed in.
        return realmObjectCopy;
    }

    /**
     * Writes a new row straight through the table's native handle and returns its object key. A
     * live object already in this Realm file returns its key with nothing written, and an id that
     * already has a row makes the call throw, so existing rows are never overwritten.
     */
    public static long insert(Realm realm, EstimateDtoRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only the file path is compared here, with no thread check as in copyOrUpdate.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EstimateDtoRealm.class);
        long tableNativePtr = table.getNativePtr();
        EstimateDtoRealmColumnInfo columnInfo = (EstimateDtoRealmColumnInfo) realm.getSchema().getColumnInfo(EstimateDtoRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the search, so rowIndex stays NO_MATCH and a row is created with a null
        // key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing row with this id is treated as an error here, which is what separates
            // insert from insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key goes into the cache before any link is written, so a nested insert that reaches
        // this estimate again gets the key from the cache instead of inserting a duplicate.
        cache.put(object, rowIndex);
        // The last argument false means each of these writes is not a default-value write.
        Table.nativeSetDouble(tableNativePtr, columnInfo.expenseColKey, rowIndex, object.realmGet$expense(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.realExpenseColKey, rowIndex, object.realmGet$realExpense(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, object.realmGet$isDeleted(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.profitColKey, rowIndex, object.realmGet$profit(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.profitPercentColKey, rowIndex, object.realmGet$profitPercent(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.taxColKey, rowIndex, object.realmGet$tax(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.verificationStatusColKey, rowIndex, object.realmGet$verificationStatus(), false);
        String realmGet$clientId = object.realmGet$clientId();
        // Null strings are skipped instead of written, so the column keeps the value it was given
        // when the row was created.
        if (realmGet$clientId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientIdColKey, rowIndex, realmGet$clientId, false);
        }
        String realmGet$billId = object.realmGet$billId();
        if (realmGet$billId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billIdColKey, rowIndex, realmGet$billId, false);
        }
        String realmGet$projectId = object.realmGet$projectId();
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdColKey, rowIndex, realmGet$projectId, false);
        }

        RealmList<ServiceItemDtoRealm> serviceItemsList = object.realmGet$serviceItems();
        if (serviceItemsList != null) {
            // The new row's list starts empty, so items are only appended; each one uses its
            // cached key or a nested insert that returns a key and adds it to the cache.
            OsList serviceItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.serviceItemsColKey);
            for (ServiceItemDtoRealm serviceItemsItem : serviceItemsList) {
                Long cacheItemIndexserviceItems = cache.get(serviceItemsItem);
                if (cacheItemIndexserviceItems == null) {
                    cacheItemIndexserviceItems = ru_dalvozo_model_data_database_realm_transactions_serviceitems_ServiceItemDtoRealmRealmProxy.insert(realm, serviceItemsItem, cache);
                }
                serviceItemsOsList.addRow(cacheItemIndexserviceItems);
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.dateColKey, rowIndex, object.realmGet$date(), false);
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        String realmGet$creatorId = object.realmGet$creatorId();
        if (realmGet$creatorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creatorIdColKey, rowIndex, realmGet$creatorId, false);
        }
        String realmGet$companyId = object.realmGet$companyId();
        if (realmGet$companyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIdColKey, rowIndex, realmGet$companyId, false);
        }
        String realmGet$verifierContractorId = object.realmGet$verifierContractorId();
        if (realmGet$verifierContractorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.verifierContractorIdColKey, rowIndex, realmGet$verifierContractorId, false);
        }

        RealmList<String> imageRemoteIdsList = object.realmGet$imageRemoteIds();
        if (imageRemoteIdsList != null) {
            OsList imageRemoteIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imageRemoteIdsColKey);
            for (String imageRemoteIdsItem : imageRemoteIdsList) {
                // Null elements are stored as nulls, which the optional string list allows.
                if (imageRemoteIdsItem == null) {
                    imageRemoteIdsOsList.addNull();
                } else {
                    imageRemoteIdsOsList.addString(imageRemoteIdsItem);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, rowIndex, object.realmGet$createdAt(), false);
        Long realmGet$updatedAt = object.realmGet$updatedAt();
        // A null updatedAt is not written, leaving the new row's value unchanged.
        if (realmGet$updatedAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
        }

        ContractorDtoRealm creatorObj = object.realmGet$creator();
        // A null link is skipped, leaving the new row without that link; otherwise the
        // contractor's key comes from the cache or a nested insert.
        if (creatorObj != null) {
            Long cachecreator = cache.get(creatorObj);
            if (cachecreator == null) {
                // The nested insert applies its own rules for objects that already have rows.
                cachecreator = ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.insert(realm, creatorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.creatorColKey, rowIndex, cachecreator, false);
        }

        ContractorDtoRealm clientObj = object.realmGet$client();
        if (clientObj != null) {
            Long cacheclient = cache.get(clientObj);
            if (cacheclient == null) {
                cacheclient = ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.insert(realm, clientObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.clientColKey, rowIndex, cacheclient, false);
        }

        // Same cached-or-inserted rule for the bill link.
        BillDtoRealm billObj = object.realmGet$bill();
        if (billObj != null) {
            Long cachebill = cache.get(billObj);
            if (cachebill == null) {
                cachebill = ru_dalvozo_model_data_database_realm_bill_BillDtoRealmRealmProxy.insert(realm, billObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.billColKey, rowIndex, cachebill, false);
        }

        // Same rule for the project link.
        ProjectDtoRealm projectObj = object.realmGet$project();
        if (projectObj != null) {
            Long cacheproject = cache.get(projectObj);
            if (cacheproject == null) {
                cacheproject = ru_dalvozo_model_data_database_realm_project_ProjectDtoRealmRealmProxy.insert(realm, projectObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.projectColKey, rowIndex, cacheproject, false);
        }

        // Same rule for the company link.
        CompanyDtoRealm companyObj = object.realmGet$company();
        if (companyObj != null) {
            Long cachecompany = cache.get(companyObj);
            if (cachecompany == null) {
                cachecompany = ru_dalvozo_model_data_database_realm_company_CompanyDtoRealmRealmProxy.insert(realm, companyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.companyColKey, rowIndex, cachecompany, false);
        }

        // Same rule for verifierContractor, sharing cache entries with creator and client.
        ContractorDtoRealm verifierContractorObj = object.realmGet$verifierContractor();
        if (verifierContractorObj != null) {
            Long cacheverifierContractor = cache.get(verifierContractorObj);
            if (cacheverifierContractor == null) {
                cacheverifierContractor = ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.insert(realm, verifierContractorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.verifierContractorColKey, rowIndex, cacheverifierContractor, false);
        }
        return rowIndex;
    }

    /**
     * Like insert, but reuses the row found by id instead of throwing, and writes every column,
     * storing nulls and clearing links where the source has none, so the row ends up with the
     * source object's values and no leftovers from before.
     */
    public static long insertOrUpdate(Realm realm, EstimateDtoRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EstimateDtoRealm.class);
        long tableNativePtr = table.getNativePtr();
        EstimateDtoRealmColumnInfo columnInfo = (EstimateDtoRealmColumnInfo) realm.getSchema().getColumnInfo(EstimateDtoRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only a missing id creates a row; a found row is overwritten in place.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetDouble(tableNativePtr, columnInfo.expenseColKey, rowIndex, object.realmGet$expense(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.realExpenseColKey, rowIndex, object.realmGet$realExpense(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, object.realmGet$isDeleted(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.profitColKey, rowIndex, object.realmGet$profit(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.profitPercentColKey, rowIndex, object.realmGet$profitPercent(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.taxColKey, rowIndex, object.realmGet$tax(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.verificationStatusColKey, rowIndex, object.realmGet$verificationStatus(), false);
        String realmGet$clientId = object.realmGet$clientId();
        if (realmGet$clientId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientIdColKey, rowIndex, realmGet$clientId, false);
        } else {
            // A null source string is written as null instead of being skipped, unlike insert, so
            // an existing row's old value is not kept.
            Table.nativeSetNull(tableNativePtr, columnInfo.clientIdColKey, rowIndex, false);
        }
        String realmGet$billId = object.realmGet$billId();
        if (realmGet$billId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billIdColKey, rowIndex, realmGet$billId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.billIdColKey, rowIndex, false);
        }
        String realmGet$projectId = object.realmGet$projectId();
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdColKey, rowIndex, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectIdColKey, rowIndex, false);
        }

        // The list is opened before the lengths are compared, because an existing row may already
        // hold items.
        OsList serviceItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.serviceItemsColKey);
        RealmList<ServiceItemDtoRealm> serviceItemsList = object.realmGet$serviceItems();
        // Example: a row holding 4 items updated from a source with 4 gets four setRow calls; a
        // source with 2 or null clears the list, and 2 would then be appended.
        if (serviceItemsList != null && serviceItemsList.size() == serviceItemsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a filtered subset of the original list
            int objects = serviceItemsList.size();
            for (int i = 0; i < objects; i++) {
                ServiceItemDtoRealm serviceItemsItem = serviceItemsList.get(i);
                Long cacheItemIndexserviceItems = cache.get(serviceItemsItem);
                if (cacheItemIndexserviceItems == null) {
                    // Nested service items are written with insertOrUpdate, so existing items are
                    // updated rather than raising a duplicate key error.
                    cacheItemIndexserviceItems = ru_dalvozo_model_data_database_realm_transactions_serviceitems_ServiceItemDtoRealmRealmProxy.insertOrUpdate(realm, serviceItemsItem, cache);
                }
                serviceItemsOsList.setRow(i, cacheItemIndexserviceItems);
            }
        } else {
            serviceItemsOsList.removeAll();
            if (serviceItemsList != null) {
                for (ServiceItemDtoRealm serviceItemsItem : serviceItemsList) {
                    Long cacheItemIndexserviceItems = cache.get(serviceItemsItem);
                    if (cacheItemIndexserviceItems == null) {
                        cacheItemIndexserviceItems = ru_dalvozo_model_data_database_realm_transactions_serviceitems_ServiceItemDtoRealmRealmProxy.insertOrUpdate(realm, serviceItemsItem, cache);
                    }
                    serviceItemsOsList.addRow(cacheItemIndexserviceItems);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.dateColKey, rowIndex, object.realmGet$date(), false);
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        String realmGet$creatorId = object.realmGet$creatorId();
        if (realmGet$creatorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creatorIdColKey, rowIndex, realmGet$creatorId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creatorIdColKey, rowIndex, false);
        }
        String realmGet$companyId = object.realmGet$companyId();
        if (realmGet$companyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIdColKey, rowIndex, realmGet$companyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyIdColKey, rowIndex, false);
        }
        String realmGet$verifierContractorId = object.realmGet$verifierContractorId();
        if (realmGet$verifierContractorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.verifierContractorIdColKey, rowIndex, realmGet$verifierContractorId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.verifierContractorIdColKey, rowIndex, false);
        }

        // The string list is always cleared and refilled, whatever its length, before elements are
        // re-added in source order.
        OsList imageRemoteIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imageRemoteIdsColKey);
        imageRemoteIdsOsList.removeAll();
        RealmList<String> imageRemoteIdsList = object.realmGet$imageRemoteIds();
        if (imageRemoteIdsList != null) {
            for (String imageRemoteIdsItem : imageRemoteIdsList) {
                if (imageRemoteIdsItem == null) {
                    imageRemoteIdsOsList.addNull();
                } else {
                    imageRemoteIdsOsList.addString(imageRemoteIdsItem);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, rowIndex, object.realmGet$createdAt(), false);
        Long realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
        } else {
            // A null updatedAt clears the stored timestamp of an existing row.
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
        }

        ContractorDtoRealm creatorObj = object.realmGet$creator();
        if (creatorObj != null) {
            Long cachecreator = cache.get(creatorObj);
            if (cachecreator == null) {
                cachecreator = ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.insertOrUpdate(realm, creatorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.creatorColKey, rowIndex, cachecreator, false);
        } else {
            // A null link clears the row's existing link instead of leaving it in place.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.creatorColKey, rowIndex);
        }

        ContractorDtoRealm clientObj = object.realmGet$client();
        if (clientObj != null) {
            Long cacheclient = cache.get(clientObj);
            if (cacheclient == null) {
                cacheclient = ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.insertOrUpdate(realm, clientObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.clientColKey, rowIndex, cacheclient, false);
        } else {
            // Same clearing rule for the client link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.clientColKey, rowIndex);
        }

        BillDtoRealm billObj = object.realmGet$bill();
        if (billObj != null) {
            Long cachebill = cache.get(billObj);
            if (cachebill == null) {
                cachebill = ru_dalvozo_model_data_database_realm_bill_BillDtoRealmRealmProxy.insertOrUpdate(realm, billObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.billColKey, rowIndex, cachebill, false);
        } else {
            // Same clearing rule for the bill link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.billColKey, rowIndex);
        }

        ProjectDtoRealm projectObj = object.realmGet$project();
        if (projectObj != null) {
            Long cacheproject = cache.get(projectObj);
            if (cacheproject == null) {
                cacheproject = ru_dalvozo_model_data_database_realm_project_ProjectDtoRealmRealmProxy.insertOrUpdate(realm, projectObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.projectColKey, rowIndex, cacheproject, false);
        } else {
            // Same clearing rule for the project link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.projectColKey, rowIndex);
        }

        CompanyDtoRealm companyObj = object.realmGet$company();
        if (companyObj != null) {
            Long cachecompany = cache.get(companyObj);
            if (cachecompany == null) {
                cachecompany = ru_dalvozo_model_data_database_realm_company_CompanyDtoRealmRealmProxy.insertOrUpdate(realm, companyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.companyColKey, rowIndex, cachecompany, false);
        } else {
            // Same clearing rule for the company link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.companyColKey, rowIndex);
        }

        ContractorDtoRealm verifierContractorObj = object.realmGet$verifierContractor();
        if (verifierContractorObj != null) {
            Long cacheverifierContractor = cache.get(verifierContractorObj);
            if (cacheverifierContractor == null) {
                cacheverifierContractor = ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.insertOrUpdate(realm, verifierContractorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.verifierContractorColKey, rowIndex, cacheverifierContractor, false);
        } else {
            // Same clearing rule for the verifierContractor link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.verifierContractorColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk version of insertOrUpdate: the table, native handle, column info and primary key column
     * are looked up once for the whole batch, and each object gets the same full overwrite as the
     * single-object method. Nothing is returned; the key of each written row is recorded in the
     * cache instead.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(EstimateDtoRealm.class);
        long tableNativePtr = table.getNativePtr();
        EstimateDtoRealmColumnInfo columnInfo = (EstimateDtoRealmColumnInfo) realm.getSchema().getColumnInfo(EstimateDtoRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        EstimateDtoRealm object = null;
        while (objects.hasNext()) {
            // Every element must be an EstimateDtoRealm, or the cast throws ClassCastException
            // partway through the batch after earlier objects have already been written.
            object = (EstimateDtoRealm) objects.next();
            // An object already in the cache was written earlier in this batch or by a nested
            // call, so it is skipped; listing the same object twice writes it once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live object of the same file is not rewritten; its existing key is
                        // recorded so later links in the batch can point to it.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetDouble(tableNativePtr, columnInfo.expenseColKey, rowIndex, object.realmGet$expense(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.realExpenseColKey, rowIndex, object.realmGet$realExpense(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, object.realmGet$isDeleted(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.profitColKey, rowIndex, object.realmGet$profit(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.profitPercentColKey, rowIndex, object.realmGet$profitPercent(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.taxColKey, rowIndex, object.realmGet$tax(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.verificationStatusColKey, rowIndex, object.realmGet$verificationStatus(), false);
                String realmGet$clientId = object.realmGet$clientId();
                if (realmGet$clientId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.clientIdColKey, rowIndex, realmGet$clientId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.clientIdColKey, rowIndex, false);
                }
                String realmGet$billId = object.realmGet$billId();
                if (realmGet$billId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.billIdColKey, rowIndex, realmGet$billId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.billIdColKey, rowIndex, false);
                }
                String realmGet$projectId = object.realmGet$projectId();
                if (realmGet$projectId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.projectIdColKey, rowIndex, realmGet$projectId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.projectIdColKey, rowIndex, false);
                }

                OsList serviceItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.serviceItemsColKey);
                RealmList<ServiceItemDtoRealm> serviceItemsList = object.realmGet$serviceItems();
                // Same equal-length rule as the single-object method: positions are overwritten in
                // place, otherwise the list is cleared and rebuilt.
                if (serviceItemsList != null && serviceItemsList.size() == serviceItemsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
                    // list is a filtered subset of the original list
                    int objectCount = serviceItemsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ServiceItemDtoRealm serviceItemsItem = serviceItemsList.get(i);
                        Long cacheItemIndexserviceItems = cache.get(serviceItemsItem);
                        if (cacheItemIndexserviceItems == null) {
                            cacheItemIndexserviceItems = ru_dalvozo_model_data_database_realm_transactions_serviceitems_ServiceItemDtoRealmRealmProxy.insertOrUpdate(realm, serviceItemsItem, cache);
                        }
                        serviceItemsOsList.setRow(i, cacheItemIndexserviceItems);
                    }
                } else {
                    serviceItemsOsList.removeAll();
                    if (serviceItemsList != null) {
                        for (ServiceItemDtoRealm serviceItemsItem : serviceItemsList) {
                            Long cacheItemIndexserviceItems = cache.get(serviceItemsItem);
                            if (cacheItemIndexserviceItems == null) {
                                cacheItemIndexserviceItems = ru_dalvozo_model_data_database_realm_transactions_serviceitems_ServiceItemDtoRealmRealmProxy.insertOrUpdate(realm, serviceItemsItem, cache);
                            }
                            serviceItemsOsList.addRow(cacheItemIndexserviceItems);
                        }
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.dateColKey, rowIndex, object.realmGet$date(), false);
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
                }
                String realmGet$creatorId = object.realmGet$creatorId();
                if (realmGet$creatorId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.creatorIdColKey, rowIndex, realmGet$creatorId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.creatorIdColKey, rowIndex, false);
                }
                String realmGet$companyId = object.realmGet$companyId();
                if (realmGet$companyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyIdColKey, rowIndex, realmGet$companyId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.companyIdColKey, rowIndex, false);
                }
                String realmGet$verifierContractorId = object.realmGet$verifierContractorId();
                if (realmGet$verifierContractorId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.verifierContractorIdColKey, rowIndex, realmGet$verifierContractorId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.verifierContractorIdColKey, rowIndex, false);
                }

                OsList imageRemoteIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imageRemoteIdsColKey);
                // Cleared and refilled for every object, as in the single-object method.
                imageRemoteIdsOsList.removeAll();
                RealmList<String> imageRemoteIdsList = object.realmGet$imageRemoteIds();
                if (imageRemoteIdsList != null) {
                    for (String imageRemoteIdsItem : imageRemoteIdsList) {
                        if (imageRemoteIdsItem == null) {
                            imageRemoteIdsOsList.addNull();
                        } else {
                            imageRemoteIdsOsList.addString(imageRemoteIdsItem);
                        }
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, rowIndex, object.realmGet$createdAt(), false);
                Long realmGet$updatedAt = object.realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
                }

                // Links follow the single-object rules: a cached key or a nested insertOrUpdate,
                // and a cleared link when the source is null.
                ContractorDtoRealm creatorObj = object.realmGet$creator();
                if (creatorObj != null) {
                    Long cachecreator = cache.get(creatorObj);
                    if (cachecreator == null) {
                        cachecreator = ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.insertOrUpdate(realm, creatorObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.creatorColKey, rowIndex, cachecreator, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.creatorColKey, rowIndex);
                }

                ContractorDtoRealm clientObj = object.realmGet$client();
                if (clientObj != null) {
                    Long cacheclient = cache.get(clientObj);
                    if (cacheclient == null) {
                        cacheclient = ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.insertOrUpdate(realm, clientObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.clientColKey, rowIndex, cacheclient, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.clientColKey, rowIndex);
                }

                BillDtoRealm billObj = object.realmGet$bill();
                if (billObj != null) {
                    Long cachebill = cache.get(billObj);
                    if (cachebill == null) {
                        cachebill = ru_dalvozo_model_data_database_realm_bill_BillDtoRealmRealmProxy.insertOrUpdate(realm, billObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.billColKey, rowIndex, cachebill, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.billColKey, rowIndex);
                }

                ProjectDtoRealm projectObj = object.realmGet$project();
                if (projectObj != null) {
                    Long cacheproject = cache.get(projectObj);
                    if (cacheproject == null) {
                        cacheproject = ru_dalvozo_model_data_database_realm_project_ProjectDtoRealmRealmProxy.insertOrUpdate(realm, projectObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.projectColKey, rowIndex, cacheproject, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.projectColKey, rowIndex);
                }

                CompanyDtoRealm companyObj = object.realmGet$company();
                if (companyObj != null) {
                    Long cachecompany = cache.get(companyObj);
                    if (cachecompany == null) {
                        cachecompany = ru_dalvozo_model_data_database_realm_company_CompanyDtoRealmRealmProxy.insertOrUpdate(realm, companyObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.companyColKey, rowIndex, cachecompany, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.companyColKey, rowIndex);
                }

                ContractorDtoRealm verifierContractorObj = object.realmGet$verifierContractor();
                if (verifierContractorObj != null) {
                    Long cacheverifierContractor = cache.get(verifierContractorObj);
                    if (cacheverifierContractor == null) {
                        cacheverifierContractor = ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.insertOrUpdate(realm, verifierContractorObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.verifierContractorColKey, rowIndex, cacheverifierContractor, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.verifierContractorColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged EstimateDtoRealm from a managed one, following links until maxDepth. At
     * currentDepth == maxDepth the service item list is set to null, and each link becomes null
     * because the nested call gets a depth above maxDepth. Example with maxDepth 1: the estimate
     * at depth 0 gets its service items and links as depth-1 copies, whose own links are null.
     */
    public static EstimateDtoRealm createDetachedCopy(EstimateDtoRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null object, or one reached beyond maxDepth, yields null; this is how links are cut
        // off at the depth limit.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy and the shallowest depth at
        // which it was filled, so shared or circular references give one copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EstimateDtoRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EstimateDtoRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate if it was exceeding max depth
            if (currentDepth >= cachedObject.minDepth) {
                return (EstimateDtoRealm) cachedObject.object;
            }
            unmanagedObject = (EstimateDtoRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$expense(realmObject.realmGet$expense());
        unmanagedObject.realmSet$realExpense(realmObject.realmGet$realExpense());
        unmanagedObject.realmSet$isDeleted(realmObject.realmGet$isDeleted());
        unmanagedObject.realmSet$profit(realmObject.realmGet$profit());
        unmanagedObject.realmSet$profitPercent(realmObject.realmGet$profitPercent());
        unmanagedObject.realmSet$tax(realmObject.realmGet$tax());
        unmanagedObject.realmSet$verificationStatus(realmObject.realmGet$verificationStatus());
        unmanagedObject.realmSet$clientId(realmObject.realmGet$clientId());
        unmanagedObject.realmSet$billId(realmObject.realmGet$billId());
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());

        // Deep copy of serviceItems
        if (currentDepth == maxDepth) {
            // At the depth limit the list itself is null rather than empty, since its items would
            // be cut off anyway.
            unmanagedObject.realmSet$serviceItems(null);
        } else {
            RealmList<ServiceItemDtoRealm> managedserviceItemsList = realmObject.realmGet$serviceItems();
            RealmList<ServiceItemDtoRealm> unmanagedserviceItemsList = new RealmList<ServiceItemDtoRealm>();
            // The new list is attached before it is filled, so the unmanaged object holds the same
            // list instance that the loop below adds to.
            unmanagedObject.realmSet$serviceItems(unmanagedserviceItemsList);
            int nextDepth = currentDepth + 1;
            int size = managedserviceItemsList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied one level deeper through ServiceItemDtoRealm's own proxy,
                // using the same cache.
                ServiceItemDtoRealm item = ru_dalvozo_model_data_database_realm_transactions_serviceitems_ServiceItemDtoRealmRealmProxy.createDetachedCopy(managedserviceItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedserviceItemsList.add(item);
            }
        }

        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$creatorId(realmObject.realmGet$creatorId());
        unmanagedObject.realmSet$companyId(realmObject.realmGet$companyId());
        unmanagedObject.realmSet$verifierContractorId(realmObject.realmGet$verifierContractorId());
        unmanagedObject.realmSet$imageRemoteIds(new RealmList<String>());
        // Plain strings hold no links, so all of them are copied at every depth, including at
        // maxDepth.
        unmanagedObject.realmGet$imageRemoteIds().addAll(realmObject.realmGet$imageRemoteIds());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());

        // Deep copy of creator
        int nextDepth = currentDepth + 1;
        // A null link, or one reached at nextDepth above maxDepth, makes the nested call return
        // null, so the unmanaged link is cleared.
        unmanagedObject.realmSet$creator(ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.createDetachedCopy(realmObject.realmGet$creator(), nextDepth, maxDepth, cache));

        // Deep copy of client
        unmanagedObject.realmSet$client(ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.createDetachedCopy(realmObject.realmGet$client(), nextDepth, maxDepth, cache));

        // Deep copy of bill
        unmanagedObject.realmSet$bill(ru_dalvozo_model_data_database_realm_bill_BillDtoRealmRealmProxy.createDetachedCopy(realmObject.realmGet$bill(), nextDepth, maxDepth, cache));

        // Deep copy of project
        unmanagedObject.realmSet$project(ru_dalvozo_model_data_database_realm_project_ProjectDtoRealmRealmProxy.createDetachedCopy(realmObject.realmGet$project(), nextDepth, maxDepth, cache));

        // Deep copy of company
        unmanagedObject.realmSet$company(ru_dalvozo_model_data_database_realm_company_CompanyDtoRealmRealmProxy.createDetachedCopy(realmObject.realmGet$company(), nextDepth, maxDepth, cache));

        // Deep copy of verifierContractor
        unmanagedObject.realmSet$verifierContractor(ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.createDetachedCopy(realmObject.realmGet$verifierContractor(), nextDepth, maxDepth, cache));

        // The result is the same instance kept in the cache for realmObject.
        return unmanagedObject;
    }

    /**
     * Overwrites the row that realmObject already wraps with every value of newObject, including
     * the id, and returns realmObject. All values, lists and links are collected in one builder
     * and written by updateExistingTopLevelObject at the end; linked objects are always copied or
     * updated with update set to true.
     */
    public static EstimateDtoRealm update(Realm realm, EstimateDtoRealmColumnInfo columnInfo, EstimateDtoRealm realmObject, EstimateDtoRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(EstimateDtoRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addDouble(columnInfo.expenseColKey, newObject.realmGet$expense());
        builder.addDouble(columnInfo.realExpenseColKey, newObject.realmGet$realExpense());
        builder.addBoolean(columnInfo.isDeletedColKey, newObject.realmGet$isDeleted());
        builder.addDouble(columnInfo.profitColKey, newObject.realmGet$profit());
        builder.addDouble(columnInfo.profitPercentColKey, newObject.realmGet$profitPercent());
        builder.addDouble(columnInfo.taxColKey, newObject.realmGet$tax());
        builder.addInteger(columnInfo.verificationStatusColKey, newObject.realmGet$verificationStatus());
        builder.addString(columnInfo.clientIdColKey, newObject.realmGet$clientId());
        builder.addString(columnInfo.billIdColKey, newObject.realmGet$billId());
        builder.addString(columnInfo.projectIdColKey, newObject.realmGet$projectId());
        // A null source list writes an empty list, clearing the row's existing service items;
        // otherwise each item is its cached managed counterpart or the result of copyOrUpdate.
        RealmList<ServiceItemDtoRealm> serviceItemsList = newObject.realmGet$serviceItems();
        if (serviceItemsList != null) {
            RealmList<ServiceItemDtoRealm> serviceItemsManagedCopy = new RealmList<ServiceItemDtoRealm>();
            for (int i = 0; i < serviceItemsList.size(); i++) {
                ServiceItemDtoRealm serviceItemsItem = serviceItemsList.get(i);
                ServiceItemDtoRealm cacheserviceItems = (ServiceItemDtoRealm) cache.get(serviceItemsItem);
                if (cacheserviceItems != null) {
                    serviceItemsManagedCopy.add(cacheserviceItems);
                } else {
                    serviceItemsManagedCopy.add(ru_dalvozo_model_data_database_realm_transactions_serviceitems_ServiceItemDtoRealmRealmProxy.copyOrUpdate(realm, (ru_dalvozo_model_data_database_realm_transactions_serviceitems_ServiceItemDtoRealmRealmProxy.ServiceItemDtoRealmColumnInfo) realm.getSchema().getColumnInfo(ServiceItemDtoRealm.class), serviceItemsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.serviceItemsColKey, serviceItemsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.serviceItemsColKey, new RealmList<ServiceItemDtoRealm>());
        }
        builder.addInteger(columnInfo.dateColKey, newObject.realmGet$date());
        builder.addString(columnInfo.descriptionColKey, newObject.realmGet$description());
        builder.addString(columnInfo.creatorIdColKey, newObject.realmGet$creatorId());
        builder.addString(columnInfo.companyIdColKey, newObject.realmGet$companyId());
        builder.addString(columnInfo.verifierContractorIdColKey, newObject.realmGet$verifierContractorId());
        // The string list is handed to the builder as is; a null list is passed on to it
        // unchanged.
        builder.addStringList(columnInfo.imageRemoteIdsColKey, newObject.realmGet$imageRemoteIds());
        builder.addInteger(columnInfo.createdAtColKey, newObject.realmGet$createdAt());
        builder.addInteger(columnInfo.updatedAtColKey, newObject.realmGet$updatedAt());

        ContractorDtoRealm creatorObj = newObject.realmGet$creator();
        if (creatorObj == null) {
            // A null link is recorded as null so the write below clears the existing link.
            builder.addNull(columnInfo.creatorColKey);
        } else {
            ContractorDtoRealm cachecreator = (ContractorDtoRealm) cache.get(creatorObj);
            if (cachecreator != null) {
                builder.addObject(columnInfo.creatorColKey, cachecreator);
            }
            else {
                // A contractor not yet in the cache is copied or updated before being linked, so
                // the builder only receives managed objects.
                builder.addObject(columnInfo.creatorColKey, ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.copyOrUpdate(realm, (ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.ContractorDtoRealmColumnInfo) realm.getSchema().getColumnInfo(ContractorDtoRealm.class), creatorObj, true, cache, flags));
            }
        }

        ContractorDtoRealm clientObj = newObject.realmGet$client();
        if (clientObj == null) {
            builder.addNull(columnInfo.clientColKey);
        } else {
            ContractorDtoRealm cacheclient = (ContractorDtoRealm) cache.get(clientObj);
            if (cacheclient != null) {
                builder.addObject(columnInfo.clientColKey, cacheclient);
            }
            else {
                builder.addObject(columnInfo.clientColKey, ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.copyOrUpdate(realm, (ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.ContractorDtoRealmColumnInfo) realm.getSchema().getColumnInfo(ContractorDtoRealm.class), clientObj, true, cache, flags));
            }
        }

        // Same cached-or-copied rule, with null clearing the link, for the bill link.
        BillDtoRealm billObj = newObject.realmGet$bill();
        if (billObj == null) {
            builder.addNull(columnInfo.billColKey);
        } else {
            BillDtoRealm cachebill = (BillDtoRealm) cache.get(billObj);
            if (cachebill != null) {
                builder.addObject(columnInfo.billColKey, cachebill);
            }
            else {
                builder.addObject(columnInfo.billColKey, ru_dalvozo_model_data_database_realm_bill_BillDtoRealmRealmProxy.copyOrUpdate(realm, (ru_dalvozo_model_data_database_realm_bill_BillDtoRealmRealmProxy.BillDtoRealmColumnInfo) realm.getSchema().getColumnInfo(BillDtoRealm.class), billObj, true, cache, flags));
            }
        }

        // Same rule for the project link.
        ProjectDtoRealm projectObj = newObject.realmGet$project();
        if (projectObj == null) {
            builder.addNull(columnInfo.projectColKey);
        } else {
            ProjectDtoRealm cacheproject = (ProjectDtoRealm) cache.get(projectObj);
            if (cacheproject != null) {
                builder.addObject(columnInfo.projectColKey, cacheproject);
            }
            else {
                builder.addObject(columnInfo.projectColKey, ru_dalvozo_model_data_database_realm_project_ProjectDtoRealmRealmProxy.copyOrUpdate(realm, (ru_dalvozo_model_data_database_realm_project_ProjectDtoRealmRealmProxy.ProjectDtoRealmColumnInfo) realm.getSchema().getColumnInfo(ProjectDtoRealm.class), projectObj, true, cache, flags));
            }
        }

        // Same rule for the company link.
        CompanyDtoRealm companyObj = newObject.realmGet$company();
        if (companyObj == null) {
            builder.addNull(columnInfo.companyColKey);
        } else {
            CompanyDtoRealm cachecompany = (CompanyDtoRealm) cache.get(companyObj);
            if (cachecompany != null) {
                builder.addObject(columnInfo.companyColKey, cachecompany);
            }
            else {
                builder.addObject(columnInfo.companyColKey, ru_dalvozo_model_data_database_realm_company_CompanyDtoRealmRealmProxy.copyOrUpdate(realm, (ru_dalvozo_model_data_database_realm_company_CompanyDtoRealmRealmProxy.CompanyDtoRealmColumnInfo) realm.getSchema().getColumnInfo(CompanyDtoRealm.class), companyObj, true, cache, flags));
            }
        }

        // Same rule for verifierContractor, sharing cache entries with creator and client.
        ContractorDtoRealm verifierContractorObj = newObject.realmGet$verifierContractor();
        if (verifierContractorObj == null) {
            builder.addNull(columnInfo.verifierContractorColKey);
        } else {
            ContractorDtoRealm cacheverifierContractor = (ContractorDtoRealm) cache.get(verifierContractorObj);
            if (cacheverifierContractor != null) {
                builder.addObject(columnInfo.verifierContractorColKey, cacheverifierContractor);
            }
            else {
                builder.addObject(columnInfo.verifierContractorColKey, ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.copyOrUpdate(realm, (ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.ContractorDtoRealmColumnInfo) realm.getSchema().getColumnInfo(ContractorDtoRealm.class), verifierContractorObj, true, cache, flags));
            }
        }

        // The row is written only here, after every value and link has been collected; nothing
        // above changes the row before this call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Lists each field as {name:value}. Lists appear as their type and size, and links only as
     * their type name or "null", so printing never walks into linked objects and cannot loop on a
     * circular reference. Example start: EstimateDtoRealm = proxy[{id:a1},{expense:2.5},.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or one whose Realm is closed prints a fixed text instead of reading the
        // row, which would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EstimateDtoRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expense:");
        stringBuilder.append(realmGet$expense());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{realExpense:");
        stringBuilder.append(realmGet$realExpense());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        stringBuilder.append(realmGet$isDeleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profit:");
        stringBuilder.append(realmGet$profit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profitPercent:");
        stringBuilder.append(realmGet$profitPercent());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tax:");
        stringBuilder.append(realmGet$tax());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{verificationStatus:");
        stringBuilder.append(realmGet$verificationStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clientId:");
        stringBuilder.append(realmGet$clientId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billId:");
        stringBuilder.append(realmGet$billId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceItems:");
        // Reading the list size goes through realmGet$serviceItems, so the first toString call
        // also creates and caches the list wrapper.
        stringBuilder.append("RealmList<ServiceItemDtoRealm>[").append(realmGet$serviceItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creatorId:");
        stringBuilder.append(realmGet$creatorId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companyId:");
        stringBuilder.append(realmGet$companyId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{verifierContractorId:");
        stringBuilder.append(realmGet$verifierContractorId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageRemoteIds:");
        stringBuilder.append("RealmList<String>[").append(realmGet$imageRemoteIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        // A null updatedAt prints as "null".
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creator:");
        // A linked contractor prints only its type name; its fields are never read here.
        stringBuilder.append(realmGet$creator() != null ? "ContractorDtoRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{client:");
        stringBuilder.append(realmGet$client() != null ? "ContractorDtoRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bill:");
        stringBuilder.append(realmGet$bill() != null ? "BillDtoRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{project:");
        stringBuilder.append(realmGet$project() != null ? "ProjectDtoRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{company:");
        stringBuilder.append(realmGet$company() != null ? "CompanyDtoRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{verifierContractor:");
        stringBuilder.append(realmGet$verifierContractor() != null ? "ContractorDtoRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives callers the shared ProxyState, through which copyOrUpdate, insert and the link setters
     * read this object's Realm and row key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm file path, the table name and the object key, so proxies over the same row
     * hash the same whatever their field values, and changing a field leaves the hash unchanged.
     * The key is folded into int by XOR of its two halves; example: key 5 gives 5, and key
     * 4294967297 gives 1 XOR 1 in the low half, so 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and multiplies by 31 before adding each part, so the same parts in a
        // different order give a different hash.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class, the same Realm file path, the same
     * frozen state, the same Realm version, the same table and the same object key. For example a
     * frozen copy and a live proxy of the same row differ, and so do proxies of one row read at
     * different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An unmanaged EstimateDtoRealm is never equal to a proxy, because the classes differ.
        if (o == null || getClass() != o.getClass()) return false;

        ru_dalvozo_model_data_database_realm_transactions_estimate_EstimateDtoRealmRealmProxy aEstimateDtoRealm = (ru_dalvozo_model_data_database_realm_transactions_estimate_EstimateDtoRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aEstimateDtoRealm.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check keeps objects read from different snapshots of the same file apart
        // even when they point to the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEstimateDtoRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys identify the row within its table; the path and table checks above make this
        // comparison meaningful.
        if (proxyState.getRow$realm().getObjectKey() != aEstimateDtoRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
