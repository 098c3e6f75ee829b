/*
 * Holds preference values, lists and maps in memory and writes them to SharedPreferences in
 * debounced batches. The delegate setters put primitives or JSON strings into pendingValues
 * through putValue. ListPreference and MapPreference keep their own collections and act as
 * Writers. Every change pushes an event into the changes relay. After 500 ms with no further
 * event, the subscription set up in init opens one editor, lets each registered writer add its
 * dirty data, copies the pending values, applies removals and calls apply. Typed reads look at
 * pending values before stored ones, so a value that is set but not yet flushed is still seen.
 */
package ir.dorravo.di.device

import android.content.SharedPreferences
import com.jakewharton.rxrelay3.PublishRelay
import com.squareup.moshi.Types
import ir.dorravo.core.MoshiProvider
import ir.dorravo.core.Schedulers
import ir.dorravo.core.subscribeLogged
import ir.dorravo.internal.log.logger
import java.util.concurrent.TimeUnit
import kotlin.reflect.KProperty

/**
 * moshi supplies the JSON adapters for object, list, map and expiry values, and sharedPreferences
 * serves both as the fallback for reads and as the target of each batch.
 */
internal class SharedPreferenceStore(
    val moshi: MoshiProvider,
    val sharedPreferences: SharedPreferences
) {

    /**
     * Implemented by collection-backed preferences, which serialize their own state into the
     * shared editor during a flush instead of going through pendingValues.
     */
    interface Writer {
        fun writeTo(editor: SharedPreferences.Editor)
    }

    /**
     * Values set but not yet flushed, keyed by preference key; the lock on this map also guards
     * pendingRemovals.
     */
    private val pendingValues = mutableMapOf<String, Any>()
    /**
     * Keys to delete on the next flush; putting a value drops its key from here, so the later put
     * wins.
     */
    private val pendingRemovals = mutableSetOf<String>()
    /**
     * One Writer per key; get fills it lazily, so each key maps to a single list instance whose
     * writeTo runs on every flush.
     */
    val pendingWriters = mutableMapOf<String, Writer>()
    /**
     * Only the timing of events matters to the debounced flush; every emission here carries true.
     */
    private val changes = PublishRelay.create<Boolean>()

    /**
     * Each call restarts the debounce window; for example, three sets within 200 ms give one write
     * about 500 ms after the last set.
     */
    private fun putValue(key: String, value: Any) {
        synchronized(pendingValues) {
            pendingValues[key] = value
            pendingRemovals.remove(key)
        }
        changes.accept(true)
    }

    /**
     * Adapter for the key-to-expiry-millis maps stored beside each MapPreference; the boxed Long
     * class is needed because map values are objects.
     */
    private val expiryMapAdapter by lazy {
        moshi.adapterForType<Map<String, Long>>(
            Types.newParameterizedType(Map::class.java, String::class.java, Long::class.javaObjectType)
        )
    }

    init {
        // pending changes are written in one batch after 500 ms without new changes
        changes.debounce(500L, TimeUnit.MILLISECONDS, Schedulers.computationScheduler).observeOn(Schedulers.computationScheduler).subscribeLogged {
            // A single editor per batch means writer output and pending values land in one apply.
            val editor = sharedPreferences.edit()
            // Writers run before the pendingValues lock is taken, and each writes only when dirty.
            pendingWriters.values.forEach { it.writeTo(editor) }
            synchronized(pendingValues) {
                // Values of types other than these five are skipped; ObjectPreference is still
                // written because it stores JSON strings.
                pendingValues.forEach { (key, value) ->
                    when (value) {
                        is String -> editor.putString(key, value)
                        is Int -> editor.putInt(key, value)
                        is Boolean -> editor.putBoolean(key, value)
                        is Long -> editor.putLong(key, value)
                        is Float -> editor.putFloat(key, value)
                    }
                }
                // After putValue a key is never in both collections, so puts and removals on this
                // editor do not target the same key.
                pendingRemovals.forEach { editor.remove(it) }
                // Clearing happens under the same lock as the copy, so a value set during the
                // flush waits in putValue and is kept for the next batch instead of being lost.
                editor.apply()
                pendingValues.clear()
                pendingRemovals.clear()
            }
        }
    }

    /**
     * The list stored under key; one instance per key, so its changes join the shared batch.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, valueType: Class<T>): PreferenceList<T> =
        pendingWriters.getOrPut(key) { ListPreference(key, valueType) } as PreferenceList<T>

    /**
     * Each call returns a new delegate, but all of them read and write through the shared pending
     * maps, so delegates for the same key agree.
     */
    fun booleanPreference(
        key: String,
        defaultValue: Boolean,
    ): PropertyDelegate<Boolean> {
        return BooleanPreference(key, defaultValue)
    }

    /**
     * Lookup order is pending removal, then pending value, then stored value, then defaultValue.
     */
    inner class StringPreference(
        private val key: String,
        private val defaultValue: String,
    ) : PropertyDelegate<String> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): String {
            if (pendingRemovals.contains(key)) return defaultValue
            // The final elvis covers the nullable result of getString.
            return ((pendingValues[key] as? String) ?: sharedPreferences.getString(key, defaultValue)) ?: defaultValue
        }

        override fun setValue(
            thisRef: Any?,
            property: KProperty<*>,
            value: String
        ) {
            putValue(key, value)
        }
    }

    /**
     * Uses the same lookup order as StringPreference.
     */
    inner class IntPreference(
        private val key: String,
        private val defaultValue: Int,
    ) : PropertyDelegate<Int> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): Int {
            if (pendingRemovals.contains(key)) return defaultValue
            // If a value of another type is pending under this key, as? Int yields null and the
            // stored value is read instead.
            return (pendingValues[key] as? Int) ?: sharedPreferences.getInt(key, defaultValue)
        }

        override fun setValue(
            thisRef: Any?,
            property: KProperty<*>,
            value: Int
        ) {
            putValue(key, value)
        }
    }

    /**
     * Uses the same lookup order as StringPreference.
     */
    inner class BooleanPreference(
        private val key: String,
        private val defaultValue: Boolean,
    ) : PropertyDelegate<Boolean> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
            if (pendingRemovals.contains(key)) return defaultValue
            return (pendingValues[key] as? Boolean) ?: sharedPreferences.getBoolean(key, defaultValue)
        }

        override fun setValue(
            thisRef: Any?,
            property: KProperty<*>,
            value: Boolean
        ) {
            putValue(key, value)
        }
    }

    /**
     * Stores any value as a JSON string made by moshi; a null valueClass makes reads return the
     * default and writes do nothing.
     */
    inner class ObjectPreference<T : Any?>(
        private val key: String,
        private val defaultValue: T,
        private val valueClass: Class<T>?
    ) : PropertyDelegate<T> {

        override fun getValue(thisRef: Any?, property: KProperty<*>): T {
            // Any parsing or adapter error is logged and the default is returned rather than
            // thrown.
            return try {
                // A pending JSON string is used before the stored one; with neither, the default
                // is returned.
                val value = (pendingValues[key] as? String) ?: sharedPreferences.getString(key, null)
                if (value == null || valueClass == null) return defaultValue
                val adapter = moshi.adapterFor(valueClass)
                // lenient lets the adapter accept JSON that strict parsing rejects, and a JSON
                // null also yields the default.
                adapter.lenient().fromJson(value) ?: defaultValue
            } catch (e: Exception) {
                logger.logException("Utils", e)
                defaultValue
            }
        }

        override fun setValue(
            thisRef: Any?,
            property: KProperty<*>,
            value: T
        ) {
            // On a serialization failure the error is logged and the set is dropped, so the
            // previous value stays.
            try {
                if (valueClass == null) return
                val adapter = moshi.adapterFor(valueClass)
                val json = adapter.toJson(value)
                // The value goes through putValue as a String, so the flush writes it with
                // putString.
                putValue(key, json)
            } catch (e: Exception) {
                logger.logException("Utils", e)
            }
        }
    }

    /**
     * Map backed by two JSON strings: entries under preferenceKey and their expiry times in millis
     * under preferenceKey_expire.
     */
    inner class MapPreference<T>(
        private val preferenceKey: String,
        private val valueType: Class<T>,
        private val expiryDuration: Duration?
    ) : LogDataMap<T>, Writer {

        private val mapAdapter by lazy {
            moshi.adapterForType<Map<String, T>>(
                Types.newParameterizedType(Map::class.java, String::class.java, valueType)
            )
        }

        /**
         * Set by each mutator through markDirty and cleared only after writeTo has serialized both
         * maps.
         */
        private var dirty = false

        /**
         * Expiry is enforced only here, at flush time; until then get and containsKey still see
         * expired entries.
         */
        @Synchronized
        override fun writeTo(editor: SharedPreferences.Editor) {
            if (dirty) {
                // Example: with a one-hour duration, a put at time t stores t + 3,600,000, and the
                // first flush at or after that moment drops the entry from both maps.
                val now = System.currentTimeMillis()
                // drop entries whose expiry time has passed
                expiryMap
                    .filter { now >= it.value }
                    .keys
                    .forEach { key ->
                        expiryMap.remove(key)
                        map.remove(key)
                    }
                val mapJson = mapAdapter.toJson(map)
                val expiryJson = expiryMapAdapter.toJson(expiryMap)
                editor.putString(preferenceKey, mapJson)
                // The expiry map is rewritten together with the entries, so the two stored strings
                // stay in step.
                editor.putString("${preferenceKey}_expire", expiryJson)
                dirty = false
            }
        }

        /**
         * Not synchronized itself; the mutators call it while they hold the instance lock.
         */
        fun markDirty() {
            dirty = true
            changes.accept(true)
        }

        override val size: Int
            get() = map.size

        override fun containsKey(key: String): Boolean {
            return map.containsKey(key)
        }

        override fun containsValue(value: T): Boolean {
            return map.containsValue(value)
        }

        override fun get(key: String): T? {
            return map[key]
        }

        override fun isEmpty(): Boolean {
            return map.isEmpty()
        }

        /**
         * Live view of the backing map; edits made through it do not call markDirty.
         */
        override val keys: MutableSet<String>
            get() = map.keys

        /**
         * Every key in from gets the same expiry, now plus the duration; with a null duration,
         * existing expiry times are left as they were.
         */
        @Synchronized
        override fun putAll(from: Map<out String, T>) {
            map.putAll(from)
            val now = System.currentTimeMillis()
            if (expiryDuration != null) {
                from.keys.forEach {
                    expiryMap[it] = now + expiryDuration.toMillis()
                }
            }
            markDirty()
        }

        @Synchronized
        override fun remove(key: String): T? {
            // Removing a key that is absent still marks the map dirty and schedules a write.
            val ret = map.remove(key)
            expiryMap.remove(key)
            markDirty()
            return ret
        }

        override val values: MutableCollection<T>
            get() = map.values

        @Synchronized
        override fun clear() {
            map.clear()
            expiryMap.clear()
            markDirty()
        }

        @Synchronized
        override fun put(key: String, value: T): T? {
            // Overwriting a key restarts its expiry from now.
            val ret = map.put(key, value)
            if (expiryDuration != null) {
                val now = System.currentTimeMillis()
                expiryMap[key] = now + expiryDuration.toMillis()
            }
            markDirty()
            return ret
        }

        override val entries: MutableSet<MutableMap.MutableEntry<String, T>>
            get() = map.entries

        /**
         * Loaded on first access. A missing key gives an empty map, and unreadable JSON is logged
         * and replaced by an empty map, which the next dirty flush writes over the stored string.
         */
        private val map: MutableMap<String, T> by lazy {
            val mapJson = sharedPreferences.getString(preferenceKey, null)
            var map: MutableMap<String, T>? = null
            if (mapJson != null) {
                try {
                    map = mapAdapter.fromJson(mapJson)?.toMutableMap()
                } catch (e: Exception) {
                    logger.logException("Utils", e)
                    map = mutableMapOf()
                }
            }
            map ?: mutableMapOf<String, T>()
        }

        /**
         * Loaded the same way from the preferenceKey_expire string, with the same fallbacks.
         */
        private val expiryMap: MutableMap<String, Long> by lazy {
            val expiryMapJson = sharedPreferences.getString("${preferenceKey}_expire", null)
            var expiryMap: MutableMap<String, Long>? = null
            if (expiryMapJson != null) {
                try {
                    expiryMap = expiryMapAdapter.fromJson(expiryMapJson)?.toMutableMap()
                } catch (e: Exception) {
                    logger.logException("Utils", e)
                    expiryMap = mutableMapOf()
                }
            }
            expiryMap ?: mutableMapOf<String, Long>()
        }

        override fun toString(): String = map.entries.toString()

    }

    /**
     * Mutable list stored as one JSON array under preferenceKey; each mutating call marks it dirty
     * and fires the shared relay.
     */
    inner class ListPreference<T>(
        private val preferenceKey: String,
        private val valueType: Class<T>,
    ) : PreferenceList<T>, Writer {

        private var dirty = false

        private val listAdapter by lazy {
            moshi.adapterForType<List<T>>(
                Types.newParameterizedType(List::class.java, valueType)
            )
        }

        /**
         * dirty is cleared before serializing, so a mutation made during toJson sets it again and
         * is written in a later batch.
         */
        override fun writeTo(editor: SharedPreferences.Editor) {
            if (dirty) {
                dirty = false
                // toList gives the adapter a snapshot instead of the live backing list.
                val listJson = listAdapter.toJson(list.toList())
                editor.putString(preferenceKey, listJson)
            }
        }

        override val size: Int
            get() = list.size

        override fun add(element: T): Boolean {
            val ret = list.add(element)
            markDirty()
            return ret
        }

        override fun addAll(index: Int, elements: Collection<T>): Boolean {
            val ret = list.addAll(index, elements)
            markDirty()
            return ret
        }

        override fun clear() {
            list.clear()
            markDirty()
        }

        override fun contains(element: T): Boolean {
            return list.contains(element)
        }

        override fun containsAll(elements: Collection<T>): Boolean {
            return list.containsAll(elements)
        }

        override fun get(index: Int): T {
            return list[index]
        }

        override fun indexOf(element: T): Int {
            return list.indexOf(element)
        }

        override fun isEmpty(): Boolean {
            return list.isEmpty()
        }

        /**
         * Iterators and subList expose the backing list; edits made through them do not call
         * markDirty.
         */
        override fun iterator(): MutableIterator<T> {
            return list.iterator()
        }

        override fun lastIndexOf(element: T): Int {
            return list.lastIndexOf(element)
        }

        override fun listIterator(): MutableListIterator<T> {
            return list.listIterator()
        }

        /**
         * The list is marked dirty even when nothing was removed, which still schedules a flush
         * that rewrites the same JSON.
         */
        override fun remove(element: T): Boolean {
            val ret = list.remove(element)
            markDirty()
            return ret
        }

        override fun removeAll(elements: Collection<T>): Boolean {
            val ret = list.removeAll(elements)
            markDirty()
            return ret
        }

        override fun retainAll(elements: Collection<T>): Boolean {
            val ret = list.retainAll(elements)
            markDirty()
            return ret
        }

        override fun set(index: Int, element: T): T {
            val ret = list.set(index, element)
            markDirty()
            return ret
        }

        override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> {
            return list.subList(fromIndex, toIndex)
        }

        override fun listIterator(index: Int): MutableListIterator<T> {
            return list.listIterator(index)
        }

        override fun add(index: Int, element: T) {
            // add returns Unit, so also only attaches the markDirty call.
            return list.add(index, element).also { markDirty() }
        }

        override fun addAll(elements: Collection<T>): Boolean {
            val ret = list.addAll(elements)
            markDirty()
            return ret
        }

        override fun removeAt(index: Int): T {
            val ret = list.removeAt(index)
            markDirty()
            return ret
        }

        /**
         * Public through PreferenceList, so a caller that edits elements in place can force the
         * next flush to rewrite the list.
         */
        override fun markDirty() {
            dirty = true
            changes.accept(true)
        }

        /**
         * Loaded on first access. A missing key or a JSON null gives an empty list, and unreadable
         * JSON is logged and treated as empty.
         */
        private val list: MutableList<T> by lazy {
            sharedPreferences.getString(preferenceKey, null)?.let {
                try {
                    listAdapter.fromJson(it)?.toMutableList()
                } catch (e: Exception) {
                    logger.logException("Utils", e)
                    mutableListOf<T>()
                }
            } ?: mutableListOf<T>()
        }

        override fun toString(): String = list.toString()

    }
}
