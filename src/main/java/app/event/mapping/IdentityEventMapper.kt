/*
 * Returns every event unchanged; all instances compare equal and share hash code zero.
 */
package app.event.mapping

class IdentityEventMapper<T : Any> : EventMapper<T> {

    override fun hashCode(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        return other is IdentityEventMapper<*>
    }

    override fun map(event: T): T? {
        return event
    }
}
