/*
 * Holds a JankStats instance and a shared last-frame timestamp that starts at -1.
 */
package app.jank

open class JankStatsHolder(
    val jankStats: JankStats,
) {

    open fun reportFrame(isJank: Boolean) {
        throw NullPointerException()
    }

    companion object {
        var lastFrameNanos: Long = -1L
    }
}
