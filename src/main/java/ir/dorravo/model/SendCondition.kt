package ir.dorravo.model

/**
 * IMMEDIATE events are sent at once; WHENEVER events wait until enough of them are pending.
 */
enum class SendCondition {
    IMMEDIATE,
    WHENEVER,
}
