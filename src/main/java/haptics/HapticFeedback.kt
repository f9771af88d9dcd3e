package haptics

/** Performs a haptic feedback of the given type. */
interface HapticFeedback {
    fun perform(hapticFeedbackType: Haptics)
}
