/*
 * Concrete Room database for the single dividends table. createOpenHelper wraps a RoomOpenHelper
 * whose delegate creates the table on a new file, drops it on destructive migration, checks the
 * stored table against the expected columns, and on open hands the connection to the invalidation
 * tracker. createInvalidationTracker watches the dividends table, clearAllTables empties it, and
 * dividendsDao lazily builds one shared DAO. The hash written to room_master_table ties a database
 * file to this schema.
 */
package ru.dalvozo.model.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import ru.dalvozo.model.data.database.transaction.diviends.DividendsDao;
import ru.dalvozo.model.data.database.transaction.diviends.DividendsDao_Impl;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * volatile so a DAO built under the lock is fully visible to the unlocked read in dividendsDao.
   */
  private volatile DividendsDao _dividendsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version the file is checked against; it must equal version = 1 on
    // AppDatabase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Mirrors DividendsDto: id is the primary key, only updatedAt may be NULL, and the id-list
        // columns ending in Ids are TEXT; IF NOT EXISTS lets this run where the table already
        // exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dividends` (`id` TEXT NOT NULL, `isOffline` INTEGER NOT NULL, `isUpdating` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `date` INTEGER NOT NULL, `description` TEXT NOT NULL, `creatorId` TEXT NOT NULL, `staffId` TEXT NOT NULL, `verifierContractorId` TEXT NOT NULL, `total` REAL NOT NULL, `staffPercent` REAL NOT NULL, `companyId` TEXT NOT NULL, `profitType` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `verificationStatus` INTEGER NOT NULL, `invoiceIds` TEXT NOT NULL, `incomeIds` TEXT NOT NULL, `objectIds` TEXT NOT NULL, `tagIds` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash so a later open can tell which schema made this file; OR
        // REPLACE overwrites the earlier row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the table, then tells each registered callback that data was lost to a destructive
        // migration.
        _db.execSQL("DROP TABLE IF EXISTS `dividends`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps this connection and starts invalidation tracking on it before user callbacks run.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected description of the table, one entry per column; 21 sizes the map for the 21
        // columns.
        final HashMap<String, TableInfo.Column> _columnsDividends = new HashMap<String, TableInfo.Column>(21);
        // Arguments are name, affinity, NOT NULL flag and primary-key position, which is 1 for id
        // and 0 for all others.
        _columnsDividends.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDividends.put("isOffline", new TableInfo.Column("isOffline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDividends.put("isUpdating", new TableInfo.Column("isUpdating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDividends.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDividends.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDividends.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDividends.put("creatorId", new TableInfo.Column("creatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDividends.put("staffId", new TableInfo.Column("staffId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDividends.put("verifierContractorId", new TableInfo.Column("verifierContractorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDividends.put("total", new TableInfo.Column("total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDividends.put("staffPercent", new TableInfo.Column("staffPercent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDividends.put("companyId", new TableInfo.Column("companyId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDividends.put("profitType", new TableInfo.Column("profitType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDividends.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDividends.put("verificationStatus", new TableInfo.Column("verificationStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDividends.put("invoiceIds", new TableInfo.Column("invoiceIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDividends.put("incomeIds", new TableInfo.Column("incomeIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDividends.put("objectIds", new TableInfo.Column("objectIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDividends.put("tagIds", new TableInfo.Column("tagIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDividends.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDividends.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDividends = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDividends = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDividends = new TableInfo("dividends", _columnsDividends, _foreignKeysDividends, _indicesDividends);
        // The table as it exists in the file; any difference in columns, keys or indices makes
        // validation fail, with both descriptions in the message.
        final TableInfo _existingDividends = TableInfo.read(_db, "dividends");
        if (! _infoDividends.equals(_existingDividends)) {
          return new RoomOpenHelper.ValidationResult(false, "dividends(ru.dalvozo.model.data.database.transaction.diviends.DividendsDto).\n"
                  + " Expected:\n" + _infoDividends + "\n"
                  + " Found:\n" + _existingDividends);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, LEGACY_HASH);
    // The helper opens the file under configuration.name and routes create, upgrade and open
    // events to the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views, so only dividends is tracked for change notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "dividends");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE commits as a whole; setTransactionSuccessful is reached only if it did not
      // throw.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `dividends`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes the deletion into the main file; the cursor is closed at once
      // as its rows are unused.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer one is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DividendsDao dividendsDao() {
    // Double-checked locking: an unlocked fast path, then a recheck under the lock, so at most one
    // DividendsDao_Impl is built per database.
    if (_dividendsDao != null) {
      return _dividendsDao;
    } else {
      synchronized(this) {
        if(_dividendsDao == null) {
          _dividendsDao = new DividendsDao_Impl(this);
        }
        return _dividendsDao;
      }
    }
  }

  /**
   * Identifies this schema in room_master_table; a database made with another schema is refused.
   */
  private static final String IDENTITY_HASH = "5d1c0c1b3e2a4f7e8b9a6c2d1e0f3a4b";

  /**
   * RoomOpenHelper also accepts a stored hash equal to this one when checking room_master_table.
   */
  private static final String LEGACY_HASH = "8f0e4c5a2b7d9e1f3c6a0b4d8e2f1a5c";
}
