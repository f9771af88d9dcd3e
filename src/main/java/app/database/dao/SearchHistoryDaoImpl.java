/*
 * Reads and writes SearchHistory rows in the search_history table through Room. insert and
 * deleteAll return Completables that run their statement inside a transaction when subscribed.
 * observeAll returns a Single that reads the ten newest rows by date once per subscription. The
 * constructor prepares the insertion adapter and the shared DELETE that those methods reuse.
 */
package app.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import com.seltaro.galbeza.tech.database.model.dao.SearchHistory;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDaoImpl implements SearchHistoryDao {
  // The database that every statement and query in this class runs against.
  public final RoomDatabase db;

  // Binds the seven SearchHistory properties into the INSERT OR REPLACE from createQuery.
  public final EntityInsertionAdapter<SearchHistory> __insertionAdapterOfSearchHistory;

  // Shared DELETE that empties search_history. It is acquired and released around each deleteAll
  // run.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SearchHistoryDaoImpl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(__db) {
      @Override
      public String createQuery() {
        // A new row that clashes with an existing one on a primary or unique key replaces that row
        // instead of making the insert fail.
        return "INSERT OR REPLACE INTO `search_history` (`id`,`label`,`subLabel`,`pictureHref`,`resultType`,`searchType`,`date`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
        // Positions 1 to 7 follow the column list in createQuery. Each null String property is
        // bound as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
        if (value.getSubLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubLabel());
        }
        if (value.getPictureHref() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPictureHref());
        }
        if (value.getResultType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getResultType());
        }
        if (value.getSearchType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSearchType());
        }
        // Unlike the String columns, date is bound with bindLong and has no null check.
        stmt.bindLong(7, value.getDate());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `search_history`";
        return _query;
      }
    };
  }

  @Override
  public io.reactivex.Completable insert(final SearchHistory... search) {
    return io.reactivex.Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        db.beginTransaction();
        try {
          // Every row passed in goes through one call between db.beginTransaction() and db.endTransaction(). An empty argument
          // list inserts nothing.
          __insertionAdapterOfSearchHistory.insert(search);
          // This is reached only if every row was inserted. A failure on any row lets
          // endTransaction roll back the whole batch.
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public io.reactivex.Completable deleteAll() {
    return io.reactivex.Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        // The statement is handed back through release in finally, so it is released even if the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        // The whole table is emptied inside one transaction, which commits only when
        // executeUpdateDelete returns.
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
        return null;
      }
    });
  }

  @Override
  public Single<List<SearchHistory>> observeAll() {
    // LIMIT 10 is fixed in the SQL, so at most ten rows return, newest date first. With fifteen
    // stored rows the five oldest are left out. No arguments are bound, hence the size 0.
    final String _sql = "SELECT * FROM `search_history`  ORDER BY date DESC LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs call() on each subscription and emits the list once. Later changes to the
    // table are not pushed.
    return RxRoom.createSingle(new Callable<List<SearchHistory>>() {
      @Override
      public List<SearchHistory> call() {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indexes are looked up by name once, before the loop. A missing column throws before
          // any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfSubLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "subLabel");
          final int _cursorIndexOfPictureHref = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureHref");
          final int _cursorIndexOfResultType = CursorUtil.getColumnIndexOrThrow(_cursor, "resultType");
          final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchType");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          // The list is presized to the row count. An empty table gives an empty list, never null.
          final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchHistory _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final String _tmpSubLabel;
            if (_cursor.isNull(_cursorIndexOfSubLabel)) {
              _tmpSubLabel = null;
            } else {
              _tmpSubLabel = _cursor.getString(_cursorIndexOfSubLabel);
            }
            final String _tmpPictureHref;
            if (_cursor.isNull(_cursorIndexOfPictureHref)) {
              _tmpPictureHref = null;
            } else {
              _tmpPictureHref = _cursor.getString(_cursorIndexOfPictureHref);
            }
            final String _tmpResultType;
            if (_cursor.isNull(_cursorIndexOfResultType)) {
              _tmpResultType = null;
            } else {
              _tmpResultType = _cursor.getString(_cursorIndexOfResultType);
            }
            final String _tmpSearchType;
            if (_cursor.isNull(_cursorIndexOfSearchType)) {
              _tmpSearchType = null;
            } else {
              _tmpSearchType = _cursor.getString(_cursorIndexOfSearchType);
            }
            final long _tmpDate;
            // date is read with getLong and no isNull check, in line with how it is bound on
            // insert.
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            // The order id, label, subLabel, pictureHref, resultType, searchType, date must match
            // the SearchHistory constructor.
            _item = new SearchHistory(_tmpId,_tmpLabel,_tmpSubLabel,_tmpPictureHref,_tmpResultType,_tmpSearchType,_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is returned only when the Callable is garbage collected.
        _statement.release();
      }
    });
  }

  // Lists no converter classes, since every column here is a String or a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
