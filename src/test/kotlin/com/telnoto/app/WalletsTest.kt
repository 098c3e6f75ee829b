package com.telnoto.app

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.telnoto.app.framework.ui.activities.MainActivity
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

@RunWith(AndroidJUnit4::class)
class WalletsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun servers() {
            // Before the app starts, so that it reads the stand-ins' hosts.
            StandIns.server
        }
    }

    private fun signUpAtTheExchange(email: String): String {
        val connection = URL(StandIns.server.baseUrl() + "v1/user/sign-up").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write("email=$email&password=secret-pass1&recaptcha_token=t&referral_code=".toByteArray()) }
        return JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject["token"].asString
    }

    @Test
    fun theWalletsTabListsTheUsersWallets() {
        val token = signUpAtTheExchange("reza@example.com")
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<Context>()
        context.getSharedPreferences("omp_pref", Context.MODE_PRIVATE).edit().putString("api_token", token).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // Online, as the connectivity callback reports on a device.
        val manager = shadowOf(main.getSystemService(ConnectivityManager::class.java))
        val network = main.getSystemService(ConnectivityManager::class.java).activeNetwork!!
        manager.setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        manager.networkCallbacks.forEach { it.onAvailable(network) }
        shadowOf(Looper.getMainLooper()).idle()

        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.navigation_wallets
        var tries = 0
        fun listed() = main.findViewById<RecyclerView>(R.id.rv_wallet_list)?.adapter?.itemCount ?: 0
        while (listed() == 0 && tries++ < 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(100)
        }
        assertTrue(listed() > 0)
    }
}
