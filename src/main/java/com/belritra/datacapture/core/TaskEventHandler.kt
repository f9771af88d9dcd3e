/*
 * Defines a single-method callback for HTTPS task events: status changes, status transitions that
 * were refused (with the current and desired status), and the checks made before and after a
 * request interceptor runs. The check made after the interceptor also carries its pass-through or
 * block result.
 */
package com.belritra.datacapture.core

internal fun interface TaskEventHandler {
    fun handle(event: TaskEvent)

    sealed interface TaskEvent {
        data class StatusChange(
            val task: HttpsTask,
            val status: TaskStatus,
        ) : TaskEvent

        data class StatusChangeNotAllowed(
            val task: HttpsTask,
            val currentStatus: TaskStatus,
            val desiredStatus: TaskStatus
        ) : TaskEvent

        data class PreInterceptorCheck(
            val task: HttpsTask,
            val interceptor: RequestInterceptor
        ) : TaskEvent

        data class PostInterceptorCheck(
            val task: HttpsTask,
            val interceptor: RequestInterceptor,
            val result: RequestInterceptor.InterceptResult
        ) : TaskEvent
    }
}
