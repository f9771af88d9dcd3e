/*
 * Shows one pill as a refine item without a description, and passes its href string to
 * onPillsClick when tapped.
 */
package com.garleno.designsystem.cma.specificcomponents.refine

import androidx.compose.runtime.Composable
import ui.cma.models.CmaPillUi

@Composable
fun CmaPillItem(
    pill: CmaPillUi,
    onPillsClick: (String) -> Unit
) {
    CmaRefineItem(
        label = pill.label,
        media = pill.media,
        onClick = { onPillsClick(pill.href) }
    )
}
