/*
 * Declares the HTTP endpoints the SDK calls, as Retrofit annotations from which ApiServiceHolder
 * builds an implementation. Each call returns an RxJava type, so a request is made only when that
 * type is subscribed. sendEvent uses a relative path that resolves against the builder's base URL,
 * and the other methods give absolute URLs that replace it.
 */
package ir.dorravo.api

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import ir.dorravo.AttributionData
import ir.dorravo.model.EngagementEvent
import ir.dorravo.network.ResponseModel
import ir.dorravo.network.SDKConfigResponseModel
import ir.dorravo.sentry.model.SentryCrashModel
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ApiClient {

    @POST("/v3/engagement_event")
    @Headers("Content-Type: application/json")
    fun sendEvent(
        @Header("X-Application-Id") appId: String,
        @Header("Authorization") authorization: String,
        @Header("MTX-Platform") platform: String,
        @Header("MTX-SDK-Version") version: String,
        @Body parcel: EngagementEvent
    ): Single<ResponseModel>

    /**
     * Returns the raw Response instead of a parsed body so its headers stay readable, which is the
     * input LocationMapper takes.
     */
    @GET("https://tracker.sdk-host.example/{metrixTracker}")
    fun getTrackerInfo(
        @Path("metrixTracker") metrixTracker: String
    ): Single<Response<ResponseBody>>

    @GET("https://api.sdk-host.example/apps/{appId}/sdk-config-v3")
    fun getSdkConfig(@Path("appId") appId: String): Single<SDKConfigResponseModel>

    /**
     * Completable drops the answer body and reports only whether the upload succeeded or failed.
     */
    @POST("https://sdk-sentry.sdk-host.example/api/6/store/?stacktrace.app.packages=ir.dorravo")
    fun sendCrashReport(
        @HeaderMap headers: Map<String, String>,
        @Body crash: SentryCrashModel
    ): Completable

    /**
     * The user id goes into the query string, and the app id goes into the path.
     */
    @GET("https://api.sdk-host.example/analyze/attribution/{appId}/app-user-attribution-info")
    fun getAttributionData(
        @Path("appId") appId: String,
        @Query("user-id") userId: String
    ): Single<AttributionData>
}
