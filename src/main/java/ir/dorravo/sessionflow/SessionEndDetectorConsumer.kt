package ir.dorravo.sessionflow

import androidx.work.WorkManager
import io.reactivex.rxjava3.functions.Consumer

// Cancels the unique work that detects the end of a session.
internal class SessionEndDetectorConsumer(private val owner: SessionManager) : Consumer<Any> {
    /**
     * The value must be a Boolean or the cast throws. Otherwise it is ignored.
     */
    override fun accept(it: Any) {
        it as Boolean
        // Cancelling unique work that is not scheduled does nothing.
        WorkManager.getInstance(owner.context)
                .cancelUniqueWork("metrix_session_end_detector")
    }
}
