/*
 * Opens the Room database and stacks the wallet's local layers on it: AppDatabase feeds
 * WalletLocalSourceImpl, and WalletDataSourceImp wraps that. RepositoryModule hands the resulting
 * single WalletDataSource to both wallet repositories. Renaming the "app_database" file makes Room
 * open a new, empty file.
 */
package app.client.core.di.cache

import android.content.Context
import androidx.room.Room
import app.wallet.data.WalletDataSource
import app.wallet.data.WalletDataSourceImp
import app.wallet.datasource.WalletLocalSource
import app.wallet.datasource.WalletLocalSourceImpl
import com.telnoto.app.framework.datasource.local.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CacheModule {

    /**
     * Version 2 of the database; a version 1 file gets the has_memo_tag column through
     * migration1To2.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "app_database")
            .addMigrations(AppDatabase.migration1To2)
            .build()

    /**
     * Hilt builds this only after provideAppDatabase, since it needs the database. Both are single
     * instances, so all wallet storage goes through one RoomDatabase instance.
     */
    @Provides
    @Singleton
    fun provideUserWalletRoomService(appDatabase: AppDatabase): WalletLocalSource = WalletLocalSourceImpl(appDatabase)

    @Provides
    @Singleton
    fun provideUserWalletLocalDataSource(userWalletRoomService: WalletLocalSource): WalletDataSource =
        WalletDataSourceImp(userWalletRoomService)
}
