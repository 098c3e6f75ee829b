package app.rial.withdraw.observers

import com.telnoto.app.R
import kotlinx.coroutines.delay

/**
 * Coroutine executed after verification to navigate back to the previous screen.
 */
suspend fun CryptoWithdrawExitCoroutine(obv: CryptoVerifyObserver<*>) {
    // The one-second pause lets the success toast be seen before the screen closes.
    delay(1000L)
    // A screen left during the pause is no longer attached, and there is nothing to close.
    if (!obv.fragment.isAdded) return
    obv.fragment.requireActivity().onBackPressed()
    // Replaces the default transition of the back navigation with a fade.
    obv.fragment.requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
}
