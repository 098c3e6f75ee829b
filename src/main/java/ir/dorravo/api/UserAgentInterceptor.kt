/*
 * Sets the User-Agent header of each outgoing request to the system http.agent property with
 * non-ASCII characters removed.
 */
package ir.dorravo.api

import okhttp3.Interceptor
import okhttp3.Response

internal object UserAgentInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val userAgentData = chain.request().newBuilder()
        // header values must be ASCII, so non-ASCII characters are stripped
        val userAgent = System.getProperty("http.agent")?.replace("""[^\x00-\x7F]""".toRegex(), "")

        // If the property is missing or nothing is left after stripping, for example when it holds
        // only non-ASCII characters, the value falls back to Android-Agent.
        userAgentData.header("User-Agent", if (userAgent.isNullOrEmpty().not()) userAgent else "Android-Agent")
        return chain.proceed(userAgentData.build())
    }
}
