/*
 * Supplies one default Gson with no custom type adapters; RetrofitModule's converter uses it to
 * parse every ExchangeApi response.
 */
package app.client.core.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object GsonModule {

    /**
     * Reads the entities by their @SerializedName keys.
     */
    @JvmStatic
    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()
}
