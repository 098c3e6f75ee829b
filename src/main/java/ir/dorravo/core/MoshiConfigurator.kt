/*
 * Registers PayloadAdapterFactory on a Moshi builder supplied by its caller.
 */
package ir.dorravo.core

import com.squareup.moshi.Moshi

internal object MoshiConfigurator : (Moshi.Builder) -> Unit {
    override fun invoke(it: Moshi.Builder) {
        it
            .add(PayloadAdapterFactory)
    }
}
