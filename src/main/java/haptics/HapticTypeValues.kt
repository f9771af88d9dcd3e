package haptics

import android.view.HapticFeedbackConstants

/** The haptic types, each holding the matching HapticFeedbackConstants value. */
internal object HapticTypeValues {
    val firstType: Haptics = Haptics(HapticFeedbackConstants.LONG_PRESS)
    val secondType: Haptics = Haptics(HapticFeedbackConstants.TEXT_HANDLE_MOVE)
}
