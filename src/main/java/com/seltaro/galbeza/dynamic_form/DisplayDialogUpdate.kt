/*
 * Reducer that shows a dialog built from the constructor's texts and at the same time marks the
 * API state as loading. The caller coordinates, the optional target page and the optional result
 * are packed together into the dialog's resolution strategy next to the texts.
 */
package com.seltaro.galbeza.dynamic_form

import com.seltaro.galbeza.dynamic_form.ui.utils.DialogState
import com.seltaro.galbeza.dynamic_form.ui.utils.FormState
import com.seltaro.galbeza.dynamic_form.utils.Coordinates

internal class DisplayDialogUpdate(private val title: String, private val message: String,
                                  private val confirmButtonText: String, private val cancelButtonText: String,
                                  private val caller: Coordinates, private val pageToGo: String?, private val result: String?) : (DynamicFormState) -> DynamicFormState {
    /**
     * Loading and the visible dialog are set in a single copy, so no emitted state carries one
     * change without the other.
     */
    override fun invoke(state: DynamicFormState) = state.copy(
        apiState = FormState.LoadingState,
        dialogStatus = DialogState.VisibleState(
            title = title,
            message = message,
            confirmButtonText = confirmButtonText,
            cancelButtonText = cancelButtonText,
            resolutionStrategy = DialogState.ResolutionStrategy(caller, pageToGo, result)
        )
    )
}
