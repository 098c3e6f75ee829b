package com.telnoto.app

import stubs.server.AnalyticsCollector
import stubs.server.ExchangeServer

/** The stand-in servers of stubs/server on 127.0.0.1, with the app's host settings pointed at them. */
class StandIns {
    val server: ExchangeServer = ExchangeServer.start(0)
    val collector: AnalyticsCollector = AnalyticsCollector.start(0)

    init {
        System.setProperty("telnoto.exchange.url", server.baseUrl())
        listOf("analytics", "api", "tracker", "sentry").forEach { System.setProperty("dorravo.$it.url", collector.baseUrl()) }
    }

    fun stop() {
        server.stop()
        collector.stop()
    }
}
