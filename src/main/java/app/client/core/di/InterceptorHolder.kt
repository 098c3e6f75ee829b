package app.client.core.di

import app.network.RequestCopyInterceptor
import okhttp3.Interceptor

/**
 * The interceptor the HTTP client is built with; RetrofitModule reads it once.
 */
object InterceptorHolder {
    @JvmField
    var interceptor: Interceptor = RequestCopyInterceptor
}
