/*
 * Maps the BillProfitDtoRealm model onto a Realm table with three columns: a string primary key
 * id, a string billId and a double percent. A static schema describes the columns, and
 * BillProfitDtoRealmColumnInfo resolves their keys from the live schema. Each proxy then reads and
 * writes its row through those keys and its ProxyState. A proxy is built only while the
 * thread-local BaseRealm.objectContext holds the realm, row and column info; newProxyInstance and
 * copyOrUpdate set and clear that context around construction. copyOrUpdate, copy and update write
 * through OsObjectBuilder; insert and insertOrUpdate write through native table calls;
 * createDetachedCopy builds a plain unmanaged object.
 */
package io.realm;

import io.realm.exceptions.RealmException;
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

import ru.dalvozo.model.data.database.realm.billprofit.BillProfitDtoRealm;

public class ru_dalvozo_model_data_database_realm_billprofit_BillProfitDtoRealmRealmProxy extends BillProfitDtoRealm implements RealmObjectProxy {
    /**
     * Built once, when the class loads, by createExpectedObjectSchemaInfo, and returned unchanged
     * by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Filled by realm$injectObjectContext from the thread-local context. Every getter and setter
     * reads its column keys from here.
     */
    public BillProfitDtoRealmColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this proxy. It stays null
     * until realm$injectObjectContext runs, so any access before then fails.
     */
    public ProxyState<BillProfitDtoRealm> proxyState;

    /**
     * Resolves the column keys of the three fields by name against a realm's schema. Getters and
     * setters use these keys to address cells of the proxy's row.
     */
    public static final class BillProfitDtoRealmColumnInfo extends ColumnInfo {
        public long billIdColKey;
        public long idColKey;
        public long percentColKey;

        public BillProfitDtoRealmColumnInfo(OsSchemaInfo osSchemaInfo) {
            // Sized for exactly three columns, matching the three addColumnDetails calls below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("BillProfitDtoRealm");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.billIdColKey = addColumnDetails("billId", "billId", objectSchemaInfo);
            this.percentColKey = addColumnDetails("percent", "percent", objectSchemaInfo);
        }

        @Override // io.realm.internal.ColumnInfo
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            BillProfitDtoRealmColumnInfo billProfitDtoRealmColumnInfo = (BillProfitDtoRealmColumnInfo) columnInfo;
            BillProfitDtoRealmColumnInfo billProfitDtoRealmColumnInfo2 = (BillProfitDtoRealmColumnInfo) columnInfo2;
            billProfitDtoRealmColumnInfo2.idColKey = billProfitDtoRealmColumnInfo.idColKey;
            billProfitDtoRealmColumnInfo2.billIdColKey = billProfitDtoRealmColumnInfo.billIdColKey;
            billProfitDtoRealmColumnInfo2.percentColKey = billProfitDtoRealmColumnInfo.percentColKey;
        }
    }

    /**
     * proxyState must already exist when this runs; it comes from realm$injectObjectContext, which
     * reads the context set beforehand. Marking construction finished makes later setter calls
     * write straight to the row instead of taking the under-construction branch.
     */
    public ru_dalvozo_model_data_database_realm_billprofit_BillProfitDtoRealmRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BillProfitDtoRealm", false, 3, 0);
        // id is flagged as the primary key, and each of the three properties is flagged required,
        // which is why the setters reject null.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "billId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "percent", RealmFieldType.DOUBLE, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early so that a second call keeps the first binding instead of replacing it with
        // whatever the context holds now.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local and must have been set on this thread, as newProxyInstance
        // and copyOrUpdate do, before the proxy is constructed.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (BillProfitDtoRealmColumnInfo) realmObjectContext.getColumnInfo();
        ProxyState<BillProfitDtoRealm> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override // ru.dalvozo.model.data.database.realm.billprofit.BillProfitDtoRealm, io.realm.ru_dalvozo_model_data_database_realm_billprofit_BillProfitDtoRealmRealmProxyInterface
    public String realmGet$billId() {
        // checkIfValid throws if the realm is closed or used from another thread, so a stale proxy
        // fails here rather than reading a freed row.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.billIdColKey);
    }

    @Override // ru.dalvozo.model.data.database.realm.billprofit.BillProfitDtoRealm, io.realm.ru_dalvozo_model_data_database_realm_billprofit_BillProfitDtoRealmRealmProxyInterface
    public String realmGet$id() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.idColKey);
    }

    @Override // ru.dalvozo.model.data.database.realm.billprofit.BillProfitDtoRealm, io.realm.ru_dalvozo_model_data_database_realm_billprofit_BillProfitDtoRealmRealmProxyInterface
    public double realmGet$percent() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getDouble(this.columnInfo.percentColKey);
    }

    @Override // ru.dalvozo.model.data.database.realm.billprofit.BillProfitDtoRealm, io.realm.ru_dalvozo_model_data_database_realm_billprofit_BillProfitDtoRealmRealmProxyInterface
    public void realmSet$billId(String value) {
        // Once construction is finished, the value is checked for null and written to the row.
        // While under construction, the value is written only when the context accepts default
        // values, and it goes through the table with the default flag set. Otherwise the call is
        // silently dropped.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'billId' to null.");
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.billIdColKey, value);
                return;
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'billId' to null.");
            } else {
                row.getTable().setString(this.columnInfo.billIdColKey, row.getObjectKey(), value, true);
            }
        }
    }

    @Override // ru.dalvozo.model.data.database.realm.billprofit.BillProfitDtoRealm, io.realm.ru_dalvozo_model_data_database_realm_billprofit_BillProfitDtoRealmRealmProxyInterface
    public void realmSet$id(String value) {
        // The primary key is fixed once the row exists: any call after construction throws. During
        // construction the call does nothing, because the id was already supplied when the row was
        // created.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override // ru.dalvozo.model.data.database.realm.billprofit.BillProfitDtoRealm, io.realm.ru_dalvozo_model_data_database_realm_billprofit_BillProfitDtoRealmRealmProxyInterface
    public void realmSet$percent(double value) {
        // Same two-branch rule as the billId setter. No null check is needed because the value is
        // a primitive double.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setDouble(this.columnInfo.percentColKey, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setDouble(this.columnInfo.percentColKey, row.getObjectKey(), value, true);
        }
    }

    public static ru_dalvozo_model_data_database_realm_billprofit_BillProfitDtoRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Binds the context with acceptDefaultValue false and no excluded fields, so defaults
        // assigned while the proxy is being built do not overwrite the row's stored values.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        realmObjectContext.set(realm, row, realm.getSchema().getColumnInfo(BillProfitDtoRealm.class), false, Collections.emptyList());
        ru_dalvozo_model_data_database_realm_billprofit_BillProfitDtoRealmRealmProxy proxy = new ru_dalvozo_model_data_database_realm_billprofit_BillProfitDtoRealmRealmProxy();
        // Clears the context after construction so that a later proxy built on this thread does
        // not pick up this realm and row.
        realmObjectContext.clear();
        return proxy;
    }

    public static BillProfitDtoRealm copyOrUpdate(Realm realm, BillProfitDtoRealmColumnInfo billProfitDtoRealmColumnInfo, BillProfitDtoRealm billProfitDtoRealm, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by the same realm file is returned as is, and one managed on
        // another thread is rejected. Frozen objects skip this check and get copied. The cache
        // stops one source from being written twice in a single call tree. With update true and
        // the id found, the existing row is wrapped and overwritten by update. Otherwise copy
        // inserts a new row. Example: update true, id "a" already at row 5, then update writes
        // billId and percent into row 5 and returns the proxy for row 5.
        if (billProfitDtoRealm instanceof RealmObjectProxy && !RealmObject.isFrozen(billProfitDtoRealm)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) billProfitDtoRealm;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread but a different file path falls through, so the object is copied
                // into this realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return billProfitDtoRealm;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedProxy = cache.get(billProfitDtoRealm);
        if (cachedProxy != null) {
            return (BillProfitDtoRealm) cachedProxy;
        }
        ru_dalvozo_model_data_database_realm_billprofit_BillProfitDtoRealmRealmProxy existingProxy = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.getTable(BillProfitDtoRealm.class);
            long rowKey = table.findFirstString(billProfitDtoRealmColumnInfo.idColKey, billProfitDtoRealm.realmGet$id());
            // A key of -1 means no row has this id, so the call falls back to copy and a new row
            // is inserted even when update was requested.
            if (rowKey == -1) {
                canUpdate = false;
            } else {
                try {
                    realmObjectContext.set(realm, table.getUncheckedRow(rowKey), billProfitDtoRealmColumnInfo, false, Collections.emptyList());
                    existingProxy = new ru_dalvozo_model_data_database_realm_billprofit_BillProfitDtoRealmRealmProxy();
                    // Cached before update runs, so any later reference to the same source object
                    // in this operation maps to this proxy.
                    cache.put(billProfitDtoRealm, existingProxy);
                } finally {
                    // Runs in finally so the thread-local context is cleared even if constructing
                    // the proxy throws.
                    realmObjectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        return canUpdate ? update(realm, billProfitDtoRealmColumnInfo, existingProxy, billProfitDtoRealm, cache, flags) : copy(realm, billProfitDtoRealmColumnInfo, billProfitDtoRealm, update, cache, flags);
    }

    public static BillProfitDtoRealm copy(Realm realm, BillProfitDtoRealmColumnInfo billProfitDtoRealmColumnInfo, BillProfitDtoRealm billProfitDtoRealm, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the proxy already made for this source object, so repeated references share one
        // managed object.
        RealmObjectProxy realmObjectProxy = cache.get(billProfitDtoRealm);
        if (realmObjectProxy != null) {
            return (BillProfitDtoRealm) realmObjectProxy;
        }
        Table table = realm.getTable(BillProfitDtoRealm.class);
        // Collects all three values and creates the row in one step. The new row is then wrapped
        // by newProxyInstance and cached against the source object.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
        osObjectBuilder.addString(billProfitDtoRealmColumnInfo.idColKey, billProfitDtoRealm.realmGet$id());
        osObjectBuilder.addString(billProfitDtoRealmColumnInfo.billIdColKey, billProfitDtoRealm.realmGet$billId());
        osObjectBuilder.addDouble(billProfitDtoRealmColumnInfo.percentColKey, billProfitDtoRealm.realmGet$percent());
        ru_dalvozo_model_data_database_realm_billprofit_BillProfitDtoRealmRealmProxy proxy = newProxyInstance(realm, osObjectBuilder.createNewObject());
        cache.put(billProfitDtoRealm, proxy);
        return proxy;
    }

    public static long insert(Realm realm, BillProfitDtoRealm billProfitDtoRealm, Map<RealmModel, Long> cache) {
        // Returns the existing row key when the object is already managed by a realm at the same
        // path, without writing anything.
        if (billProfitDtoRealm instanceof RealmObjectProxy && !RealmObject.isFrozen(billProfitDtoRealm)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) billProfitDtoRealm;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BillProfitDtoRealm.class);
        long nativePtr = table.getNativePtr();
        BillProfitDtoRealmColumnInfo billProfitDtoRealmColumnInfo = (BillProfitDtoRealmColumnInfo) realm.getSchema().getColumnInfo(BillProfitDtoRealm.class);
        long idColKey = billProfitDtoRealmColumnInfo.idColKey;
        String id = billProfitDtoRealm.realmGet$id();
        long rowKey;
        // A null id skips the lookup and is treated as not found, so a row is created with a null
        // primary key.
        if (id != null) {
            rowKey = Table.nativeFindFirstString(nativePtr, idColKey, id);
        } else {
            rowKey = -1;
        }
        if (rowKey == -1) {
            rowKey = OsObject.createRowWithPrimaryKey(table, idColKey, id);
        } else {
            // An id that already exists is an error in plain insert; use insertOrUpdate to
            // overwrite the existing row instead.
            Table.throwDuplicatePrimaryKeyException(id);
        }
        cache.put(billProfitDtoRealm, rowKey);
        String billId = billProfitDtoRealm.realmGet$billId();
        // A null billId is simply not written, so the freshly created row keeps the column's
        // initial content.
        if (billId != null) {
            Table.nativeSetString(nativePtr, billProfitDtoRealmColumnInfo.billIdColKey, rowKey, billId, false);
        }
        // percent is always written because a primitive double cannot be null.
        Table.nativeSetDouble(nativePtr, billProfitDtoRealmColumnInfo.percentColKey, rowKey, billProfitDtoRealm.realmGet$percent(), false);
        return rowKey;
    }

    public static long insertOrUpdate(Realm realm, BillProfitDtoRealm billProfitDtoRealm, Map<RealmModel, Long> cache) {
        if (billProfitDtoRealm instanceof RealmObjectProxy && !RealmObject.isFrozen(billProfitDtoRealm)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) billProfitDtoRealm;
            // Same short-circuit as insert: a same-path managed object only reports its existing
            // key.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BillProfitDtoRealm.class);
        long nativePtr = table.getNativePtr();
        BillProfitDtoRealmColumnInfo billProfitDtoRealmColumnInfo = (BillProfitDtoRealmColumnInfo) realm.getSchema().getColumnInfo(BillProfitDtoRealm.class);
        long idColKey = billProfitDtoRealmColumnInfo.idColKey;
        String id = billProfitDtoRealm.realmGet$id();
        long foundKey;
        if (id != null) {
            foundKey = Table.nativeFindFirstString(nativePtr, idColKey, id);
        } else {
            foundKey = -1;
        }
        // Reuses the found row instead of failing on a duplicate. Example: id "x" already at key 7
        // means row 7 is overwritten; no match means a new row is created with id "x".
        long rowKey = foundKey == -1 ? OsObject.createRowWithPrimaryKey(table, idColKey, id) : foundKey;
        cache.put(billProfitDtoRealm, rowKey);
        String billId = billProfitDtoRealm.realmGet$billId();
        if (billId != null) {
            Table.nativeSetString(nativePtr, billProfitDtoRealmColumnInfo.billIdColKey, rowKey, billId, false);
        } else {
            Table.nativeSetNull(nativePtr, billProfitDtoRealmColumnInfo.billIdColKey, rowKey, false);
        }
        Table.nativeSetDouble(nativePtr, billProfitDtoRealmColumnInfo.percentColKey, rowKey, billProfitDtoRealm.realmGet$percent(), false);
        return rowKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, native pointer and column info are looked up once and reused for every object
        // in the batch.
        Table table = realm.getTable(BillProfitDtoRealm.class);
        long nativePtr = table.getNativePtr();
        BillProfitDtoRealmColumnInfo billProfitDtoRealmColumnInfo = (BillProfitDtoRealmColumnInfo) realm.getSchema().getColumnInfo(BillProfitDtoRealm.class);
        long idColKey = billProfitDtoRealmColumnInfo.idColKey;
        while (objects.hasNext()) {
            BillProfitDtoRealm billProfitDtoRealm = (BillProfitDtoRealm) objects.next();
            // Objects already in the cache were handled earlier in this batch or by the caller, so
            // they are skipped instead of written twice.
            if (cache.containsKey(billProfitDtoRealm)) {
                continue;
            }
            if (billProfitDtoRealm instanceof RealmObjectProxy && !RealmObject.isFrozen(billProfitDtoRealm)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) billProfitDtoRealm;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects from the same realm path are only recorded with their
                    // existing key; their rows are not rewritten.
                    cache.put(billProfitDtoRealm, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String id = billProfitDtoRealm.realmGet$id();
            long rowKey;
            if (id != null) {
                rowKey = Table.nativeFindFirstString(nativePtr, idColKey, id);
            } else {
                rowKey = -1;
            }
            // Each remaining object follows the single-object insertOrUpdate rules: reuse the row
            // found by id or create one, write or null billId, then write percent.
            if (rowKey == -1) {
                rowKey = OsObject.createRowWithPrimaryKey(table, idColKey, id);
            }
            cache.put(billProfitDtoRealm, rowKey);
            String billId = billProfitDtoRealm.realmGet$billId();
            if (billId != null) {
                Table.nativeSetString(nativePtr, billProfitDtoRealmColumnInfo.billIdColKey, rowKey, billId, false);
            } else {
                Table.nativeSetNull(nativePtr, billProfitDtoRealmColumnInfo.billIdColKey, rowKey, false);
            }
            Table.nativeSetDouble(nativePtr, billProfitDtoRealmColumnInfo.percentColKey, rowKey, billProfitDtoRealm.realmGet$percent(), false);
        }
    }

    public static BillProfitDtoRealmColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new BillProfitDtoRealmColumnInfo(osSchemaInfo);
    }

    public static BillProfitDtoRealm createDetachedCopy(BillProfitDtoRealm billProfitDtoRealm, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null once currentDepth exceeds maxDepth, or when the source is null. The cache
        // maps each source object to its copy and the smallest depth at which it was reached. A
        // copy already made at the same or a shallower depth is returned as is. A copy first made
        // deeper is reused, its minDepth lowered and its fields rewritten. Example: reached first
        // at depth 2 and later at depth 1, the copy is refilled and minDepth becomes 1. The source
        // must be a managed proxy, or the cast below throws.
        BillProfitDtoRealm billProfitDtoRealm2;
        if (currentDepth > maxDepth || billProfitDtoRealm == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(billProfitDtoRealm);
        if (cacheData == null) {
            billProfitDtoRealm2 = new BillProfitDtoRealm();
            cache.put(billProfitDtoRealm, new RealmObjectProxy.CacheData<>(currentDepth, billProfitDtoRealm2));
        } else if (currentDepth >= cacheData.minDepth) {
            return (BillProfitDtoRealm) cacheData.object;
        } else {
            billProfitDtoRealm2 = (BillProfitDtoRealm) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) billProfitDtoRealm).realmGet$proxyState().getRealm$realm();
        // Plain field copies: the result is an ordinary BillProfitDtoRealm, not a proxy, so it
        // stays readable after the realm closes.
        billProfitDtoRealm2.realmSet$id(billProfitDtoRealm.realmGet$id());
        billProfitDtoRealm2.realmSet$billId(billProfitDtoRealm.realmGet$billId());
        billProfitDtoRealm2.realmSet$percent(billProfitDtoRealm.realmGet$percent());
        return billProfitDtoRealm2;
    }

    public static BillProfitDtoRealm update(Realm realm, BillProfitDtoRealmColumnInfo billProfitDtoRealmColumnInfo, BillProfitDtoRealm realmObject, BillProfitDtoRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Collects every field of newObject, including the unchanged id, and writes them onto the
        // existing row through updateExistingTopLevelObject.
        Table table = realm.getTable(BillProfitDtoRealm.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
        osObjectBuilder.addString(billProfitDtoRealmColumnInfo.idColKey, newObject.realmGet$id());
        osObjectBuilder.addString(billProfitDtoRealmColumnInfo.billIdColKey, newObject.realmGet$billId());
        osObjectBuilder.addDouble(billProfitDtoRealmColumnInfo.percentColKey, newObject.realmGet$percent());
        osObjectBuilder.updateExistingTopLevelObject();
        // Returns the proxy that copyOrUpdate wrapped around the existing row, not newObject, so
        // the caller gets a managed object.
        return realmObject;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Hashes realm path, table name and object key, which are three of the values equals
        // compares, so equal proxies always hash alike. The key is folded to an int by xor-ing its
        // high 32 bits into its low 32 bits.
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override
    public String toString() {
        // An invalid object, such as one that was deleted or whose realm was closed, yields a
        // fixed string without touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as BillProfitDtoRealm = proxy[{id:a},{billId:b},{percent:0.5}].
        StringBuilder sb = new StringBuilder("BillProfitDtoRealm = proxy[");
        sb.append("{id:");
        sb.append(realmGet$id());
        sb.append("}");
        sb.append(",");
        sb.append("{billId:");
        sb.append(realmGet$billId());
        sb.append("}");
        sb.append(",");
        sb.append("{percent:");
        sb.append(realmGet$percent());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Two proxies are equal only with the same class, the same realm path (two null paths
        // count as equal), the same frozen state and version ID, the same table name and the same
        // object key. So two proxies for one row taken from different realm versions are not
        // equal.
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ru_dalvozo_model_data_database_realm_billprofit_BillProfitDtoRealmRealmProxy other = (ru_dalvozo_model_data_database_realm_billprofit_BillProfitDtoRealmRealmProxy) obj;
        BaseRealm thisRealm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path != null) {
            if (!path.equals(path2)) {
                return false;
            }
        } else if (path2 != null) {
            return false;
        }
        if (thisRealm.isFrozen() != otherRealm.isFrozen() || !thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String name = this.proxyState.getRow$realm().getTable().getName();
        String name2 = other.proxyState.getRow$realm().getTable().getName();
        if (name != null ? !name.equals(name2) : name2 != null) {
            return false;
        }
        return this.proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
