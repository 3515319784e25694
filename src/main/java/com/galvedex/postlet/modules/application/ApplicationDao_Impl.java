/*
 * Maps rows of the SQLite `application` table to and from ApplicationEntity objects through Room.
 * Writes go through one shared insertion adapter, built in the constructor, whose INSERT OR
 * REPLACE statement is bound column by column from the entity; both insert and update run it
 * inside their own transaction. Reads acquire a pooled RoomSQLiteQuery, bind the single id
 * argument (null becomes SQL NULL), run it through DBUtil, look up each column index by name and
 * rebuild entities positionally. One lookup returns LiveData that re-runs its query whenever the
 * table is invalidated. The others run at once on the calling thread and release their statement
 * in a finally block.
 */
package com.galvedex.postlet.modules.application;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ApplicationDao against one RoomDatabase; every query, transaction and change
 * notification in the class goes through the single database handed to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplicationDao_Impl implements ApplicationDao {
  // Database every method queries or writes through; it also supplies the invalidation tracker
  // that drives the LiveData returned by getApplicationLiveData.
  private final RoomDatabase __db;

  // Single adapter shared by insert and update, so both methods issue exactly the same SQL
  // statement; it is created once in the constructor and never replaced.
  private final EntityInsertionAdapter<ApplicationEntity> __insertionAdapterOfApplicationEntity;

  // Only wires up the database and the insertion adapter; no SQL runs here, so constructing the
  // DAO does not touch the database file.
  public ApplicationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter pairs the SQL text from createQuery with the per-entity bind step
    // below; the adapter compiles and reuses the statement on each insert.
    this.__insertionAdapterOfApplicationEntity = new EntityInsertionAdapter<ApplicationEntity>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the placeholder numbers 1 to 13 used in bind, so adding or
        // reordering a column means renumbering every bind call to match. Under SQLite's OR
        // REPLACE, a new row that collides on a unique or primary key deletes the old row before
        // writing, so callers never see a constraint error for a duplicate key.
        return "INSERT OR REPLACE INTO `application` (`applicationId`,`listingId`,`applicationIsViewed`,`applicantNamesForOverview`,`allApplicantNames`,`totalNumberOfApplicants`,`applicationStatus`,`latestApplicantName`,`latestApplicantSubmitDate`,`invitedDate`,`invitedApplicantEmail`,`primaryApplicantFirstName`,`applicationEligibilityStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the prepared statement; each String value is null-checked and
      // written as SQL NULL when absent, while numeric and boolean values are written directly
      // with bindLong.
      @Override
      public void bind(SupportSQLiteStatement stmt, ApplicationEntity value) {
        // Placeholder 1 is applicationId; a null id is written as SQL NULL rather than an empty
        // string, and later lookups by id with `=` can never match that NULL.
        if (value.getApplicationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getApplicationId());
        }
        // Placeholder 2 is listingId, the key that every per-listing list query below filters on;
        // a row written with a null listing id is therefore never returned by those queries.
        if (value.getListingId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getListingId());
        }
        // SQLite has no boolean type, so the viewed flag is stored as an integer: true becomes 1
        // and false becomes 0, and the read side treats any non-zero value as true.
        final int _tmp;
        _tmp = value.getApplicationIsViewed() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // Placeholders 4 and 5 hold the two applicant-name strings exactly as the entity carries
        // them; nothing here splits, joins or validates their contents.
        if (value.getApplicantNamesForOverview() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getApplicantNamesForOverview());
        }
        if (value.getAllApplicantNames() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAllApplicantNames());
        }
        // The applicant count goes straight to bindLong with no null branch, widened to a 64-bit
        // value; reading it back with getInt narrows it again to an int.
        stmt.bindLong(6, value.getTotalNumberOfApplicants());
        // Placeholder 7 holds the status string that the list queries below compare against
        // literal values such as 'accepted', 'pending' or 'invited'; a null status is written as
        // SQL NULL and matches none of them.
        if (value.getApplicationStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getApplicationStatus());
        }
        // Placeholder 8 holds the latest applicant's name; like the other text columns it may be
        // stored as NULL and comes back as null.
        if (value.getLatestApplicantName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLatestApplicantName());
        }
        // Both dates are written as plain 64-bit integers with no null branch; the list queries
        // sort on them numerically, so the larger value counts as the more recent one.
        stmt.bindLong(9, value.getLatestApplicantSubmitDate());
        stmt.bindLong(10, value.getInvitedDate());
        // Placeholders 11 to 13 are the last three text columns; their order must stay in line
        // with the column list in createQuery or values would land in the wrong columns.
        if (value.getInvitedApplicantEmail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getInvitedApplicantEmail());
        }
        if (value.getPrimaryApplicantFirstName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPrimaryApplicantFirstName());
        }
        if (value.getApplicationEligibilityStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getApplicationEligibilityStatus());
        }
      }
    };
  }

  // Writes one entity and replaces any existing row that shares its key, in a transaction of its
  // own; it blocks the calling thread until the write commits or fails.
  @Override
  public void insert(final ApplicationEntity entity) {
    // Fails fast if the current thread is inside a suspending transaction, where opening this
    // blocking transaction could deadlock against it.
    __db.assertNotSuspendingTransaction();
    // The success mark is set only after the insert returns; if insert throws, the finally block
    // ends the transaction unmarked, which rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfApplicationEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every exit path, so the transaction is always closed; skipping it would leave the
      // database locked for other callers.
      __db.endTransaction();
    }
  }

  // Behaves exactly like insert because it runs the same INSERT OR REPLACE adapter: an entity
  // whose key already exists replaces that row, and one whose key is absent is added as a new row
  // instead of being ignored.
  @Override
  public void update(final ApplicationEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Reuses the insertion adapter instead of an UPDATE statement, which is why update never
      // reports that no row matched.
      __insertionAdapterOfApplicationEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a LiveData rather than a value; the query does not run on this call but each time the
  // LiveData is active and the `application` table has changed.
  @Override
  public LiveData<ApplicationEntity> getApplicationLiveData(final String applicationId) {
    // One placeholder for the id; the comparison is a plain `=`, so at most the rows whose
    // applicationId equals the bound string match.
    final String _sql = "SELECT * FROM application where applicationId= ?";
    // Takes a query object from Room's shared pool, sized for one argument; it must be handed back
    // with release or the pool keeps it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and `applicationId = NULL` is never true in SQL, so a null
    // argument makes the LiveData emit null.
    if (applicationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationId);
    }
    // Observes only the `application` table; the false flag means the query is not wrapped in a
    // transaction. The same bound statement is reused by every re-run of call, which is why call
    // closes its cursor but not the statement.
    return __db.getInvalidationTracker().createLiveData(new String[]{"application"}, false, new Callable<ApplicationEntity>() {
      @Override
      public ApplicationEntity call() throws Exception {
        // The false argument asks DBUtil for the live cursor rather than a copied one, and null
        // means no cancellation signal, so the query cannot be cancelled midway.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name once per run rather than assumed from position;
          // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks a named
          // column, for instance after a schema change that dropped one.
          final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
          final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
          final int _cursorIndexOfApplicationIsViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationIsViewed");
          final int _cursorIndexOfApplicantNamesForOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "applicantNamesForOverview");
          final int _cursorIndexOfAllApplicantNames = CursorUtil.getColumnIndexOrThrow(_cursor, "allApplicantNames");
          final int _cursorIndexOfTotalNumberOfApplicants = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNumberOfApplicants");
          final int _cursorIndexOfApplicationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationStatus");
          final int _cursorIndexOfLatestApplicantName = CursorUtil.getColumnIndexOrThrow(_cursor, "latestApplicantName");
          final int _cursorIndexOfLatestApplicantSubmitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "latestApplicantSubmitDate");
          final int _cursorIndexOfInvitedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedDate");
          final int _cursorIndexOfInvitedApplicantEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedApplicantEmail");
          final int _cursorIndexOfPrimaryApplicantFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryApplicantFirstName");
          final int _cursorIndexOfApplicationEligibilityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationEligibilityStatus");
          final ApplicationEntity _result;
          // Only the first row is read; if several rows somehow shared the id, the rest would be
          // ignored, and with no rows at all the result is null.
          if(_cursor.moveToFirst()) {
            final String _tmpApplicationId;
            // Text columns are checked with isNull before getString so that SQL NULL becomes a
            // Java null rather than depending on how the cursor reports a missing string.
            if (_cursor.isNull(_cursorIndexOfApplicationId)) {
              _tmpApplicationId = null;
            } else {
              _tmpApplicationId = _cursor.getString(_cursorIndexOfApplicationId);
            }
            final String _tmpListingId;
            if (_cursor.isNull(_cursorIndexOfListingId)) {
              _tmpListingId = null;
            } else {
              _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
            }
            final boolean _tmpApplicationIsViewed;
            final int _tmp;
            // Reverses the 1/0 encoding from bind: any non-zero value gives true, so a stored 1
            // and a stored 2 both read as true and only 0 reads as false.
            _tmp = _cursor.getInt(_cursorIndexOfApplicationIsViewed);
            _tmpApplicationIsViewed = _tmp != 0;
            final String _tmpApplicantNamesForOverview;
            if (_cursor.isNull(_cursorIndexOfApplicantNamesForOverview)) {
              _tmpApplicantNamesForOverview = null;
            } else {
              _tmpApplicantNamesForOverview = _cursor.getString(_cursorIndexOfApplicantNamesForOverview);
            }
            final String _tmpAllApplicantNames;
            if (_cursor.isNull(_cursorIndexOfAllApplicantNames)) {
              _tmpAllApplicantNames = null;
            } else {
              _tmpAllApplicantNames = _cursor.getString(_cursorIndexOfAllApplicantNames);
            }
            final int _tmpTotalNumberOfApplicants;
            // Numeric columns are read without a NULL check; the Android SQLite cursor returns 0
            // from getInt or getLong on a NULL value, so a missing count reads as 0.
            _tmpTotalNumberOfApplicants = _cursor.getInt(_cursorIndexOfTotalNumberOfApplicants);
            final String _tmpApplicationStatus;
            if (_cursor.isNull(_cursorIndexOfApplicationStatus)) {
              _tmpApplicationStatus = null;
            } else {
              _tmpApplicationStatus = _cursor.getString(_cursorIndexOfApplicationStatus);
            }
            final String _tmpLatestApplicantName;
            if (_cursor.isNull(_cursorIndexOfLatestApplicantName)) {
              _tmpLatestApplicantName = null;
            } else {
              _tmpLatestApplicantName = _cursor.getString(_cursorIndexOfLatestApplicantName);
            }
            final long _tmpLatestApplicantSubmitDate;
            // Dates come back as the same 64-bit values bind wrote, with no conversion to a time
            // type.
            _tmpLatestApplicantSubmitDate = _cursor.getLong(_cursorIndexOfLatestApplicantSubmitDate);
            final long _tmpInvitedDate;
            _tmpInvitedDate = _cursor.getLong(_cursorIndexOfInvitedDate);
            final String _tmpInvitedApplicantEmail;
            if (_cursor.isNull(_cursorIndexOfInvitedApplicantEmail)) {
              _tmpInvitedApplicantEmail = null;
            } else {
              _tmpInvitedApplicantEmail = _cursor.getString(_cursorIndexOfInvitedApplicantEmail);
            }
            final String _tmpPrimaryApplicantFirstName;
            if (_cursor.isNull(_cursorIndexOfPrimaryApplicantFirstName)) {
              _tmpPrimaryApplicantFirstName = null;
            } else {
              _tmpPrimaryApplicantFirstName = _cursor.getString(_cursorIndexOfPrimaryApplicantFirstName);
            }
            final String _tmpApplicationEligibilityStatus;
            if (_cursor.isNull(_cursorIndexOfApplicationEligibilityStatus)) {
              _tmpApplicationEligibilityStatus = null;
            } else {
              _tmpApplicationEligibilityStatus = _cursor.getString(_cursorIndexOfApplicationEligibilityStatus);
            }
            // Arguments are positional; two adjacent String parameters swapped here would compile
            // and silently put, say, the email into the first-name field, so the order must follow
            // the ApplicationEntity constructor exactly.
            _result = new ApplicationEntity(_tmpApplicationId,_tmpListingId,_tmpApplicationIsViewed,_tmpApplicantNamesForOverview,_tmpAllApplicantNames,_tmpTotalNumberOfApplicants,_tmpApplicationStatus,_tmpLatestApplicantName,_tmpLatestApplicantSubmitDate,_tmpInvitedDate,_tmpInvitedApplicantEmail,_tmpPrimaryApplicantFirstName,_tmpApplicationEligibilityStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Each run closes its own cursor; the statement stays open for the next
          // invalidation-triggered run.
          _cursor.close();
        }
      }

      // Hands the pooled statement back only when the Callable is garbage collected, because the
      // LiveData may re-run the query any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking counterpart of getApplicationLiveData with the same SQL; it returns the entity at
  // once, or null when nothing matches or the id is null, and must not be called on a thread where
  // blocking I/O is disallowed.
  @Override
  public ApplicationEntity getApplication(final String applicationId) {
    final String _sql = "SELECT * FROM application where applicationId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (applicationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationId);
    }
    // Checked after binding but before the query runs, so a misuse fails before touching the
    // database.
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the caller's thread; the cursor is open from here until the finally
    // block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same thirteen name lookups as the LiveData version; both must change together if a
      // column is renamed.
      final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
      final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
      final int _cursorIndexOfApplicationIsViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationIsViewed");
      final int _cursorIndexOfApplicantNamesForOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "applicantNamesForOverview");
      final int _cursorIndexOfAllApplicantNames = CursorUtil.getColumnIndexOrThrow(_cursor, "allApplicantNames");
      final int _cursorIndexOfTotalNumberOfApplicants = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNumberOfApplicants");
      final int _cursorIndexOfApplicationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationStatus");
      final int _cursorIndexOfLatestApplicantName = CursorUtil.getColumnIndexOrThrow(_cursor, "latestApplicantName");
      final int _cursorIndexOfLatestApplicantSubmitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "latestApplicantSubmitDate");
      final int _cursorIndexOfInvitedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedDate");
      final int _cursorIndexOfInvitedApplicantEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedApplicantEmail");
      final int _cursorIndexOfPrimaryApplicantFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryApplicantFirstName");
      final int _cursorIndexOfApplicationEligibilityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationEligibilityStatus");
      final ApplicationEntity _result;
      // An empty cursor leaves _result null, which the caller receives as-is.
      if(_cursor.moveToFirst()) {
        final String _tmpApplicationId;
        if (_cursor.isNull(_cursorIndexOfApplicationId)) {
          _tmpApplicationId = null;
        } else {
          _tmpApplicationId = _cursor.getString(_cursorIndexOfApplicationId);
        }
        final String _tmpListingId;
        if (_cursor.isNull(_cursorIndexOfListingId)) {
          _tmpListingId = null;
        } else {
          _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
        }
        final boolean _tmpApplicationIsViewed;
        final int _tmp;
        // Same integer-to-boolean decoding as the LiveData path: any non-zero value reads as true.
        _tmp = _cursor.getInt(_cursorIndexOfApplicationIsViewed);
        _tmpApplicationIsViewed = _tmp != 0;
        final String _tmpApplicantNamesForOverview;
        if (_cursor.isNull(_cursorIndexOfApplicantNamesForOverview)) {
          _tmpApplicantNamesForOverview = null;
        } else {
          _tmpApplicantNamesForOverview = _cursor.getString(_cursorIndexOfApplicantNamesForOverview);
        }
        final String _tmpAllApplicantNames;
        if (_cursor.isNull(_cursorIndexOfAllApplicantNames)) {
          _tmpAllApplicantNames = null;
        } else {
          _tmpAllApplicantNames = _cursor.getString(_cursorIndexOfAllApplicantNames);
        }
        final int _tmpTotalNumberOfApplicants;
        // The count column is read with getInt, so a value outside the int range written through
        // bindLong would not come back intact.
        _tmpTotalNumberOfApplicants = _cursor.getInt(_cursorIndexOfTotalNumberOfApplicants);
        final String _tmpApplicationStatus;
        if (_cursor.isNull(_cursorIndexOfApplicationStatus)) {
          _tmpApplicationStatus = null;
        } else {
          _tmpApplicationStatus = _cursor.getString(_cursorIndexOfApplicationStatus);
        }
        final String _tmpLatestApplicantName;
        if (_cursor.isNull(_cursorIndexOfLatestApplicantName)) {
          _tmpLatestApplicantName = null;
        } else {
          _tmpLatestApplicantName = _cursor.getString(_cursorIndexOfLatestApplicantName);
        }
        final long _tmpLatestApplicantSubmitDate;
        _tmpLatestApplicantSubmitDate = _cursor.getLong(_cursorIndexOfLatestApplicantSubmitDate);
        final long _tmpInvitedDate;
        _tmpInvitedDate = _cursor.getLong(_cursorIndexOfInvitedDate);
        final String _tmpInvitedApplicantEmail;
        if (_cursor.isNull(_cursorIndexOfInvitedApplicantEmail)) {
          _tmpInvitedApplicantEmail = null;
        } else {
          _tmpInvitedApplicantEmail = _cursor.getString(_cursorIndexOfInvitedApplicantEmail);
        }
        final String _tmpPrimaryApplicantFirstName;
        if (_cursor.isNull(_cursorIndexOfPrimaryApplicantFirstName)) {
          _tmpPrimaryApplicantFirstName = null;
        } else {
          _tmpPrimaryApplicantFirstName = _cursor.getString(_cursorIndexOfPrimaryApplicantFirstName);
        }
        final String _tmpApplicationEligibilityStatus;
        if (_cursor.isNull(_cursorIndexOfApplicationEligibilityStatus)) {
          _tmpApplicationEligibilityStatus = null;
        } else {
          _tmpApplicationEligibilityStatus = _cursor.getString(_cursorIndexOfApplicationEligibilityStatus);
        }
        // Built only when a row exists; fields whose text columns were NULL are passed as null.
        _result = new ApplicationEntity(_tmpApplicationId,_tmpListingId,_tmpApplicationIsViewed,_tmpApplicantNamesForOverview,_tmpAllApplicantNames,_tmpTotalNumberOfApplicants,_tmpApplicationStatus,_tmpLatestApplicantName,_tmpLatestApplicantSubmitDate,_tmpInvitedDate,_tmpInvitedApplicantEmail,_tmpPrimaryApplicantFirstName,_tmpApplicationEligibilityStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is returned to the pool, and both steps run even
      // if mapping threw, so a failed read leaks neither.
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows whose applicationId is not NULL, because SQL COUNT over a column skips NULLs; for
  // example, three rows with one NULL id give 2.
  @Override
  public int getApplicationsCount() {
    final String _sql = "SELECT COUNT(applicationId) FROM application";
    // Zero argument slots because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY returns exactly one row, so the 0 fallback only covers a
      // cursor that unexpectedly has none.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists every application for one listing whose status is anything other than 'invited'. Rows
  // are sorted by the status text ascending, for example 'accepted', then 'completed', then
  // 'pending'. Rows with a NULL status are excluded as well, because `NULL != 'invited'` is not
  // true in SQL, and rows sharing a status come back in no order the query fixes.
  @Override
  public List<ApplicationEntity> getReceivedApplications(final String listingId) {
    // The status literal is matched exactly as written, so a stored value with different spelling
    // or case is treated as not invited and stays in the list.
    final String _sql = "SELECT * FROM application where listingId = ? and applicationStatus != 'invited' order by applicationStatus";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null listing id is bound as NULL and matches no row, so the method returns an empty list
    // rather than null.
    if (listingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listingId);
    }
    // Blocking query on the caller's thread, like getApplication; none of the list methods offers
    // an observable variant.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
      final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
      final int _cursorIndexOfApplicationIsViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationIsViewed");
      final int _cursorIndexOfApplicantNamesForOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "applicantNamesForOverview");
      final int _cursorIndexOfAllApplicantNames = CursorUtil.getColumnIndexOrThrow(_cursor, "allApplicantNames");
      final int _cursorIndexOfTotalNumberOfApplicants = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNumberOfApplicants");
      final int _cursorIndexOfApplicationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationStatus");
      final int _cursorIndexOfLatestApplicantName = CursorUtil.getColumnIndexOrThrow(_cursor, "latestApplicantName");
      final int _cursorIndexOfLatestApplicantSubmitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "latestApplicantSubmitDate");
      final int _cursorIndexOfInvitedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedDate");
      final int _cursorIndexOfInvitedApplicantEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedApplicantEmail");
      final int _cursorIndexOfPrimaryApplicantFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryApplicantFirstName");
      final int _cursorIndexOfApplicationEligibilityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationEligibilityStatus");
      // Sized from the cursor's row count up front; with no matching rows the loop never runs and
      // an empty, non-null list is returned.
      final List<ApplicationEntity> _result = new ArrayList<ApplicationEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row exactly once in the
      // query's sort order.
      while(_cursor.moveToNext()) {
        final ApplicationEntity _item;
        final String _tmpApplicationId;
        if (_cursor.isNull(_cursorIndexOfApplicationId)) {
          _tmpApplicationId = null;
        } else {
          _tmpApplicationId = _cursor.getString(_cursorIndexOfApplicationId);
        }
        final String _tmpListingId;
        if (_cursor.isNull(_cursorIndexOfListingId)) {
          _tmpListingId = null;
        } else {
          _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
        }
        final boolean _tmpApplicationIsViewed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfApplicationIsViewed);
        // Same 1/0 decoding of the viewed flag as the single-row readers.
        _tmpApplicationIsViewed = _tmp != 0;
        final String _tmpApplicantNamesForOverview;
        if (_cursor.isNull(_cursorIndexOfApplicantNamesForOverview)) {
          _tmpApplicantNamesForOverview = null;
        } else {
          _tmpApplicantNamesForOverview = _cursor.getString(_cursorIndexOfApplicantNamesForOverview);
        }
        final String _tmpAllApplicantNames;
        if (_cursor.isNull(_cursorIndexOfAllApplicantNames)) {
          _tmpAllApplicantNames = null;
        } else {
          _tmpAllApplicantNames = _cursor.getString(_cursorIndexOfAllApplicantNames);
        }
        final int _tmpTotalNumberOfApplicants;
        // An applicant count stored as NULL reads as 0 here, indistinguishable from a real zero.
        _tmpTotalNumberOfApplicants = _cursor.getInt(_cursorIndexOfTotalNumberOfApplicants);
        final String _tmpApplicationStatus;
        if (_cursor.isNull(_cursorIndexOfApplicationStatus)) {
          _tmpApplicationStatus = null;
        } else {
          _tmpApplicationStatus = _cursor.getString(_cursorIndexOfApplicationStatus);
        }
        final String _tmpLatestApplicantName;
        if (_cursor.isNull(_cursorIndexOfLatestApplicantName)) {
          _tmpLatestApplicantName = null;
        } else {
          _tmpLatestApplicantName = _cursor.getString(_cursorIndexOfLatestApplicantName);
        }
        final long _tmpLatestApplicantSubmitDate;
        _tmpLatestApplicantSubmitDate = _cursor.getLong(_cursorIndexOfLatestApplicantSubmitDate);
        final long _tmpInvitedDate;
        _tmpInvitedDate = _cursor.getLong(_cursorIndexOfInvitedDate);
        final String _tmpInvitedApplicantEmail;
        if (_cursor.isNull(_cursorIndexOfInvitedApplicantEmail)) {
          _tmpInvitedApplicantEmail = null;
        } else {
          _tmpInvitedApplicantEmail = _cursor.getString(_cursorIndexOfInvitedApplicantEmail);
        }
        final String _tmpPrimaryApplicantFirstName;
        if (_cursor.isNull(_cursorIndexOfPrimaryApplicantFirstName)) {
          _tmpPrimaryApplicantFirstName = null;
        } else {
          _tmpPrimaryApplicantFirstName = _cursor.getString(_cursorIndexOfPrimaryApplicantFirstName);
        }
        final String _tmpApplicationEligibilityStatus;
        if (_cursor.isNull(_cursorIndexOfApplicationEligibilityStatus)) {
          _tmpApplicationEligibilityStatus = null;
        } else {
          _tmpApplicationEligibilityStatus = _cursor.getString(_cursorIndexOfApplicationEligibilityStatus);
        }
        // One new entity per row; the list holds independent objects, so later edits to the table
        // do not change a list already returned.
        _item = new ApplicationEntity(_tmpApplicationId,_tmpListingId,_tmpApplicationIsViewed,_tmpApplicantNamesForOverview,_tmpAllApplicantNames,_tmpTotalNumberOfApplicants,_tmpApplicationStatus,_tmpLatestApplicantName,_tmpLatestApplicantSubmitDate,_tmpInvitedDate,_tmpInvitedApplicantEmail,_tmpPrimaryApplicantFirstName,_tmpApplicationEligibilityStatus);
        // Appended in cursor order, so the list keeps the ORDER BY from the SQL.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup mirrors getApplication: cursor closed, statement released, on success or failure.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists one listing's 'accepted' applications, newest first by latestApplicantSubmitDate; for
  // submit dates 100, 300 and 200 the list order is 300, 200, 100.
  @Override
  public List<ApplicationEntity> getAcceptedApplications(final String listingId) {
    // DESC sorts the raw integers, so a row whose date is NULL or 0 lands at the end.
    final String _sql = "SELECT * FROM application where listingId= ? and applicationStatus = 'accepted' order by latestApplicantSubmitDate Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Bound as text; listing ids are compared as strings.
      _statement.bindString(_argIndex, listingId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
      final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
      final int _cursorIndexOfApplicationIsViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationIsViewed");
      final int _cursorIndexOfApplicantNamesForOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "applicantNamesForOverview");
      final int _cursorIndexOfAllApplicantNames = CursorUtil.getColumnIndexOrThrow(_cursor, "allApplicantNames");
      final int _cursorIndexOfTotalNumberOfApplicants = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNumberOfApplicants");
      final int _cursorIndexOfApplicationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationStatus");
      final int _cursorIndexOfLatestApplicantName = CursorUtil.getColumnIndexOrThrow(_cursor, "latestApplicantName");
      final int _cursorIndexOfLatestApplicantSubmitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "latestApplicantSubmitDate");
      final int _cursorIndexOfInvitedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedDate");
      final int _cursorIndexOfInvitedApplicantEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedApplicantEmail");
      final int _cursorIndexOfPrimaryApplicantFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryApplicantFirstName");
      final int _cursorIndexOfApplicationEligibilityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationEligibilityStatus");
      // Empty when the listing has no accepted rows; the method never returns null.
      final List<ApplicationEntity> _result = new ArrayList<ApplicationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ApplicationEntity _item;
        final String _tmpApplicationId;
        if (_cursor.isNull(_cursorIndexOfApplicationId)) {
          _tmpApplicationId = null;
        } else {
          _tmpApplicationId = _cursor.getString(_cursorIndexOfApplicationId);
        }
        final String _tmpListingId;
        if (_cursor.isNull(_cursorIndexOfListingId)) {
          _tmpListingId = null;
        } else {
          _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
        }
        final boolean _tmpApplicationIsViewed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfApplicationIsViewed);
        _tmpApplicationIsViewed = _tmp != 0;
        final String _tmpApplicantNamesForOverview;
        if (_cursor.isNull(_cursorIndexOfApplicantNamesForOverview)) {
          _tmpApplicantNamesForOverview = null;
        } else {
          _tmpApplicantNamesForOverview = _cursor.getString(_cursorIndexOfApplicantNamesForOverview);
        }
        final String _tmpAllApplicantNames;
        if (_cursor.isNull(_cursorIndexOfAllApplicantNames)) {
          _tmpAllApplicantNames = null;
        } else {
          _tmpAllApplicantNames = _cursor.getString(_cursorIndexOfAllApplicantNames);
        }
        final int _tmpTotalNumberOfApplicants;
        _tmpTotalNumberOfApplicants = _cursor.getInt(_cursorIndexOfTotalNumberOfApplicants);
        final String _tmpApplicationStatus;
        if (_cursor.isNull(_cursorIndexOfApplicationStatus)) {
          _tmpApplicationStatus = null;
        } else {
          // The status is still read from each row even though the WHERE clause fixes it, so every
          // item carries the string 'accepted'.
          _tmpApplicationStatus = _cursor.getString(_cursorIndexOfApplicationStatus);
        }
        final String _tmpLatestApplicantName;
        if (_cursor.isNull(_cursorIndexOfLatestApplicantName)) {
          _tmpLatestApplicantName = null;
        } else {
          _tmpLatestApplicantName = _cursor.getString(_cursorIndexOfLatestApplicantName);
        }
        final long _tmpLatestApplicantSubmitDate;
        // This column is the sort key for the list; its value is passed through to the entity
        // unchanged.
        _tmpLatestApplicantSubmitDate = _cursor.getLong(_cursorIndexOfLatestApplicantSubmitDate);
        final long _tmpInvitedDate;
        _tmpInvitedDate = _cursor.getLong(_cursorIndexOfInvitedDate);
        final String _tmpInvitedApplicantEmail;
        if (_cursor.isNull(_cursorIndexOfInvitedApplicantEmail)) {
          _tmpInvitedApplicantEmail = null;
        } else {
          _tmpInvitedApplicantEmail = _cursor.getString(_cursorIndexOfInvitedApplicantEmail);
        }
        final String _tmpPrimaryApplicantFirstName;
        if (_cursor.isNull(_cursorIndexOfPrimaryApplicantFirstName)) {
          _tmpPrimaryApplicantFirstName = null;
        } else {
          _tmpPrimaryApplicantFirstName = _cursor.getString(_cursorIndexOfPrimaryApplicantFirstName);
        }
        final String _tmpApplicationEligibilityStatus;
        if (_cursor.isNull(_cursorIndexOfApplicationEligibilityStatus)) {
          _tmpApplicationEligibilityStatus = null;
        } else {
          _tmpApplicationEligibilityStatus = _cursor.getString(_cursorIndexOfApplicationEligibilityStatus);
        }
        // Same positional constructor call as elsewhere; all the list readers build entities
        // identically and differ only in their SQL.
        _item = new ApplicationEntity(_tmpApplicationId,_tmpListingId,_tmpApplicationIsViewed,_tmpApplicantNamesForOverview,_tmpAllApplicantNames,_tmpTotalNumberOfApplicants,_tmpApplicationStatus,_tmpLatestApplicantName,_tmpLatestApplicantSubmitDate,_tmpInvitedDate,_tmpInvitedApplicantEmail,_tmpPrimaryApplicantFirstName,_tmpApplicationEligibilityStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the one-argument query to Room's pool for reuse by later calls.
      _statement.release();
    }
  }

  // Lists one listing's 'completed' applications, newest first by latestApplicantSubmitDate, using
  // the same row mapping as the other list queries.
  @Override
  public List<ApplicationEntity> getCompletedApplications(final String listingId) {
    // Only the status literal differs from getAcceptedApplications; two rows with equal submit
    // dates come back in no guaranteed order.
    final String _sql = "SELECT * FROM application where listingId= ? and applicationStatus = 'completed' order by latestApplicantSubmitDate Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listingId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
      final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
      final int _cursorIndexOfApplicationIsViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationIsViewed");
      final int _cursorIndexOfApplicantNamesForOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "applicantNamesForOverview");
      final int _cursorIndexOfAllApplicantNames = CursorUtil.getColumnIndexOrThrow(_cursor, "allApplicantNames");
      final int _cursorIndexOfTotalNumberOfApplicants = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNumberOfApplicants");
      final int _cursorIndexOfApplicationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationStatus");
      final int _cursorIndexOfLatestApplicantName = CursorUtil.getColumnIndexOrThrow(_cursor, "latestApplicantName");
      final int _cursorIndexOfLatestApplicantSubmitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "latestApplicantSubmitDate");
      final int _cursorIndexOfInvitedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedDate");
      final int _cursorIndexOfInvitedApplicantEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedApplicantEmail");
      final int _cursorIndexOfPrimaryApplicantFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryApplicantFirstName");
      final int _cursorIndexOfApplicationEligibilityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationEligibilityStatus");
      // An empty list, never null, when no completed rows exist for the listing.
      final List<ApplicationEntity> _result = new ArrayList<ApplicationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ApplicationEntity _item;
        final String _tmpApplicationId;
        if (_cursor.isNull(_cursorIndexOfApplicationId)) {
          _tmpApplicationId = null;
        } else {
          _tmpApplicationId = _cursor.getString(_cursorIndexOfApplicationId);
        }
        final String _tmpListingId;
        if (_cursor.isNull(_cursorIndexOfListingId)) {
          _tmpListingId = null;
        } else {
          _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
        }
        final boolean _tmpApplicationIsViewed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfApplicationIsViewed);
        _tmpApplicationIsViewed = _tmp != 0;
        final String _tmpApplicantNamesForOverview;
        if (_cursor.isNull(_cursorIndexOfApplicantNamesForOverview)) {
          _tmpApplicantNamesForOverview = null;
        } else {
          _tmpApplicantNamesForOverview = _cursor.getString(_cursorIndexOfApplicantNamesForOverview);
        }
        final String _tmpAllApplicantNames;
        if (_cursor.isNull(_cursorIndexOfAllApplicantNames)) {
          _tmpAllApplicantNames = null;
        } else {
          _tmpAllApplicantNames = _cursor.getString(_cursorIndexOfAllApplicantNames);
        }
        final int _tmpTotalNumberOfApplicants;
        _tmpTotalNumberOfApplicants = _cursor.getInt(_cursorIndexOfTotalNumberOfApplicants);
        final String _tmpApplicationStatus;
        if (_cursor.isNull(_cursorIndexOfApplicationStatus)) {
          _tmpApplicationStatus = null;
        } else {
          // Each item's status field holds 'completed', as fixed by the WHERE clause.
          _tmpApplicationStatus = _cursor.getString(_cursorIndexOfApplicationStatus);
        }
        final String _tmpLatestApplicantName;
        if (_cursor.isNull(_cursorIndexOfLatestApplicantName)) {
          _tmpLatestApplicantName = null;
        } else {
          _tmpLatestApplicantName = _cursor.getString(_cursorIndexOfLatestApplicantName);
        }
        final long _tmpLatestApplicantSubmitDate;
        _tmpLatestApplicantSubmitDate = _cursor.getLong(_cursorIndexOfLatestApplicantSubmitDate);
        final long _tmpInvitedDate;
        _tmpInvitedDate = _cursor.getLong(_cursorIndexOfInvitedDate);
        final String _tmpInvitedApplicantEmail;
        if (_cursor.isNull(_cursorIndexOfInvitedApplicantEmail)) {
          _tmpInvitedApplicantEmail = null;
        } else {
          _tmpInvitedApplicantEmail = _cursor.getString(_cursorIndexOfInvitedApplicantEmail);
        }
        final String _tmpPrimaryApplicantFirstName;
        if (_cursor.isNull(_cursorIndexOfPrimaryApplicantFirstName)) {
          _tmpPrimaryApplicantFirstName = null;
        } else {
          _tmpPrimaryApplicantFirstName = _cursor.getString(_cursorIndexOfPrimaryApplicantFirstName);
        }
        final String _tmpApplicationEligibilityStatus;
        if (_cursor.isNull(_cursorIndexOfApplicationEligibilityStatus)) {
          _tmpApplicationEligibilityStatus = null;
        } else {
          _tmpApplicationEligibilityStatus = _cursor.getString(_cursorIndexOfApplicationEligibilityStatus);
        }
        _item = new ApplicationEntity(_tmpApplicationId,_tmpListingId,_tmpApplicationIsViewed,_tmpApplicantNamesForOverview,_tmpAllApplicantNames,_tmpTotalNumberOfApplicants,_tmpApplicationStatus,_tmpLatestApplicantName,_tmpLatestApplicantSubmitDate,_tmpInvitedDate,_tmpInvitedApplicantEmail,_tmpPrimaryApplicantFirstName,_tmpApplicationEligibilityStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists one listing's 'pending' applications, newest first by latestApplicantSubmitDate.
  @Override
  public List<ApplicationEntity> getPendingApplications(final String listingId) {
    // The status literal is the only difference from the accepted and completed queries; the rest
    // of the method is the same mapping.
    final String _sql = "SELECT * FROM application where listingId= ? and applicationStatus = 'pending' order by latestApplicantSubmitDate Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listingId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
      final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
      final int _cursorIndexOfApplicationIsViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationIsViewed");
      final int _cursorIndexOfApplicantNamesForOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "applicantNamesForOverview");
      final int _cursorIndexOfAllApplicantNames = CursorUtil.getColumnIndexOrThrow(_cursor, "allApplicantNames");
      final int _cursorIndexOfTotalNumberOfApplicants = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNumberOfApplicants");
      final int _cursorIndexOfApplicationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationStatus");
      final int _cursorIndexOfLatestApplicantName = CursorUtil.getColumnIndexOrThrow(_cursor, "latestApplicantName");
      final int _cursorIndexOfLatestApplicantSubmitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "latestApplicantSubmitDate");
      final int _cursorIndexOfInvitedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedDate");
      final int _cursorIndexOfInvitedApplicantEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedApplicantEmail");
      final int _cursorIndexOfPrimaryApplicantFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryApplicantFirstName");
      final int _cursorIndexOfApplicationEligibilityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationEligibilityStatus");
      // Capacity from getCount; zero matching rows still yields a usable empty list.
      final List<ApplicationEntity> _result = new ArrayList<ApplicationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ApplicationEntity _item;
        final String _tmpApplicationId;
        if (_cursor.isNull(_cursorIndexOfApplicationId)) {
          _tmpApplicationId = null;
        } else {
          _tmpApplicationId = _cursor.getString(_cursorIndexOfApplicationId);
        }
        final String _tmpListingId;
        if (_cursor.isNull(_cursorIndexOfListingId)) {
          _tmpListingId = null;
        } else {
          _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
        }
        final boolean _tmpApplicationIsViewed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfApplicationIsViewed);
        _tmpApplicationIsViewed = _tmp != 0;
        final String _tmpApplicantNamesForOverview;
        if (_cursor.isNull(_cursorIndexOfApplicantNamesForOverview)) {
          _tmpApplicantNamesForOverview = null;
        } else {
          _tmpApplicantNamesForOverview = _cursor.getString(_cursorIndexOfApplicantNamesForOverview);
        }
        final String _tmpAllApplicantNames;
        if (_cursor.isNull(_cursorIndexOfAllApplicantNames)) {
          _tmpAllApplicantNames = null;
        } else {
          _tmpAllApplicantNames = _cursor.getString(_cursorIndexOfAllApplicantNames);
        }
        final int _tmpTotalNumberOfApplicants;
        _tmpTotalNumberOfApplicants = _cursor.getInt(_cursorIndexOfTotalNumberOfApplicants);
        final String _tmpApplicationStatus;
        if (_cursor.isNull(_cursorIndexOfApplicationStatus)) {
          _tmpApplicationStatus = null;
        } else {
          // Each item's status field reads 'pending'.
          _tmpApplicationStatus = _cursor.getString(_cursorIndexOfApplicationStatus);
        }
        final String _tmpLatestApplicantName;
        if (_cursor.isNull(_cursorIndexOfLatestApplicantName)) {
          _tmpLatestApplicantName = null;
        } else {
          _tmpLatestApplicantName = _cursor.getString(_cursorIndexOfLatestApplicantName);
        }
        final long _tmpLatestApplicantSubmitDate;
        _tmpLatestApplicantSubmitDate = _cursor.getLong(_cursorIndexOfLatestApplicantSubmitDate);
        final long _tmpInvitedDate;
        _tmpInvitedDate = _cursor.getLong(_cursorIndexOfInvitedDate);
        final String _tmpInvitedApplicantEmail;
        if (_cursor.isNull(_cursorIndexOfInvitedApplicantEmail)) {
          _tmpInvitedApplicantEmail = null;
        } else {
          _tmpInvitedApplicantEmail = _cursor.getString(_cursorIndexOfInvitedApplicantEmail);
        }
        final String _tmpPrimaryApplicantFirstName;
        if (_cursor.isNull(_cursorIndexOfPrimaryApplicantFirstName)) {
          _tmpPrimaryApplicantFirstName = null;
        } else {
          _tmpPrimaryApplicantFirstName = _cursor.getString(_cursorIndexOfPrimaryApplicantFirstName);
        }
        final String _tmpApplicationEligibilityStatus;
        if (_cursor.isNull(_cursorIndexOfApplicationEligibilityStatus)) {
          _tmpApplicationEligibilityStatus = null;
        } else {
          _tmpApplicationEligibilityStatus = _cursor.getString(_cursorIndexOfApplicationEligibilityStatus);
        }
        // Items with NULL text columns carry null fields; callers must handle nulls for every
        // String property.
        _item = new ApplicationEntity(_tmpApplicationId,_tmpListingId,_tmpApplicationIsViewed,_tmpApplicantNamesForOverview,_tmpAllApplicantNames,_tmpTotalNumberOfApplicants,_tmpApplicationStatus,_tmpLatestApplicantName,_tmpLatestApplicantSubmitDate,_tmpInvitedDate,_tmpInvitedApplicantEmail,_tmpPrimaryApplicantFirstName,_tmpApplicationEligibilityStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists one listing's 'withdrawn' applications, newest first by latestApplicantSubmitDate.
  @Override
  public List<ApplicationEntity> getWithdrawnApplications(final String listingId) {
    // Like the other status filters, an exact match on the literal; rows in any other status, or
    // with a NULL status, are left out.
    final String _sql = "SELECT * FROM application where listingId= ? and applicationStatus = 'withdrawn' order by latestApplicantSubmitDate Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listingId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
      final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
      final int _cursorIndexOfApplicationIsViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationIsViewed");
      final int _cursorIndexOfApplicantNamesForOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "applicantNamesForOverview");
      final int _cursorIndexOfAllApplicantNames = CursorUtil.getColumnIndexOrThrow(_cursor, "allApplicantNames");
      final int _cursorIndexOfTotalNumberOfApplicants = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNumberOfApplicants");
      final int _cursorIndexOfApplicationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationStatus");
      final int _cursorIndexOfLatestApplicantName = CursorUtil.getColumnIndexOrThrow(_cursor, "latestApplicantName");
      final int _cursorIndexOfLatestApplicantSubmitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "latestApplicantSubmitDate");
      final int _cursorIndexOfInvitedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedDate");
      final int _cursorIndexOfInvitedApplicantEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedApplicantEmail");
      final int _cursorIndexOfPrimaryApplicantFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryApplicantFirstName");
      final int _cursorIndexOfApplicationEligibilityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationEligibilityStatus");
      // Empty list when nothing for the listing has been withdrawn.
      final List<ApplicationEntity> _result = new ArrayList<ApplicationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ApplicationEntity _item;
        final String _tmpApplicationId;
        if (_cursor.isNull(_cursorIndexOfApplicationId)) {
          _tmpApplicationId = null;
        } else {
          _tmpApplicationId = _cursor.getString(_cursorIndexOfApplicationId);
        }
        final String _tmpListingId;
        if (_cursor.isNull(_cursorIndexOfListingId)) {
          _tmpListingId = null;
        } else {
          _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
        }
        final boolean _tmpApplicationIsViewed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfApplicationIsViewed);
        _tmpApplicationIsViewed = _tmp != 0;
        final String _tmpApplicantNamesForOverview;
        if (_cursor.isNull(_cursorIndexOfApplicantNamesForOverview)) {
          _tmpApplicantNamesForOverview = null;
        } else {
          _tmpApplicantNamesForOverview = _cursor.getString(_cursorIndexOfApplicantNamesForOverview);
        }
        final String _tmpAllApplicantNames;
        if (_cursor.isNull(_cursorIndexOfAllApplicantNames)) {
          _tmpAllApplicantNames = null;
        } else {
          _tmpAllApplicantNames = _cursor.getString(_cursorIndexOfAllApplicantNames);
        }
        final int _tmpTotalNumberOfApplicants;
        _tmpTotalNumberOfApplicants = _cursor.getInt(_cursorIndexOfTotalNumberOfApplicants);
        final String _tmpApplicationStatus;
        if (_cursor.isNull(_cursorIndexOfApplicationStatus)) {
          _tmpApplicationStatus = null;
        } else {
          // Each item's status field reads 'withdrawn'.
          _tmpApplicationStatus = _cursor.getString(_cursorIndexOfApplicationStatus);
        }
        final String _tmpLatestApplicantName;
        if (_cursor.isNull(_cursorIndexOfLatestApplicantName)) {
          _tmpLatestApplicantName = null;
        } else {
          _tmpLatestApplicantName = _cursor.getString(_cursorIndexOfLatestApplicantName);
        }
        final long _tmpLatestApplicantSubmitDate;
        _tmpLatestApplicantSubmitDate = _cursor.getLong(_cursorIndexOfLatestApplicantSubmitDate);
        final long _tmpInvitedDate;
        _tmpInvitedDate = _cursor.getLong(_cursorIndexOfInvitedDate);
        final String _tmpInvitedApplicantEmail;
        if (_cursor.isNull(_cursorIndexOfInvitedApplicantEmail)) {
          _tmpInvitedApplicantEmail = null;
        } else {
          _tmpInvitedApplicantEmail = _cursor.getString(_cursorIndexOfInvitedApplicantEmail);
        }
        final String _tmpPrimaryApplicantFirstName;
        if (_cursor.isNull(_cursorIndexOfPrimaryApplicantFirstName)) {
          _tmpPrimaryApplicantFirstName = null;
        } else {
          _tmpPrimaryApplicantFirstName = _cursor.getString(_cursorIndexOfPrimaryApplicantFirstName);
        }
        final String _tmpApplicationEligibilityStatus;
        if (_cursor.isNull(_cursorIndexOfApplicationEligibilityStatus)) {
          _tmpApplicationEligibilityStatus = null;
        } else {
          _tmpApplicationEligibilityStatus = _cursor.getString(_cursorIndexOfApplicationEligibilityStatus);
        }
        // Mapping is the same as in the other list readers, so a column change must be repeated in
        // each of them.
        _item = new ApplicationEntity(_tmpApplicationId,_tmpListingId,_tmpApplicationIsViewed,_tmpApplicantNamesForOverview,_tmpAllApplicantNames,_tmpTotalNumberOfApplicants,_tmpApplicationStatus,_tmpLatestApplicantName,_tmpLatestApplicantSubmitDate,_tmpInvitedDate,_tmpInvitedApplicantEmail,_tmpPrimaryApplicantFirstName,_tmpApplicationEligibilityStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists one listing's 'invited' applications, exactly the rows getReceivedApplications leaves
  // out, and sorts them by invitedDate, newest first, rather than by submit date.
  @Override
  public List<ApplicationEntity> getInvitedApplications(final String listingId) {
    // invitedDate is the sort key here; for invited dates 50, 70 and 60 the list order is 70, 60,
    // 50.
    final String _sql = "SELECT * FROM application where listingId= ? and applicationStatus = 'invited' order by invitedDate Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listingId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
      final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
      final int _cursorIndexOfApplicationIsViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationIsViewed");
      final int _cursorIndexOfApplicantNamesForOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "applicantNamesForOverview");
      final int _cursorIndexOfAllApplicantNames = CursorUtil.getColumnIndexOrThrow(_cursor, "allApplicantNames");
      final int _cursorIndexOfTotalNumberOfApplicants = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNumberOfApplicants");
      final int _cursorIndexOfApplicationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationStatus");
      final int _cursorIndexOfLatestApplicantName = CursorUtil.getColumnIndexOrThrow(_cursor, "latestApplicantName");
      final int _cursorIndexOfLatestApplicantSubmitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "latestApplicantSubmitDate");
      final int _cursorIndexOfInvitedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedDate");
      final int _cursorIndexOfInvitedApplicantEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedApplicantEmail");
      final int _cursorIndexOfPrimaryApplicantFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryApplicantFirstName");
      final int _cursorIndexOfApplicationEligibilityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationEligibilityStatus");
      // Empty when the listing has no invitations.
      final List<ApplicationEntity> _result = new ArrayList<ApplicationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ApplicationEntity _item;
        final String _tmpApplicationId;
        if (_cursor.isNull(_cursorIndexOfApplicationId)) {
          _tmpApplicationId = null;
        } else {
          _tmpApplicationId = _cursor.getString(_cursorIndexOfApplicationId);
        }
        final String _tmpListingId;
        if (_cursor.isNull(_cursorIndexOfListingId)) {
          _tmpListingId = null;
        } else {
          _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
        }
        final boolean _tmpApplicationIsViewed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfApplicationIsViewed);
        _tmpApplicationIsViewed = _tmp != 0;
        final String _tmpApplicantNamesForOverview;
        if (_cursor.isNull(_cursorIndexOfApplicantNamesForOverview)) {
          _tmpApplicantNamesForOverview = null;
        } else {
          _tmpApplicantNamesForOverview = _cursor.getString(_cursorIndexOfApplicantNamesForOverview);
        }
        final String _tmpAllApplicantNames;
        if (_cursor.isNull(_cursorIndexOfAllApplicantNames)) {
          _tmpAllApplicantNames = null;
        } else {
          _tmpAllApplicantNames = _cursor.getString(_cursorIndexOfAllApplicantNames);
        }
        final int _tmpTotalNumberOfApplicants;
        _tmpTotalNumberOfApplicants = _cursor.getInt(_cursorIndexOfTotalNumberOfApplicants);
        final String _tmpApplicationStatus;
        if (_cursor.isNull(_cursorIndexOfApplicationStatus)) {
          _tmpApplicationStatus = null;
        } else {
          _tmpApplicationStatus = _cursor.getString(_cursorIndexOfApplicationStatus);
        }
        final String _tmpLatestApplicantName;
        if (_cursor.isNull(_cursorIndexOfLatestApplicantName)) {
          _tmpLatestApplicantName = null;
        } else {
          _tmpLatestApplicantName = _cursor.getString(_cursorIndexOfLatestApplicantName);
        }
        final long _tmpLatestApplicantSubmitDate;
        // The submit date is still read for invited rows even though this query neither filters
        // nor sorts on it.
        _tmpLatestApplicantSubmitDate = _cursor.getLong(_cursorIndexOfLatestApplicantSubmitDate);
        final long _tmpInvitedDate;
        // This is the value the ORDER BY used, passed through unchanged.
        _tmpInvitedDate = _cursor.getLong(_cursorIndexOfInvitedDate);
        final String _tmpInvitedApplicantEmail;
        if (_cursor.isNull(_cursorIndexOfInvitedApplicantEmail)) {
          _tmpInvitedApplicantEmail = null;
        } else {
          _tmpInvitedApplicantEmail = _cursor.getString(_cursorIndexOfInvitedApplicantEmail);
        }
        final String _tmpPrimaryApplicantFirstName;
        if (_cursor.isNull(_cursorIndexOfPrimaryApplicantFirstName)) {
          _tmpPrimaryApplicantFirstName = null;
        } else {
          _tmpPrimaryApplicantFirstName = _cursor.getString(_cursorIndexOfPrimaryApplicantFirstName);
        }
        final String _tmpApplicationEligibilityStatus;
        if (_cursor.isNull(_cursorIndexOfApplicationEligibilityStatus)) {
          _tmpApplicationEligibilityStatus = null;
        } else {
          _tmpApplicationEligibilityStatus = _cursor.getString(_cursorIndexOfApplicationEligibilityStatus);
        }
        // Invited rows are built by the same constructor call, so the email and first-name fields
        // come back exactly as stored, null included.
        _item = new ApplicationEntity(_tmpApplicationId,_tmpListingId,_tmpApplicationIsViewed,_tmpApplicantNamesForOverview,_tmpAllApplicantNames,_tmpTotalNumberOfApplicants,_tmpApplicationStatus,_tmpLatestApplicantName,_tmpLatestApplicantSubmitDate,_tmpInvitedDate,_tmpInvitedApplicantEmail,_tmpPrimaryApplicantFirstName,_tmpApplicationEligibilityStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released on every exit, like the other synchronous readers.
      _statement.release();
    }
  }

  // Returns an empty list because every column maps straight to a text or integer value with no
  // type converter; the list is immutable and static, so it does not depend on any DAO instance.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
