/*
 * Keeps only true values, so the config update wait ignores the initial false.
 */
package ir.dorravo.core

import io.reactivex.rxjava3.functions.Predicate

internal object ConfigUpdateFilter : Predicate<Boolean> {
    override fun test(it: Boolean) = it
}
