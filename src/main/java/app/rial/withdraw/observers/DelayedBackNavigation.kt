package app.rial.withdraw.observers

import com.telnoto.app.R
import kotlinx.coroutines.delay

class DelayedBackNavigation(private val observer: RialVerifyObserver<*>) {
    suspend fun invokeSuspend() {
        // Waits one second so the success toast is seen before the screen closes.
        delay(1000)
        // A screen left during the pause is no longer attached, and there is nothing to close.
        if (!observer.fragment.isAdded) return
        val context = observer.fragment.requireActivity()
        context.onBackPressed()
        context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
}
