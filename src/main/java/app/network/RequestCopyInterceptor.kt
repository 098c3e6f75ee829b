package app.network

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Passes on a rebuilt copy of the original request.
 */
object RequestCopyInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        // newBuilder() starts from every field of the original, so the copy has the same URL,
        // method, headers and body.
        val request: Request = original.newBuilder().build()
        return chain.proceed(request)
    }
}
