/*
 * Read-write contract that lets an implementation back a var declared with by.
 */
package ir.dorravo.di.device

import kotlin.reflect.KProperty

interface PropertyDelegate<T> {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T)
}
