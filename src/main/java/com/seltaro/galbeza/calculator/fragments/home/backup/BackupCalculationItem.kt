/*
 * Renders one saved calculation as a tappable list row: an icon chosen from its type, its name in
 * bold, and one line of text per result string. A more button at the top end opens a dropdown with
 * edit and delete entries. Each of the three callbacks receives the wrapped Calculator, not the
 * BackupCalculation. They default to no-ops, so callers such as the preview may leave them out.
 */
package com.seltaro.galbeza.calculator.fragments.home.backup

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaDivider
import com.seltaro.galbeza.calculator.R
import com.seltaro.galbeza.calculator.fragments.home.BackupCalculation
import com.seltaro.galbeza.calculator.fragments.home.calculators.CalculatorIcon
import com.seltaro.galbeza.tech.environment.model.calculator.model.Calculator

@Composable
fun BackupCalculationItem(
    backupCalculation: BackupCalculation,
    onEditCalculationName: (Calculator) -> Unit = {},
    onDeleteCalculation: (Calculator) -> Unit = {},
    onCalculationClicked: (Calculator) -> Unit = {},
) {
    // Whether the dropdown is open is held per item with remember. It survives recomposition but
    // resets when the item leaves composition. It is not saved across configuration changes.
    var expandedMenu by remember { mutableStateOf(false) }
    // The clickable modifier comes before padding, so the tap target covers the 16dp padding as
    // well as the content. This outer Box stacks the content row and the menu button in the same
    // space.
    Box(
        modifier =
            Modifier
                .clickable { onCalculationClicked(backupCalculation.calculator) }
                .padding(SpacingScale.dp16)
                .fillMaxWidth(),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is selected only from the type string, so two calculations of the same type
            // show the same icon.
            CalculatorIcon(calculatorType = backupCalculation.type)
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = backupCalculation.name,
                    color = ColorPalettes.neutralPalette.titleTextColor,
                    fontSize = SpScale.sp14,
                    fontWeight = FontWeight.Bold,
                )
                // Each result string becomes its own Text in list order. An empty list leaves just
                // the name under the icon.
                backupCalculation.results.forEach {
                    Text(
                        text = it,
                        color = ColorPalettes.neutralPalette.bodyTextColor,
                        fontSize = SpScale.sp18,
                    )
                }
            }
        }
        // This is the second child of the outer Box, drawn over the row and pinned to the top end.
        // The menu therefore anchors there rather than at the end of the row.
        Box(
            modifier =
                Modifier
                    .align(Alignment.TopEnd),
        ) {
            IconButton(onClick = { expandedMenu = true }) {
                Icon(imageVector = Icons.Filled.MoreVert, contentDescription = null)
            }
            DropdownMenu(
                expanded = expandedMenu,
                onDismissRequest = { expandedMenu = false },
                modifier = Modifier.background(ColorPalettes.neutralPalette.menuBackgroundColor),
            ) {
                // The menu state is reset before the edit callback runs, so the dropdown closes on
                // the next recomposition whatever the callback does.
                DropdownMenuItem(
                    text = { Text(text = stringResource(id = R.string.global_edit)) },
                    onClick = {
                        expandedMenu = false
                        onEditCalculationName(backupCalculation.calculator)
                    },
                    leadingIcon = { Icon(imageVector = Icons.Filled.Edit, contentDescription = null) },
                )
                // The divider separates the edit and delete entries inside the open menu.
                CmaDivider()
                // Delete follows the same pattern as edit: close the menu, then hand the wrapped
                // Calculator to the caller.
                DropdownMenuItem(
                    text = { Text(text = stringResource(id = R.string.global_delete)) },
                    onClick = {
                        expandedMenu = false
                        onDeleteCalculation(backupCalculation.calculator)
                    },
                    leadingIcon = { Icon(imageVector = Icons.Filled.Delete, contentDescription = null) },
                )
            }
        }
    }
}

@Preview
@Composable
fun BackupCalculationItemPreview() {
    // The preview passes an empty results list and relies on the default no-op callbacks. It shows
    // only the icon, the name "Test" and the menu button.
    BackupCalculationItem(
        backupCalculation =
            BackupCalculation(
                type = "Terrace",
                name = "Test",
                results = listOf(),
                Calculator(),
            ),
    )
}
