/*
 * Moshi factory that wraps the next adapter for Double types in a NumberValueAdapter; for any
 * other type it returns null so Moshi keeps searching.
 */
package ir.dorravo.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

internal class NumberAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (type != Double::class && type != Double::class.javaObjectType) {
            return null
        }

        val adapter = moshi.nextAdapter<Any>(this, type, annotations)
        return NumberValueAdapter(adapter)
    }
}
