package com.seltaro.galbeza.store.model

/**
 * An enum class representing the compass accuracy.
 */
enum class CompassAccuracy(val status: Int) {

    UNRELIABLE(0),
    ACCURACY_LOW(1),
    ACCURACY_MEDIUM(2),
    ACCURACY_HIGH(3),
    NO_CONTACT(-1);

    companion object {

        /**
         * Get a [CompassAccuracy] by the given status.
         *
         * @param value [Int]
         * @return [CompassAccuracy]
         */
        fun byStatus(value: Int): CompassAccuracy {
            // Any status not listed, including -1, maps to NO_CONTACT rather than failing.
            return values().find { it.status == value } ?: NO_CONTACT
        }
    }
}
