/*
 * Declares the Room database holding the UserWallet table, hands out its WalletDao and supplies
 * the migration that upgrades schema version 1 to the current version 2.
 */
package com.telnoto.app.framework.datasource.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.wallet.dao.WalletDao
import com.telnoto.app.framework.datasource.local.entity.UserWalletEntity

@Database(entities = [(UserWalletEntity::class)], version = 2, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun userWalletDao(): WalletDao
    companion object AppDatabaseCompanion {
        /**
         * Version 1 rows get has_memo_tag 0, which Room reads as false for the non-null hasMemoTag
         * field; Room applies it only when it is registered on the database builder.
         */
        val migration1To2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Add a new hasMemoTag column with default value false (0)
                database.execSQL(
                    "ALTER TABLE UserWallet " +
                            "ADD COLUMN has_memo_tag INTEGER DEFAULT 0 NOT NULL"
                )
            }
        }


    }
}
