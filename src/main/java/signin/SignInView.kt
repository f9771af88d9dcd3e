package signin

import app.base.ui.ActivityNavigator

/**
 * The sign-in activity as its presenter sees it: the flags its intent was started with.
 */
interface SignInView : ActivityNavigator {
    /** Biometric sign-in is simulated (intent extra "arg-signin-fake-biometric"). */
    val isFakeBiometric: Boolean

    /** The caller signed the user out and asks for a new sign-in (intent extra "arg-force-logout"). */
    val isForceLogout: Boolean
}
