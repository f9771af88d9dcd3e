package com.google.firebase.sessions

/**
 * Single suspending method, so callers can pass a suspend lambda.
 */
internal fun interface n_2 {
  suspend fun a(sessionDetails: j_2)
}
