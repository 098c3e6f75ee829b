/*
 * Mutable list that can be told through markDirty that its contents changed.
 */
package ir.dorravo.di.device

interface PreferenceList<T> : MutableList<T> {
    fun markDirty()
}
