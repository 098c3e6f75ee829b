/*
 * Robolectric tests of two rules. The first is how ErrorHandler turns the server's error replies
 * into an error code and per-field messages. The second is how the Room wallet cache keeps rows
 * across saves. The first test runs real repositories against a local stub server; the second uses
 * the cache module's database directly.
 */
package app.business.repository

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.client.core.di.GsonModule
import app.client.core.di.RetrofitModule
import app.client.core.di.cache.CacheModule
import app.client.core.di.network.AuthModule
import app.client.core.di.network.LoginModule
import app.common.result.Result
import app.data.network.mapper.BalanceMapper
import app.data.network.mapper.account.AddressDetailMapper
import app.data.network.mapper.account.AddressMapper
import com.telnoto.app.R
import com.telnoto.app.framework.datasource.local.entity.UserWalletEntity
import com.telnoto.app.framework.utils.errorhandling.ErrorHandler
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import stubs.server.ExchangeServer

/**
 * The rules the screens rest on: what ErrorHandler makes of the server's error replies, and the
 * wallet cache's round trip through Room.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class DataRulesTest {

    @Test
    fun errorRepliesBecomeFieldMessagesAndA401TheSessionMessage() = runBlocking {
        val server = ExchangeServer.start(0)
        try {
            // The base URL comes from the running server. The finally block stops the server and
            // clears this property even when an assertion fails.
            System.setProperty("telnoto.exchange.url", server.baseUrl())
            val api = RetrofitModule.provideRetrofitApiInterface(
                RetrofitModule.provideRetrofit(GsonModule.provideGson(), RetrofitModule.provideOkHttpClient(RetrofitModule.provideHttpInterceptor()))
            )
            // ErrorHandler needs an activity, and the expected 401 message is read from this
            // activity's string resources.
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            val login = LoginRepository(LoginModule.provideLoginNetworkDataSource(LoginModule.provideLoginRetrofitService(api), BalanceMapper()))
            // The account must exist before verifySignUp; only the flow's last emission is used.
            login.signUp("reza@example.com", "secret-pass1", "recaptcha-token", "").last()

            // A successful reply would fail this cast, and so fail the test.
            val wrong = login.verifySignUp("reza@example.com", "not-the-password", "recaptcha-token", "").last() as Result.Error
            val error = ErrorHandler.errorHandling(wrong.exception, activity, true)
            assertEquals(422, error.errorCode)
            assertEquals("Wrong password", error.lstMap["password"])

            val auth = AuthRepository(AuthModule.provideAuthNetworkDataSource(AuthModule.provideAuthRetrofitService(api), AddressMapper(AddressDetailMapper())))
            // runCatching captures the thrown error; if getUser succeeded, !! fails the test.
            val expired = runCatching { auth.authDataSource.getUser("no-such-token") }.exceptionOrNull()!!
            val unauthorized = ErrorHandler.errorHandling(expired, activity, false)
            assertEquals(401, unauthorized.errorCode)
            assertEquals(activity.getString(R.string.error_401), unauthorized.lstMap["message"])
        } finally {
            server.stop()
            System.clearProperty("telnoto.exchange.url")
        }
    }

    @Test
    fun walletCacheKeepsTheLastSavedCurrencies() = runBlocking {
        val database = CacheModule.provideAppDatabase(ApplicationProvider.getApplicationContext())
        val cache = CacheModule.provideUserWalletLocalDataSource(CacheModule.provideUserWalletRoomService(database))

        cache.saveUserWallets(listOf(UserWalletEntity("BTC", "Bitcoin", "icons/btc.png", false), UserWalletEntity("XRP", "Ripple", "icons/xrp.png", false)))
        // The second save lists only XRP, now with the flag set to true. The assertion below needs
        // BTC kept and XRP replaced, so a save must replace matching rows rather than clear the
        // table.
        cache.saveUserWallets(listOf(UserWalletEntity("XRP", "Ripple", "icons/xrp.png", true)))

        // The result is sorted so that the check does not depend on the order in which the cache
        // returns rows.
        assertEquals(
            listOf(UserWalletEntity("BTC", "Bitcoin", "icons/btc.png", false), UserWalletEntity("XRP", "Ripple", "icons/xrp.png", true)),
            cache.getUserWallets().sortedBy { it.walletID }
        )
        database.close()
    }
}
