/*
 * Signs in through SignUpActivity with an account that StandIns.signUp created beforehand. It then
 * checks that the token and email land in the omp_pref shared preferences and that MainActivity is
 * started.
 */
package com.telnoto.app

import android.content.Context
import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.telnoto.app.framework.ui.activities.MainActivity
import com.telnoto.app.framework.ui.activities.SignUpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SignInTest {

    companion object {
        @BeforeClass @JvmStatic
        fun servers() {
            // Before the app starts, so that it reads the stand-ins' hosts.
            StandIns.server
        }
    }

    @Test
    fun signingInStoresTheTokenAndOpensMain() {
        StandIns.signUp("ali@example.com", "secret-pass1")
        // SignUpActivity carries the email, password and sign-in fields this test fills.
        val screen = Robolectric.buildActivity(SignUpActivity::class.java).setup().visible().get()
        screen.findViewById<EditText>(R.id.et_email).setText("ali@example.com")
        screen.findViewById<EditText>(R.id.et_password).setText("secret-pass1")
        screen.findViewById<android.view.View>(R.id.btn_sign_in).performClick()

        val preferences = screen.getSharedPreferences("omp_pref", Context.MODE_PRIVATE)
        // The token is saved only after the server replies, so the test polls for it and then
        // asserts, failing if it never came.
        StandIns.waitUntil { preferences.getString("api_token", "")!!.isNotEmpty() }
        assertTrue(preferences.getString("api_token", "")!!.isNotEmpty())
        assertEquals("ali@example.com", preferences.getString("email_user", ""))
        // Robolectric only records the started activity, and its component must name MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
