/*
 * Publishes the application context through a static field and starts the app's third-party SDKs.
 * During creation it starts Metrix analytics, configures Crisp chat and attaches user details from
 * AppPreferences to Sentry, in that order. reportUserToSentry reads the lateinit myPreference, so
 * that field must be assigned before the call runs.
 */
package com.telnoto.app

import android.content.Context

import app.base.BaseApplication
import app.ui.common2.AppPreferences

import im.crisp.client.Crisp

import io.sentry.Sentry
import ir.dorravo.Metrix
import io.sentry.protocol.User

class MyApplication : BaseApplication() {

    companion object {
        /**
         * Marked volatile so a thread other than the one running onCreate sees the written
         * context.
         */
        @Volatile
        lateinit var appContext: Context
    }

    lateinit var myPreference: AppPreferences

    fun configureCrisp() {
        Crisp.configure(applicationContext, "CRISP_WEBSITE_ID_PLACEHOLDER")
    }

    fun reportUserToSentry() {
        // Attach the user's details to Sentry reports
        val userData = HashMap<String, String>()
        userData["ip"] = ""

        userData["email"] = myPreference.email


        // The details go into the user's "others" map rather than the typed User fields.
        val user = User()
        user.others = userData
        Sentry.setUser(user)
    }

    override fun onCreate() {
        try {
            appContext = applicationContext
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
        // appContext is assigned before super.onCreate() and the SDK setup below.
        super.onCreate()
        Metrix.initialize(this)
        configureCrisp()
        reportUserToSentry()
    }
}
