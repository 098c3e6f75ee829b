/*
 * Holds one process-wide mutable flag that starts as false.
 */
package ir.dorravo.sessionflow

internal object SessionFlags {
    var enabled = false
}
