/*
 * Implements WalletDao on a Room database for the UserWallet table. insertAll writes a list of
 * UserWalletEntity rows in one transaction and returns their row ids, and getAll reads every row
 * back into entities. Both wrap their work in a Callable and hand it to CoroutinesRoom.execute, so
 * each returns either the result or the coroutine suspension marker, with the value then delivered
 * through the Continuation. The shared insertion adapter holds the INSERT statement and maps the
 * entity getters to its four placeholders, and getAll reads the same four columns back by name.
 */
package app.wallet.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telnoto.app.framework.datasource.local.entity.UserWalletEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class UserWalletDaoImpl implements WalletDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<UserWalletEntity> __insertionAdapterOfUserWalletEntity;

  public UserWalletDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO and reused by every insertAll call. The adapter prepares its statement
    // from createQuery and calls bind for each entity.
    this.__insertionAdapterOfUserWalletEntity = new EntityInsertionAdapter<UserWalletEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a new row that clashes with an existing row on a unique or primary key
        // replace that row instead of failing. Placeholders 1 to 4 follow the column order listed
        // here.
        return "INSERT OR REPLACE INTO `UserWallet` (`wallet_id`,`wallet_name`,`wallet_image`,`has_memo_tag`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserWalletEntity value) {
        // Each nullable string is bound as SQL NULL when its getter returns null, and as text
        // otherwise.
        if (value.getWalletID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWalletID());
        }
        if (value.getWalletName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWalletName());
        }
        if (value.getWalletImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWalletImage());
        }
        final int _tmp;
        // The boolean is stored as an integer: true becomes 1 and false becomes 0, and getAll
        // turns it back with a non-zero test.
        _tmp = value.getHasMemoTag() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
  }

  @Override
  public Object insertAll(final List<UserWalletEntity> entities,
      Continuation<? super List<Long>> arg1) {
    // Inserts all entities in one transaction and collects the new row ids
    final var callable = new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        // The whole list goes into one transaction. If any insert throws, endTransaction runs
        // without the success mark and none of the rows are kept.
        __db.beginTransaction();
        try {
          // Returns the new row ids in the order of entities, and an empty list gives an empty
          // result.
          final List<Long> _result = __insertionAdapterOfUserWalletEntity.insertAndReturnIdsList(entities);
          // Marked before endTransaction so that the finally block commits rather than rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    };
    // Runs in place when the open database is already inside a transaction; otherwise on Room's
    // transaction dispatcher, and the caller may receive the suspension marker instead of the ids.
    return CoroutinesRoom.execute(__db, true, callable, arg1);
  }

  @Override
  public Object getAll(final Continuation<? super List<UserWalletEntity>> arg0) {
    // There is no ORDER BY, so the query does not fix the order of the returned rows.
    final String _sql = "SELECT * FROM UserWallet";
    // Zero bind arguments. The pooled statement is released in the callable's finally block once
    // the rows are read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal cancellationSignal = new CancellationSignal();
    final var callable = new Callable<List<UserWalletEntity>>() {
      @Override
      public List<UserWalletEntity> call() {
        // Runs the statement on the database with no cancellation signal of its own; the outer
        // signal goes to CoroutinesRoom.execute.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name once, before the loop. A missing column throws
          // here, and the finally block still closes the cursor.
          final int _cursorIndexOfWalletID = CursorUtil.getColumnIndexOrThrow(_cursor, "wallet_id");
          final int _cursorIndexOfWalletName = CursorUtil.getColumnIndexOrThrow(_cursor, "wallet_name");
          final int _cursorIndexOfWalletImage = CursorUtil.getColumnIndexOrThrow(_cursor, "wallet_image");
          final int _cursorIndexOfHasMemoTag = CursorUtil.getColumnIndexOrThrow(_cursor, "has_memo_tag");
          // Sized from the row count so the list need not grow, and an empty table gives an empty
          // list.
          final List<UserWalletEntity> _result = new ArrayList<UserWalletEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserWalletEntity _item;
            final String _tmpWalletID;
            // A NULL column becomes a null field, matching how bind writes nulls.
            if (_cursor.isNull(_cursorIndexOfWalletID)) {
              _tmpWalletID = null;
            } else {
              _tmpWalletID = _cursor.getString(_cursorIndexOfWalletID);
            }
            final String _tmpWalletName;
            if (_cursor.isNull(_cursorIndexOfWalletName)) {
              _tmpWalletName = null;
            } else {
              _tmpWalletName = _cursor.getString(_cursorIndexOfWalletName);
            }
            final String _tmpWalletImage;
            if (_cursor.isNull(_cursorIndexOfWalletImage)) {
              _tmpWalletImage = null;
            } else {
              _tmpWalletImage = _cursor.getString(_cursorIndexOfWalletImage);
            }
            final boolean _tmpHasMemoTag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasMemoTag);
            // Any non-zero value counts as true; for example, a stored 1 gives true and 0 gives
            // false.
            _tmpHasMemoTag = _tmp != 0;
            _item = new UserWalletEntity(_tmpWalletID,_tmpWalletName,_tmpWalletImage,_tmpHasMemoTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on success and on failure, so the cursor is closed before the call returns and
          // the statement goes back to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    };
    // Runs in place when the open database is already inside a transaction; otherwise on Room's
    // query dispatcher, cancelled with the caller. COROUTINE_SUSPENDED means the rows come later
    // through arg0, not as this return value.
    return CoroutinesRoom.execute(__db, false, cancellationSignal, callable, arg0);
  }
}
