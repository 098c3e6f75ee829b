package app.client.core.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import exchange.api.ExchangeApi
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object RetrofitModule {

    /**
     * The exchange's address, ending in "/" since every ExchangeApi path is relative. The setting
     * telnoto.exchange.url points it elsewhere (runs and tests use a server on 127.0.0.1).
     */
    val baseUrl: String
        get() = System.getProperty("telnoto.exchange.url", "https://www.exchange.example/")

    @Provides
    @Singleton
    fun provideHttpInterceptor(): Interceptor = InterceptorHolder.interceptor

    @Provides
    @Singleton
    fun provideOkHttpClient(httpInterceptor: Interceptor): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(httpInterceptor).build()

    @Provides
    @Singleton
    fun provideRetrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit.Builder =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))

    /**
     * One ExchangeApi for the whole app; every *Imp service wraps it.
     */
    @Provides
    @Singleton
    fun provideRetrofitApiInterface(retrofit: Retrofit.Builder): ExchangeApi =
        retrofit.build().create(ExchangeApi::class.java)
}
