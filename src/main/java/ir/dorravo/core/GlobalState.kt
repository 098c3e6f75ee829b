package ir.dorravo.core

import ir.dorravo.context.AppComponent

object GlobalState {
    /**
     * Null until assigned; callers use ?. and skip reporting while it is unset.
     */
    var components: AppComponent? = null
    var sdkToken: String? = null

    /**
     * The same component for callers that run only once the SDK is started; throws before that.
     */
    val metrixComponent: AppComponent
        get() = components ?: throw IllegalStateException("Metrix is not initialized")
}
