package ir.dorravo.api

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends each request for one of the SDK's hosts to the scheme, host and port that its setting names.
 * The settings are Java system properties whose defaults are the hosts themselves.
 */
internal object HostSettingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val setting = when (request.url().host()) {
            "analytics.sdk-host.example" -> System.getProperty("dorravo.analytics.url", "https://analytics.sdk-host.example/")
            "api.sdk-host.example" -> System.getProperty("dorravo.api.url", "https://api.sdk-host.example/")
            "tracker.sdk-host.example" -> System.getProperty("dorravo.tracker.url", "https://tracker.sdk-host.example/")
            "sdk-sentry.sdk-host.example" -> System.getProperty("dorravo.sentry.url", "https://sdk-sentry.sdk-host.example/")
            else -> return chain.proceed(request)
        }
        val target = HttpUrl.get(setting)
        val url = request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
