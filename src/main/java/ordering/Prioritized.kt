package ordering

import kotlin.reflect.jvm.internal.impl.resolve.deprecation.DeprecationLevelValue

/** Ordered by [level], with [isPreferred] breaking ties. */
abstract class Prioritized : Comparable<Prioritized> {
    /**
     * Levels are compared first; isPreferred is consulted only when both levels are equal.
     */
    override fun compareTo(other: Prioritized): Int {
        val compare = level.compareTo(other.level)
        // On equal levels this yields 1 only when this is not preferred and other is; every other
        // tie yields 0.
        return if (compare == 0 && !isPreferred && other.isPreferred) 1 else compare
    }

    /**
     * Primary ordering key.
     */
    abstract val level: DeprecationLevelValue

    /**
     * Tie breaker: on equal levels, a non-preferred instance compares greater than a preferred one.
     */
    abstract val isPreferred: Boolean
}
