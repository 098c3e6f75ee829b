/*
 * Builds the API client once, on first use, and wraps two calls that fill in the app id and
 * credentials. The lazy block stores the Retrofit and OkHttp builders in the shared RetrofitHolder
 * before building from them, so those builders hold this setup only after apiService is first
 * read. getConfig also feeds the server timestamp to the time provider before it maps the answer.
 */
package ir.dorravo.api

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import ir.dorravo.Authentication
import ir.dorravo.Metrix
import ir.dorravo.UserInfoHolder
import ir.dorravo.core.GlobalState
import ir.dorravo.core.Schedulers
import ir.dorravo.core.TimeProvider
import ir.dorravo.di.module.StampedParcel
import ir.dorravo.internal.SDKConfig
import ir.dorravo.network.ResponseModel
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

internal class ApiServiceHolder(
    val timeProvider: TimeProvider,
    val userInfoHolder: UserInfoHolder,
    val authentication: Authentication
) {
    /**
     * Runs on the first read of apiService. It needs GlobalState's component to be set by then,
     * because it reads the JSON adapter provider from it.
     */
    val apiServiceLazy: Lazy<ApiClient> = lazy {
        val jsonAdapterProvider = GlobalState.metrixComponent.jsonAdapterProvider.get()
        RetrofitHolder.builder = Retrofit.Builder()
            .baseUrl("https://analytics.sdk-host.example/")
            .addConverterFactory(MoshiConverterFactory.create(jsonAdapterProvider.moshi))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.ioScheduler))
        // Adds both interceptors to the OkHttp builder shared through RetrofitHolder, so any
        // client later built from that builder carries them as well.
        RetrofitHolder.okHttpBuilder.addInterceptor(UserAgentInterceptor).addInterceptor(HostSettingInterceptor)
        RetrofitHolder.builder.client(RetrofitHolder.okHttpBuilder.build())
        val retrofit = RetrofitHolder.builder.build()
        retrofit.create(ApiClient::class.java)
    }

    val apiService: ApiClient
        get() = apiServiceLazy.value

    /**
     * A null SDK token is sent as an empty Authorization value, so the call is still made.
     */
    fun postParcel(parcel: StampedParcel): Single<ResponseModel> =
        apiService.sendEvent(authentication.appId, GlobalState.sdkToken.orEmpty(), "android", Metrix.SDK_VERSION, parcel)

    /**
     * The server time of the answer corrects the clock; an answer without a config completes empty.
     */
    fun getConfig(): Maybe<SDKConfig> =
        apiService.getSdkConfig(authentication.appId)
            .doOnSuccess(SdkConfigConsumer(this))
            .flatMapMaybe { response -> SdkConfigMapper(response)?.let { Maybe.just(it) } ?: Maybe.empty() }
}
