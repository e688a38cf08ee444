/*
 * Backs managed ServiceDtoRealm objects with a database row: each realmGet$/realmSet$ accessor
 * reads or writes one column of the row held in proxyState, and finds it through the column keys
 * in ServiceDtoRealmColumnInfo. The static methods bring outside objects into the database in two
 * ways. copyOrUpdate picks copy for a new row or update for a row whose id is already stored.
 * insert and insertOrUpdate instead write columns through native table calls and return row keys
 * without building proxies. createDetachedCopy goes the other way and builds a plain
 * ServiceDtoRealm down to a depth limit, while a cache map shared by each path makes the category
 * link and repeated objects be handled once.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import ru.dalvozo.model.data.database.realm.service.ServiceDtoRealm;
import ru.dalvozo.model.data.database.realm.servicecategory.ServiceCategoryDtoRealm;

/** The proxy class that is used under the hood for managed objects. */
@SuppressWarnings("all")
public class ru_dalvozo_model_data_database_realm_service_ServiceDtoRealmRealmProxy extends ServiceDtoRealm
    implements RealmObjectProxy {

  /**
   * Schema the stored ServiceDtoRealm table is expected to match; it is built once when the class
   * loads, so createExpectedObjectSchemaInfo runs before any instance exists and
   * getExpectedObjectSchemaInfo only returns this value.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys of the Realm this object belongs to, set in realm$injectObjectContext; every
   * accessor passes one of these keys to the row to reach its column.
   */
  public ServiceDtoRealmColumnInfo columnInfo;
  /**
   * Holds the owning Realm, the row, the accept-default flag and the excluded field names; it
   * stays null until realm$injectObjectContext runs, and every accessor, equals and hashCode
   * dereference it.
   */
  public ProxyState<ServiceDtoRealm> proxyState;

  /**
   * Marking construction finished switches every setter from its construction-time branch to its
   * normal branch; proxyState must already have been filled by realm$injectObjectContext by the
   * time this body runs, or this call throws NullPointerException.
   */
  public ru_dalvozo_model_data_database_realm_service_ServiceDtoRealmRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A proxy that already has state keeps its first Realm and row, so a second call cannot rebind
    // it to whatever context happens to be current.
    if (this.proxyState != null) {
      return;
    }

    // The context is a per-thread slot that newProxyInstance and copyOrUpdate fill just before
    // constructing a proxy and clear just after; reading it here is how the Realm, row and column
    // keys reach the new object without constructor parameters.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (ServiceDtoRealmColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<ServiceDtoRealm>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  public String realmGet$id() {
    // checkIfValid guards each read and write here against a Realm that can no longer be used,
    // before the row is touched.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
  }

  public void realmSet$id(String value) {
    // During construction the row already exists with its key, so the value passed in is dropped;
    // after construction every call fails, even one passing the same id.
    if (proxyState.isUnderConstruction()) {
      return;
    } else {
      // Primary key fields are not allowed to be changed after they have been set.
      proxyState.getRealm$realm().checkIfValid();
      throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$title() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
  }

  /**
   * Under construction a value is written only if the context allowed default values;
   * newProxyInstance and copyOrUpdate both pass false for that flag, so for the proxies they build
   * this branch returns without writing.
   */
  public void realmSet$title(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
      }
      // The final true marks the write as a default value through the table, not an ordinary
      // change made through the row.
      row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // The title column is required, so null is rejected with IllegalArgumentException before
    // anything reaches the row.
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$measureUnit() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.measureUnitColKey);
  }

  /**
   * Same two-branch pattern as realmSet$title: construction-time writes go to the table as
   * defaults, later writes need a usable Realm and a non-null value because the column is
   * required.
   */
  public void realmSet$measureUnit(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'measureUnit' to null.");
      }
      row.getTable().setString(columnInfo.measureUnitColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'measureUnit' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.measureUnitColKey, value);
  }

  @SuppressWarnings("cast")
  public double realmGet$cost() {
    proxyState.getRealm$realm().checkIfValid();
    return (double) proxyState.getRow$realm().getDouble(columnInfo.costColKey);
  }

  /**
   * A double cannot be null, so unlike the string setters neither branch needs a null check.
   */
  public void realmSet$cost(double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.costColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setDouble(columnInfo.costColKey, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$priceStoreId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.priceStoreIdColKey);
  }

  /**
   * Required string column with the same rules as title: null throws in both branches, and
   * construction-time values are kept only when defaults are accepted.
   */
  public void realmSet$priceStoreId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'priceStoreId' to null.");
      }
      row.getTable().setString(columnInfo.priceStoreIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'priceStoreId' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.priceStoreIdColKey, value);
  }

  @SuppressWarnings("cast")
  public double realmGet$price() {
    proxyState.getRealm$realm().checkIfValid();
    return (double) proxyState.getRow$realm().getDouble(columnInfo.priceColKey);
  }

  /**
   * Written exactly like cost: a primitive double, no null check, default flag true only during
   * construction.
   */
  public void realmSet$price(double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.priceColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setDouble(columnInfo.priceColKey, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$webLink() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.webLinkColKey);
  }

  public void realmSet$webLink(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'webLink' to null.");
      }
      row.getTable().setString(columnInfo.webLinkColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'webLink' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.webLinkColKey, value);
  }

  @SuppressWarnings("cast")
  public boolean realmGet$isDeleted() {
    proxyState.getRealm$realm().checkIfValid();
    // Reads the stored BOOLEAN column; the cast is a no-op kept by the uniform accessor pattern.
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColKey);
  }

  /**
   * Primitive flag, so as with the doubles there is no null case to reject.
   */
  public void realmSet$isDeleted(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isDeletedColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isDeletedColKey, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$categoryId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoryIdColKey);
  }

  /**
   * categoryId is a plain required string column, separate from the category link below; setting
   * one never changes the other.
   */
  public void realmSet$categoryId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'categoryId' to null.");
      }
      row.getTable().setString(columnInfo.categoryIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'categoryId' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.categoryIdColKey, value);
  }

  @SuppressWarnings("cast")
  public int realmGet$sortPosition() {
    proxyState.getRealm$realm().checkIfValid();
    // The INTEGER column is read as a 64-bit long; values written by realmSet$sortPosition come
    // from an int, so the narrowing cast returns them unchanged, e.g. 7 is stored as 7L and read
    // back as 7.
    return (int) proxyState.getRow$realm().getLong(columnInfo.sortPositionColKey);
  }

  public void realmSet$sortPosition(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // The int is widened to long for the INTEGER column, so every int value fits.
      row.getTable().setLong(columnInfo.sortPositionColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.sortPositionColKey, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$companyId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyIdColKey);
  }

  public void realmSet$companyId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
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

  @SuppressWarnings("cast")
  public ru.dalvozo.model.data.database.realm.servicecategory.ServiceCategoryDtoRealm realmGet$category() {
    proxyState.getRealm$realm().checkIfValid();
    // A null link returns null instead of building an object for a missing row.
    if (proxyState.getRow$realm().isNullLink(columnInfo.categoryColKey)) {
      return null;
    }
    // Otherwise the stored row key of the target is wrapped by realm.get as a
    // ServiceCategoryDtoRealm of this same Realm, with no excluded fields.
    return (ru.dalvozo.model.data.database.realm.servicecategory.ServiceCategoryDtoRealm) proxyState.getRealm$realm().get(ru.dalvozo.model.data.database.realm.servicecategory.ServiceCategoryDtoRealm.class, proxyState.getRow$realm().getLink(columnInfo.categoryColKey), false, Collections.<String>emptyList());
  }

  /**
   * Accepts null, which clears the link, or a category; outside construction the category must be
   * a valid managed object that checkValidObject accepts for this proxy.
   */
  public void realmSet$category(ru.dalvozo.model.data.database.realm.servicecategory.ServiceCategoryDtoRealm value) {
    // copyToRealmOrUpdate below needs a Realm rather than a BaseRealm, hence the cast made before
    // either branch.
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // A link listed in the excluded fields is left untouched while the object is being built.
      if (proxyState.getExcludeFields$realm().contains("category")) {
        return;
      }
      // An unmanaged category given during construction is first copied or updated into this
      // Realm, because a link can only store the key of an existing row.
      if (value != null && !RealmObject.isManaged(value)) {
          value = realm.copyToRealmOrUpdate((ru.dalvozo.model.data.database.realm.servicecategory.ServiceCategoryDtoRealm) value);
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.categoryColKey);
        return;
      }
      proxyState.checkValidObject(value);
      // The link stores only the target's object key, read from the category's own proxy state,
      // with the default flag set.
      row.getTable().setLink(columnInfo.categoryColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.categoryColKey);
      return;
    }
    proxyState.checkValidObject(value);
    // Outside construction the link is written through the row itself, as an ordinary change.
    proxyState.getRow$realm().setLink(columnInfo.categoryColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The capacity 12 equals the twelve properties added below: eleven required scalar columns
    // with id as the primary key, plus one object link.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ServiceDtoRealm", false, 12, 0);
    builder.addPersistedProperty("", "id", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "title", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "measureUnit", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "cost", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "priceStoreId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "price", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "webLink", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "categoryId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "sortPosition", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "companyId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    // The link to ServiceCategoryDtoRealm is added without a required flag, which is why
    // realmSet$category and realmGet$category both handle null.
    builder.addPersistedLinkProperty("", "category", RealmFieldType.OBJECT, "ServiceCategoryDtoRealm");
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static ServiceDtoRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    // Resolves the column keys for this class from the schema of an opened Realm; the keys depend
    // on that schema, not on this class alone.
    return new ServiceDtoRealmColumnInfo(schemaInfo);
  }

  /**
   * Wraps an existing row in a proxy: the context is filled, the constructor reads it through
   * realm$injectObjectContext, and the context is cleared so later constructions on this thread
   * cannot pick up this row; acceptDefaultValue is false, so setters ignore construction-time
   * values.
   */
  public static ru_dalvozo_model_data_database_realm_service_ServiceDtoRealmRealmProxy newProxyInstance(
      BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(ServiceDtoRealm.class), false, Collections.<String> emptyList());
    ru_dalvozo_model_data_database_realm_service_ServiceDtoRealmRealmProxy obj = new ru_dalvozo_model_data_database_realm_service_ServiceDtoRealmRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns a managed ServiceDtoRealm for object: a live proxy from the same Realm file is
   * returned as is, one from another thread is rejected, and a frozen or unmanaged one is copied;
   * with update set, an existing id leads to update, otherwise copy makes a new row.
   */
  @SuppressWarnings("cast")
  public static ru.dalvozo.model.data.database.realm.service.ServiceDtoRealm copyOrUpdate(Realm realm, ServiceDtoRealmColumnInfo columnInfo, ru.dalvozo.model.data.database.realm.service.ServiceDtoRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // Realm instances are bound to their thread, so an object from another thread's instance
        // is refused before any of its fields are read.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same path means the object already lives in this Realm, so nothing is copied; a proxy
        // from another Realm file on the same thread falls through and is copied like an unmanaged
        // object.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps each source object to its managed result within one operation, so an object
    // reached twice, for example through a link, is written once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ServiceDtoRealm) cachedRealmObject;
    }

    ru_dalvozo_model_data_database_realm_service_ServiceDtoRealmRealmProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(ServiceDtoRealm.class);
      long pkColumnKey = columnInfo.idColKey;
      // Example: if the id "a1" is already stored, its row is found, canUpdate stays true and
      // update is called; if it is not stored, NO_MATCH turns canUpdate off and copy inserts a new
      // row.
      long rowIndex = table.findFirstString(pkColumnKey, object.realmGet$id());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // The proxy for the found row is built and cached before update runs, so a link that
          // leads back to this object resolves to it; the finally block clears the context even if
          // construction throws.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new ru_dalvozo_model_data_database_realm_service_ServiceDtoRealmRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row: all scalar columns are gathered in one OsObjectBuilder and written together
   * by createNewObject, then the category link is set on the new proxy.
   */
  public static ru.dalvozo.model.data.database.realm.service.ServiceDtoRealm copy(Realm realm, ServiceDtoRealmColumnInfo columnInfo, ru.dalvozo.model.data.database.realm.service.ServiceDtoRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ServiceDtoRealm) cachedRealmObject;
    }

    Table table = realm.getTable(ServiceDtoRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.idColKey, newObject.realmGet$id());
    builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
    builder.addString(columnInfo.measureUnitColKey, newObject.realmGet$measureUnit());
    builder.addDouble(columnInfo.costColKey, newObject.realmGet$cost());
    builder.addString(columnInfo.priceStoreIdColKey, newObject.realmGet$priceStoreId());
    builder.addDouble(columnInfo.priceColKey, newObject.realmGet$price());
    builder.addString(columnInfo.webLinkColKey, newObject.realmGet$webLink());
    builder.addBoolean(columnInfo.isDeletedColKey, newObject.realmGet$isDeleted());
    builder.addString(columnInfo.categoryIdColKey, newObject.realmGet$categoryId());
    builder.addInteger(columnInfo.sortPositionColKey, newObject.realmGet$sortPosition());
    builder.addString(columnInfo.companyIdColKey, newObject.realmGet$companyId());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    ru.dalvozo.model.data.database.realm.service.ServiceDtoRealm realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

    ru.dalvozo.model.data.database.realm.servicecategory.ServiceCategoryDtoRealm categoryObj = newObject.realmGet$category();
    if (categoryObj == null) {
      // Setting null clears the link on the new row.
      realmObjectCopy.realmSet$category(null);
    } else {
      ru.dalvozo.model.data.database.realm.servicecategory.ServiceCategoryDtoRealm cachecategory = (ru.dalvozo.model.data.database.realm.servicecategory.ServiceCategoryDtoRealm) cache.get(categoryObj);
      if (cachecategory != null) {
        // A category already handled in this operation reuses its managed result instead of being
        // copied again.
        realmObjectCopy.realmSet$category(cachecategory);
      } else {
        // Otherwise the category class's copyOrUpdate is called with the same update flag and the
        // same cache, and its result is linked.
        realmObjectCopy.realmSet$category(ru_dalvozo_model_data_database_realm_servicecategory_ServiceCategoryDtoRealmRealmProxy.copyOrUpdate(realm, (ru_dalvozo_model_data_database_realm_servicecategory_ServiceCategoryDtoRealmRealmProxy.ServiceCategoryDtoRealmColumnInfo) realm.getSchema().getColumnInfo(ServiceCategoryDtoRealm.class), categoryObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes object with direct native calls and returns its row key, without building proxies; a
   * live proxy already in this Realm file only reports its own key, and frozen objects are treated
   * like unmanaged ones.
   */
  public static long insert(Realm realm, ru.dalvozo.model.data.database.realm.service.ServiceDtoRealm object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ServiceDtoRealm.class);
    // The native pointer is fetched once and passed to each static native write below.
    long tableNativePtr = table.getNativePtr();
    ServiceDtoRealmColumnInfo columnInfo = (ServiceDtoRealmColumnInfo) realm.getSchema().getColumnInfo(ServiceDtoRealm.class);
    long pkColumnKey = columnInfo.idColKey;
    String primaryKeyValue = object.realmGet$id();
    long rowIndex = Table.NO_MATCH;
    // A null id skips the lookup and leaves rowIndex at NO_MATCH, so the next step goes to
    // createRowWithPrimaryKey with null.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      // Unlike insertOrUpdate, an id already present fails here instead of reusing that row.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The key is cached before the category is handled, so a link leading back to this object
    // reuses this row instead of inserting it again.
    cache.put(object, rowIndex);
    String realmGet$title = object.realmGet$title();
    // A null string is skipped, so the new row keeps whatever value it was created with in that
    // column.
    if (realmGet$title != null) {
      // The final false marks these as ordinary writes, not default values.
      Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
    }
    String realmGet$measureUnit = object.realmGet$measureUnit();
    if (realmGet$measureUnit != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.measureUnitColKey, rowIndex, realmGet$measureUnit, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.costColKey, rowIndex, object.realmGet$cost(), false);
    String realmGet$priceStoreId = object.realmGet$priceStoreId();
    if (realmGet$priceStoreId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.priceStoreIdColKey, rowIndex, realmGet$priceStoreId, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.priceColKey, rowIndex, object.realmGet$price(), false);
    String realmGet$webLink = object.realmGet$webLink();
    if (realmGet$webLink != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.webLinkColKey, rowIndex, realmGet$webLink, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, object.realmGet$isDeleted(), false);
    String realmGet$categoryId = object.realmGet$categoryId();
    if (realmGet$categoryId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.categoryIdColKey, rowIndex, realmGet$categoryId, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.sortPositionColKey, rowIndex, object.realmGet$sortPosition(), false);
    String realmGet$companyId = object.realmGet$companyId();
    if (realmGet$companyId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.companyIdColKey, rowIndex, realmGet$companyId, false);
    }

    ru.dalvozo.model.data.database.realm.servicecategory.ServiceCategoryDtoRealm categoryObj = object.realmGet$category();
    if (categoryObj != null) {
      Long cachecategory = cache.get(categoryObj);
      if (cachecategory == null) {
        // An uncached category is inserted through its own class's insert, sharing the cache, and
        // its returned row key is linked.
        cachecategory = ru_dalvozo_model_data_database_realm_servicecategory_ServiceCategoryDtoRealmRealmProxy.insert(realm, categoryObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.categoryColKey, rowIndex, cachecategory, false);
    }
    return rowIndex;
  }

  /**
   * Like insert, but an existing id reuses its row instead of failing, and every column is
   * overwritten: null strings are written as nulls and a null category clears the link, so values
   * from the old row cannot survive.
   */
  public static long insertOrUpdate(Realm realm, ru.dalvozo.model.data.database.realm.service.ServiceDtoRealm object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ServiceDtoRealm.class);
    long tableNativePtr = table.getNativePtr();
    ServiceDtoRealmColumnInfo columnInfo = (ServiceDtoRealmColumnInfo) realm.getSchema().getColumnInfo(ServiceDtoRealm.class);
    long pkColumnKey = columnInfo.idColKey;
    String primaryKeyValue = object.realmGet$id();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      // Only a missing id creates a row; a found row is updated in place and keeps its key.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$title = object.realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
    } else {
      // Writing null rather than skipping is what keeps an old title from surviving an update of
      // an existing row.
      Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
    }
    String realmGet$measureUnit = object.realmGet$measureUnit();
    if (realmGet$measureUnit != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.measureUnitColKey, rowIndex, realmGet$measureUnit, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.measureUnitColKey, rowIndex, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.costColKey, rowIndex, object.realmGet$cost(), false);
    String realmGet$priceStoreId = object.realmGet$priceStoreId();
    if (realmGet$priceStoreId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.priceStoreIdColKey, rowIndex, realmGet$priceStoreId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.priceStoreIdColKey, rowIndex, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.priceColKey, rowIndex, object.realmGet$price(), false);
    String realmGet$webLink = object.realmGet$webLink();
    if (realmGet$webLink != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.webLinkColKey, rowIndex, realmGet$webLink, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.webLinkColKey, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, object.realmGet$isDeleted(), false);
    String realmGet$categoryId = object.realmGet$categoryId();
    if (realmGet$categoryId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.categoryIdColKey, rowIndex, realmGet$categoryId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.categoryIdColKey, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.sortPositionColKey, rowIndex, object.realmGet$sortPosition(), false);
    String realmGet$companyId = object.realmGet$companyId();
    if (realmGet$companyId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.companyIdColKey, rowIndex, realmGet$companyId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.companyIdColKey, rowIndex, false);
    }

    ru.dalvozo.model.data.database.realm.servicecategory.ServiceCategoryDtoRealm categoryObj = object.realmGet$category();
    if (categoryObj != null) {
      Long cachecategory = cache.get(categoryObj);
      if (cachecategory == null) {
        // An uncached category goes through its class's insertOrUpdate, so an existing category
        // row is updated rather than rejected.
        cachecategory = ru_dalvozo_model_data_database_realm_servicecategory_ServiceCategoryDtoRealmRealmProxy.insertOrUpdate(realm, categoryObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.categoryColKey, rowIndex, cachecategory, false);
    } else {
      // Without a category the link is cleared, since the row may be an existing one that still
      // points somewhere.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.categoryColKey, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate: the table, native pointer and column keys are fetched once for
   * all objects, and each remaining object is written as the single-object insertOrUpdate writes
   * it.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(ServiceDtoRealm.class);
    long tableNativePtr = table.getNativePtr();
    ServiceDtoRealmColumnInfo columnInfo = (ServiceDtoRealmColumnInfo) realm.getSchema().getColumnInfo(ServiceDtoRealm.class);
    long pkColumnKey = columnInfo.idColKey;
    ru.dalvozo.model.data.database.realm.service.ServiceDtoRealm object = null;
    while (objects.hasNext()) {
      // Each element is cast, so the iterator must yield only ServiceDtoRealm instances or a
      // ClassCastException stops the loop midway.
      object = (ru.dalvozo.model.data.database.realm.service.ServiceDtoRealm) objects.next();
      // Objects already written, earlier in this batch or through a link, are skipped, so repeated
      // items cost no writes.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A live proxy of this Realm file only records its own row key, so later links to it can
          // find it in the cache.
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
      String realmGet$title = object.realmGet$title();
      if (realmGet$title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
      }
      String realmGet$measureUnit = object.realmGet$measureUnit();
      if (realmGet$measureUnit != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.measureUnitColKey, rowIndex, realmGet$measureUnit, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.measureUnitColKey, rowIndex, false);
      }
      Table.nativeSetDouble(tableNativePtr, columnInfo.costColKey, rowIndex, object.realmGet$cost(), false);
      String realmGet$priceStoreId = object.realmGet$priceStoreId();
      if (realmGet$priceStoreId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.priceStoreIdColKey, rowIndex, realmGet$priceStoreId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.priceStoreIdColKey, rowIndex, false);
      }
      Table.nativeSetDouble(tableNativePtr, columnInfo.priceColKey, rowIndex, object.realmGet$price(), false);
      String realmGet$webLink = object.realmGet$webLink();
      if (realmGet$webLink != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.webLinkColKey, rowIndex, realmGet$webLink, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.webLinkColKey, rowIndex, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, object.realmGet$isDeleted(), false);
      String realmGet$categoryId = object.realmGet$categoryId();
      if (realmGet$categoryId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.categoryIdColKey, rowIndex, realmGet$categoryId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.categoryIdColKey, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.sortPositionColKey, rowIndex, object.realmGet$sortPosition(), false);
      String realmGet$companyId = object.realmGet$companyId();
      if (realmGet$companyId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.companyIdColKey, rowIndex, realmGet$companyId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.companyIdColKey, rowIndex, false);
      }

      ru.dalvozo.model.data.database.realm.servicecategory.ServiceCategoryDtoRealm categoryObj = object.realmGet$category();
      if (categoryObj != null) {
        Long cachecategory = cache.get(categoryObj);
        if (cachecategory == null) {
          cachecategory = ru_dalvozo_model_data_database_realm_servicecategory_ServiceCategoryDtoRealmRealmProxy.insertOrUpdate(realm, categoryObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.categoryColKey, rowIndex, cachecategory, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.categoryColKey, rowIndex);
      }
    }
  }

  /**
   * Returns an unmanaged ServiceDtoRealm with the same values, or null when realmObject is null or
   * the depth is past maxDepth; the category is copied at currentDepth + 1, so with maxDepth 0 the
   * copy's category is null.
   */
  public static ru.dalvozo.model.data.database.realm.service.ServiceDtoRealm createDetachedCopy(ru.dalvozo.model.data.database.realm.service.ServiceDtoRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Check cache first
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ru.dalvozo.model.data.database.realm.service.ServiceDtoRealm unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ru.dalvozo.model.data.database.realm.service.ServiceDtoRealm();
      // The new object is cached with the depth at which it was first reached, before its fields
      // are filled.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (ru.dalvozo.model.data.database.realm.service.ServiceDtoRealm) cachedObject.object;
      }
      unmanagedObject = (ru.dalvozo.model.data.database.realm.service.ServiceDtoRealm) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // unmanagedObject is a plain ServiceDtoRealm, not this proxy, so the proxy's refusal to change
    // the id does not apply here.
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$title(realmObject.realmGet$title());
    unmanagedObject.realmSet$measureUnit(realmObject.realmGet$measureUnit());
    unmanagedObject.realmSet$cost(realmObject.realmGet$cost());
    unmanagedObject.realmSet$priceStoreId(realmObject.realmGet$priceStoreId());
    unmanagedObject.realmSet$price(realmObject.realmGet$price());
    unmanagedObject.realmSet$webLink(realmObject.realmGet$webLink());
    unmanagedObject.realmSet$isDeleted(realmObject.realmGet$isDeleted());
    unmanagedObject.realmSet$categoryId(realmObject.realmGet$categoryId());
    unmanagedObject.realmSet$sortPosition(realmObject.realmGet$sortPosition());
    unmanagedObject.realmSet$companyId(realmObject.realmGet$companyId());
    // The same cache is passed down so a category reached twice maps to one unmanaged copy.
    unmanagedObject.realmSet$category(ru_dalvozo_model_data_database_realm_servicecategory_ServiceCategoryDtoRealmRealmProxy.createDetachedCopy(realmObject.realmGet$category(), currentDepth + 1, maxDepth, cache));
    return unmanagedObject;
  }

  /**
   * Overwrites the row behind realmObject with every column of newObject, including the link, in
   * one builder call, and returns realmObject, the proxy copyOrUpdate built for that row.
   */
  @SuppressWarnings("cast")
  public static ru.dalvozo.model.data.database.realm.service.ServiceDtoRealm update(Realm realm, ServiceDtoRealmColumnInfo columnInfo, ru.dalvozo.model.data.database.realm.service.ServiceDtoRealm realmObject, ru.dalvozo.model.data.database.realm.service.ServiceDtoRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(ServiceDtoRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.idColKey, newObject.realmGet$id());
    builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
    builder.addString(columnInfo.measureUnitColKey, newObject.realmGet$measureUnit());
    builder.addDouble(columnInfo.costColKey, newObject.realmGet$cost());
    builder.addString(columnInfo.priceStoreIdColKey, newObject.realmGet$priceStoreId());
    builder.addDouble(columnInfo.priceColKey, newObject.realmGet$price());
    builder.addString(columnInfo.webLinkColKey, newObject.realmGet$webLink());
    builder.addBoolean(columnInfo.isDeletedColKey, newObject.realmGet$isDeleted());
    builder.addString(columnInfo.categoryIdColKey, newObject.realmGet$categoryId());
    builder.addInteger(columnInfo.sortPositionColKey, newObject.realmGet$sortPosition());
    builder.addString(columnInfo.companyIdColKey, newObject.realmGet$companyId());

    ru.dalvozo.model.data.database.realm.servicecategory.ServiceCategoryDtoRealm categoryObj = newObject.realmGet$category();
    if (categoryObj == null) {
      // A null category is written as a null link, so an update clears a link the stored row had.
      builder.addNull(columnInfo.categoryColKey);
    } else {
      ru.dalvozo.model.data.database.realm.servicecategory.ServiceCategoryDtoRealm cachecategory = (ru.dalvozo.model.data.database.realm.servicecategory.ServiceCategoryDtoRealm) cache.get(categoryObj);
      if (cachecategory != null) {
        builder.addObject(columnInfo.categoryColKey, cachecategory);
      } else {
        // An uncached category is copied or updated with update forced to true, so an existing
        // category row is refreshed rather than duplicated.
        builder.addObject(columnInfo.categoryColKey, ru_dalvozo_model_data_database_realm_servicecategory_ServiceCategoryDtoRealmRealmProxy.copyOrUpdate(realm, (ru_dalvozo_model_data_database_realm_servicecategory_ServiceCategoryDtoRealmRealmProxy.ServiceCategoryDtoRealmColumnInfo) realm.getSchema().getColumnInfo(ServiceCategoryDtoRealm.class), categoryObj, true, cache, flags));
      }
    }

    // The builder writes all the collected values to the existing row matched by the primary key;
    // no new row is created.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid object returns a placeholder before any getter is called.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Output looks like ServiceDtoRealm = proxy[{id:a1},{title:...},...,{category:null}], one
    // brace group per property, in schema order.
    StringBuilder stringBuilder = new StringBuilder("ServiceDtoRealm = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(realmGet$title());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{measureUnit:");
    stringBuilder.append(realmGet$measureUnit());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cost:");
    stringBuilder.append(realmGet$cost());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{priceStoreId:");
    stringBuilder.append(realmGet$priceStoreId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{price:");
    stringBuilder.append(realmGet$price());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{webLink:");
    stringBuilder.append(realmGet$webLink());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isDeleted:");
    stringBuilder.append(realmGet$isDeleted());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{categoryId:");
    stringBuilder.append(realmGet$categoryId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sortPosition:");
    stringBuilder.append(realmGet$sortPosition());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{companyId:");
    stringBuilder.append(realmGet$companyId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{category:");
    // The category is shown only by its type name or null, so its fields are not read into the
    // text.
    stringBuilder.append(realmGet$category() != null ? "ServiceCategoryDtoRealm" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // The hash combines the Realm path, table name and object key, the same three things equals
    // compares, so equal proxies share a hash.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit key is folded into 32 bits: key 5 gives 5, while key 2^32+3 gives 3 XOR 1 = 2.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when both are this class, in Realms with the same path, frozen
   * state and version, and point at the same table and object key; field values are never
   * compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ru_dalvozo_model_data_database_realm_service_ServiceDtoRealmRealmProxy otherServiceDtoRealm = (ru_dalvozo_model_data_database_realm_service_ServiceDtoRealmRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = otherServiceDtoRealm.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // The same row read from Realm instances at different versions counts as two different
    // objects.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = otherServiceDtoRealm.proxyState.getRow$realm().getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    if (proxyState.getRow$realm().getObjectKey() != otherServiceDtoRealm.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * Maps each property to its column key in the opened schema; keys are looked up once and then
   * read on every access.
   */
  public static final class ServiceDtoRealmColumnInfo extends ColumnInfo {
    public long idColKey;
    public long titleColKey;
    public long measureUnitColKey;
    public long costColKey;
    public long priceStoreIdColKey;
    public long priceColKey;
    public long webLinkColKey;
    public long isDeletedColKey;
    public long categoryIdColKey;
    public long sortPositionColKey;
    public long companyIdColKey;
    public long categoryColKey;

    public ServiceDtoRealmColumnInfo(OsSchemaInfo schemaInfo) {
      // Twelve columns, one per field below, matching the twelve properties in
      // createExpectedObjectSchemaInfo.
      super(12);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ServiceDtoRealm");
      // Each property is registered under the same name for both arguments, and the returned key
      // is kept in the matching field.
      this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
      this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
      this.measureUnitColKey = addColumnDetails("measureUnit", "measureUnit", objectSchemaInfo);
      this.costColKey = addColumnDetails("cost", "cost", objectSchemaInfo);
      this.priceStoreIdColKey = addColumnDetails("priceStoreId", "priceStoreId", objectSchemaInfo);
      this.priceColKey = addColumnDetails("price", "price", objectSchemaInfo);
      this.webLinkColKey = addColumnDetails("webLink", "webLink", objectSchemaInfo);
      this.isDeletedColKey = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
      this.categoryIdColKey = addColumnDetails("categoryId", "categoryId", objectSchemaInfo);
      this.sortPositionColKey = addColumnDetails("sortPosition", "sortPosition", objectSchemaInfo);
      this.companyIdColKey = addColumnDetails("companyId", "companyId", objectSchemaInfo);
      this.categoryColKey = addColumnDetails("category", "category", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ServiceDtoRealmColumnInfo src = (ServiceDtoRealmColumnInfo) rawSrc;
      final ServiceDtoRealmColumnInfo dst = (ServiceDtoRealmColumnInfo) rawDst;
      dst.idColKey = src.idColKey;
      dst.titleColKey = src.titleColKey;
      dst.measureUnitColKey = src.measureUnitColKey;
      dst.costColKey = src.costColKey;
      dst.priceStoreIdColKey = src.priceStoreIdColKey;
      dst.priceColKey = src.priceColKey;
      dst.webLinkColKey = src.webLinkColKey;
      dst.isDeletedColKey = src.isDeletedColKey;
      dst.categoryIdColKey = src.categoryIdColKey;
      dst.sortPositionColKey = src.sortPositionColKey;
      dst.companyIdColKey = src.companyIdColKey;
      dst.categoryColKey = src.categoryColKey;
    }
  }
}
