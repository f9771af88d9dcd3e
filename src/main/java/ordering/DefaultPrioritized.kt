package ordering

/**
 * A [Prioritized] that is always preferred.
 */
abstract class DefaultPrioritized : Prioritized() {
    /**
     * Fixed true, so the tie breaker never makes this compare greater than another instance.
     */
    override val isPreferred: Boolean = true
}
