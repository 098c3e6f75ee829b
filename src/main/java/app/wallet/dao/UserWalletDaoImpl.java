package app.wallet.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.support.v4.media.session.MediaSessionCompat;

import com.telnoto.app.framework.datasource.local.entity.UserWalletEntity;

import h0.v.d;

import i0.a.b1;
import i0.a.i;
import i0.a.u0;
import i0.a.y;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import w.x.e;
import w.x.g;
import w.x.j;
import w.x.p;
import w.x.r;
import w.x.u;
import w.x.x.b;
import w.x.x.c_2;
import w.z.a.f;

/**
 * Reads and writes UserWalletEntity rows of the UserWallet table; both methods return either their
 * result or the suspension marker, hence Object.
 */
public final class UserWalletDaoImpl implements WalletDao {
  public final p __db;

  public final j<UserWalletEntity> __insertionAdapterOfUserWalletEntity;

  public UserWalletDaoImpl(p __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserWalletEntity = new j<UserWalletEntity>(__db) {
      @Override
      public String c() {
        // INSERT OR REPLACE makes a row that conflicts on a unique key overwrite the stored row
        // instead of failing.
        return "INSERT OR REPLACE INTO `UserWallet` (`wallet_id`,`wallet_name`,`wallet_image`,`has_memo_tag`) VALUES (?,?,?,?)";
      }

      @Override
      public void e(f stmt, UserWalletEntity value) {
        // Positions 1 to 4 follow the column order in the SQL above, so reordering columns means
        // changing the SQL and every index together.
        if (value.getWalletID() == null) {
          stmt.I(1);
        } else {
          stmt.t(1, value.getWalletID());
        }
        if (value.getWalletName() == null) {
          stmt.I(2);
        } else {
          stmt.t(2, value.getWalletName());
        }
        if (value.getWalletImage() == null) {
          stmt.I(3);
        } else {
          stmt.t(3, value.getWalletImage());
        }
        final int _tmp;
        // The boolean is stored as an integer: true becomes 1 and false becomes 0.
        _tmp = value.getHasMemoTag() ? 1 : 0;
        stmt.l0(4, _tmp);
      }
    };
  }

  @Override
  public Object insertAll(final List<UserWalletEntity> entities,
      d<? super List<Long>> arg1) {
    // Inserts all entities in one transaction and collects the new row ids
    final var callable = new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        __db.c();
        try {
          final j<UserWalletEntity> adapter = __insertionAdapterOfUserWalletEntity;
          final f stmt = adapter.a();
          final List<Long> _result;
          try {
            // Ids are added in input order, so _result.get(k) belongs to entities.get(k); an empty
            // input list gives an empty result.
            _result = new ArrayList<Long>(entities.size());
            int index = 0;
            for (UserWalletEntity entity : entities) {
              adapter.e(stmt, entity);
              _result.add(index, Long.valueOf(stmt.C0()));
              index++;
            }
          } finally {
            // Runs on every exit from the loop, including an exception partway through, before the
            // outer finally.
            adapter.d(stmt);
          }
          __db.n();
          return _result;
        } finally {
          __db.f();
        }
      }
    };
    g.a.getClass();
    final Object result;
    if (__db.l() && __db.h()) {
      // Open database already inside a transaction: run in place
      result = callable.call();
    } else {
      u transactionElement = arg1.c().get(u.d);
      // The caller may receive the suspension marker here instead of the id list.
      result = MediaSessionCompat.w0(MediaSessionCompat.O(__db), new w.x.f(callable, null), arg1);
    }
    return result;
  }

  @Override
  public Object getAll(final d<? super List<UserWalletEntity>> arg0) {
    final String _sql = "SELECT * FROM UserWallet";
    final r _statement = r.f(_sql, 0);
    final CancellationSignal cancellationSignal = new CancellationSignal();
    final var callable = new Callable<List<UserWalletEntity>>() {
      @Override
      public List<UserWalletEntity> call() {
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
          // Columns are found by name once, so SELECT * stays correct if the table's column order
          // changes.
          final int _cursorIndexOfWalletID = b.a(_cursor, "wallet_id");
          final int _cursorIndexOfWalletName = b.a(_cursor, "wallet_name");
          final int _cursorIndexOfWalletImage = b.a(_cursor, "wallet_image");
          final int _cursorIndexOfHasMemoTag = b.a(_cursor, "has_memo_tag");
          // Presized to the row count; an empty table gives an empty list, not null.
          final List<UserWalletEntity> _result = new ArrayList<UserWalletEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserWalletEntity _item;
            final String _tmpWalletID;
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
            // Any non-zero value reads as true: 0 gives false, and 1 or 2 give true.
            _tmp = _cursor.getInt(_cursorIndexOfHasMemoTag);
            _tmpHasMemoTag = _tmp != 0;
            _item = new UserWalletEntity(_tmpWalletID,_tmpWalletName,_tmpWalletImage,_tmpHasMemoTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.g();
        }
      }
    };
    g.a.getClass();
    final Object result;
    if (__db.l() && __db.h()) {
      // Open database already inside a transaction: run in place
      result = callable.call();
    } else {
      u transactionElement = arg0.c().get(u.d);
      y queryDispatcher = MediaSessionCompat.N(__db);
      i continuation = new i<>(h0.v.i.b.c(arg0), 1);
      continuation.C();
      b1 job = MediaSessionCompat.U(u0.d, queryDispatcher, null,
          new w.x.d(continuation, null, queryDispatcher, callable, cancellationSignal), 2, null);
      continuation.n(new e(job, queryDispatcher, callable, cancellationSignal));
      result = continuation.w();
      // COROUTINE_SUSPENDED means the rows come later through arg0, not as this return value.
      if (result == h0.v.i.a.COROUTINE_SUSPENDED) {
        h0.x.c.j.e(arg0, "frame");
      }
    }
    return result;
  }
}
