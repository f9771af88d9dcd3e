/*
 * Immutable snapshot of the form screen, replaced through copies rather than mutated. The defaults
 * describe a screen that is loading, with no title, no pending page, hidden dialogs and no pages.
 */
package com.seltaro.galbeza.dynamic_form

import com.seltaro.galbeza.dynamic_form.model.ui.PageUI
import com.seltaro.galbeza.dynamic_form.ui.utils.DialogState
import com.seltaro.galbeza.dynamic_form.ui.utils.FormState
import com.seltaro.galbeza.dynamic_form.ui.utils.SelectionState
import com.seltaro.galbeza.dynamic_form.utils.TokenHolder

data class DynamicFormState(
    val apiState: FormState = FormState.LoadingState,
    val formTitle: String? = null,
    val expectedPage: TokenHolder<String?> = TokenHolder(null),
    val dialogStatus: DialogState = DialogState.HiddenState,
    val valuePickerDialogStatus: SelectionState = SelectionState.NoSelectionState,
    val pages: List<PageUI> = emptyList(),
)
