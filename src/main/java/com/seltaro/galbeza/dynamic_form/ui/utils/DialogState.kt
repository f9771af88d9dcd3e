/*
 * Models whether a dialog is hidden or visible. VisibleState carries the dialog texts plus a
 * ResolutionStrategy, whose resolve method runs exactly one of three callbacks to choose the
 * follow-up action.
 */
package com.seltaro.galbeza.dynamic_form.ui.utils

import com.seltaro.galbeza.dynamic_form.utils.Coordinates

sealed class DialogState() {
    object HiddenState: DialogState()
    class ResolutionStrategy(
        val caller: Coordinates?,
        val pageToGo: String?,
        val result: String?) {
        /**
         * Precedence is pageToGo, then caller, then closeForm; e.g. with both pageToGo and caller
         * set, only goToPage runs and caller is ignored, and result is passed to closeForm only
         * when both are null.
         */
        inline fun resolve(
            goToPage: (String)->Unit,
            execute: (Coordinates) -> Unit,
            closeForm: (String?) -> Unit
        ) {
            if (pageToGo!=null) goToPage(pageToGo)
            else if (caller!=null) execute(caller)
            else closeForm(result)
        }

        inline fun notifyCaller(calledBy: (Coordinates) -> Unit) {
            caller?.let { calledBy(it) }
        }
    }
    data class VisibleState(
        val title: String,
        val message: String,
        val confirmButtonText: String,
        val cancelButtonText: String?,
        val resolutionStrategy: ResolutionStrategy
    ): DialogState() {
        /**
         * True exactly when cancelButtonText is null; it is computed once when the instance is
         * built.
         */
        val cancelButtonHidden: Boolean = cancelButtonText == null
    }
}
