/*
 * Log levels declared from TRACE to WTF; Moshi reads and writes them by their lowercase @Json
 * names.
 */
package ir.dorravo.logging

import com.squareup.moshi.Json

enum class LogLevel {
    @Json(name = "trace") TRACE,
    @Json(name = "debug") DEBUG,
    @Json(name = "info") INFO,
    @Json(name = "warn") WARN,
    @Json(name = "error") ERROR,
    @Json(name = "wtf") WTF,
}
