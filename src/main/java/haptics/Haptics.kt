package haptics

/** Type of haptic feedback, wrapping its raw value. */
@JvmInline
value class Haptics(val value: Int) {
    /**
     * Getters re-read HapticTypeValues on every access instead of holding their own value.
     */
    companion object HapticTypes {
        val firstType: Haptics
            get() = HapticTypeValues.firstType

        val secondType: Haptics
            get() = HapticTypeValues.secondType
    }
}
