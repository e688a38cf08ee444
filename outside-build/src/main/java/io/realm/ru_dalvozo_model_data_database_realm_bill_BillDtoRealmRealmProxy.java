/*
 * Maps the BillDtoRealm model onto a Realm table row. Each realmGet$/realmSet$ override reads or
 * writes one column through proxyState's row, using the column keys held in
 * BillDtoRealmColumnInfo. The two ContractorPercentDto link lists and the invoice and estimate
 * backlinks are wrapped on first use and cached in fields. The static methods build the expected
 * schema and move objects into a Realm: copyOrUpdate chooses between copy (new row) and update
 * (existing row found by primary key id), insert and insertOrUpdate write rows through native
 * table calls, and createDetachedCopy builds unmanaged copies down to a depth limit. Proxies are
 * constructed while a thread-local object context holds the realm, row and column info, and a
 * cache map carried through each operation makes shared or cyclic references resolve to one row.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm;
import ru.dalvozo.model.data.database.realm.contractorpercent.ContractorPercentDto;
import ru.dalvozo.model.data.database.realm.transactions.estimate.EstimateDtoRealm;
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoRealm;

/**
 * Subclass of BillDtoRealm whose accessor overrides read and write the stored row through
 * proxyState instead of Java fields, so one instance stands for one row of the BillDtoRealm table.
 */
public class ru_dalvozo_model_data_database_realm_bill_BillDtoRealmRealmProxy extends BillDtoRealm
    implements RealmObjectProxy {

  /**
   * Schema this class expects for the BillDtoRealm table, built once when the class is loaded;
   * getExpectedObjectSchemaInfo returns this same instance on every call.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys for this object's table, taken from the thread's object context in
   * realm$injectObjectContext; every getter and setter finds its column through this object.
   */
  public BillDtoRealmColumnInfo columnInfo;
  /**
   * Holds the realm, the row, the construction flag, the accept-default flag and the excluded
   * field names; it stays null until realm$injectObjectContext runs, which is also how that method
   * recognises a repeated call.
   */
  public ProxyState<BillDtoRealm> proxyState;
  /**
   * Wrapper around the stored dividendReceivers link list, created on the first
   * realmGet$dividendReceivers call and returned unchanged afterwards, so callers share one
   * RealmList instance.
   */
  public RealmList<ContractorPercentDto> dividendReceiversRealmList;
  /**
   * Cached wrapper for the profitabilityReceivers link list, filled on first access in the same
   * way as dividendReceiversRealmList.
   */
  public RealmList<ContractorPercentDto> profitabilityReceiversRealmList;
  /**
   * Cached live query of InvoiceDtoRealm rows whose bill link points at this row, created on the
   * first realmGet$invoices call.
   */
  public RealmResults<InvoiceDtoRealm> invoicesBacklinks;
  /**
   * Cached live query of EstimateDtoRealm rows linking here through their bill field, created on
   * the first realmGet$estimates call.
   */
  public RealmResults<EstimateDtoRealm> estimatesBacklinks;

  public ru_dalvozo_model_data_database_realm_bill_BillDtoRealmRealmProxy() {
    // Ends the construction phase. Before this call the setters follow their isUnderConstruction
    // branch, where they drop the value or write it as a default. After it they check the realm
    // and write directly to the row.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returning early when state already exists stops a repeated call from moving this proxy onto
    // another row or column set.
    if (this.proxyState != null) {
      return;
    }
    // The thread-local context must already hold the realm, row and column info when this runs;
    // newProxyInstance and copyOrUpdate fill it just before calling the constructor.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (BillDtoRealmColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<BillDtoRealm>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    // The excluded names are read only by the list setters, which skip any field listed here while
    // the object is being constructed.
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    // checkIfValid throws when the realm is closed or used from the wrong thread, so a stale proxy
    // fails here instead of reading through an unusable row.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
  }

  @Override
  public void realmSet$id(String value) {
    // While the proxy is under construction the assigned id is ignored without error, because the
    // row already carries its key. After construction every call reaches the RealmException below.
    if (proxyState.isUnderConstruction()) {
      // the primary key is written when the row is created
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Any change of id on a finished proxy throws, even when the new value equals the stored one,
    // because id is the column used to find the row.
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$title() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
  }

  @Override
  public void realmSet$title(String value) {
    if (proxyState.isUnderConstruction()) {
      // When the context does not accept default values, any assignment made during construction
      // is dropped and the row keeps what it already stores. newProxyInstance and copyOrUpdate set
      // up the context this way.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // Null is rejected in both phases because the schema marks title as required.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
      }
      // During construction the value is written through the table by object key, with the
      // trailing flag set to true so the write counts as a default value, because the proxy is not
      // finished yet.
      row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
    }
    // After construction the string goes straight into the row once checkIfValid has passed.
    proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
  }

  @Override
  public boolean realmGet$isDeleted() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedColKey);
  }

  @Override
  public void realmSet$isDeleted(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // Primitive booleans cannot be null, so unlike the string setters neither branch needs a
      // null check.
      row.getTable().setBoolean(columnInfo.isDeletedColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isDeletedColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$companyId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyIdColKey);
  }

  @Override
  public void realmSet$companyId(String value) {
    // Same two-phase rule as title: construction-time values are dropped or written as defaults,
    // and null is refused in both phases because companyId is required.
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

  @Override
  public int realmGet$billType() {
    proxyState.getRealm$realm().checkIfValid();
    // The column holds a 64-bit integer that is narrowed to int here, keeping only the low 32
    // bits; a stored 4294967297 would read back as 1.
    return (int) proxyState.getRow$realm().getLong(columnInfo.billTypeColKey);
  }

  @Override
  public void realmSet$billType(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // The int is widened to long for storage, so every int value read back through
      // realmGet$billType equals the value written.
      row.getTable().setLong(columnInfo.billTypeColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.billTypeColKey, value);
  }

  @Override
  public double realmGet$billPercent() {
    proxyState.getRealm$realm().checkIfValid();
    return (double) proxyState.getRow$realm().getDouble(columnInfo.billPercentColKey);
  }

  @Override
  public void realmSet$billPercent(double value) {
    // Doubles follow the primitive pattern: default writes through the table during construction
    // and direct row writes afterwards, with no null handling.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.billPercentColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setDouble(columnInfo.billPercentColKey, value);
  }

  @Override
  public double realmGet$taxPercent() {
    proxyState.getRealm$realm().checkIfValid();
    return (double) proxyState.getRow$realm().getDouble(columnInfo.taxPercentColKey);
  }

  @Override
  public void realmSet$taxPercent(double value) {
    // Same primitive write path as billPercent, applied to taxPercentColKey.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.taxPercentColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setDouble(columnInfo.taxPercentColKey, value);
  }

  @Override
  public RealmList<ContractorPercentDto> realmGet$dividendReceivers() {
    // Validity is checked before the cache is read, so even a cached list is not handed out from a
    // closed realm or on the wrong thread.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (dividendReceiversRealmList != null) {
      return dividendReceiversRealmList;
    } else {
      // The OsList is bound to this row's column, so the RealmList built on it sees later changes
      // to the stored links without being rebuilt.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dividendReceiversColKey);
      dividendReceiversRealmList = new RealmList<ContractorPercentDto>(ContractorPercentDto.class, osList, proxyState.getRealm$realm());
      return dividendReceiversRealmList;
    }
  }

  @Override
  public void realmSet$dividendReceivers(RealmList<ContractorPercentDto> value) {
    // During construction the incoming list is first turned into managed entries. Unlike the
    // scalar setters this branch does not return at the end; it falls through to the shared
    // link-writing code below.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // A field named in the exclude list is left untouched during construction.
      if (proxyState.getExcludeFields$realm().contains("dividendReceivers")) {
        return;
      }
      // An unmanaged list is rebuilt entry by entry: null entries and entries already managed are
      // kept, and each other item is copied into this realm with copyToRealm, so each non-null
      // entry has a row before it is linked.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<ContractorPercentDto> original = value;
        value = new RealmList<ContractorPercentDto>();
        for (ContractorPercentDto item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.dividendReceiversColKey);
    // Null counts as an empty list when sizes are compared.
    int objects = (value == null) ? 0 : value.size();
    // When the lengths differ, all existing links are removed, and the loop after this block
    // appends the new entries; a null value stops right after the clear. Example: 3 stored links
    // and a 2-item value give one removeAll and then two addRow calls.
    if (objects != links.size()) {
      links.removeAll();
      if (value == null) {
        return;
      }
    } else {
      // When the lengths match, each position is overwritten in place with setRow. A 3-item value
      // over 3 stored links takes exactly three setRow calls and no removal, and a null value over
      // an empty stored list ends here with nothing written.
      for (int i = 0; i < objects; i++) {
        ContractorPercentDto linkedObject = value.get(i);
        // Each entry passes checkValidObject before its object key is read, and the cast means
        // every entry must be a RealmObjectProxy.
        proxyState.checkValidObject(linkedObject);
        links.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
      return;
    }
    // Append path, reached only after removeAll and only with a non-null value.
    for (int i = 0; i < objects; i++) {
      ContractorPercentDto linkedObject = value.get(i);
      proxyState.checkValidObject(linkedObject);
      links.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Same lazy wrapping and caching as realmGet$dividendReceivers, bound to
   * profitabilityReceiversColKey.
   */
  @Override
  public RealmList<ContractorPercentDto> realmGet$profitabilityReceivers() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (profitabilityReceiversRealmList != null) {
      return profitabilityReceiversRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.profitabilityReceiversColKey);
      profitabilityReceiversRealmList = new RealmList<ContractorPercentDto>(ContractorPercentDto.class, osList, proxyState.getRealm$realm());
      return profitabilityReceiversRealmList;
    }
  }

  /**
   * Same construction handling and size-based link rewrite as realmSet$dividendReceivers, applied
   * to the profitabilityReceivers column.
   */
  @Override
  public void realmSet$profitabilityReceivers(RealmList<ContractorPercentDto> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("profitabilityReceivers")) {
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
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.profitabilityReceiversColKey);
    int objects = (value == null) ? 0 : value.size();
    if (objects != links.size()) {
      links.removeAll();
      if (value == null) {
        return;
      }
    } else {
      for (int i = 0; i < objects; i++) {
        ContractorPercentDto linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
      return;
    }
    for (int i = 0; i < objects; i++) {
      ContractorPercentDto linkedObject = value.get(i);
      proxyState.checkValidObject(linkedObject);
      links.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  @Override
  public RealmResults<InvoiceDtoRealm> realmGet$invoices() {
    final BaseRealm realm = proxyState.getRealm$realm();
    realm.checkIfValid();
    // Backlink queries need a row that is still attached to its table, so a detached row fails
    // here before any query is built.
    proxyState.getRow$realm().checkIfAttached();
    if (invoicesBacklinks == null) {
      // The results hold every InvoiceDtoRealm whose bill field links to this row. The query is
      // created once, and the same live RealmResults is returned on later calls.
      invoicesBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), InvoiceDtoRealm.class, "bill");
    }
    return invoicesBacklinks;
  }

  @Override
  public RealmResults<EstimateDtoRealm> realmGet$estimates() {
    final BaseRealm realm = proxyState.getRealm$realm();
    realm.checkIfValid();
    proxyState.getRow$realm().checkIfAttached();
    if (estimatesBacklinks == null) {
      // Built once, like the invoices query, from EstimateDtoRealm rows whose bill field points
      // here.
      estimatesBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), EstimateDtoRealm.class, "bill");
    }
    return estimatesBacklinks;
  }

  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares nine persisted and two computed properties, matching the calls below and the nine
    // column keys in BillDtoRealmColumnInfo. A property change has to be made in the schema, the
    // column info and the accessors together.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BillDtoRealm", false, 9, 2);
    // The boolean flags are primary key, indexed and required, in that order. id is the only
    // primary key, and every persisted scalar here is marked required.
    builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "companyId", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "billType", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "billPercent", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("", "taxPercent", RealmFieldType.DOUBLE, false, false, true);
    // Both lists are stored as links to ContractorPercentDto rows, named by table class.
    builder.addPersistedLinkProperty("", "dividendReceivers", RealmFieldType.LIST, "ContractorPercentDto");
    builder.addPersistedLinkProperty("", "profitabilityReceivers", RealmFieldType.LIST, "ContractorPercentDto");
    // Computed properties are not stored. They are derived from the bill field of InvoiceDtoRealm
    // and EstimateDtoRealm rows.
    builder.addComputedLinkProperty("invoices", "InvoiceDtoRealm", "bill");
    builder.addComputedLinkProperty("estimates", "EstimateDtoRealm", "bill");
    return builder.build();
  }

  /**
   * Returns the instance built at class load, so callers comparing schemas all see one object.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds the column key table for an opened realm by looking up each property by name in its
   * schema.
   */
  public static BillDtoRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new BillDtoRealmColumnInfo(schemaInfo);
  }

  /**
   * Holds the numeric column key for each persisted property, so the accessors avoid name lookups
   * on every read or write.
   */
  public static final class BillDtoRealmColumnInfo extends ColumnInfo {
    public long idColKey;
    public long titleColKey;
    public long isDeletedColKey;
    public long companyIdColKey;
    public long billTypeColKey;
    public long billPercentColKey;
    public long taxPercentColKey;
    public long dividendReceiversColKey;
    public long profitabilityReceiversColKey;

    public BillDtoRealmColumnInfo(OsSchemaInfo schemaInfo) {
      // The capacity of nine matches the nine addColumnDetails calls below.
      super(9);
      // Each key is found by name in the BillDtoRealm object schema. The name is passed twice
      // because the call takes a Java field name and a stored column name, which are equal here.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BillDtoRealm");
      this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
      this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
      this.isDeletedColKey = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
      this.companyIdColKey = addColumnDetails("companyId", "companyId", objectSchemaInfo);
      this.billTypeColKey = addColumnDetails("billType", "billType", objectSchemaInfo);
      this.billPercentColKey = addColumnDetails("billPercent", "billPercent", objectSchemaInfo);
      this.taxPercentColKey = addColumnDetails("taxPercent", "taxPercent", objectSchemaInfo);
      this.dividendReceiversColKey = addColumnDetails("dividendReceivers", "dividendReceivers", objectSchemaInfo);
      this.profitabilityReceiversColKey = addColumnDetails("profitabilityReceivers", "profitabilityReceivers", objectSchemaInfo);
      // Backlinks get no key field of their own; these entries record the source class and its
      // bill field, which the invoices and estimates queries link back through.
      addBacklinkDetails(schemaInfo, "invoices", "InvoiceDtoRealm", "bill");
      addBacklinkDetails(schemaInfo, "estimates", "EstimateDtoRealm", "bill");
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final BillDtoRealmColumnInfo src = (BillDtoRealmColumnInfo) rawSrc;
      final BillDtoRealmColumnInfo dst = (BillDtoRealmColumnInfo) rawDst;
      dst.idColKey = src.idColKey;
      dst.titleColKey = src.titleColKey;
      dst.isDeletedColKey = src.isDeletedColKey;
      dst.companyIdColKey = src.companyIdColKey;
      dst.billTypeColKey = src.billTypeColKey;
      dst.billPercentColKey = src.billPercentColKey;
      dst.taxPercentColKey = src.taxPercentColKey;
      dst.dividendReceiversColKey = src.dividendReceiversColKey;
      dst.profitabilityReceiversColKey = src.profitabilityReceiversColKey;
    }
  }

  /**
   * Creates a proxy over an existing row by filling the thread-local context, running the
   * constructor, which reads it, and clearing it again.
   */
  @SuppressWarnings("all")
  public static ru_dalvozo_model_data_database_realm_bill_BillDtoRealmRealmProxy newProxyInstance(
      BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Defaults are not accepted and no field is excluded, so construction leaves the existing
    // row's values unchanged.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(BillDtoRealm.class), false, Collections.<String> emptyList());
    ru_dalvozo_model_data_database_realm_bill_BillDtoRealmRealmProxy obj = new ru_dalvozo_model_data_database_realm_bill_BillDtoRealmRealmProxy();
    // Clearing right after construction keeps this context from being picked up by the next proxy
    // built on this thread.
    objectContext.clear();
    return obj;
  }

  /**
   * Returns a managed BillDtoRealm for the given object, updating the row with the same id when
   * update is true and a row exists, otherwise creating a new row.
   */
  public static BillDtoRealm copyOrUpdate(Realm realm, BillDtoRealmColumnInfo columnInfo,
      BillDtoRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A live proxy from a Realm on another thread is refused, and one already in this realm's file
    // is returned unchanged with nothing copied. Frozen proxies skip this block and are copied
    // like unmanaged objects.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their managed counterparts for one copy operation, so a
    // model reached twice, or through a cycle, resolves to the same row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (BillDtoRealm) cachedRealmObject;
    }
    BillDtoRealm realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(BillDtoRealm.class);
      long pkColumnKey = columnInfo.idColKey;
      // With update requested, the row is searched by id. No match sets canUpdate to false, so the
      // object is created through copy instead.
      long rowIndex = table.findFirstString(pkColumnKey, object.realmGet$id());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // The proxy over the found row is built with the context set, and the context is cleared
          // in the finally block, so an exception during construction does not leave it filled.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new ru_dalvozo_model_data_database_realm_bill_BillDtoRealmRealmProxy();
          // The proxy is cached before update runs, so references back to this source met while
          // updating the lists resolve to this proxy instead of recursing.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }
    // update overwrites the found row and returns the proxy built above; copy creates a new row
    // and returns a new proxy.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from newObject. It writes the scalar columns first, then fills both lists
   * from the cache or through recursive copyOrUpdate calls.
   */
  public static BillDtoRealm copy(Realm realm, BillDtoRealmColumnInfo columnInfo,
      BillDtoRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A source already copied in this operation returns its earlier copy, which keeps one row per
    // source object.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (BillDtoRealm) cachedRealmObject;
    }

    BillDtoRealm realmObjectSource = newObject;
    Table table = realm.getTable(BillDtoRealm.class);
    // Scalar values are staged in the builder and written in one step by createNewObject, which
    // also creates the row with its id.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
    builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
    builder.addBoolean(columnInfo.isDeletedColKey, realmObjectSource.realmGet$isDeleted());
    builder.addString(columnInfo.companyIdColKey, realmObjectSource.realmGet$companyId());
    builder.addInteger(columnInfo.billTypeColKey, realmObjectSource.realmGet$billType());
    builder.addDouble(columnInfo.billPercentColKey, realmObjectSource.realmGet$billPercent());
    builder.addDouble(columnInfo.taxPercentColKey, realmObjectSource.realmGet$taxPercent());

    // The new row is wrapped and recorded in the cache before any list is filled, so list items
    // that lead back to this source reuse this copy.
    ru_dalvozo_model_data_database_realm_bill_BillDtoRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, realmObjectCopy);

    // A null source list leaves the new row's list as created. A non-null list is cleared and
    // refilled, each item taken from the cache or passed through ContractorPercentDto's
    // copyOrUpdate with the same update flag, cache and flags.
    RealmList<ContractorPercentDto> dividendReceiversList = realmObjectSource.realmGet$dividendReceivers();
    if (dividendReceiversList != null) {
      RealmList<ContractorPercentDto> dividendReceiversRealmList = realmObjectCopy.realmGet$dividendReceivers();
      dividendReceiversRealmList.clear();
      for (int i = 0; i < dividendReceiversList.size(); i++) {
        ContractorPercentDto item = dividendReceiversList.get(i);
        ContractorPercentDto cacheitem = (ContractorPercentDto) cache.get(item);
        if (cacheitem != null) {
          dividendReceiversRealmList.add(cacheitem);
        } else {
          dividendReceiversRealmList.add(ru_dalvozo_model_data_database_realm_contractorpercent_ContractorPercentDtoRealmProxy.copyOrUpdate(realm, (ru_dalvozo_model_data_database_realm_contractorpercent_ContractorPercentDtoRealmProxy.ContractorPercentDtoColumnInfo) realm.getSchema().getColumnInfo(ContractorPercentDto.class), item, update, cache, flags));
        }
      }
    }

    // Same fill rule as dividendReceivers, applied to profitabilityReceivers.
    RealmList<ContractorPercentDto> profitabilityReceiversList = realmObjectSource.realmGet$profitabilityReceivers();
    if (profitabilityReceiversList != null) {
      RealmList<ContractorPercentDto> profitabilityReceiversRealmList = realmObjectCopy.realmGet$profitabilityReceivers();
      profitabilityReceiversRealmList.clear();
      for (int i = 0; i < profitabilityReceiversList.size(); i++) {
        ContractorPercentDto item = profitabilityReceiversList.get(i);
        ContractorPercentDto cacheitem = (ContractorPercentDto) cache.get(item);
        if (cacheitem != null) {
          profitabilityReceiversRealmList.add(cacheitem);
        } else {
          profitabilityReceiversRealmList.add(ru_dalvozo_model_data_database_realm_contractorpercent_ContractorPercentDtoRealmProxy.copyOrUpdate(realm, (ru_dalvozo_model_data_database_realm_contractorpercent_ContractorPercentDtoRealmProxy.ContractorPercentDtoColumnInfo) realm.getSchema().getColumnInfo(ContractorPercentDto.class), item, update, cache, flags));
        }
      }
    }
    return realmObjectCopy;
  }

  /**
   * Writes object as a new row without creating a proxy and returns the row's object key,
   * recursing into the list items with the same cache.
   */
  public static long insert(Realm realm, BillDtoRealm object, Map<RealmModel,Long> cache) {
    // A live proxy already in this realm's file is not written again; its existing object key is
    // returned as is.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(BillDtoRealm.class);
    long tableNativePtr = table.getNativePtr();
    BillDtoRealmColumnInfo columnInfo = (BillDtoRealmColumnInfo) realm.getSchema().getColumnInfo(BillDtoRealm.class);
    long pkColumnKey = columnInfo.idColKey;
    String primaryKeyValue = object.realmGet$id();
    // A null id skips the search and goes straight to row creation with a null key.
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      // insert never overwrites: an existing row with the same id ends in a duplicate primary key
      // exception.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The row key is recorded before the lists are written, so items that lead back to this object
    // reuse this row.
    cache.put(object, rowIndex);
    String realmGet$title = object.realmGet$title();
    // A null string is not written at all here, so that column keeps whatever value row creation
    // gave it.
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
    }
    // Primitive columns are always written, with the trailing false marking each as an ordinary
    // write rather than a default.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, object.realmGet$isDeleted(), false);
    String realmGet$companyId = object.realmGet$companyId();
    if (realmGet$companyId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.companyIdColKey, rowIndex, realmGet$companyId, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.billTypeColKey, rowIndex, object.realmGet$billType(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.billPercentColKey, rowIndex, object.realmGet$billPercent(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.taxPercentColKey, rowIndex, object.realmGet$taxPercent(), false);

    RealmList<ContractorPercentDto> dividendReceiversList = object.realmGet$dividendReceivers();
    if (dividendReceiversList != null) {
      // The OsList is bound to the new row's column. Each item's row key comes from the cache or
      // from a recursive ContractorPercentDto insert with the same cache.
      OsList dividendReceiversOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dividendReceiversColKey);
      for (ContractorPercentDto dividendReceiversItem : dividendReceiversList) {
        Long cacheItemIndexdividendReceivers = cache.get(dividendReceiversItem);
        if (cacheItemIndexdividendReceivers == null) {
          cacheItemIndexdividendReceivers = ru_dalvozo_model_data_database_realm_contractorpercent_ContractorPercentDtoRealmProxy.insert(realm, dividendReceiversItem, cache);
        }
        dividendReceiversOsList.addRow(cacheItemIndexdividendReceivers);
      }
    }

    RealmList<ContractorPercentDto> profitabilityReceiversList = object.realmGet$profitabilityReceivers();
    if (profitabilityReceiversList != null) {
      OsList profitabilityReceiversOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.profitabilityReceiversColKey);
      for (ContractorPercentDto profitabilityReceiversItem : profitabilityReceiversList) {
        Long cacheItemIndexprofitabilityReceivers = cache.get(profitabilityReceiversItem);
        if (cacheItemIndexprofitabilityReceivers == null) {
          cacheItemIndexprofitabilityReceivers = ru_dalvozo_model_data_database_realm_contractorpercent_ContractorPercentDtoRealmProxy.insert(realm, profitabilityReceiversItem, cache);
        }
        profitabilityReceiversOsList.addRow(cacheItemIndexprofitabilityReceivers);
      }
    }

    return rowIndex;
  }

  /**
   * Like insert, but an existing row with the same id is reused and overwritten instead of causing
   * an exception.
   */
  public static long insertOrUpdate(Realm realm, BillDtoRealm object,
      Map<RealmModel, Long> cache) {
    // Same early return as insert for objects already managed by this realm.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(BillDtoRealm.class);
    long tableNativePtr = table.getNativePtr();
    BillDtoRealmColumnInfo columnInfo = (BillDtoRealmColumnInfo) realm.getSchema().getColumnInfo(BillDtoRealm.class);
    long pkColumnKey = columnInfo.idColKey;
    String primaryKeyValue = object.realmGet$id();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    // Unlike insert, a matching id reuses that row, so every write below overwrites it.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$title = object.realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
    } else {
      // An existing row may still hold an old value, so a null source writes null explicitly
      // instead of skipping the column as insert does.
      Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, object.realmGet$isDeleted(), false);
    String realmGet$companyId = object.realmGet$companyId();
    if (realmGet$companyId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.companyIdColKey, rowIndex, realmGet$companyId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.companyIdColKey, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.billTypeColKey, rowIndex, object.realmGet$billType(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.billPercentColKey, rowIndex, object.realmGet$billPercent(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.taxPercentColKey, rowIndex, object.realmGet$taxPercent(), false);

    // Example: a stored list of 2 and a source list of 2 take two setRow calls. A source list of
    // 3, or a null source, clears the stored list first and then appends whatever the source
    // holds.
    OsList dividendReceiversOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dividendReceiversColKey);
    RealmList<ContractorPercentDto> dividendReceiversList = object.realmGet$dividendReceivers();
    if (dividendReceiversList != null && dividendReceiversList.size() == dividendReceiversOsList.size()) {
      // For lists of equal lengths, set each element directly.
      int objects = dividendReceiversList.size();
      for (int i = 0; i < objects; i++) {
        ContractorPercentDto dividendReceiversItem = dividendReceiversList.get(i);
        Long cacheItemIndexdividendReceivers = cache.get(dividendReceiversItem);
        if (cacheItemIndexdividendReceivers == null) {
          // Items missing from the cache go through ContractorPercentDto's insertOrUpdate, and the
          // row key it returns is used for the link.
          cacheItemIndexdividendReceivers = ru_dalvozo_model_data_database_realm_contractorpercent_ContractorPercentDtoRealmProxy.insertOrUpdate(realm, dividendReceiversItem, cache);
        }
        dividendReceiversOsList.setRow(i, cacheItemIndexdividendReceivers);
      }
    } else {
      // Otherwise, remove existing links and add again.
      dividendReceiversOsList.removeAll();
      if (dividendReceiversList != null) {
        for (ContractorPercentDto dividendReceiversItem : dividendReceiversList) {
          Long cacheItemIndexdividendReceivers = cache.get(dividendReceiversItem);
          if (cacheItemIndexdividendReceivers == null) {
            cacheItemIndexdividendReceivers = ru_dalvozo_model_data_database_realm_contractorpercent_ContractorPercentDtoRealmProxy.insertOrUpdate(realm, dividendReceiversItem, cache);
          }
          dividendReceiversOsList.addRow(cacheItemIndexdividendReceivers);
        }
      }
    }

    // Same equal-length overwrite or clear-and-refill as dividendReceivers, applied to
    // profitabilityReceivers.
    OsList profitabilityReceiversOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.profitabilityReceiversColKey);
    RealmList<ContractorPercentDto> profitabilityReceiversList = object.realmGet$profitabilityReceivers();
    if (profitabilityReceiversList != null && profitabilityReceiversList.size() == profitabilityReceiversOsList.size()) {
      // For lists of equal lengths, set each element directly.
      int objects = profitabilityReceiversList.size();
      for (int i = 0; i < objects; i++) {
        ContractorPercentDto profitabilityReceiversItem = profitabilityReceiversList.get(i);
        Long cacheItemIndexprofitabilityReceivers = cache.get(profitabilityReceiversItem);
        if (cacheItemIndexprofitabilityReceivers == null) {
          cacheItemIndexprofitabilityReceivers = ru_dalvozo_model_data_database_realm_contractorpercent_ContractorPercentDtoRealmProxy.insertOrUpdate(realm, profitabilityReceiversItem, cache);
        }
        profitabilityReceiversOsList.setRow(i, cacheItemIndexprofitabilityReceivers);
      }
    } else {
      // Otherwise, remove existing links and add again.
      profitabilityReceiversOsList.removeAll();
      if (profitabilityReceiversList != null) {
        for (ContractorPercentDto profitabilityReceiversItem : profitabilityReceiversList) {
          Long cacheItemIndexprofitabilityReceivers = cache.get(profitabilityReceiversItem);
          if (cacheItemIndexprofitabilityReceivers == null) {
            cacheItemIndexprofitabilityReceivers = ru_dalvozo_model_data_database_realm_contractorpercent_ContractorPercentDtoRealmProxy.insertOrUpdate(realm, profitabilityReceiversItem, cache);
          }
          profitabilityReceiversOsList.addRow(cacheItemIndexprofitabilityReceivers);
        }
      }
    }

    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate that shares one cache across the iterator and looks up the table,
   * its pointer and the column info once. Each element is cast to BillDtoRealm, so any other model
   * type in the iterator throws ClassCastException.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(BillDtoRealm.class);
    long tableNativePtr = table.getNativePtr();
    BillDtoRealmColumnInfo columnInfo = (BillDtoRealmColumnInfo) realm.getSchema().getColumnInfo(BillDtoRealm.class);
    long pkColumnKey = columnInfo.idColKey;
    BillDtoRealm object = null;
    while (objects.hasNext()) {
      object = (BillDtoRealm) objects.next();
      // Objects already in the cache, such as repeats in the iterator or entries placed there
      // before the call, are skipped.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
        if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
          // For a managed object of this realm only its current key is recorded; none of its
          // columns are written.
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      String primaryKeyValue = object.realmGet$id();
      long rowIndex = Table.NO_MATCH;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      }
      // The row is found by id or created; from here the writes match the single-object
      // insertOrUpdate.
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
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, object.realmGet$isDeleted(), false);
      String realmGet$companyId = object.realmGet$companyId();
      if (realmGet$companyId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.companyIdColKey, rowIndex, realmGet$companyId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.companyIdColKey, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.billTypeColKey, rowIndex, object.realmGet$billType(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.billPercentColKey, rowIndex, object.realmGet$billPercent(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.taxPercentColKey, rowIndex, object.realmGet$taxPercent(), false);

      // Equal lengths overwrite links by position; anything else, including a null source, clears
      // the links before appending.
      OsList dividendReceiversOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dividendReceiversColKey);
      RealmList<ContractorPercentDto> dividendReceiversList = object.realmGet$dividendReceivers();
      if (dividendReceiversList != null && dividendReceiversList.size() == dividendReceiversOsList.size()) {
        // For lists of equal lengths, set each element directly.
        int objectsCount = dividendReceiversList.size();
        for (int i = 0; i < objectsCount; i++) {
          ContractorPercentDto dividendReceiversItem = dividendReceiversList.get(i);
          Long cacheItemIndexdividendReceivers = cache.get(dividendReceiversItem);
          if (cacheItemIndexdividendReceivers == null) {
            cacheItemIndexdividendReceivers = ru_dalvozo_model_data_database_realm_contractorpercent_ContractorPercentDtoRealmProxy.insertOrUpdate(realm, dividendReceiversItem, cache);
          }
          dividendReceiversOsList.setRow(i, cacheItemIndexdividendReceivers);
        }
      } else {
        // Otherwise, remove existing links and add again.
        dividendReceiversOsList.removeAll();
        if (dividendReceiversList != null) {
          for (ContractorPercentDto dividendReceiversItem : dividendReceiversList) {
            Long cacheItemIndexdividendReceivers = cache.get(dividendReceiversItem);
            if (cacheItemIndexdividendReceivers == null) {
              cacheItemIndexdividendReceivers = ru_dalvozo_model_data_database_realm_contractorpercent_ContractorPercentDtoRealmProxy.insertOrUpdate(realm, dividendReceiversItem, cache);
            }
            dividendReceiversOsList.addRow(cacheItemIndexdividendReceivers);
          }
        }
      }

      // Same rule for profitabilityReceivers on the same row.
      OsList profitabilityReceiversOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.profitabilityReceiversColKey);
      RealmList<ContractorPercentDto> profitabilityReceiversList = object.realmGet$profitabilityReceivers();
      if (profitabilityReceiversList != null && profitabilityReceiversList.size() == profitabilityReceiversOsList.size()) {
        // For lists of equal lengths, set each element directly.
        int objectsCount = profitabilityReceiversList.size();
        for (int i = 0; i < objectsCount; i++) {
          ContractorPercentDto profitabilityReceiversItem = profitabilityReceiversList.get(i);
          Long cacheItemIndexprofitabilityReceivers = cache.get(profitabilityReceiversItem);
          if (cacheItemIndexprofitabilityReceivers == null) {
            cacheItemIndexprofitabilityReceivers = ru_dalvozo_model_data_database_realm_contractorpercent_ContractorPercentDtoRealmProxy.insertOrUpdate(realm, profitabilityReceiversItem, cache);
          }
          profitabilityReceiversOsList.setRow(i, cacheItemIndexprofitabilityReceivers);
        }
      } else {
        // Otherwise, remove existing links and add again.
        profitabilityReceiversOsList.removeAll();
        if (profitabilityReceiversList != null) {
          for (ContractorPercentDto profitabilityReceiversItem : profitabilityReceiversList) {
            Long cacheItemIndexprofitabilityReceivers = cache.get(profitabilityReceiversItem);
            if (cacheItemIndexprofitabilityReceivers == null) {
              cacheItemIndexprofitabilityReceivers = ru_dalvozo_model_data_database_realm_contractorpercent_ContractorPercentDtoRealmProxy.insertOrUpdate(realm, profitabilityReceiversItem, cache);
            }
            profitabilityReceiversOsList.addRow(cacheItemIndexprofitabilityReceivers);
          }
        }
      }

    }
  }

  /**
   * Builds an unmanaged copy of a managed bill, following links no deeper than maxDepth. The cache
   * pairs each managed object with its unmanaged copy and the smallest depth at which it was
   * copied.
   */
  public static BillDtoRealm createDetachedCopy(BillDtoRealm realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Null input or a depth beyond the limit yields null, and that null is what a parent list
    // receives for such an item.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    BillDtoRealm unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new BillDtoRealm();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy made at the same or a smaller depth is reused as it stands. Example: with maxDepth
      // 2, copied first at depth 2 (lists set to null) and then reached at depth 1, the same
      // object is refilled, minDepth becomes 1 and its lists are now filled.
      if (currentDepth >= cachedObject.minDepth){
        return (BillDtoRealm)cachedObject.object;
      }
      unmanagedObject = (BillDtoRealm) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    BillDtoRealm unmanagedCopy = unmanagedObject;
    BillDtoRealm realmSource = realmObject;
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

    // Deep copy of id
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());

    // Deep copy of title
    unmanagedCopy.realmSet$title(realmSource.realmGet$title());

    // Deep copy of isDeleted
    unmanagedCopy.realmSet$isDeleted(realmSource.realmGet$isDeleted());

    // Deep copy of companyId
    unmanagedCopy.realmSet$companyId(realmSource.realmGet$companyId());

    // Deep copy of billType
    unmanagedCopy.realmSet$billType(realmSource.realmGet$billType());

    // Deep copy of billPercent
    unmanagedCopy.realmSet$billPercent(realmSource.realmGet$billPercent());

    // Deep copy of taxPercent
    unmanagedCopy.realmSet$taxPercent(realmSource.realmGet$taxPercent());

    // Deep copy of dividendReceivers
    if (currentDepth == maxDepth) {
      // At the depth limit the lists are not followed and are null in the copy rather than empty.
      // Example: maxDepth 0 copies only this bill's own scalar fields.
      unmanagedCopy.realmSet$dividendReceivers(null);
    } else {
      RealmList<ContractorPercentDto> manageddividendReceiversList = realmSource.realmGet$dividendReceivers();
      RealmList<ContractorPercentDto> unmanageddividendReceiversList = new RealmList<ContractorPercentDto>();
      // The list is attached before it is filled, and each item is detached one level deeper with
      // the same cache, so an item shared by both lists becomes one unmanaged object.
      unmanagedCopy.realmSet$dividendReceivers(unmanageddividendReceiversList);
      int nextDepth = currentDepth + 1;
      int size = manageddividendReceiversList.size();
      for (int i = 0; i < size; i++) {
        ContractorPercentDto item = ru_dalvozo_model_data_database_realm_contractorpercent_ContractorPercentDtoRealmProxy.createDetachedCopy(manageddividendReceiversList.get(i), nextDepth, maxDepth, cache);
        unmanageddividendReceiversList.add(item);
      }
    }

    // Deep copy of profitabilityReceivers
    if (currentDepth == maxDepth) {
      // Same depth rule as dividendReceivers: null at the limit, otherwise filled item by item one
      // level deeper.
      unmanagedCopy.realmSet$profitabilityReceivers(null);
    } else {
      RealmList<ContractorPercentDto> managedprofitabilityReceiversList = realmSource.realmGet$profitabilityReceivers();
      RealmList<ContractorPercentDto> unmanagedprofitabilityReceiversList = new RealmList<ContractorPercentDto>();
      unmanagedCopy.realmSet$profitabilityReceivers(unmanagedprofitabilityReceiversList);
      int nextDepth = currentDepth + 1;
      int size = managedprofitabilityReceiversList.size();
      for (int i = 0; i < size; i++) {
        ContractorPercentDto item = ru_dalvozo_model_data_database_realm_contractorpercent_ContractorPercentDtoRealmProxy.createDetachedCopy(managedprofitabilityReceiversList.get(i), nextDepth, maxDepth, cache);
        unmanagedprofitabilityReceiversList.add(item);
      }
    }

    // Returns the instance stored in the cache, now holding values read from the managed row.
    return unmanagedObject;
  }

  /**
   * Overwrites every column of the row behind realmObject with newObject's values and returns
   * realmObject unchanged as a reference.
   */
  public static BillDtoRealm update(Realm realm, BillDtoRealmColumnInfo columnInfo,
      BillDtoRealm realmObject, BillDtoRealm newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    BillDtoRealm realmObjectSource = newObject;
    Table table = realm.getTable(BillDtoRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // When called from copyOrUpdate the id staged here equals the row's own id, since the row was
    // found by it.
    builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
    builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
    builder.addBoolean(columnInfo.isDeletedColKey, realmObjectSource.realmGet$isDeleted());
    builder.addString(columnInfo.companyIdColKey, realmObjectSource.realmGet$companyId());
    builder.addInteger(columnInfo.billTypeColKey, realmObjectSource.realmGet$billType());
    builder.addDouble(columnInfo.billPercentColKey, realmObjectSource.realmGet$billPercent());
    builder.addDouble(columnInfo.taxPercentColKey, realmObjectSource.realmGet$taxPercent());

    RealmList<ContractorPercentDto> dividendReceiversList = realmObjectSource.realmGet$dividendReceivers();
    if (dividendReceiversList != null) {
      // Items are taken from the cache or passed to ContractorPercentDto's copyOrUpdate with
      // update forced to true, whatever flag the caller used.
      RealmList<ContractorPercentDto> dividendReceiversManagedCopy = new RealmList<ContractorPercentDto>();
      for (int i = 0; i < dividendReceiversList.size(); i++) {
        ContractorPercentDto dividendReceiversItem = dividendReceiversList.get(i);
        ContractorPercentDto cacheitem = (ContractorPercentDto) cache.get(dividendReceiversItem);
        if (cacheitem != null) {
          dividendReceiversManagedCopy.add((ContractorPercentDto) cacheitem);
        } else {
          dividendReceiversManagedCopy.add(ru_dalvozo_model_data_database_realm_contractorpercent_ContractorPercentDtoRealmProxy.copyOrUpdate(realm, (ru_dalvozo_model_data_database_realm_contractorpercent_ContractorPercentDtoRealmProxy.ContractorPercentDtoColumnInfo) realm.getSchema().getColumnInfo(ContractorPercentDto.class), dividendReceiversItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.dividendReceiversColKey, dividendReceiversManagedCopy);
    } else {
      // A null source list is stored as an empty list, which removes every existing link on the
      // row.
      builder.addObjectList(columnInfo.dividendReceiversColKey, new RealmList<ContractorPercentDto>());
    }

    RealmList<ContractorPercentDto> profitabilityReceiversList = realmObjectSource.realmGet$profitabilityReceivers();
    if (profitabilityReceiversList != null) {
      RealmList<ContractorPercentDto> profitabilityReceiversManagedCopy = new RealmList<ContractorPercentDto>();
      for (int i = 0; i < profitabilityReceiversList.size(); i++) {
        ContractorPercentDto profitabilityReceiversItem = profitabilityReceiversList.get(i);
        ContractorPercentDto cacheitem = (ContractorPercentDto) cache.get(profitabilityReceiversItem);
        if (cacheitem != null) {
          profitabilityReceiversManagedCopy.add((ContractorPercentDto) cacheitem);
        } else {
          profitabilityReceiversManagedCopy.add(ru_dalvozo_model_data_database_realm_contractorpercent_ContractorPercentDtoRealmProxy.copyOrUpdate(realm, (ru_dalvozo_model_data_database_realm_contractorpercent_ContractorPercentDtoRealmProxy.ContractorPercentDtoColumnInfo) realm.getSchema().getColumnInfo(ContractorPercentDto.class), profitabilityReceiversItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.profitabilityReceiversColKey, profitabilityReceiversManagedCopy);
    } else {
      // Same empty-list rule: a null source clears the stored profitabilityReceivers links.
      builder.addObjectList(columnInfo.profitabilityReceiversColKey, new RealmList<ContractorPercentDto>());
    }

    // Writes all staged values to the existing row identified by the id. The proxy passed in
    // already wraps that row, so it is returned as it is.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An object that is no longer valid, for example deleted or from a closed realm, prints a
    // fixed marker instead of reading fields that would throw.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("BillDtoRealm = proxy[");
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
    stringBuilder.append("{billType:");
    stringBuilder.append(realmGet$billType());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{billPercent:");
    stringBuilder.append(realmGet$billPercent());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{taxPercent:");
    stringBuilder.append(realmGet$taxPercent());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dividendReceivers:");
    // Lists appear only as their size, e.g. RealmList<ContractorPercentDto>[3], not as their
    // entries.
    stringBuilder.append("RealmList<ContractorPercentDto>[").append(realmGet$dividendReceivers().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{profitabilityReceivers:");
    stringBuilder.append("RealmList<ContractorPercentDto>[").append(realmGet$profitabilityReceivers().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // The copy and insert paths read this state from a proxy to get its realm and row key.
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Combines the realm path, table name and object key in the usual 17/31 scheme. Version and
    // frozen state are left out, which keeps it consistent with equals, since equal objects agree
    // on all three parts used.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XORing its two halves: key 5 gives 5, and key 4294967297
    // gives 4294967296, which narrows to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another instance of this exact proxy class can be equal, never an unmanaged
    // BillDtoRealm.
    if (o == null || getClass() != o.getClass()) return false;
    ru_dalvozo_model_data_database_realm_bill_BillDtoRealmRealmProxy aBillDtoRealm = (ru_dalvozo_model_data_database_realm_bill_BillDtoRealmRealmProxy)o;

    BaseRealm otherRealm = aBillDtoRealm.proxyState.getRealm$realm();
    BaseRealm thisRealm = proxyState.getRealm$realm();
    String path1 = thisRealm.getPath();
    String path2 = otherRealm.getPath();
    // Objects from different realm files are never equal.
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    // A frozen object and a live one over the same row compare unequal.
    if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;

    OsSharedRealm sharedRealm1 = thisRealm.sharedRealm;
    OsSharedRealm sharedRealm2 = otherRealm.sharedRealm;
    // Both realms must be at the same version, so one row seen at two versions compares unequal.
    if (!sharedRealm1.getVersionID().equals(sharedRealm2.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aBillDtoRealm.proxyState.getRow$realm().getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    // Finally, the same table name and object key identify the same stored bill.
    if (proxyState.getRow$realm().getObjectKey() != aBillDtoRealm.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

}
