package ir.dorravo.di.module

import android.content.Context
import com.squareup.moshi.Types
import ir.dorravo.core.ConfigManager
import ir.dorravo.core.MoshiProvider
import ir.dorravo.internal.log.logger
import ir.dorravo.model.EventType

/**
 * The events waiting to be sent, in the order they were stored. They are kept in the
 * "metrix_events" preferences file, so a restart does not lose them.
 */
internal class CoreComponent(moshi: MoshiProvider, configManager: ConfigManager, context: Context) {
    private val preferences = context.getSharedPreferences("metrix_events", Context.MODE_PRIVATE)
    private val adapter = moshi.adapterForType<List<BaseEvent>>(
        Types.newParameterizedType(List::class.java, BaseEvent::class.java)
    )

    private val events: MutableList<BaseEvent> by lazy {
        try {
            preferences.getString("events", null)?.let { adapter.fromJson(it) }?.toMutableList()
        } catch (e: Exception) {
            logger.logException("Event", e)
            null
        } ?: mutableListOf()
    }

    @Synchronized
    fun store(event: BaseEvent) {
        events.add(event)
        save()
    }

    @Synchronized
    fun pendingEvents(): List<BaseEvent> = events.toList()

    @Synchronized
    fun markAsSuccessfullySent(sent: List<Pair<String, EventType>>) {
        events.removeAll { (it.id to it.type) in sent }
        save()
    }

    private fun save() = preferences.edit().putString("events", adapter.toJson(events)).apply()
}
