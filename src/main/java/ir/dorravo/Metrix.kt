package ir.dorravo

import android.app.Application
import ir.dorravo.context.AppComponent
import ir.dorravo.context.ContextHolder
import ir.dorravo.core.GlobalState

/**
 * The SDK's entry point, called once from Application.onCreate(). The app id is read from the
 * manifest meta-data [APP_ID_KEY]; its value must not be a plain number, which Android would read
 * as an integer.
 */
object Metrix {
    internal const val SDK_VERSION = "1.0.0"
    internal const val APP_ID_KEY = "ir.dorravo.APP_ID"

    /**
     * Builds the SDK's components, tracks sessions through the activities' lifecycle, sends events
     * through WorkManager work and fetches the SDK config.
     */
    @JvmStatic
    fun initialize(application: Application) {
        val component = AppComponent(ContextHolder(application))
        GlobalState.components = component
        component.idProvider.get().readAppId()
        application.registerActivityLifecycleCallbacks(component.backoffProvider.get())
        // The session manager and the post office subscribe to activity and event changes.
        component.batchProvider.get()
        component.requestProvider.get().updateConfig()
        component.storageProvider.get().notifyReady()
    }
}
