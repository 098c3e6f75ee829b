package ir.dorravo.di.module

/**
 * Updates the sender state whenever a send signal arrives
 */
internal class PostOfficeStateCallback(
    val postOffice: PostOffice
) : (PostOffice.SendSignal) -> Unit {
    /**
     * The signal's content is ignored. Every signal triggers the same update.
     */
    override fun invoke(signal: PostOffice.SendSignal) {
        postOffice.updateSenderState()
    }
}
