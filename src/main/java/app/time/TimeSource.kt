package app.time

/** Represents a provider of elapsed and POSIX time. */
interface TimeSource {

    /** Returns the elapsed time, in milliseconds. */
    fun getElapsedTimeMs(): Long

    /** Returns the current time in POSIX format, in milliseconds. */
    fun getPosixTimeMs(): Long
}
