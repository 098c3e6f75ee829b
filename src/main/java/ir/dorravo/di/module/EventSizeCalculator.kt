package ir.dorravo.di.module

/**
 * Returns the size of [BaseEvent] in Json format
 */
internal class EventSizeCalculator(
    val postOffice: PostOffice
) : (BaseEvent) -> Int {
    override fun invoke(event: BaseEvent): Int {
        // Size is the JSON character count, not the byte count.
        return postOffice.eventAdapter.value.toJson(event).length
    }
}
