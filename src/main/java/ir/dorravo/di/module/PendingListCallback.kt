package ir.dorravo.di.module

/**
 * Updates the sender state when the observed list changes
 */
internal class PendingListCallback(
    val postOffice: PostOffice
) : (List<Any?>) -> Unit {
    /**
     * List contents are ignored. Any emission, even an empty list, triggers an update.
     */
    override fun invoke(pendingList: List<Any?>) {
        postOffice.updateSenderState()
    }
}
