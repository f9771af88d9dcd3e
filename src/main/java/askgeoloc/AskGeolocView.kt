package askgeoloc

import app.base.ui.FragmentBase

/**
 * The screen that asks for the user's location or a store during onboarding.
 */
interface AskGeolocView : FragmentBase {
    /** Leaves the screen, telling the previous one that a choice was made. */
    fun navigateBackWithResult()
}
