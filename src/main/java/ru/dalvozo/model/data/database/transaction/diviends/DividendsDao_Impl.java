/*
 * Stores DividendsDto records in the `dividends` SQLite table through Room. The constructor builds
 * four statement helpers bound to one RoomDatabase. Each insert, delete and update method wraps
 * one helper call in its own transaction, while deleteAll returns a Completable that does nothing
 * until subscribed. In the stored rows, booleans become 0/1, the four id lists become strings via
 * Converters, and null strings or null updatedAt become SQL NULL.
 */
package ru.dalvozo.model.data.database.transaction.diviends;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.dalvozo.model.data.database.Converters;

public final class DividendsDao_Impl implements DividendsDao {
  /**
   * Database that every helper prepares statements against and that opens and closes the
   * transactions in each method below.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so inserting a record whose key already exists overwrites that row
   * instead of failing.
   */
  private final EntityInsertionAdapter<DividendsDto> __insertionAdapterOfDividendsDto;

  /**
   * Deletion matches on `id` alone, so only the id of the passed object matters.
   */
  private final EntityDeletionOrUpdateAdapter<DividendsDto> __deletionAdapterOfDividendsDto;

  /**
   * Uses UPDATE OR ABORT, so a constraint conflict aborts the statement rather than replacing
   * rows.
   */
  private final EntityDeletionOrUpdateAdapter<DividendsDto> __updateAdapterOfDividendsDto;

  /**
   * One DELETE statement reused across deleteAll calls through acquire and release rather than
   * recompiled each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DividendsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDividendsDto = new EntityInsertionAdapter<DividendsDto>(__db) {
      @Override
      public String createQuery() {
        // The 21 placeholders map by position to the 1-based bind indexes below, so adding or
        // reordering a column means changing this list and bind together.
        return "INSERT OR REPLACE INTO `dividends` (`id`,`isOffline`,`isUpdating`,`isDeleted`,`date`,`description`,`creatorId`,`staffId`,`verifierContractorId`,`total`,`staffPercent`,`companyId`,`profitType`,`isRead`,`verificationStatus`,`invoiceIds`,`incomeIds`,`objectIds`,`tagIds`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DividendsDto value) {
        // A null id is bound as NULL rather than skipped, so every index stays filled.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final int _tmp;
        // Booleans are stored as integers, for example isOffline true binds 1 and false binds 0.
        _tmp = value.isOffline() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isUpdating() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        // The date is bound straight as a long with no null branch, unlike the nullable fields.
        stmt.bindLong(5, value.getDate());
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getCreatorId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatorId());
        }
        if (value.getStaffId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStaffId());
        }
        if (value.getVerifierContractorId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVerifierContractorId());
        }
        // total and staffPercent are bound as doubles with no null check.
        stmt.bindDouble(10, value.getTotal());
        stmt.bindDouble(11, value.getStaffPercent());
        if (value.getCompanyId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCompanyId());
        }
        stmt.bindLong(13, value.getProfitType());
        final int _tmp_3;
        _tmp_3 = value.isRead() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        stmt.bindLong(15, value.getVerificationStatus());
        // Each id list is flattened to one string by Converters, and a null result is stored as
        // NULL.
        final String _tmp_4 = Converters.fromArrayListToString(value.getInvoiceIds());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_4);
        }
        final String _tmp_5 = Converters.fromArrayListToString(value.getIncomeIds());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_5);
        }
        final String _tmp_6 = Converters.fromArrayListToString(value.getObjectIds());
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_6);
        }
        final String _tmp_7 = Converters.fromArrayListToString(value.getTagIds());
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_7);
        }
        stmt.bindLong(20, value.getCreatedAt());
        // updatedAt is the only numeric field checked for null; it is unboxed to a long only when
        // present.
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getUpdatedAt());
        }
      }
    };
    this.__deletionAdapterOfDividendsDto = new EntityDeletionOrUpdateAdapter<DividendsDto>(__db) {
      @Override
      public String createQuery() {
        // In SQL, `id = NULL` is never true, so an object whose id is null deletes no rows.
        return "DELETE FROM `dividends` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DividendsDto value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfDividendsDto = new EntityDeletionOrUpdateAdapter<DividendsDto>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is rewritten, and the trailing placeholder selects the row by
        // its current id.
        return "UPDATE OR ABORT `dividends` SET `id` = ?,`isOffline` = ?,`isUpdating` = ?,`isDeleted` = ?,`date` = ?,`description` = ?,`creatorId` = ?,`staffId` = ?,`verifierContractorId` = ?,`total` = ?,`staffPercent` = ?,`companyId` = ?,`profitType` = ?,`isRead` = ?,`verificationStatus` = ?,`invoiceIds` = ?,`incomeIds` = ?,`objectIds` = ?,`tagIds` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DividendsDto value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final int _tmp;
        _tmp = value.isOffline() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isUpdating() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        stmt.bindLong(5, value.getDate());
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getCreatorId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatorId());
        }
        if (value.getStaffId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStaffId());
        }
        if (value.getVerifierContractorId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVerifierContractorId());
        }
        stmt.bindDouble(10, value.getTotal());
        stmt.bindDouble(11, value.getStaffPercent());
        if (value.getCompanyId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCompanyId());
        }
        stmt.bindLong(13, value.getProfitType());
        final int _tmp_3;
        _tmp_3 = value.isRead() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        stmt.bindLong(15, value.getVerificationStatus());
        final String _tmp_4 = Converters.fromArrayListToString(value.getInvoiceIds());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_4);
        }
        final String _tmp_5 = Converters.fromArrayListToString(value.getIncomeIds());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_5);
        }
        final String _tmp_6 = Converters.fromArrayListToString(value.getObjectIds());
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_6);
        }
        final String _tmp_7 = Converters.fromArrayListToString(value.getTagIds());
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_7);
        }
        stmt.bindLong(20, value.getCreatedAt());
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getUpdatedAt());
        }
        // Index 22 fills the WHERE placeholder with the same id as index 1, so the key written
        // equals the key matched.
        if (value.getId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the whole table.
        final String _query = "DELETE FROM dividends";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DividendsDto obj) {
    // Room check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls back.
      __insertionAdapterOfDividendsDto.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final DividendsDto... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs rows go in one transaction, so a failure partway through rolls back the rows
      // already written.
      __insertionAdapterOfDividendsDto.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends DividendsDto> objectsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so it is stored all or nothing.
      __insertionAdapterOfDividendsDto.insert(objectsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DividendsDto obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete-by-id statement; the affected-row count it returns is not used
      // here.
      __deletionAdapterOfDividendsDto.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DividendsDto obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A record whose id matches no row changes nothing and raises no error.
      __updateAdapterOfDividendsDto.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable deleteAll() {
    // The callable runs only when the Completable is subscribed, and again on each subscription,
    // on whatever thread subscribes.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired before the transaction starts and released in the
        // finally block after it ends, so it is returned even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Void allows only null; the Completable just signals completion or the thrown error.
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  /**
   * Reports no type converters beyond the Converters calls made directly in the adapters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
