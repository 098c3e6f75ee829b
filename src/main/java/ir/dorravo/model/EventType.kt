/*
 * The kind that every stored event and parcel event declares as its type.
 */
package ir.dorravo.model

enum class EventType {
    SESSION_START,
    SESSION_STOP,
    CUSTOM,
    REVENUE,
    METRIX_MESSAGE,
}
