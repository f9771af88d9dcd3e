/*
 * Runs one OkHttp call and reports its outcome to the native HTTPS layer. create dispatches the
 * call at once, either blocking or queued with the task as callback. Under the task's lock, state
 * leaves ACTIVE for COMPLETED or CANCELLED; callbacks store the response or failure and then
 * notify the session's delegate, and cancel suppresses any later outcome.
 */
package com.belritra.datacapture.core

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.belritra.datacapture.core.internal.module.https.NativeHttpsError
import com.belritra.datacapture.core.internal.module.https.NativeHttpsRequest
import com.belritra.datacapture.core.internal.module.https.NativeHttpsResponse
import com.belritra.datacapture.core.internal.module.https.NativeHttpsSessionDelegate
import com.belritra.datacapture.core.internal.module.https.NativeHttpsTask
import com.belritra.datacapture.core.internal.module.https.NativeHttpsTaskState
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class OkHttpTask private constructor(
    private val session: OkHttpSession,
    override val request: NativeHttpsRequest,
    private val call: Call,
    override val id: Int
) : NativeHttpsTask(), Callback {

    companion object {
        fun create(
            session: OkHttpSession,
            request: NativeHttpsRequest,
            call: Call,
            id: Int
        ): OkHttpTask {
            val task = OkHttpTask(session, request, call, id)
            // On the blocking path, the delegate's didComplete fires here, before the task is
            // returned.
            task.dispatch()
            return task
        }

        private fun Response.toNativeResponse(): NativeHttpsResponse =
            NativeHttpsResponse(
                code,
                HashMap(headers.toMultimap().mapValues { it.value.joinToString(", ") }),
                body?.bytes()
            )
    }

    private var responseData: NativeHttpsResponse? = null
    private var failure: IOException? = null
    private var currentState: NativeHttpsTaskState = NativeHttpsTaskState.ACTIVE

    private fun dispatch() {
        // execute blocks the calling thread; FirebasePerfOkHttpClient wraps both paths so Firebase
        // Performance Monitoring measures the call.
        if (session.isCellularAllowed) {
            try {
                @Suppress("BlockingMethodInNonBlockingContext")
                onResponse(call, FirebasePerfOkHttpClient.execute(call))
            } catch (e: IOException) {
                onFailure(call, e)
            }
        } else {
            // enqueue runs the call on OkHttp's dispatcher, which later invokes onResponse or
            // onFailure on this task.
            FirebasePerfOkHttpClient.enqueue(call, this)
        }
    }

    override fun start() {
        // Requests are dispatched when the task is created
        throw UnsupportedOperationException()
    }

    override fun cancel() {
        synchronized(this) {
            if (currentState == NativeHttpsTaskState.COMPLETED) {
                // The task already ended, no need to cancel
                return
            }
            currentState = NativeHttpsTaskState.CANCELLED
        }
        // call.cancel runs outside the lock; a callback that arrives afterwards sees CANCELLED and
        // drops its result.
        call.cancel()
    }

    override val error: NativeHttpsError?
        @Synchronized get() {
            return if (failure != null) {
                // Each read returns a new error object that carries no detail from the stored
                // IOException.
                NativeHttpsError()
            } else {
                null
            }
        }

    override val progress: Float
        get() = when (currentState) {
            NativeHttpsTaskState.COMPLETED -> 1.0F
            else -> 0.0F
        }

    override val response: NativeHttpsResponse?
        @Synchronized get() = responseData

    override val state: NativeHttpsTaskState
        @Synchronized get() = currentState

    override fun onFailure(call: Call, e: IOException) {
        synchronized(this) {
            if (currentState == NativeHttpsTaskState.CANCELLED) {
                // Task cancelled, return, don't switch to an error state
                return
            }

            failure = e
            currentState = NativeHttpsTaskState.COMPLETED
        }

        // The delegate is notified after the lock is released, so it runs without this task's lock
        // held.
        session.delegate?.didComplete(session, this)
    }

    override fun onResponse(call: Call, response: Response) {
        synchronized(this) {
            if (currentState == NativeHttpsTaskState.CANCELLED) {
                // Nothing to do if the task is already cancelled
                response.close()
                return
            }

            try {
                responseData = response.toNativeResponse()
            } catch (e: IOException) {
                // A failed body read still ends in COMPLETED, with response null and error set.
                failure = e
            }
            currentState = NativeHttpsTaskState.COMPLETED
        }

        session.delegate?.didComplete(session, this)
    }
}
