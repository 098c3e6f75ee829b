/*
 * Supplies the app-wide helpers that the adapter and other modules ask for: AppPreferences,
 * ConnectivityLiveData and Glide's RequestManager, each created once on the application context.
 */
package app.client.core.di

import android.content.Context
import app.ui.common2.AppPreferences
import app.ui.common2.ConnectivityLiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Everything here is built on the application context, one instance for the app.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideMyPreference(@ApplicationContext context: Context): AppPreferences = AppPreferences(context)

    @Provides
    @Singleton
    fun provideConnectivityLiveData(@ApplicationContext context: Context): ConnectivityLiveData = ConnectivityLiveData(context)

    /**
     * Glide.with on the application context returns a manager tied to the application's lifetime,
     * so loads through it are not paused or cleared along with any fragment.
     */
    @Provides
    @Singleton
    fun provideRequestManager(@ApplicationContext context: Context): RequestManager = Glide.with(context)
}
