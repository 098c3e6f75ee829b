package ir.dorravo.api

import ir.dorravo.Authentication
import ir.dorravo.UserInfoHolder
import ir.dorravo.core.GlobalState
import ir.dorravo.core.Schedulers
import ir.dorravo.core.TimeProvider
import ir.dorravo.di.device.rx.adapter.ThreadSchedulerAdapter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal class ApiServiceHolder(
    val timeProvider: TimeProvider,
    val userInfoHolder: UserInfoHolder,
    val authentication: Authentication
) {
    /**
     * Runs on first access and also assigns RetrofitHolder.builder, so that field is set only
     * after apiService is first read.
     */
    val apiServiceLazy: Lazy<ApiClient> = lazy {
        val jsonAdapterProvider = GlobalState.metrixComponent.jsonAdapterProvider.get()
        RetrofitHolder.builder = Retrofit.Builder()
            .baseUrl("https://analytics.sdk-host.example/")
            .addConverterFactory(MoshiConverterFactory.create(jsonAdapterProvider.moshi))
            .addCallAdapterFactory(ThreadSchedulerAdapter.createWithScheduler(Schedulers.ioThread()))
        // The interceptor must be added before the client is built below, or requests would go out
        // without it.
        RetrofitHolder.okHttpBuilder.addInterceptor(UserAgentInterceptor)
        RetrofitHolder.builder.client(RetrofitHolder.okHttpBuilder.build())
        val retrofit = RetrofitHolder.builder.build()
        retrofit.create(ApiClient::class.java)
    }

    val apiService: ApiClient
        get() = apiServiceLazy.value
}
