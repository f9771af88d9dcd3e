package app.time

/** Represents a clock that can be synced. */
interface KronosClock: TimeSource {

    /** Returns the current Kronos time info (in POSIX format) in milliseconds. */
    fun getKronosTime(): KronosTime

    /** Sync the clock. */
    fun sync()

    /** Stop the clock. */
    fun shutdown()

    /**
     * Derived from getKronosTime(), so implementers only supply that.
     */
    override fun getPosixTimeMs(): Long = getKronosTime().posixTimeMs
}
