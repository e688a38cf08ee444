/*
 * Backs TagDtoRealm objects stored in a Realm database: this subclass reads and writes each field
 * directly on a native Row, and static helpers copy, insert, update or detach whole objects. A
 * proxy works only after realm$injectObjectContext has taken the Realm, Row, column keys and flags
 * from the thread-local BaseRealm.objectContext. Both newProxyInstance and copyOrUpdate fill that
 * context just before calling the constructor and clear it afterwards. The copy and insert paths
 * write the scalar columns first, then record the object in a caller-owned cache, and only then
 * follow the project link into the ProjectDtoRealm proxy, so a shared or circular reference
 * resolves to one stored row. The payments, incomes and invoices getters return the objects of
 * those classes whose tags field points at this row.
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

import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm;
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm;
import ru.dalvozo.model.data.database.realm.transactions.income.IncomeDtoRealm;
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoRealm;
import ru.dalvozo.model.data.database.realm.transactions.payment.PaymentDtoRealm;

@SuppressWarnings("all")
public class ru_dalvozo_model_data_database_realm_tag_TagDtoRealmRealmProxy extends TagDtoRealm
    implements RealmObjectProxy {

  /**
   * Resolves the column key of each persisted TagDtoRealm field from the schema stored in the
   * file. Every getter and setter below reads and writes the row through these keys.
   */
  public static final class TagDtoRealmColumnInfo extends ColumnInfo {
    public long idColKey;
    public long titleColKey;
    public long isDeletedColKey;
    public long companyIdColKey;
    public long projectIdColKey;
    public long projectColKey;
    public long isCompanyTagColKey;

    public TagDtoRealmColumnInfo(OsSchemaInfo schemaInfo) {
      // The 7 equals the number of persisted columns registered below. The three backlinks are
      // registered separately and are not counted.
      super(7);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TagDtoRealm");
      this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
      this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
      this.isDeletedColKey = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
      this.companyIdColKey = addColumnDetails("companyId", "companyId", objectSchemaInfo);
      this.projectIdColKey = addColumnDetails("projectId", "projectId", objectSchemaInfo);
      this.projectColKey = addColumnDetails("project", "project", objectSchemaInfo);
      this.isCompanyTagColKey = addColumnDetails("isCompanyTag", "isCompanyTag", objectSchemaInfo);
      // Registers the computed fields payments, incomes and invoices. Each one stands for the
      // objects of the named class whose tags field refers to this tag.
      addBacklinkDetails(schemaInfo, "payments", "PaymentDtoRealm", "tags");
      addBacklinkDetails(schemaInfo, "incomes", "IncomeDtoRealm", "tags");
      addBacklinkDetails(schemaInfo, "invoices", "InvoiceDtoRealm", "tags");
    }

    /**
     * Overwrites every column key of the destination with the source's value, field by field. A
     * new persisted field must be added here and in the constructor, or the destination keeps
     * stale keys.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final TagDtoRealmColumnInfo src = (TagDtoRealmColumnInfo) rawSrc;
      final TagDtoRealmColumnInfo dst = (TagDtoRealmColumnInfo) rawDst;
      dst.idColKey = src.idColKey;
      dst.titleColKey = src.titleColKey;
      dst.isDeletedColKey = src.isDeletedColKey;
      dst.companyIdColKey = src.companyIdColKey;
      dst.projectIdColKey = src.projectIdColKey;
      dst.projectColKey = src.projectColKey;
      dst.isCompanyTagColKey = src.isCompanyTagColKey;
    }
  }

  /**
   * Both fields stay null until realm$injectObjectContext runs. Each accessor below dereferences
   * them without a check.
   */
  public TagDtoRealmColumnInfo columnInfo;
  public ProxyState<TagDtoRealm> proxyState;
  /**
   * The three backlink fields are cached lazily by their getters and are null until the first
   * call.
   */
  public RealmResults<PaymentDtoRealm> paymentsBacklinks;
  public RealmResults<IncomeDtoRealm> incomesBacklinks;
  public RealmResults<InvoiceDtoRealm> invoicesBacklinks;

  /**
   * proxyState has no field initializer, so a value set while the superclass constructor runs
   * survives into this body. It must already be non-null here, because it is dereferenced at once.
   * Marking construction finished switches every setter from the default-value branch to the
   * normal write branch.
   */
  public ru_dalvozo_model_data_database_realm_tag_TagDtoRealmRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Makes injection idempotent: a second call keeps the state that is already there instead of
    // replacing it with whatever the thread-local context holds at that moment.
    if (this.proxyState != null) {
      return;
    }
    // The context is per thread, and the caller must have filled it with the Realm, Row and column
    // info for this exact row. Otherwise columnInfo and the row would not match.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (TagDtoRealmColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<TagDtoRealm>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public String realmGet$id() {
    // checkIfValid runs before the row is read, so using a closed Realm or using it from another
    // thread fails here rather than in native code.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.idColKey);
  }

  @Override
  public void realmSet$id(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // Primary key fields are not allowed to be changed once set.
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$title() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.titleColKey);
  }

  @Override
  public void realmSet$title(String value) {
    // While under construction, a write is applied only if acceptDefaultValue is set.
    // newProxyInstance and copyOrUpdate pass false, so values assigned by the model's own
    // initializers cannot overwrite data already stored in the row.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // title is marked required in the schema, so null is rejected in both the construction
      // branch and the normal branch.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
      }
      // The trailing true marks this as a default-value write made through the table, because the
      // proxy is not yet fully built.
      row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
  }

  @Override
  public boolean realmGet$isDeleted() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColKey);
  }

  @Override
  public void realmSet$isDeleted(boolean value) {
    // Same two-phase pattern as realmSet$title. A primitive boolean cannot be null, so there is no
    // null check.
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

  @Override
  public String realmGet$companyId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.companyIdColKey);
  }

  @Override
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

  @Override
  public String realmGet$projectId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.projectIdColKey);
  }

  @Override
  public void realmSet$projectId(String value) {
    // projectId is the only nullable string column, so null is stored with setNull in both phases
    // instead of being rejected.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.projectIdColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.projectIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.projectIdColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.projectIdColKey, value);
  }

  @Override
  public ProjectDtoRealm realmGet$project() {
    proxyState.getRealm$realm().checkIfValid();
    // An empty link returns null. Otherwise Realm.get builds a new proxy for the linked row on
    // every call, with acceptDefaultValue false and no excluded fields.
    if (proxyState.getRow$realm().isNullLink(columnInfo.projectColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(ProjectDtoRealm.class, proxyState.getRow$realm().getLink(columnInfo.projectColKey), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$project(ProjectDtoRealm value) {
    // The cast assumes a typed Realm. realm is used only in the construction branch, to copy an
    // unmanaged value into the database.
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // A field named in excludeFields is left untouched during construction, even when default
      // values are accepted.
      if (proxyState.getExcludeFields$realm().contains("project")) {
        return;
      }
      // An unmanaged project is first stored with copyToRealmOrUpdate, so the link points at a
      // real row. For example, a new ProjectDtoRealm whose id already exists updates that row and
      // then gets linked to it.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.projectColKey);
      } else {
        // checkValidObject checks the value before its object key is read through the
        // RealmObjectProxy cast.
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.projectColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }
    // Unlike the construction branch, this branch does not copy an unmanaged value into the
    // database. The value goes to checkValidObject as it is.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.projectColKey);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.projectColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  @Override
  public boolean realmGet$isCompanyTag() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.isCompanyTagColKey);
  }

  @Override
  public void realmSet$isCompanyTag(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isCompanyTagColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isCompanyTagColKey, value);
  }

  @Override
  @SuppressWarnings("unchecked")
  public RealmResults<PaymentDtoRealm> realmGet$payments() {
    // checkIfAttached makes sure the row still exists before a query is built against it. The
    // backlink results are created on the first call and the same instance is returned on later
    // calls.
    final BaseRealm realm = proxyState.getRealm$realm();
    realm.checkIfValid();
    proxyState.getRow$realm().checkIfAttached();
    if (paymentsBacklinks == null) {
      paymentsBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), PaymentDtoRealm.class, "tags");
    }
    return paymentsBacklinks;
  }

  @Override
  @SuppressWarnings("unchecked")
  public RealmResults<IncomeDtoRealm> realmGet$incomes() {
    // Same lazy pattern as realmGet$payments, over IncomeDtoRealm objects whose tags field refers
    // to this row.
    final BaseRealm realm = proxyState.getRealm$realm();
    realm.checkIfValid();
    proxyState.getRow$realm().checkIfAttached();
    if (incomesBacklinks == null) {
      incomesBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), IncomeDtoRealm.class, "tags");
    }
    return incomesBacklinks;
  }

  @Override
  @SuppressWarnings("unchecked")
  public RealmResults<InvoiceDtoRealm> realmGet$invoices() {
    // Same lazy pattern as realmGet$payments, over InvoiceDtoRealm objects whose tags field refers
    // to this row.
    final BaseRealm realm = proxyState.getRealm$realm();
    realm.checkIfValid();
    proxyState.getRow$realm().checkIfAttached();
    if (invoicesBacklinks == null) {
      invoicesBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), InvoiceDtoRealm.class, "tags");
    }
    return invoicesBacklinks;
  }

  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 7 and 3 match the seven persisted properties and three computed link properties added
    // below. id is the only primary key.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TagDtoRealm", false, 7, 3);
    // Flags: primary key, indexed, required
    builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
    // The last flag marks title as required, which is why its setters reject null. projectId is
    // the only string passed false.
    builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "companyId", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "projectId", RealmFieldType.STRING, false, false, false);
    // project is an optional single link to a ProjectDtoRealm row. Its null case is handled with
    // nullifyLink and isNullLink in the accessors.
    builder.addPersistedLinkProperty("", "project", RealmFieldType.OBJECT, "ProjectDtoRealm");
    builder.addPersistedProperty("", "isCompanyTag", RealmFieldType.BOOLEAN, false, false, true);
    // Computed properties have no column of their own. They are resolved by looking for tags
    // references in the named classes.
    builder.addComputedLinkProperty("payments", "PaymentDtoRealm", "tags");
    builder.addComputedLinkProperty("incomes", "IncomeDtoRealm", "tags");
    builder.addComputedLinkProperty("invoices", "InvoiceDtoRealm", "tags");
    return builder.build();
  }

  /**
   * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static TagDtoRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new TagDtoRealmColumnInfo(schemaInfo);
  }

  /**
   * Wraps an existing row in a proxy. The thread-local context is filled just before the
   * constructor runs so injection can pick it up, and it is cleared right after so no later
   * construction on this thread reuses it. acceptDefaultValue is false so model initializers do
   * not overwrite the stored values.
   */
  public static ru_dalvozo_model_data_database_realm_tag_TagDtoRealmRealmProxy newProxyInstance(BaseRealm realm,
      Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(TagDtoRealm.class), false, Collections.<String>emptyList());
    ru_dalvozo_model_data_database_realm_tag_TagDtoRealmRealmProxy obj = new ru_dalvozo_model_data_database_realm_tag_TagDtoRealmRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns a managed TagDtoRealm for object, reusing, updating or creating a row as needed. The
   * cache maps source objects to proxies already produced in this operation, so a tag reached
   * twice through links is stored only once.
   */
  public static TagDtoRealm copyOrUpdate(Realm realm, TagDtoRealmColumnInfo columnInfo,
      TagDtoRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // This cast is correct because obj is either
    // generated by RealmProxy or the original type (e.g. TagDtoRealm)
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // A managed object from a Realm instance on another thread is rejected. One from the same
        // file on this thread is already stored, so it is returned unchanged.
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
      return (TagDtoRealm) cachedRealmObject;
    }

    ru_dalvozo_model_data_database_realm_tag_TagDtoRealmRealmProxy realmObject = null;
    // Update needs an existing row with the same id. For example, with update true and id "a"
    // already present, the existing row is wrapped and passed to update. If "a" is absent,
    // findFirstString returns -1, canUpdate becomes false, and the call falls through to copy.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(TagDtoRealm.class);
      long pkColumnKey = columnInfo.idColKey;
      String value = object.realmGet$id();
      long objKey = table.findFirstString(pkColumnKey, value);
      if (objKey == -1L) {
        canUpdate = false;
      } else {
        try {
          // The proxy is cached before update runs, so links back to this tag met during the
          // nested ProjectDtoRealm copy resolve to it. The finally block clears the context even
          // if construction throws.
          objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
          realmObject = new ru_dalvozo_model_data_database_realm_tag_TagDtoRealmRealmProxy();
          cache.put(object, realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // copy still receives the caller's original update flag, so a nested project is also copied or
    // updated when update is true.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  public static TagDtoRealm copy(Realm realm, TagDtoRealmColumnInfo columnInfo,
      TagDtoRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A hit means this source object was already stored earlier in the same operation, so no
    // second row is created for it.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (TagDtoRealm) cachedRealmObject;
    }

    Table table = realm.getTable(TagDtoRealm.class);
    // The builder gathers every scalar column first, so the row is created with all of them in one
    // step.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.idColKey, newObject.realmGet$id());
    builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
    builder.addBoolean(columnInfo.isDeletedColKey, newObject.realmGet$isDeleted());
    builder.addString(columnInfo.companyIdColKey, newObject.realmGet$companyId());
    builder.addString(columnInfo.projectIdColKey, newObject.realmGet$projectId());
    builder.addBoolean(columnInfo.isCompanyTagColKey, newObject.realmGet$isCompanyTag());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    // The cache entry is put in place before the project link is followed. If the project refers
    // back to this tag, the nested call finds it in the cache instead of recursing forever.
    ru_dalvozo_model_data_database_realm_tag_TagDtoRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects
    ProjectDtoRealm projectObj = newObject.realmGet$project();
    // By now the proxy is out of construction, so realmSet$project takes its normal branch. That
    // is why an unmanaged project must first be turned into a managed one through the cache or
    // copyOrUpdate.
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

    return realmObjectCopy;
  }

  /**
   * Writes object straight through native table calls without building proxies, and returns its
   * object key. The cache maps each source object to the key it received, so objects reached again
   * through links reuse that key.
   */
  public static long insert(Realm realm, TagDtoRealm object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // An object already managed by this same file is not written again. Its existing key is
      // returned.
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(TagDtoRealm.class);
    long tableNativePtr = table.getNativePtr();
    TagDtoRealmColumnInfo columnInfo = (TagDtoRealmColumnInfo) realm.getSchema().getColumnInfo(TagDtoRealm.class);
    long pkColumnKey = columnInfo.idColKey;
    long rowIndex = -1L;
    Object primaryKeyValue = object.realmGet$id();
    // A null id skips the lookup, so rowIndex stays -1 and a row is created with a null primary
    // key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
    }
    // insert never overwrites an existing row. An id that is already present raises a duplicate
    // primary key exception before any field is written.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The key is cached before the project link is followed, so a cycle back to this tag finds it
    // instead of inserting it twice.
    cache.put(object, rowIndex);
    String realmGet$title = object.realmGet$title();
    // A null title or companyId is skipped rather than written, and the new row keeps whatever
    // value it was created with. The trailing false marks each write as a normal, non-default
    // value.
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, object.realmGet$isDeleted(), false);
    String realmGet$companyId = object.realmGet$companyId();
    if (realmGet$companyId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.companyIdColKey, rowIndex, realmGet$companyId, false);
    }
    String realmGet$projectId = object.realmGet$projectId();
    if (realmGet$projectId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.projectIdColKey, rowIndex, realmGet$projectId, false);
    }

    // A null project leaves the new row's link empty. Otherwise the project's key comes from the
    // cache, or from inserting it recursively with the same cache.
    ProjectDtoRealm projectObj = object.realmGet$project();
    if (projectObj != null) {
      Long cacheproject = cache.get(projectObj);
      if (cacheproject == null) {
        cacheproject = ru_dalvozo_model_data_database_realm_project_ProjectDtoRealmRealmProxy.insert(realm, projectObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.projectColKey, rowIndex, cacheproject, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompanyTagColKey, rowIndex, object.realmGet$isCompanyTag(), false);
    return rowIndex;
  }

  /**
   * Like insert, but an existing row with the same id is reused instead of raising an exception.
   * Every column is then overwritten, so nothing from the earlier version of that row remains.
   */
  public static long insertOrUpdate(Realm realm, TagDtoRealm object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(TagDtoRealm.class);
    long tableNativePtr = table.getNativePtr();
    TagDtoRealmColumnInfo columnInfo = (TagDtoRealmColumnInfo) realm.getSchema().getColumnInfo(TagDtoRealm.class);
    long pkColumnKey = columnInfo.idColKey;
    long rowIndex = -1L;
    Object primaryKeyValue = object.realmGet$id();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$title = object.realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, object.realmGet$isDeleted(), false);
    String realmGet$companyId = object.realmGet$companyId();
    if (realmGet$companyId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.companyIdColKey, rowIndex, realmGet$companyId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.companyIdColKey, rowIndex, false);
    }
    String realmGet$projectId = object.realmGet$projectId();
    if (realmGet$projectId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.projectIdColKey, rowIndex, realmGet$projectId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.projectIdColKey, rowIndex, false);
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
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompanyTagColKey, rowIndex, object.realmGet$isCompanyTag(), false);
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate that returns nothing. The table, native pointer and column keys
   * are looked up once and shared by every element in the loop.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(TagDtoRealm.class);
    long tableNativePtr = table.getNativePtr();
    TagDtoRealmColumnInfo columnInfo = (TagDtoRealmColumnInfo) realm.getSchema().getColumnInfo(TagDtoRealm.class);
    long pkColumnKey = columnInfo.idColKey;
    TagDtoRealm object = null;
    while (objects.hasNext()) {
      object = (TagDtoRealm) objects.next();
      // An element already in the cache, whether written earlier in this batch or through a link,
      // is skipped. Repeated elements are therefore written only once.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        // An element already managed by this file needs no write. Only its key is recorded, so
        // later links to it resolve.
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long rowIndex = -1L;
      Object primaryKeyValue = object.realmGet$id();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
      }
      // A missing or null id creates a new row, and an existing id reuses its row. Each column
      // below is then overwritten, with null values cleared just as in the single-object
      // insertOrUpdate.
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$title = object.realmGet$title();
      if (realmGet$title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, object.realmGet$isDeleted(), false);
      String realmGet$companyId = object.realmGet$companyId();
      if (realmGet$companyId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.companyIdColKey, rowIndex, realmGet$companyId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.companyIdColKey, rowIndex, false);
      }
      String realmGet$projectId = object.realmGet$projectId();
      if (realmGet$projectId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.projectIdColKey, rowIndex, realmGet$projectId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.projectIdColKey, rowIndex, false);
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
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompanyTagColKey, rowIndex, object.realmGet$isCompanyTag(), false);
    }
  }

  /**
   * Builds an unmanaged copy of a managed tag and follows links up to maxDepth. For example, with
   * maxDepth 0 the tag at depth 0 is copied, but its project is requested at depth 1, which
   * exceeds the limit, so the project comes back null.
   */
  public static TagDtoRealm createDetachedCopy(TagDtoRealm realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    TagDtoRealm unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new TagDtoRealm();
      // The cache records the shallowest depth at which each object was copied, so an object
      // reached twice is shared rather than duplicated.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (TagDtoRealm) cachedObject.object;
      }
      unmanagedObject = (TagDtoRealm) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Deep copy of id
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    // Deep copy of title
    unmanagedObject.realmSet$title(realmObject.realmGet$title());
    // Deep copy of isDeleted
    unmanagedObject.realmSet$isDeleted(realmObject.realmGet$isDeleted());
    // Deep copy of companyId
    unmanagedObject.realmSet$companyId(realmObject.realmGet$companyId());
    // Deep copy of projectId
    unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
    // Deep copy of project
    unmanagedObject.realmSet$project(ru_dalvozo_model_data_database_realm_project_ProjectDtoRealmRealmProxy.createDetachedCopy(realmObject.realmGet$project(), currentDepth + 1, maxDepth, cache));
    // Deep copy of isCompanyTag
    unmanagedObject.realmSet$isCompanyTag(realmObject.realmGet$isCompanyTag());
    return unmanagedObject;
  }

  /**
   * Overwrites every column of an existing row, identified through copyOrUpdate by a matching id,
   * with the values of newObject. It returns the proxy that copyOrUpdate built for that row.
   */
  public static TagDtoRealm update(Realm realm, TagDtoRealmColumnInfo columnInfo, TagDtoRealm realmObject,
      TagDtoRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(TagDtoRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.idColKey, newObject.realmGet$id());
    builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
    builder.addBoolean(columnInfo.isDeletedColKey, newObject.realmGet$isDeleted());
    builder.addString(columnInfo.companyIdColKey, newObject.realmGet$companyId());
    builder.addString(columnInfo.projectIdColKey, newObject.realmGet$projectId());

    // Add all object references and remove any stale objects
    ProjectDtoRealm projectObj = newObject.realmGet$project();
    // addNull clears the link when newObject has no project, removing any link left from before.
    if (projectObj == null) {
      builder.addNull(columnInfo.projectColKey);
    } else {
      ProjectDtoRealm cacheproject = (ProjectDtoRealm) cache.get(projectObj);
      if (cacheproject != null) {
        builder.addObject(columnInfo.projectColKey, cacheproject);
      } else {
        // A project missing from the cache is copied or updated with update forced to true,
        // whatever the caller passed to copyOrUpdate.
        builder.addObject(columnInfo.projectColKey, ru_dalvozo_model_data_database_realm_project_ProjectDtoRealmRealmProxy.copyOrUpdate(realm, (ru_dalvozo_model_data_database_realm_project_ProjectDtoRealmRealmProxy.ProjectDtoRealmColumnInfo) realm.getSchema().getColumnInfo(ProjectDtoRealm.class), projectObj, true, cache, flags));
      }
    }
    builder.addBoolean(columnInfo.isCompanyTagColKey, newObject.realmGet$isCompanyTag());

    // Nothing reaches the row until this call. All the collected values, the link included, are
    // applied together.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  @Override
  public String toString() {
    // Every getter calls checkIfValid and would throw on a deleted or closed object, so invalid
    // objects are reported as text instead.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("TagDtoRealm = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(realmGet$title());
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
    stringBuilder.append("{projectId:");
    stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{project:");
    // Only the class name of a linked project is printed, not its fields, so a project that links
    // back here cannot cause endless recursion.
    stringBuilder.append(realmGet$project() != null ? "ProjectDtoRealm" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isCompanyTag:");
    stringBuilder.append(realmGet$isCompanyTag());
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
    // The hash is built from where the row lives, not from its field values, so it stays the same
    // when fields change.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit object key into 32 bits by XOR-ing its high and low halves. For example,
    // key 1 gives 1 ^ 0 = 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they point at the same row of the same table, in the same file,
   * with the same frozen state and at the same version. An unmanaged TagDtoRealm has a different
   * class and is never equal to a proxy.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ru_dalvozo_model_data_database_realm_tag_TagDtoRealmRealmProxy aTagDtoRealm = (ru_dalvozo_model_data_database_realm_tag_TagDtoRealmRealmProxy)o;

    BaseRealm otherRealm = aTagDtoRealm.proxyState.getRealm$realm();
    BaseRealm thisRealm = proxyState.getRealm$realm();
    String path1 = thisRealm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    // A frozen proxy and a live proxy of the same row are not equal. Neither are two proxies read
    // at different versions.
    if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aTagDtoRealm.proxyState.getRow$realm().getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    // equals checks every value that hashCode combines, plus more, so equal objects always produce
    // the same hash.
    if (proxyState.getRow$realm().getObjectKey() != aTagDtoRealm.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
