package com.telnoto.app

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import stubs.server.AnalyticsCollector
import stubs.server.ExchangeServer
import java.net.HttpURLConnection
import java.net.URL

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
}
