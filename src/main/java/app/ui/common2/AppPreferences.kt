package app.ui.common2

import android.content.Context
import android.content.SharedPreferences
import app.model.types.Theme

/**
 * The app's settings and session, kept in the "omp_pref" file that the changelog dialog also uses.
 * The token is stored bare under "api_token"; the services put "Bearer " in front of it.
 */
class AppPreferences(context: Context) {

    private val preferences: SharedPreferences = context.getSharedPreferences("omp_pref", Context.MODE_PRIVATE)

    /**
     * Callers put values and commit themselves (e.g. "email_user", "demo_network").
     */
    val editor: SharedPreferences.Editor = preferences.edit()

    var apiToken: String
        get() = preferences.getString("api_token", "") ?: ""
        set(value) = preferences.edit().putString("api_token", value).apply()

    /** The other names that callers use for the token and the language; each reads the same key. */
    fun getToken() = apiToken
    fun getAuthToken() = apiToken
    fun getAPIToken() = apiToken
    fun getUserKey() = apiToken
    fun userToken() = apiToken
    val accessToken get() = apiToken
    val bearerToken get() = apiToken
    fun languageCode() = language

    val email: String
        get() = preferences.getString("email_user", "") ?: ""

    val demoNetwork: Boolean
        get() = preferences.getBoolean("demo_network", false)

    var language: String?
        get() = preferences.getString("language", "")
        set(value) = preferences.edit().putString("language", value).apply()

    var theme: String?
        get() = preferences.getString("theme", Theme.Omp.code)
        set(value) = preferences.edit().putString("theme", value).apply()

    /**
     * How many of the user's details (email, phone, name) were sent to the support chat.
     */
    var sentCrisp: Int
        get() = preferences.getInt("sent_crisp", 0)
        set(value) = preferences.edit().putInt("sent_crisp", value).apply()

    /** Stored flags (default false): hide the wallet footer; hide the wallet deposit/withdraw buttons. */
    fun shouldHideFooter(): Boolean = preferences.getBoolean("hide_footer", false)

    fun isTransferDisabled(): Boolean = preferences.getBoolean("transfer_disabled", false)
}
