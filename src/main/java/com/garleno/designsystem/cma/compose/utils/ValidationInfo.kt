/*
 * Pairs a validation state with a message and offers boolean checks on that state.
 */
package com.garleno.designsystem.cma.compose.utils

data class ValidationInfo(val validationState: ValidationState, val message: String) {

    enum class ValidationState {
        Valid, Invalid, NotChecked;

        val isValid: Boolean get() = this == Valid
        val isInvalid: Boolean get() = this == Invalid
        val isNotChecked: Boolean get() = this == NotChecked
        /**
         * This is true for both Valid and Invalid.
         */
        val isChecked: Boolean get() = !isNotChecked

        companion object {
            /**
             * Only Valid or Invalid can come from here, never NotChecked.
             */
            fun fromValid(valid: Boolean): ValidationState {
                return if (valid) Valid else Invalid
            }
        }
    }
}
