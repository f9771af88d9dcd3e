/*
 * Stores and reads ProductViewedLightDto rows in the product_history table through Room. The
 * constructor builds the insertion adapter and the shared DELETE statements once, and the write
 * methods run them inside a transaction when their Completable is subscribed. The three read
 * methods bind their arguments at call time into a pooled RoomSQLiteQuery. They then map each
 * cursor row to a ProductViewedLightDto with the same column-by-column code, turning
 * dateConsultation between Date and a Long timestamp through one shared DateConverter. All three
 * queries order rows by dateConsultation descending.
 */
package app.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import app.database.factory.DateConverter;

import com.seltaro.galbeza.tech.database.model.dao.ProductViewedLightDto;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductHistoryDaoImpl implements ProductHistoryDao {
  // The database that every statement, transaction and query in this class runs against.
  public final RoomDatabase db;

  // Its insert uses the SQL from createQuery and fills the placeholders through bind.
  public final EntityInsertionAdapter<ProductViewedLightDto> __insertionAdapterOfProductViewedLightDto;

  // Shared DELETE for one businessUnit. Each call must acquire it before binding and release it
  // afterwards so that the next call can reuse it.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByBusinessUnit;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByBusinessUnitAndDate;

  // Shared DELETE matching both businessUnit and id, used by deleteByBusinessUnitAndId.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByBusinessUnitAndId;

  // One instance serves both directions: Date to Long when binding an insert, and Long back to
  // Date when reading rows.
  public final DateConverter __dateConverter = new DateConverter();

  // The constructor only sets up the statement objects. No SQL runs here.
  public ProductHistoryDaoImpl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfProductViewedLightDto = new EntityInsertionAdapter<ProductViewedLightDto>(__db) {
      @Override
      public String createQuery() {
        // Because of OR REPLACE, a new row that clashes with an existing one on a primary or
        // unique key replaces that row instead of failing the insert.
        return "INSERT OR REPLACE INTO `product_history` (`id`,`businessUnit`,`label`,`description`,`urlMedia`,`dateConsultation`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductViewedLightDto value) {
        // Placeholder positions 1 to 6 follow the column list in createQuery. Each null String
        // property is bound explicitly as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getBusinessUnit() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBusinessUnit());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLabel());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getUrlMedia() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrlMedia());
        }
        final Long _tmp;
        // The Date becomes a Long timestamp. When the converter returns null, dateConsultation is
        // stored as NULL.
        _tmp = __dateConverter.dateToTimestamp(value.getDateConsultation());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
      }
    };
    // The single ? is the businessUnit that deleteByBusinessUnit binds.
    this.__preparedStmtOfDeleteByBusinessUnit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `product_history` WHERE businessUnit = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByBusinessUnitAndDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `product_history` WHERE businessUnit = ? AND dateConsultation BETWEEN ? AND ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByBusinessUnitAndId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `product_history` WHERE businessUnit = ? AND id = ?";
        return _query;
      }
    };
  }

  @Override
  public io.reactivex.Completable insert(final ProductViewedLightDto product) {
    // Nothing runs until the Completable is subscribed, and each subscription inserts again in its
    // own transaction. An exception from the insert reaches the subscriber as an error.
    return io.reactivex.Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        // setTransactionSuccessful is reached only if the insert returns normally. After a
        // failure, endTransaction rolls the insert back.
        db.beginTransaction();
        try {
          __insertionAdapterOfProductViewedLightDto.insert(product);
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public io.reactivex.Completable deleteByBusinessUnit(final String businessUnit) {
    return io.reactivex.Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBusinessUnit.acquire();
        // A null businessUnit is bound as NULL. In SQL, businessUnit = NULL is never true, so that
        // call deletes no rows.
        if (businessUnit == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, businessUnit);
        }
        // The statement is bound before the transaction starts. executeUpdateDelete runs inside
        // the transaction, which commits only if the delete returns.
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
        } finally {
          // Both steps sit in finally, so the statement is handed back through release even when the
          // delete throws.
          db.endTransaction();
          __preparedStmtOfDeleteByBusinessUnit.release(_stmt);
        }
        return null;
      }
    });
  }

  @Override
  public io.reactivex.Completable deleteByBusinessUnitAndId(final String businessUnit, final String idMedia) {
    return io.reactivex.Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBusinessUnitAndId.acquire();
        // A row is deleted only when both values match. If either argument is null its comparison
        // cannot be true, so nothing is deleted.
        if (businessUnit == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, businessUnit);
        }
        if (idMedia == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, idMedia);
        }
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteByBusinessUnitAndId.release(_stmt);
        }
        return null;
      }
    });
  }

  // Returns at most limitValue rows for businessUnit, newest dateConsultation first. For example,
  // limitValue 5 over 8 matching rows yields the 5 most recent, and limitValue 0 yields an empty
  // list.
  @Override
  public Single<List<ProductViewedLightDto>> getRecentByBusinessUnit(final String businessUnit,
      final int limitValue) {
    final String _sql = "SELECT * FROM `product_history` WHERE businessUnit = ? ORDER BY dateConsultation DESC LIMIT ?";
    // The pooled query is sized for two arguments. They are bound now, when the method is called,
    // not at subscription, and stay held until finalize releases the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (businessUnit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, businessUnit);
    }
    _argIndex = 2;
    // In SQLite a negative LIMIT sets no upper bound, so a negative limitValue returns every
    // matching row.
    _statement.bindLong(_argIndex, limitValue);
    // createSingle runs call() on each subscription and emits the list once. It does not watch the
    // table for later changes.
    return RxRoom.createSingle(new Callable<List<ProductViewedLightDto>>() {
      @Override
      public List<ProductViewedLightDto> call() {
        // No copy is made and no cancellation signal is passed. The cursor is read directly and
        // closed in finally even if mapping throws.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, not once per row. A missing
          // column makes getColumnIndexOrThrow throw before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBusinessUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "businessUnit");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfUrlMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "urlMedia");
          final int _cursorIndexOfDateConsultation = CursorUtil.getColumnIndexOrThrow(_cursor, "dateConsultation");
          // The list is presized to the row count. With no matching rows the loop never runs and
          // an empty list, not null, is returned.
          final List<ProductViewedLightDto> _result = new ArrayList<ProductViewedLightDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductViewedLightDto _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpBusinessUnit;
            if (_cursor.isNull(_cursorIndexOfBusinessUnit)) {
              _tmpBusinessUnit = null;
            } else {
              _tmpBusinessUnit = _cursor.getString(_cursorIndexOfBusinessUnit);
            }
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpUrlMedia;
            if (_cursor.isNull(_cursorIndexOfUrlMedia)) {
              _tmpUrlMedia = null;
            } else {
              _tmpUrlMedia = _cursor.getString(_cursorIndexOfUrlMedia);
            }
            // The isNull check keeps a NULL dateConsultation as a null Long instead of whatever
            // getLong gives for NULL.
            final Long _tmpDateConsultation;
            if (_cursor.isNull(_cursorIndexOfDateConsultation)) {
              _tmpDateConsultation = null;
            } else {
              _tmpDateConsultation = _cursor.getLong(_cursorIndexOfDateConsultation);
            }
            final Date _tmpDateConsultation_1;
            // The Long goes back through the same converter used on insert, giving the Date passed
            // to the DTO.
            _tmpDateConsultation_1 = __dateConverter.fromTimestamp(_tmpDateConsultation);
            // The arguments follow the order id, businessUnit, label, description, urlMedia,
            // dateConsultation. Changing the columns means changing this call and bind together.
            _item = new ProductViewedLightDto(_tmpId,_tmpBusinessUnit,_tmpLabel,_tmpDescription,_tmpUrlMedia,_tmpDateConsultation_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is returned only when the Callable is garbage collected. This keeps the
        // bound arguments valid for every run of call() until then.
        _statement.release();
      }
    });
  }

  // Uses the same query and row mapping as getRecentByBusinessUnit, but returns a Flow that emits
  // a fresh list when product_history changes.
  @Override
  public Flow<List<ProductViewedLightDto>> observeRecentByBusinessUnit(final String businessUnit,
      final int limitValue) {
    final String _sql = "SELECT * FROM `product_history` WHERE businessUnit = ? ORDER BY dateConsultation DESC LIMIT ?";
    // The arguments are bound once here and reused each time the Flow re-runs the query. That is
    // why release waits for finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (businessUnit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, businessUnit);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limitValue);
    // The String array names the tables whose changes trigger a re-query. The false flag means the
    // query does not run inside a transaction.
    return CoroutinesRoom.createFlow(db, false, new String[]{"product_history"}, new Callable<List<ProductViewedLightDto>>() {
      @Override
      public List<ProductViewedLightDto> call() {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBusinessUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "businessUnit");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfUrlMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "urlMedia");
          final int _cursorIndexOfDateConsultation = CursorUtil.getColumnIndexOrThrow(_cursor, "dateConsultation");
          final List<ProductViewedLightDto> _result = new ArrayList<ProductViewedLightDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductViewedLightDto _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpBusinessUnit;
            if (_cursor.isNull(_cursorIndexOfBusinessUnit)) {
              _tmpBusinessUnit = null;
            } else {
              _tmpBusinessUnit = _cursor.getString(_cursorIndexOfBusinessUnit);
            }
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpUrlMedia;
            if (_cursor.isNull(_cursorIndexOfUrlMedia)) {
              _tmpUrlMedia = null;
            } else {
              _tmpUrlMedia = _cursor.getString(_cursorIndexOfUrlMedia);
            }
            final Long _tmpDateConsultation;
            if (_cursor.isNull(_cursorIndexOfDateConsultation)) {
              _tmpDateConsultation = null;
            } else {
              _tmpDateConsultation = _cursor.getLong(_cursorIndexOfDateConsultation);
            }
            final Date _tmpDateConsultation_1;
            _tmpDateConsultation_1 = __dateConverter.fromTimestamp(_tmpDateConsultation);
            _item = new ProductViewedLightDto(_tmpId,_tmpBusinessUnit,_tmpLabel,_tmpDescription,_tmpUrlMedia,_tmpDateConsultation_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every row for businessUnit with no LIMIT, newest first. The Single queries once per
  // subscription and does not follow later changes.
  @Override
  public Single<List<ProductViewedLightDto>> observeByBusinessUnit(final String businessUnit) {
    final String _sql = "SELECT * FROM `product_history` WHERE businessUnit = ? ORDER BY dateConsultation DESC";
    // Sized for one argument, the businessUnit at position 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (businessUnit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, businessUnit);
    }
    return RxRoom.createSingle(new Callable<List<ProductViewedLightDto>>() {
      @Override
      public List<ProductViewedLightDto> call() {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBusinessUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "businessUnit");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfUrlMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "urlMedia");
          final int _cursorIndexOfDateConsultation = CursorUtil.getColumnIndexOrThrow(_cursor, "dateConsultation");
          final List<ProductViewedLightDto> _result = new ArrayList<ProductViewedLightDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductViewedLightDto _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpBusinessUnit;
            if (_cursor.isNull(_cursorIndexOfBusinessUnit)) {
              _tmpBusinessUnit = null;
            } else {
              _tmpBusinessUnit = _cursor.getString(_cursorIndexOfBusinessUnit);
            }
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpUrlMedia;
            if (_cursor.isNull(_cursorIndexOfUrlMedia)) {
              _tmpUrlMedia = null;
            } else {
              _tmpUrlMedia = _cursor.getString(_cursorIndexOfUrlMedia);
            }
            final Long _tmpDateConsultation;
            if (_cursor.isNull(_cursorIndexOfDateConsultation)) {
              _tmpDateConsultation = null;
            } else {
              _tmpDateConsultation = _cursor.getLong(_cursorIndexOfDateConsultation);
            }
            final Date _tmpDateConsultation_1;
            _tmpDateConsultation_1 = __dateConverter.fromTimestamp(_tmpDateConsultation);
            _item = new ProductViewedLightDto(_tmpId,_tmpBusinessUnit,_tmpLabel,_tmpDescription,_tmpUrlMedia,_tmpDateConsultation_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Lists no converter classes. The DateConverter this class uses is constructed in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
