package com.telnoto.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alretia.imgpicker.BottomSheetImagePicker
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telnoto.app.framework.ui.activities.ProfileActivity
import com.telnoto.app.framework.ui.activities.SignUpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** J10 (profile: info, cards, IBANs, password) and J11 (the KYC stepper) through their screens, against stubs/server. */
@RunWith(AndroidJUnit4::class)
class KycJobsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun servers() {
            StandIns.server
        }
    }

    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.rows(id: Int) = findViewById<RecyclerView>(id)?.adapter?.itemCount ?: -1

    /** The activity that [from] started last, created and shown. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T =
        Robolectric.buildActivity(type, shadowOf(from).nextStartedActivity.also { assertEquals(type.name, it.component!!.className) })
            .setup().visible().get()

    /** Waits until a toast with this text has shown. */
    private fun waitForToast(text: String) {
        StandIns.waitUntil { ShadowToast.showedToast(text) }
        assertTrue("toast $text", ShadowToast.showedToast(text))
    }

    /** Picks an image through the image picker's gallery button, as the system picker would hand back a small PNG. */
    private fun pickImage(activity: FragmentActivity) {
        activity.click(R.id.cl_pick_image)
        shadowOf(Looper.getMainLooper()).idle()
        fun all(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }
        val picker = all(activity.supportFragmentManager.fragments).filterIsInstance<BottomSheetImagePicker>().single()
        fun buttons(view: View): List<View> =
            if (view is ImageButton) listOf(view) else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { buttons(g.getChildAt(it)) } } ?: listOf()
        buttons(picker.requireView()).last().performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        val file = File(activity.cacheDir, "picked-${System.nanoTime()}.png")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The destination of the KYC stepper's inner graph. */
    private fun ProfileActivity.step(): Int? {
        val auth = supportFragmentManager.findFragmentById(R.id.container)?.childFragmentManager?.fragments?.firstOrNull() ?: return null
        val host = auth.childFragmentManager.findFragmentById(R.id.fragment_container_auth) as? NavHostFragment ?: return null
        return try { host.navController.currentDestination?.id } catch (e: IllegalStateException) { null }
    }

    private fun ProfileActivity.waitForStep(id: Int) {
        StandIns.waitUntil { step() == id }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(resources.getResourceName(id), step()?.let { resources.getResourceName(it) })
    }

    @Test
    fun profileShowsTheUserAddsAndDeletesCardsAndIbansAndChangesThePassword() {
        val main = StandIns.signedInMain("parvin@example.com")
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.navigation_account
        StandIns.waitUntil { main.rows(R.id.rv_account) > 0 }
        main.findViewById<RecyclerView>(R.id.rv_account).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_title).performClick()
        val profile = next(main, ProfileActivity::class.java)
        val level = profile.getString(R.string.user_level) + " 0"
        StandIns.waitUntil { profile.findViewById<android.widget.TextView>(R.id.tv_user_level).text.toString() == level }
        assertEquals(level, profile.findViewById<android.widget.TextView>(R.id.tv_user_level).text.toString())

        // A card: three and a half groups are refused on the spot, then the whole number is added and deleted.
        profile.click(R.id.iv_add_card)
        listOf(R.id.et_1 to "4111", R.id.et_2 to "1111", R.id.et_3 to "1111", R.id.et_4 to "111").forEach { (id, group) -> profile.type(id, group) }
        profile.click(R.id.btn_save_card)
        assertEquals(profile.getString(R.string.error_card), profile.findViewById<EditText>(R.id.et_4).error?.toString())
        profile.type(R.id.et_4, "1111")
        profile.click(R.id.btn_save_card)
        StandIns.waitUntil { profile.rows(R.id.rv_cards) == 1 }
        assertEquals(1, profile.rows(R.id.rv_cards))

        // An IBAN: a wrong one is refused, a right one added.
        profile.click(R.id.iv_add_account)
        profile.type(R.id.et_iban_num, "IR12")
        profile.click(R.id.btn_save_iban)
        assertEquals(profile.getString(R.string.error_iban), profile.findViewById<EditText>(R.id.et_iban_num).error?.toString())
        profile.type(R.id.et_iban_num, StandIns.iban("0120000000003333444455"))
        profile.click(R.id.btn_save_iban)
        StandIns.waitUntil { profile.rows(R.id.rv_ibans) == 1 }
        assertEquals(1, profile.rows(R.id.rv_ibans))

        profile.findViewById<RecyclerView>(R.id.rv_cards).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_delete).performClick()
        profile.findViewById<RecyclerView>(R.id.rv_ibans).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_delete).performClick()
        StandIns.waitUntil { profile.rows(R.id.rv_cards) == 0 && profile.rows(R.id.rv_ibans) == 0 }
        assertEquals(listOf(0, 0), listOf(profile.rows(R.id.rv_cards), profile.rows(R.id.rv_ibans)))

        // The password: a confirmation that differs is refused, then the change signs the user out.
        profile.click(R.id.iv_edit)
        shadowOf(Looper.getMainLooper()).idle()
        profile.type(R.id.et_old_pass, "secret-pass1")
        profile.type(R.id.et_new_pass, "new-secret-2")
        profile.type(R.id.et_confirm, "new-secret-3")
        profile.click(R.id.btn_change_pass)
        assertEquals(profile.getString(R.string.error_confirm), profile.findViewById<EditText>(R.id.et_confirm).error?.toString())
        profile.type(R.id.et_confirm, "new-secret-2")
        profile.click(R.id.btn_change_pass)
        StandIns.waitUntil { shadowOf(profile).peekNextStartedActivity() != null }
        val signIn = next(profile, SignUpActivity::class.java)
        signIn.type(R.id.et_email, "parvin@example.com")
        signIn.type(R.id.et_password, "new-secret-2")
        signIn.click(R.id.btn_sign_in)
        val preferences = context.getSharedPreferences("omp_pref", Context.MODE_PRIVATE)
        StandIns.waitUntil { preferences.getString("api_token", "")!!.isNotEmpty() }
        assertTrue(preferences.getString("api_token", "")!!.isNotEmpty())
    }

    /** A wrong code, which the server refuses, then the one it sent to this address, which goes on. */
    private fun ProfileActivity.enterCode(sentTo: String) {
        ShadowToast.reset()
        type(R.id.otp_view, wrong(StandIns.server.lastCode(sentTo)))
        click(R.id.btn_continue)
        waitForToast("The code is wrong")
        type(R.id.otp_view, StandIns.server.lastCode(sentTo))
        click(R.id.btn_continue)
    }

    private fun wrong(code: String) = code.map { '0' + (it - '0' + 1) % 10 }.joinToString("")

    /**
     * A new account started as the splash starts it (with a session, the start fetches the profile and prompts for
     * KYC), the prompt taken, and the stepper walked to the address step; a refusal on the way at each step.
     */
    private fun stepperAtAddressStep(email: String, mobile: String): ProfileActivity {
        val main = StandIns.signedInMain(email)
        StandIns.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_go_auth) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_go_auth).performClick()
        val kyc = next(main, ProfileActivity::class.java)

        // Email: a wrong code is refused by the server, the sent one accepted.
        kyc.waitForStep(R.id.sendEmailFragment)
        kyc.click(R.id.btn_accept)
        kyc.waitForStep(R.id.emailAuthenticationFragment)
        kyc.enterCode(email)

        // Mobile, the same way.
        kyc.waitForStep(R.id.sendMobileFragment)
        kyc.type(R.id.et_mobile, mobile)
        kyc.click(R.id.btn_accept)
        kyc.waitForStep(R.id.mobileVerifyFragment)
        kyc.enterCode(mobile)

        // Identity card, with the birthday the spinners start at (month and day 1): a short national id is refused.
        kyc.waitForStep(R.id.identityCardFragment)
        kyc.type(R.id.et_name, "Kamran")
        kyc.type(R.id.et_family, "Kamali")
        kyc.type(R.id.et_national_id, "123456789")
        pickImage(kyc)
        kyc.click(R.id.btn_continue)
        assertTrue(kyc.findViewById<EditText>(R.id.et_national_id).error != null)
        kyc.type(R.id.et_national_id, "1234567891")
        kyc.click(R.id.btn_continue)

        // Bank: a card, an IBAN whose check digits are wrong (refused), the right IBAN.
        kyc.waitForStep(R.id.identityBankFragment)
        listOf(R.id.et_1 to "4111", R.id.et_2 to "1111", R.id.et_3 to "1111", R.id.et_4 to "1111").forEach { (id, group) -> kyc.type(id, group) }
        kyc.click(R.id.btn_save_card)
        StandIns.waitUntil { kyc.rows(R.id.rv_card) == 1 }
        val right = StandIns.iban("0170000000001234567890")
        kyc.type(R.id.et_iban_num, right.substring(0, 2) + wrong(right.substring(2, 4)) + right.substring(4))
        kyc.click(R.id.btn_save_iban)
        assertTrue(ShadowToast.showedToast(kyc.getString(R.string.iban_format)))
        kyc.type(R.id.et_iban_num, right)
        kyc.click(R.id.btn_save_iban)
        StandIns.waitUntil { kyc.rows(R.id.rv_iban) == 1 }
        kyc.click(R.id.btn_go_next)

        kyc.waitForStep(R.id.identityAddressFragment)
        StandIns.waitUntil { (kyc.findViewById<View>(R.id.sp_city)?.findViewById<android.widget.Spinner>(R.id.spinner)?.adapter?.count ?: 0) > 0 }
        return kyc
    }

    private fun verified(step: String) = StandIns.callExchange("GET", "v1/user", StandIns.sessionToken())["data"].asJsonObject[step + "_verified"].asString

    /** The address with its bill, sent and accepted at the server. */
    private fun ProfileActivity.sendAddress() {
        type(R.id.et_address, "12 Vali-e Asr Street")
        type(R.id.et_postal_code, "1234567890")
        pickImage(this)
        click(R.id.btn_send_address)
        StandIns.waitUntil { verified("address") == "ACCEPTED" }
    }

    /** The landline sent, then its code: a wrong one is refused, the sent one verifies it. */
    private fun ProfileActivity.verifyLandline(number: String) {
        type(R.id.et_phone_land_line, number)
        click(R.id.btn_send_phone)
        StandIns.waitUntil { StandIns.server.lastCode(number) != null }
        shadowOf(Looper.getMainLooper()).idle()
        enterCode(number)
    }

    /** The identity photo: none picked is refused, a picked one finishes the stepper with every step accepted. */
    private fun ProfileActivity.finishWithThePhoto() {
        waitForStep(R.id.verifyUserFragment)
        click(R.id.btn_continue)
        assertTrue(ShadowToast.showedToast(getString(R.string.error_photo)))
        pickImage(this)
        click(R.id.btn_continue)
        waitForStep(R.id.doneAuthFragment)
        assertEquals(listOf("ACCEPTED"), listOf("email", "phone", "identity_card", "bank", "address", "landline_phone", "identity")
            .map { verified(it) }.distinct())
        click(R.id.btn_return_to_main)
        assertTrue(isFinishing)
    }

    @Test
    fun theKycPromptLeadsThroughEveryStepToDone() {
        val kyc = stepperAtAddressStep("kamran@example.com", "09121234567")
        kyc.sendAddress()
        kyc.verifyLandline("02188776655")
        kyc.finishWithThePhoto()
    }

    @Test
    fun aLandlineVerifiedBeforeTheAddressWaitsForItThenGoesOn() {
        val kyc = stepperAtAddressStep("kaveh@example.com", "09127654321")
        kyc.verifyLandline("02144332211")
        StandIns.waitUntil { verified("landline_phone") == "ACCEPTED" }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(R.id.identityAddressFragment, "NOT_STARTED"), listOf(kyc.step(), verified("address")))
        kyc.sendAddress()
        kyc.finishWithThePhoto()
    }
}
