package com.telnoto.app

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.deposit.history.adapter.AccountAdapter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import stubs.server.AnalyticsCollector
import stubs.server.ExchangeServer
import java.net.HttpURLConnection
import com.telnoto.app.framework.ui.activities.MainActivity
import com.telnoto.app.framework.ui.activities.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.math.BigInteger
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
        return callExchange("POST", "v1/user/sign-up", null, "email=$email&password=$password&recaptcha_token=t&referral_code=")["token"].asString
    }

    /** Runs the main looper until the condition holds, for up to 15 s (the app's calls go to the servers off it). */
    fun waitUntil(condition: () -> Boolean) {
        var tries = 0
        while (!condition() && tries++ < 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(100)
        }
    }

    /**
     * A session of a new account, then the app's start as a user makes it: SplashActivity, and MainActivity with the
     * intent the splash sends, online as the connectivity callback reports on a device.
     */
    fun signedInMain(email: String): MainActivity {
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("omp_pref", Context.MODE_PRIVATE).edit()
            .putString("api_token", signUp(email, "secret-pass1")).commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().visible().get()
        val manager = main.getSystemService(ConnectivityManager::class.java)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        shadowOf(manager).networkCallbacks.forEach { it.onAvailable(manager.activeNetwork!!) }
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /** The session token the app keeps in its preferences ("" when signed out). */
    fun sessionToken(): String = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("omp_pref", Context.MODE_PRIVATE).getString("api_token", "")!!

    /**
     * One call to the exchange, as this session's token when one is given; a form body goes along when there is one.
     * Its answer's JSON, that of an error too; a redirect answers with its target as "location".
     */
    fun callExchange(method: String, path: String, token: String?, form: String = ""): JsonObject {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.instanceFollowRedirects = false
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        if (form.isNotEmpty()) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(form.toByteArray()) }
        }
        if (connection.responseCode in 300..399) return JsonObject().apply { addProperty("location", connection.getHeaderField("Location")) }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return JsonParser.parseString(stream.reader().readText()).asJsonObject
    }

    /** Coins through the stand-in chain to the account's deposit address, then the deposit refresh that credits them. */
    fun depositCoins(token: String, coin: String, amount: String) {
        val address = callExchange("GET", "v1/user/wallet/$coin/deposit", token)["data"].asJsonObject["address"].asString
        callExchange("POST", "chain/$address", null, "amount=$amount")
        callExchange("POST", "v1/user/wallet/$coin/deposit/refresh", token)
    }

    /**
     * Rial through the payment page, as the rial deposit screen and its browser do: a card, the payment, the page
     * opened, the return verified.
     */
    fun depositRial(token: String, amount: Long) {
        val card = callExchange("POST", "v1/user/verification/credit-card", token, "card=4111111111111111")["data"].asJsonArray
            .last().asJsonObject["id"].asString
        val url = callExchange("POST", "v1/user/rial-deposit/prepare", token, "card_id=$card&amount=$amount")["data"].asJsonObject["url"].asString
        val back = callExchange("GET", url.removePrefix(server.baseUrl()), null)["location"].asString
        callExchange("POST", "v1/user/rial-deposit/verify", token, "pay_token=" + back.substringAfter("token="))
    }

    /** An IBAN of Iran whose check digits are right (mod 97). */
    fun iban(bban: String): String {
        val check = 98 - BigInteger(bban + "182700").mod(BigInteger.valueOf(97)).toInt()
        return "IR" + check.toString().padStart(2, '0') + bban
    }

    /** Scrolls the account tab's menu to the row of this title and clicks it. */
    fun clickAccountMenu(main: MainActivity, title: Int) {
        val list = main.findViewById<RecyclerView>(R.id.rv_account)
        fun position() = (list.adapter as AccountAdapter).differ.currentList.indexOfFirst { it.title == main.getString(title) }
        waitUntil { position() >= 0 }
        list.scrollToPosition(position())
        waitUntil { list.findViewHolderForAdapterPosition(position()) != null }
        list.findViewHolderForAdapterPosition(position())!!.itemView.findViewById<TextView>(R.id.tv_title).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
