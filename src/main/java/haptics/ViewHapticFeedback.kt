/*
 * Maps the two known Haptics values onto View haptic constants: firstType triggers LONG_PRESS and
 * secondType TEXT_HANDLE_MOVE. Any other value does nothing, and the result of
 * performHapticFeedback is ignored.
 */
package haptics

import android.view.HapticFeedbackConstants
import android.view.View

class ViewHapticFeedback(val view: View) : HapticFeedback {
    override fun perform(hapticFeedbackType: Haptics) {
        Haptics.HapticTypes.run {
            when {
                hapticFeedbackType == firstType -> {
                    view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                }
                hapticFeedbackType == secondType -> {
                    view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE)
                }
            }
        }
    }
}
