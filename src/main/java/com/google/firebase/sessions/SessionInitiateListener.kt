/*
 * A callback run when a session starts; it can suspend.
 */
package com.google.firebase.sessions

internal fun interface SessionInitiateListener {
  suspend fun onInitiateSession(sessionDetails: SessionDetails)
}
