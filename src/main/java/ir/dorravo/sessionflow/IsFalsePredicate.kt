/*
 * A predicate that passes only false values, shared through one static instance.
 */
package ir.dorravo.sessionflow

import io.reactivex.rxjava3.functions.Predicate

internal class IsFalsePredicate : Predicate<Boolean> {
    override fun test(t: Boolean): Boolean = !t

    companion object {
        @JvmField
        val instance = IsFalsePredicate()
    }
}
