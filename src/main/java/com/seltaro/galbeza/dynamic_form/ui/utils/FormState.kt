/*
 * Three form states: loading, success, or error, which is optionally tied to one item's
 * Coordinates.
 */
package com.seltaro.galbeza.dynamic_form.ui.utils

import com.seltaro.galbeza.dynamic_form.utils.Coordinates

sealed class FormState {
    object LoadingState: FormState()
    data class ErrorState(
        val forItem: Coordinates?=null): FormState()
    object SuccessState: FormState()
}
