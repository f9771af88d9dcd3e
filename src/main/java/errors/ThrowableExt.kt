package errors

import kotlin.coroutines.cancellation.CancellationException

/**
 * True when the error only tells that the coroutine was cancelled (e.g. by a newer refresh).
 */
fun Throwable.isCancellation(): Boolean = this is CancellationException

/**
 * Errors that must leave the current value in place: cancellations.
 */
fun Throwable.isIgnorable(): Boolean = isCancellation()
