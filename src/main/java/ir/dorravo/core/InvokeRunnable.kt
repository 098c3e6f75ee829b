/*
 * Adapts a Kotlin lambda to Runnable, invoking it on each run.
 */
package ir.dorravo.core

class InvokeRunnable(private val action: () -> Unit) : Runnable {
    override fun run() = action()
}
