package com.telnoto.app

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import stubs.server.AnalyticsCollector
import stubs.server.ExchangeServer
import java.net.HttpURLConnection
import com.telnoto.app.framework.ui.activities.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.URL
import java.time.Duration

/**
 * The stand-in servers of stubs/server on 127.0.0.1, with the app's host settings pointed at them. They start once
 * for the whole run: the app's and the analytics SDK's singletons keep the hosts they first read.
 */
object StandIns {
    val server: ExchangeServer = ExchangeServer.start(0)
    val collector: AnalyticsCollector = AnalyticsCollector.start(0)

    init {
        System.setProperty("telnoto.exchange.url", server.baseUrl())
        listOf("analytics", "api", "tracker", "sentry").forEach { System.setProperty("dorravo.$it.url", collector.baseUrl()) }
        // A short session-end threshold, so that the delayed end of a session comes within a test.
        collector.putSdkConfig("ANALYTICS_APP_ID_PLACEHOLDER", JsonObject().apply { addProperty("sessionEndThreshold", 1000) })
    }

    /** Opens an account at the exchange as the sign-up form does; returns its session token. */
    fun signUp(email: String, password: String): String {
        val connection = URL(server.baseUrl() + "v1/user/sign-up").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write("email=$email&password=$password&recaptcha_token=t&referral_code=".toByteArray()) }
        return JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject["token"].asString
    }

    /** Runs the main looper until the condition holds, for up to 15 s (the app's calls go to the servers off it). */
    fun waitUntil(condition: () -> Boolean) {
        var tries = 0
        while (!condition() && tries++ < 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(100)
        }
    }

    /** MainActivity with a session of a new account, online as the connectivity callback reports on a device. */
    fun signedInMain(email: String): MainActivity {
        val context = ApplicationProvider.getApplicationContext<Context>()
        context.getSharedPreferences("omp_pref", Context.MODE_PRIVATE).edit()
            .putString("api_token", StandIns.signUp(email, "secret-pass1")).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val manager = shadowOf(main.getSystemService(ConnectivityManager::class.java))
        val network = main.getSystemService(ConnectivityManager::class.java).activeNetwork!!
        manager.setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        manager.networkCallbacks.forEach { it.onAvailable(network) }
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }
}
