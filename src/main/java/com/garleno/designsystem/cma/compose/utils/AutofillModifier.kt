/*
 * Attaches an autofill node to the field this modifier decorates, so the platform autofill service
 * can offer values for the given types and send the chosen text to onFill. The node stays
 * registered in the shared autofill tree while the field is in the composition. Layout keeps the
 * node's bounds up to date, and focus changes start or cancel an autofill request for it.
 */
package com.garleno.designsystem.cma.compose.utils

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned

@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.autofill(
    autofillTypes: List<AutofillType>,
    onFill: ((String) -> Unit),
) = composed {
    // This can be null, and then focus changes do nothing. Node registration and bounds tracking
    // below still run.
    val autofill = LocalAutofill.current
    // One node while the field stays in the composition, filling through the latest onFill, so
    // recompositions add no node; it leaves the tree with the field.
    val currentOnFill by rememberUpdatedState(onFill)
    // A new list of types makes a new node; DisposableEffect then removes the old node and adds
    // the new one.
    val autofillNode = remember(autofillTypes) { AutofillNode(autofillTypes = autofillTypes, onFill = { currentOnFill(it) }) }
    val autofillTree = LocalAutofillTree.current
    DisposableEffect(autofillNode) {
        autofillTree += autofillNode
        onDispose { autofillTree.children.remove(autofillNode.id) }
    }

    this
        .onGloballyPositioned {
            // The service uses the bounds in window coordinates to place its suggestions, so they
            // are refreshed on every layout pass.
            autofillNode.boundingBox = it.boundsInWindow()
        }
        .onFocusChanged { focusState ->
            autofill?.run {
                // Gaining focus asks for suggestions for this node; any other focus state cancels
                // a request still open for it.
                if (focusState.isFocused) {
                    requestAutofillForNode(autofillNode)
                } else {
                    cancelAutofillForNode(autofillNode)
                }
            }
        }
}
