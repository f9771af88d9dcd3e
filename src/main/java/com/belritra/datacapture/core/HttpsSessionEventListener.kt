/*
 * Forwards failed tasks to an HTTPS session's delegate. Each event is checked for a live session,
 * then a StatusChange type, then a Failure status, and didComplete is called only when all three
 * hold.
 */
package com.belritra.datacapture.core

import com.belritra.datacapture.core.TaskEventHandler.TaskEvent
import com.belritra.datacapture.core.TaskEventHandler.TaskEvent.StatusChange
import com.belritra.datacapture.core.TaskStatus.Failure
import com.belritra.datacapture.core.internal.module.https.NativeHttpsSession
import com.belritra.datacapture.core.internal.module.https.NativeHttpsSessionDelegate
import java.lang.ref.WeakReference

/**
 * Event listener that routes task failures to the session delegate.
 *
 * The session is held through the [sessionRef] weak reference.
 */
internal class HttpsSessionEventListener(
    private val sessionRef: WeakReference<NativeHttpsSession>
) : TaskEventHandler {

    constructor(session: NativeHttpsSession) : this(WeakReference(session))

    override fun handle(event: TaskEvent) {
        // The session is held weakly, so once it has been collected every event is dropped
        // silently.
        val session = sessionRef.get() ?: return

        val statusChange = event as? StatusChange ?: return
        if (statusChange.status !is Failure) return

        val delegate: NativeHttpsSessionDelegate? = session.delegate
        delegate?.didComplete(session, statusChange.task)
    }
}
