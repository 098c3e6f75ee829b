/*
 * Passes only Boolean true; any non-Boolean value fails the cast.
 */
package ir.dorravo.sessionflow

import io.reactivex.rxjava3.functions.Predicate

internal object BooleanTruePredicate : Predicate<Any> {
    override fun test(value: Any): Boolean {
        return (value as Boolean)
    }

}
