package signin

import android.app.Activity

/**
 * What in the sign-in activity's intent asks for a sign-in even when a user is already connected.
 */
object SignInGuards {
    /** The caller forces a new sign-in ("arg-force-logout", see ContentWebViewClient). */
    fun hasForcedSignIn(activity: Activity): Boolean =
        activity.intent?.extras?.getBoolean("arg-force-logout", false) == true

    /** A payload waits for the sign-in to complete ("arg-login-payload", see launchSignInWithPayload). */
    fun hasPendingSignIn(activity: Activity): Boolean =
        activity.intent?.extras?.containsKey("arg-login-payload") == true
}
