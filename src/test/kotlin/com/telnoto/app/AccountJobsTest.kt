/*
 * Runs sign-in, sign-up, password recovery, logout, the KYC prompt and the support chat through
 * real activities under Robolectric, against the exchange server that the BeforeClass hook starts
 * before any activity exists. Each test seeds accounts on the server, types into fields and taps
 * buttons. tap idles the main looper so that queued work runs, and StandIns.waitUntil polls for
 * results that arrive later. Outcomes are read from field errors, the omp_pref preferences
 * (api_token, email_user), the intents a screen started, and direct HTTP calls that carry the
 * saved token.
 */
package com.telnoto.app

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.telnoto.app.framework.ui.activities.MainActivity
import com.telnoto.app.framework.ui.activities.ProfileActivity
import com.telnoto.app.framework.ui.activities.SignUpActivity
import im.crisp.client.ChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** Sign in's error paths, sign up, forgot password, logout, the KYC prompt on start and the support chat. */
@RunWith(AndroidJUnit4::class)
class AccountJobsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun servers() {
            // Before the app starts, so that it reads the stand-ins' hosts.
            StandIns.server
        }
    }

    /**
     * A getter, so each read fetches the preferences again from the application context; mode 0 is
     * MODE_PRIVATE.
     */
    private val preferences get() = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("omp_pref", 0)

    /**
     * Runs every task already queued on the main looper, so work a click posted has finished
     * before the test reads the screen.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Clicks and then idles, so the handler's posted work has run by the time the next line reads
     * the screen.
     */
    private fun Activity.tap(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    /** The activities the screen started, by class name. */
    private fun started(activity: Activity) =
        generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component!!.className }.toList()

    /**
     * True if any toast so far carried the general error text; the successful paths assert it
     * never appeared.
     */
    private fun showedGeneralError() = ShadowToast.showedToast(ApplicationProvider.getApplicationContext<Context>().getString(R.string.messageGeneralError))

    /**
     * Sends a raw GET with the given bearer token and returns only the status code, for example
     * 200 for a live session and 401 once logout has ended it.
     */
    private fun httpStatus(path: String, token: String) =
        (URL(StandIns.server.baseUrl() + path).openConnection() as HttpURLConnection)
            .apply { setRequestProperty("Authorization", "Bearer $token") }.responseCode

    @Test
    fun signInMarksAWrongPasswordAndAWrongSecondFactorCodeThenTheRightCodeOpensMainOnce() {
        StandIns.signUp("sara@example.com", "secret-pass1")
        StandIns.signUp("omid@example.com", "secret-pass1")
        // Only the second account demands a second factor, so the first attempt fails on the
        // password alone.
        StandIns.server.requireSecondFactor("omid@example.com")
        val screen = Robolectric.buildActivity(SignUpActivity::class.java).setup().visible().get()
        val password = screen.findViewById<EditText>(R.id.et_password)
        val code = screen.findViewById<EditText>(R.id.et_auth_google_code)

        screen.type(R.id.et_email, "sara@example.com")
        screen.type(R.id.et_password, "wrong-pass1")
        screen.tap(R.id.btn_sign_in)
        StandIns.waitUntil { password.error != null }
        assertEquals("Wrong password", password.error.toString())

        screen.type(R.id.et_email, "omid@example.com")
        screen.type(R.id.et_password, "secret-pass1")
        screen.tap(R.id.btn_sign_in)
        StandIns.waitUntil { screen.findViewById<View>(R.id.ll_auth_google_code).visibility == View.VISIBLE }
        val right = StandIns.server.lastCode("google-auth:omid@example.com")
        // Chooses a code that always differs from the right one: 111111 if the right code happens
        // to be 000000, otherwise 000000.
        screen.type(R.id.et_auth_google_code, if (right == "000000") "111111" else "000000")
        screen.tap(R.id.btn_sign_in)
        StandIns.waitUntil { code.error != null }
        assertEquals("Wrong second-factor code", code.error.toString())
        // A refused code must leave no session token stored.
        assertEquals("", preferences.getString("api_token", ""))

        screen.type(R.id.et_auth_google_code, right)
        screen.tap(R.id.btn_sign_in)
        StandIns.waitUntil { preferences.getString("api_token", "")!!.isNotEmpty() }
        assertEquals("omid@example.com", preferences.getString("email_user", ""))
        // started drains every intent the screen launched, so a one-element list shows
        // MainActivity opened exactly once across all three attempts.
        assertEquals(listOf(MainActivity::class.java.name), started(screen))
        assertFalse(showedGeneralError())
    }

    @Test
    fun signUpRefusesAMismatchedConfirmAndATakenEmailThenOpensAnAccountAndMainOnce() {
        StandIns.signUp("taken@example.com", "secret-pass1")
        val screen = Robolectric.buildActivity(SignUpActivity::class.java).setup().visible().get()
        // Switches the screen to its sign-up form before the sign-up fields are filled.
        screen.tap(R.id.btn_sign_up)
        val email = screen.findViewById<EditText>(R.id.et_email)
        screen.type(R.id.et_email, "neda@example.com")
        screen.type(R.id.et_password, "secret-pass1")
        screen.type(R.id.et_confirm_password, "secret-pass2")
        screen.findViewById<CheckBox>(R.id.cb_accept_the_rules).isChecked = true
        // The mismatch is reported without a server round trip, so the error is read straight
        // after the tap, with no wait.
        screen.tap(R.id.btn_signup)
        assertEquals(screen.getString(R.string.error_confirm), screen.findViewById<EditText>(R.id.et_confirm_password).error.toString())

        screen.type(R.id.et_confirm_password, "secret-pass1")
        screen.type(R.id.et_email, "taken@example.com")
        screen.tap(R.id.btn_signup)
        StandIns.waitUntil { email.error != null }
        assertEquals("This email already has an account", email.error.toString())

        screen.type(R.id.et_email, "neda@example.com")
        screen.tap(R.id.btn_signup)
        StandIns.waitUntil { preferences.getString("api_token", "")!!.isNotEmpty() }
        // The stored token must be one the server accepts.
        assertEquals(200, httpStatus("v1/user", preferences.getString("api_token", "")!!))
        assertEquals("neda@example.com", preferences.getString("email_user", ""))
        assertEquals(listOf(MainActivity::class.java.name), started(screen))
        assertFalse(showedGeneralError())
    }

    @Test
    fun forgotPasswordSendsANewPasswordThatSignsIn() {
        StandIns.signUp("arash@example.com", "secret-pass1")
        val screen = Robolectric.buildActivity(SignUpActivity::class.java).setup().visible().get()
        screen.tap(R.id.btn_forgot_pass)
        val email = screen.findViewById<EditText>(R.id.et_email)
        screen.type(R.id.et_email, "nobody@example.com")
        screen.tap(R.id.btn_recovery)
        StandIns.waitUntil { email.error != null }
        assertEquals("No account with this email", email.error.toString())

        screen.type(R.id.et_email, "arash@example.com")
        screen.tap(R.id.btn_recovery)
        // Child 1 of the recovery animator is the page that confirms the new password was sent.
        StandIns.waitUntil { screen.findViewById<ViewAnimator>(R.id.vs_forget_pass).displayedChild == 1 }
        assertEquals("A new password was sent to arash@example.com", screen.findViewById<TextView>(R.id.tv_message).text.toString())

        screen.tap(R.id.btn_go_to_login)
        screen.type(R.id.et_email, "arash@example.com")
        // The server records the newly issued password as the last code for this address.
        screen.type(R.id.et_password, StandIns.server.lastCode("arash@example.com"))
        screen.tap(R.id.btn_sign_in)
        StandIns.waitUntil { preferences.getString("api_token", "")!!.isNotEmpty() }
        assertEquals(listOf(MainActivity::class.java.name), started(screen))
    }

    @Test
    fun logoutEndsTheSessionAndLeavesTheGuestMenu() {
        val main = StandIns.signedInMain("kian@example.com")
        // Kept before logout clears the stored token, so the server can be asked afterwards
        // whether it still honours the token.
        val token = StandIns.sessionToken()
        StandIns.clickAccountMenu(main, R.string.logout)
        assertEquals("", preferences.getString("api_token", ""))
        // Child 1 is the signed-out state of the account header.
        assertEquals(1, main.findViewById<ViewAnimator>(R.id.vs_state_user).displayedChild)
        val menu = main.findViewById<RecyclerView>(R.id.rv_account).adapter!!
        // Waits for both the two-row guest menu and the server refusing the old token, since both
        // happen after the click returns.
        StandIns.waitUntil { menu.itemCount == 2 && httpStatus("v1/user", token) == 401 }
        assertEquals(2, menu.itemCount)
        assertEquals(401, httpStatus("v1/user", token))
    }

    @Test
    fun theAppStartWithASessionPromptsForKycAndItsButtonOpensTheSteps() {
        val main = StandIns.signedInMain("yas@example.com")
        // Finds a showing dialog that holds the go-to-verification button; it is a local function
        // so each wait round reads the shown dialogs afresh.
        fun prompt() = ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.findViewById<View>(R.id.btn_go_auth) != null }
        StandIns.waitUntil { prompt() != null }
        prompt()!!.findViewById<View>(R.id.btn_go_auth).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, next.component!!.className)
        // ProfileActivity must be started with the isAuth extra set to true.
        assertTrue(next.getBooleanExtra("isAuth", false))
    }

    @Test
    fun theSupportChatGetsTheUsersEmail() {
        val main = StandIns.signedInMain("dara@example.com")
        // Opens the chat only after the app has set the sent_crisp counter above zero.
        StandIns.waitUntil { preferences.getInt("sent_crisp", 0) > 0 }
        StandIns.clickAccountMenu(main, R.string.support)
        // Builds the chat from the exact intent the menu started, so it receives the same extras.
        val chat = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val lines = chat.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        // Each line of the chat's first content child is a TextView, and one of them must carry
        // the signed-in user's email.
        assertTrue((0 until lines.childCount).any { (lines.getChildAt(it) as TextView).text == "Email: dara@example.com" })
    }
}
