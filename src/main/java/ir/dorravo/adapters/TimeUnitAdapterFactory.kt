/*
 * Lets Moshi read and write Duration values as bare JSON integers whose unit comes from an
 * annotation on the field. create accepts only the Duration type, picks the first of the field's
 * annotations whose class is in timeUnitAnnotations, and hands that class to a TimeUnitAdapter;
 * with no match it falls back to Millis. fromJson pairs the number it reads with that unit, and
 * toJson converts the unit the Duration holds into the chosen one before writing it.
 */
package ir.dorravo.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ir.dorravo.di.device.Days
import ir.dorravo.di.device.Duration
import ir.dorravo.di.device.KeepAnnotation
import ir.dorravo.di.device.Millis
import ir.dorravo.di.device.Minutes
import ir.dorravo.di.device.Seconds
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

object TimeUnitAdapterFactory : JsonAdapter.Factory {
    /**
     * Each class here has a branch in both when expressions of TimeUnitAdapter, so adding a class
     * without matching branches makes that adapter throw.
     */
    private val timeUnitAnnotations = setOf(
        Millis::class.java,
        Seconds::class.java,
        Minutes::class.java,
        KeepAnnotation::class.java,
        Days::class.java
    )

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Try to find Duration qualified with @Millis, @Seconds, ...
        if (type != Duration::class.java) return null
        // The outer loop walks the field's annotations, so if a field carried two unit
        // annotations, the one that comes first in its set decides.
        for (annotation in annotations) {
            for (annotationClass in timeUnitAnnotations) {
                if (annotation.annotationClass.java == annotationClass) {
                    return TimeUnitAdapter(annotationClass)
                }
            }
        }
        // Fall back to milliseconds when no time unit annotation is present.
        return TimeUnitAdapter(Millis::class.java)
    }

    /**
     * The factory passes only classes from timeUnitAnnotations, so the else branches are reached
     * only when this adapter is constructed directly with some other class.
     */
    class TimeUnitAdapter(private val annotationClass: Class<*>) : JsonAdapter<Duration>() {
        override fun fromJson(reader: JsonReader): Duration {
            val value = reader.nextLong()
            return when (annotationClass) {
                Millis::class.java -> Duration(value, TimeUnit.MILLISECONDS)
                Seconds::class.java -> Duration(value, TimeUnit.SECONDS)
                Minutes::class.java -> Duration(value, TimeUnit.MINUTES)
                KeepAnnotation::class.java -> Duration(value, TimeUnit.HOURS)
                Days::class.java -> Duration(value, TimeUnit.DAYS)
                else -> throw IllegalArgumentException("Invalid time unit annotation $annotationClass")
            }
        }

        override fun toJson(writer: JsonWriter, value: Duration?) {
            writer.value(
                when (annotationClass) {
                    Millis::class.java -> value?.toMillis()
                    // TimeUnit conversions truncate toward zero, so a round trip can lose
                    // precision: Duration(90, SECONDS) written under Minutes becomes 1, and 1500
                    // ms written under Seconds becomes 1.
                    Seconds::class.java -> value?.run { unit.toSeconds(amount) }
                    Minutes::class.java -> value?.run { unit.toMinutes(amount) }
                    KeepAnnotation::class.java -> value?.run { unit.toHours(amount) }
                    Days::class.java -> value?.run { unit.toDays(amount) }
                    else -> throw IllegalArgumentException("Invalid time unit annotation $annotationClass")
                }
            )
        }
    }
}
