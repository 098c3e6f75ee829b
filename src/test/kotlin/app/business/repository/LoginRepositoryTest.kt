/*
 * Drives the login repository end to end against an ExchangeServer opened on port 0, so the system
 * picks a free port. Retrofit, the OkHttp client, Gson and the network data source are built by
 * calling the DI modules' provider methods directly. The server's address reaches them through a
 * system property, and the After hook stops the server and clears that property so later tests do
 * not inherit it. Each repository call returns a Flow that is collected to a list, so the test can
 * check the Loading emission first and the Success payload last.
 */
package app.business.repository

import android.app.Application
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.client.core.di.GsonModule
import app.client.core.di.RepositoryModule
import app.client.core.di.RetrofitModule
import app.client.core.di.network.LoginModule
import app.common.result.Result
import app.data.network.mapper.BalanceMapper
import app.login.model.Login
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.server.ExchangeServer

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class LoginRepositoryTest {

    private val server = ExchangeServer.start(0)

    @After
    fun stop() {
        server.stop()
        System.clearProperty("telnoto.exchange.url")
    }

    @Test
    fun signsUpThenSignsInAgainstTheExchange() = runBlocking {
        // Set before any module provider below is called, so anything that reads it while being
        // built sees this server's address.
        System.setProperty("telnoto.exchange.url", server.baseUrl())
        // built as the DI modules build it
        val api = RetrofitModule.provideRetrofitApiInterface(
            RetrofitModule.provideRetrofit(GsonModule.provideGson(), RetrofitModule.provideOkHttpClient(RetrofitModule.provideHttpInterceptor()))
        )
        val repository = RepositoryModule.provideLoginRepository(
            LoginModule.provideLoginNetworkDataSource(LoginModule.provideLoginRetrofitService(api), BalanceMapper())
        )

        val signUp = repository.signUp("sara@example.com", "secret-pass1", "recaptcha-token", "").toList()
        assertEquals(Result.Loading, signUp.first())
        val account: Login = (signUp.last() as Result.Success).data
        assertEquals("OK", account.status)
        assertTrue(account.token!!.isNotEmpty())

        val signIn = repository.verifySignUp("sara@example.com", "secret-pass1", "recaptcha-token", "").toList()
        // Exactly two emissions, the last a Success, so no error was emitted on the way.
        assertEquals(2, signIn.size)
        val session = (signIn.last() as Result.Success).data
        assertEquals("OK", session.status)
        assertEquals(false, session.data!!.googleAuthEnabled)
        // Signing in must issue a new token rather than reuse the one from sign-up.
        assertNotEquals(account.token, session.token)
    }
}
