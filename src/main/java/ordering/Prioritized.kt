package ordering

import kotlin.reflect.jvm.internal.impl.resolve.deprecation.DeprecationLevelValue

/** Ordered by [level], with [isPreferred] breaking ties. */
abstract class Prioritized : Comparable<Prioritized> {
    /**
     * Levels are compared first; isPreferred is consulted only when both levels are equal.
     */
    override fun compareTo(other: Prioritized): Int {
        val compare = level.compareTo(other.level)
        // On equal levels a non-preferred instance yields 1 against a preferred one and -1 the other
        // way round; ties with equal preference yield 0.
        return if (compare == 0) other.isPreferred.compareTo(isPreferred) else compare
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
