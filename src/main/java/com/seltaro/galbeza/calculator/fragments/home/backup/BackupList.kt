/*
 * Renders a lazily composed, scrollable list of backup calculations, one BackupCalculationItem per
 * entry, passing the caller's three callbacks unchanged to every row so clicking, renaming and
 * deleting are handled by the caller.
 */
package com.seltaro.galbeza.calculator.fragments.home.backup

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.seltaro.galbeza.calculator.fragments.home.BackupCalculation
import com.seltaro.galbeza.tech.environment.model.calculator.model.Calculator

/**
 * Every parameter has a default, so the list can be called with no arguments, and an empty list
 * composes no rows.
 */
@Composable
fun BackupList(
    modifier: Modifier = Modifier,
    items: List<BackupCalculation> = listOf(),
    onCalculationClicked: (Calculator) -> Unit = {},
    onEditCalculationName: (Calculator) -> Unit = {},
    onDeleteCalculation: (Calculator) -> Unit = {}
){
    LazyColumn(modifier) {
        items(items) { item ->
            BackupCalculationItem(
                backupCalculation = item,
                onEditCalculationName = onEditCalculationName,
                onDeleteCalculation = onDeleteCalculation,
                onCalculationClicked = onCalculationClicked
            )
        }
    }
}


@Composable
@Preview
fun BackupListPreview(){
    // All defaults are used here, so the preview shows an empty list.
    BackupList()
}
