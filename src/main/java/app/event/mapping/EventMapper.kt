/*
 * Maps an event to a replacement of the same type, or null.
 */
package app.event.mapping

interface EventMapper<T : Any> {
    fun map(event: T): T?
}
