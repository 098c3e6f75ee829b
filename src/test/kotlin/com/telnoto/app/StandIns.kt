package com.telnoto.app

import com.google.gson.JsonObject
import stubs.server.AnalyticsCollector
import stubs.server.ExchangeServer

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
}
