package ir.dorravo.core

import ir.dorravo.context.AppComponent

object GlobalState {
    /**
     * Null until assigned; callers use ?. and skip reporting while it is unset.
     */
    var components: AppComponent? = null
    var sdkToken: String? = null
}
