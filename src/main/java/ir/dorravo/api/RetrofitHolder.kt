/*
 * Holds the Retrofit and OkHttp builders shared by the API package; ApiServiceHolder assigns
 * builder before reading it.
 */
package ir.dorravo.api

import okhttp3.OkHttpClient
import retrofit2.Retrofit

internal object RetrofitHolder {
    lateinit var builder: Retrofit.Builder
    val okHttpBuilder = OkHttpClient.Builder()
}
