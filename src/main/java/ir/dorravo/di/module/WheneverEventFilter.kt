package ir.dorravo.di.module

import io.reactivex.rxjava3.functions.Predicate
import ir.dorravo.model.SendCondition

/**
 * Passes only the signals whose send condition is [SendCondition.WHENEVER]
 */
internal object WheneverEventFilter : Predicate<PostOffice.SendSignal> {
    /**
     * Signals with any other send condition are dropped.
     */
    override fun test(it: PostOffice.SendSignal): Boolean =
        it.sendCondition == SendCondition.WHENEVER
}
