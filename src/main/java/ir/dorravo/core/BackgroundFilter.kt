/*
 * Predicate that lets a Boolean stream pass only its true values.
 */
package ir.dorravo.core

import io.reactivex.rxjava3.functions.Predicate

internal object BackgroundFilter : Predicate<Boolean> {
    override fun test(it: Boolean) = it
}
