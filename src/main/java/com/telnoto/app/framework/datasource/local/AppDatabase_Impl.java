/*
 * Gives Room the open helper, the invalidation tracker and the DAO for a database with one wallet
 * table. createOpenHelper wraps a RoomOpenHelper that uses the delegate's version and the hash to
 * create or check the file. onOpen stores the opened database and starts the invalidation tracker,
 * and userWalletDao builds its DAO once, on the first call.
 */
package com.telnoto.app.framework.datasource.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.wallet.dao.UserWalletDaoImpl;
import app.wallet.dao.WalletDao;

/**
 * What Room's annotation processor generates for AppDatabase (none runs in this build);
 * Room.databaseBuilder finds it by this name. Version 2 holds the UserWallet table with the
 * columns UserWalletDaoImpl reads and writes.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Passed as both the identity hash and the legacy hash; RoomOpenHelper stores it in a new
   * database and, when it opens an existing one, throws if the stored hash differs.
   */
  private static final String IDENTITY_HASH = "a1c6f6a1b0d54b8e9e6c4f2b7d3e9a10";

  private volatile WalletDao _walletDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserWallet` (`wallet_id` TEXT NOT NULL, `wallet_name` TEXT NOT NULL, `wallet_image` TEXT NOT NULL, `has_memo_tag` INTEGER NOT NULL, PRIMARY KEY(`wallet_id`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `UserWallet`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Setting mDatabase here is what lets transactions and the invalidation tracker reach the
        // open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }
    };
    final SupportSQLiteOpenHelper.Configuration helperConfiguration =
        SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(new RoomOpenHelper(configuration, delegate, IDENTITY_HASH, IDENTITY_HASH))
            .build();
    return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "UserWallet");
  }

  @Override
  public void clearAllTables() {
    assertNotMainThread();
    final SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
    // If the delete throws, setTransactionSuccessful is skipped, and endTransaction in the finally
    // block rolls the delete back.
    beginTransaction();
    try {
      db.execSQL("DELETE FROM `UserWallet`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }

  @Override
  public WalletDao userWalletDao() {
    // Double-checked locking on the volatile field: later calls skip the lock, and two threads
    // making the first call still end up sharing one instance.
    if (_walletDao == null) {
      synchronized (this) {
        if (_walletDao == null) {
          _walletDao = new UserWalletDaoImpl(this);
        }
      }
    }
    return _walletDao;
  }
}
