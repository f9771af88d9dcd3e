/*
 * Outcome of resolving a redirect: an Intent to launch and, for some redirect types, a deep-link
 * Uri; both default to null.
 */
package app.navigation.action

import android.content.Intent
import android.net.Uri

data class ActionResult(
    val intent: Intent? = null,
    val uri: Uri? = null
)
