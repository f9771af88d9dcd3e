/*
 * Chooses between an empty-state screen and the list of backed-up calculations, passing the
 * callbacks through unchanged so the caller handles each action.
 */
package com.seltaro.galbeza.calculator.fragments.home.backup

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.seltaro.galbeza.calculator.fragments.home.BackupCalculation
import com.seltaro.galbeza.tech.environment.model.calculator.model.Calculator

@Composable
fun BackupGraph(
    items: List<BackupCalculation> = listOf(),
    onCalculationClicked: (Calculator) -> Unit = {},
    onEditCalculationName: (Calculator) -> Unit = {},
    onDeleteCalculation: (Calculator) -> Unit = {},
    onCalculateClicked: () -> Unit = {},
) {
    // With no items, only onCalculateClicked reaches the UI; the three per-calculation callbacks
    // go unused.
    if (items.isEmpty()) {
        BackupEmptyState(Modifier.fillMaxSize(), onCalculateClicked)
    } else {
        BackupList(
            Modifier.fillMaxSize(),
            items,
            onCalculationClicked,
            onEditCalculationName,
            onDeleteCalculation
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun BackupGraphPreview() {
    // A single sample item makes the preview render the list branch, not the empty state.
    BackupGraph(
        items = listOf(
            BackupCalculation("Terrace", "Test", listOf(), Calculator())
        )
    )
}
