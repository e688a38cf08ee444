/*
 * Binds the ContractorPercentDto model to a Realm table with a contractorId string, a
 * profitPercent double and a link to a ContractorDtoRealm. A proxy instance reads and writes its
 * fields straight through the row held in proxyState, using column keys from
 * ContractorPercentDtoColumnInfo, which is built from the schema. The static helpers move data in
 * and out: copyOrUpdate and copy turn an unmanaged object into a managed proxy, insert and
 * insertOrUpdate write rows without building proxies, and createDetachedCopy builds an unmanaged
 * copy down to a depth limit. Each path takes an identity cache, so an object met again in the
 * same call is reused instead of processed twice.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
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

import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm;
import ru.dalvozo.model.data.database.realm.contractorpercent.ContractorPercentDto;

@SuppressWarnings("all")
public class ru_dalvozo_model_data_database_realm_contractorpercent_ContractorPercentDtoRealmProxy extends ContractorPercentDto
    implements RealmObjectProxy {

    /**
     * Holds the column keys for the three persisted fields, resolved by name against the
     * ContractorPercentDto object schema; every row accessor below reads its column through these
     * keys.
     */
    public static final class ContractorPercentDtoColumnInfo extends ColumnInfo {
        public long contractorIdColKey;
        public long profitPercentColKey;
        public long contractorColKey;

        public ContractorPercentDtoColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity passed to the superclass matches the three columns registered below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ContractorPercentDto");
            // addColumnDetails looks the property up in the object schema and returns its column
            // key, which is kept so later reads need no name lookup.
            this.contractorIdColKey = addColumnDetails("contractorId", "contractorId", objectSchemaInfo);
            this.profitPercentColKey = addColumnDetails("profitPercent", "profitPercent", objectSchemaInfo);
            this.contractorColKey = addColumnDetails("contractor", "contractor", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ContractorPercentDtoColumnInfo src = (ContractorPercentDtoColumnInfo) rawSrc;
            final ContractorPercentDtoColumnInfo dst = (ContractorPercentDtoColumnInfo) rawDst;
            dst.contractorIdColKey = src.contractorIdColKey;
            dst.profitPercentColKey = src.profitPercentColKey;
            dst.contractorColKey = src.contractorColKey;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so all callers
     * share the same schema description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread's object context; the accessors dereference
     * it without a null check.
     */
    public ContractorPercentDtoColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, and that method uses the null as its sign
     * that injection has not happened yet.
     */
    public ProxyState<ContractorPercentDto> proxyState;

    /**
     * Dereferences proxyState, so that field must already be set when this body runs, as
     * realm$injectObjectContext does; otherwise this line throws NullPointerException.
     */
    public ru_dalvozo_model_data_database_realm_contractorpercent_ContractorPercentDtoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once, because a non-null proxyState makes it return. It takes the realm, row,
     * column info, default-value flag and excluded fields from the thread-local context that
     * newProxyInstance fills before calling the constructor.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ContractorPercentDtoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ContractorPercentDto>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$contractorId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contractorIdColKey);
    }

    @Override
    public void realmSet$contractorId(String value) {
        // During construction the value is written only when the context accepts default values.
        // It goes through the table with the last argument true, marking it as a default rather
        // than a normal set; otherwise it is dropped, so a field initializer cannot overwrite the
        // row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    @Override
    public double realmGet$profitPercent() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.profitPercentColKey);
    }

    @Override
    public void realmSet$profitPercent(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.profitPercentColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.profitPercentColKey, value);
    }

    @Override
    public ContractorDtoRealm realmGet$contractor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.contractorColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ContractorDtoRealm.class, proxyState.getRow$realm().getLink(columnInfo.contractorColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$contractor(ContractorDtoRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the excluded set is left untouched while the object is being built.
            if (proxyState.getExcludeFields$realm().contains("contractor")) {
                return;
            }
            // An unmanaged contractor is first stored through copyToRealmOrUpdate, because a link
            // can only point at a row that already exists in this Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.contractorColKey);
            } else {
                // checkValidObject rejects a target that is invalid or from another Realm before
                // its object key is written into the link.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.contractorColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Clearing the link with a null value removes only the reference; the ContractorDtoRealm
        // row itself stays in the Realm.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.contractorColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.contractorColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class name and room for the three properties added below, with the link
        // property naming ContractorDtoRealm as its target class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ContractorPercentDto", false, 3, 0);
        // The last flag marks contractorId as required, which is why the setters throw on null.
        builder.addPersistedProperty("", "contractorId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "profitPercent", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedLinkProperty("", "contractor", RealmFieldType.OBJECT, "ContractorDtoRealm");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ContractorPercentDtoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ContractorPercentDtoColumnInfo(schemaInfo);
    }

    /**
     * Fills the thread-local object context, constructs the proxy so that
     * realm$injectObjectContext picks up the realm and row, then clears the context. The
     * default-value flag is false, so setters called during construction do not touch the row.
     */
    public static ru_dalvozo_model_data_database_realm_contractorpercent_ContractorPercentDtoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ContractorPercentDto.class), false, Collections.<String>emptyList());
        ru_dalvozo_model_data_database_realm_contractorpercent_ContractorPercentDtoRealmProxy obj = new ru_dalvozo_model_data_database_realm_contractorpercent_ContractorPercentDtoRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live proxy from a Realm on another thread throws. One already in a Realm with the same
     * path is returned as is, and any other object is served from the cache or handed to copy. The
     * update flag is only passed on to copy.
     */
    public static ContractorPercentDto copyOrUpdate(Realm realm, ContractorPercentDtoColumnInfo columnInfo, ContractorPercentDto object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ContractorPercentDto) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes the two scalar fields through OsObjectBuilder to create the row, then wraps it in a
     * proxy. The proxy is cached before the link is followed, so a cycle that leads back to
     * newObject gets this proxy instead of recursing.
     */
    public static ContractorPercentDto copy(Realm realm, ContractorPercentDtoColumnInfo columnInfo, ContractorPercentDto newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ContractorPercentDto) cachedRealmObject;
        }

        Table table = realm.getTable(ContractorPercentDto.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.contractorIdColKey, newObject.realmGet$contractorId());
        builder.addDouble(columnInfo.profitPercentColKey, newObject.realmGet$profitPercent());

        Row row = builder.createNewObject();
        ru_dalvozo_model_data_database_realm_contractorpercent_ContractorPercentDtoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // The contractor link is resolved after the row exists. A cached managed copy is reused;
        // otherwise ContractorDtoRealm's copyOrUpdate copies it with the same update flag and
        // cache.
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
        return realmObjectCopy;
    }

    /**
     * Returns the existing object key for a live proxy of a Realm with the same path. Otherwise it
     * creates a new row, caches its key before following the link, and writes the fields natively
     * without building a proxy.
     */
    public static long insert(Realm realm, ContractorPercentDto object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ContractorPercentDto.class);
        long tableNativePtr = table.getNativePtr();
        ContractorPercentDtoColumnInfo columnInfo = (ContractorPercentDtoColumnInfo) realm.getSchema().getColumnInfo(ContractorPercentDto.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        String realmGet$contractorId = object.realmGet$contractorId();
        // A null contractorId is skipped, so the column keeps whatever value the new row was
        // created with.
        if (realmGet$contractorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contractorIdColKey, rowKey, realmGet$contractorId, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.profitPercentColKey, rowKey, object.realmGet$profitPercent(), false);

        ContractorDtoRealm contractorObj = object.realmGet$contractor();
        // A null contractor leaves the link unset. Otherwise the linked object's key comes from
        // the cache, or from inserting it first through ContractorDtoRealm's insert.
        if (contractorObj != null) {
            Long cachecontractor = cache.get(contractorObj);
            if (cachecontractor == null) {
                cachecontractor = ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.insert(realm, contractorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.contractorColKey, rowKey, cachecontractor, false);
        }
        return rowKey;
    }

    /**
     * Follows the same steps as insert, but writes null for a missing contractorId and clears the
     * link for a missing contractor, and it inserts the linked ContractorDtoRealm through its
     * insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, ContractorPercentDto object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ContractorPercentDto.class);
        long tableNativePtr = table.getNativePtr();
        ContractorPercentDtoColumnInfo columnInfo = (ContractorPercentDtoColumnInfo) realm.getSchema().getColumnInfo(ContractorPercentDto.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        String realmGet$contractorId = object.realmGet$contractorId();
        if (realmGet$contractorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contractorIdColKey, rowKey, realmGet$contractorId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contractorIdColKey, rowKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.profitPercentColKey, rowKey, object.realmGet$profitPercent(), false);

        ContractorDtoRealm contractorObj = object.realmGet$contractor();
        // The cache lookup means a contractor shared by several objects in one call gets its row
        // key computed once.
        if (contractorObj != null) {
            Long cachecontractor = cache.get(contractorObj);
            if (cachecontractor == null) {
                cachecontractor = ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.insertOrUpdate(realm, contractorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.contractorColKey, rowKey, cachecontractor, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.contractorColKey, rowKey);
        }
        return rowKey;
    }

    /**
     * Looks up the table and column info once for the whole iterator. Each element must be a
     * ContractorPercentDto or the cast throws ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ContractorPercentDto.class);
        long tableNativePtr = table.getNativePtr();
        ContractorPercentDtoColumnInfo columnInfo = (ContractorPercentDtoColumnInfo) realm.getSchema().getColumnInfo(ContractorPercentDto.class);
        ContractorPercentDto object = null;
        while (objects.hasNext()) {
            object = (ContractorPercentDto) objects.next();
            // An object already in the cache was handled earlier in this call, so a duplicate in
            // the iterator is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if(proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live proxy of a Realm with the same path only records its existing key; no
                    // row is created for it.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = OsObject.createRow(table);
            cache.put(object, rowKey);
            String realmGet$contractorId = object.realmGet$contractorId();
            if (realmGet$contractorId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contractorIdColKey, rowKey, realmGet$contractorId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contractorIdColKey, rowKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.profitPercentColKey, rowKey, object.realmGet$profitPercent(), false);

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
        }
    }

    /**
     * Returns null past maxDepth or for a null source. For example, with maxDepth 1, this object
     * is copied at depth 0, its contractor at depth 1, and the contractor's own links at depth 2
     * come back null.
     */
    public static ContractorPercentDto createDetachedCopy(ContractorPercentDto realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the shallowest depth at which each source was copied. Reaching it
        // again at the same or a deeper depth returns the existing copy, while a shallower visit
        // refills that copy so links cut off earlier can now be followed further.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        ContractorPercentDto unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ContractorPercentDto();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (ContractorPercentDto) cachedObject.object;
            }
            unmanagedObject = (ContractorPercentDto) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm $realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ContractorPercentDto unmanagedCopy = unmanagedObject;
        ContractorPercentDto realmSource = realmObject;
        // Scalars are copied through the accessors, so each read goes through the source proxy's
        // validity check.
        unmanagedCopy.realmSet$contractorId(realmSource.realmGet$contractorId());
        unmanagedCopy.realmSet$profitPercent(realmSource.realmGet$profitPercent());

        // The contractor is copied one level deeper through ContractorDtoRealm's
        // createDetachedCopy with the same cache, so objects that link to each other still map to
        // single copies.
        unmanagedCopy.realmSet$contractor(ru_dalvozo_model_data_database_realm_contractor_ContractorDtoRealmRealmProxy.createDetachedCopy(realmSource.realmGet$contractor(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints a fixed marker instead of reading fields, which would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ContractorPercentDto = proxy[");
        stringBuilder.append("{contractorId:");
        stringBuilder.append(realmGet$contractorId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profitPercent:");
        stringBuilder.append(realmGet$profitPercent());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contractor:");
        // The linked object is shown only as its class name or "null", so a valid object prints
        // like ContractorPercentDto =
        // proxy[{contractorId:abc},{profitPercent:12.5},{contractor:null}].
        stringBuilder.append(realmGet$contractor() != null ? "ContractorDtoRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key with the 17 and 31 multipliers. The
     * 64-bit key is folded into an int by XOR-ing its high half into the low half, so key 5
     * contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ru_dalvozo_model_data_database_realm_contractorpercent_ContractorPercentDtoRealmProxy aContractorPercentDto = (ru_dalvozo_model_data_database_realm_contractorpercent_ContractorPercentDtoRealmProxy)o;

        BaseRealm otherRealm = aContractorPercentDto.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs keeps proxies of one row taken from different versions, such as a
        // frozen snapshot, from counting as equal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aContractorPercentDto.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aContractorPercentDto.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
