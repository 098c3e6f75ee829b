/*
 * Returns EngagementEvent's own MessageAdapter, built with the requesting Moshi, for exactly the
 * EngagementEvent class. Annotations are ignored, and every other type gets null, so Moshi moves
 * on to its other factories.
 */
package ir.dorravo.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import ir.dorravo.model.EngagementEvent
import java.lang.reflect.Type

object PayloadAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        return when (type) {
            EngagementEvent::class.java -> EngagementEvent.MessageAdapter(moshi)
            else -> null
        }
    }
}
