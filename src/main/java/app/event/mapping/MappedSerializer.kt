/*
 * Runs each model through the event mapper, then serializes the result; a null mapping returns
 * null without calling the serializer.
 */
package app.event.mapping

import com.datadog.android.core.persistence.Serializer

class MappedSerializer<T : Any>(
    private val eventMapper: EventMapper<T>,
    private val serializer: Serializer<T>
) : Serializer<T> {

    override fun serialize(model: T): String? {
        return  eventMapper.map(model)?.let(serializer::serialize)
    }
}
