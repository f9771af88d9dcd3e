/*
 * Renders a home screen with a tab row over a horizontal pager: one page lists calculator types
 * and the other lists saved calculations. The screen also shows delete and rename dialogs.
 * Everything shown comes from HomeCalculatorsState, and every user action leaves through a
 * callback, so the only state this composable keeps is the pager position. The tab row and the
 * pager share one pager state: tab clicks animate the pager, and the highlighted tab follows its
 * current page. Each dialog appears only while its status in the state is
 * CalculationState.Visible, so the caller must reset that status to close it.
 */
package com.seltaro.galbeza.calculator.fragments.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.CalculationNamingDialog
import com.seltaro.galbeza.calculator.fragments.home.backup.BackupGraph
import com.seltaro.galbeza.calculator.fragments.home.calculators.CalculatorsList
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.tech.environment.model.calculator.model.Calculator
import app.calculator.di.ResourceIds
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Every callback defaults to a no-op, so a caller can pass just the state and wire only the
 * actions it needs.
 */
@Composable
fun HomeCalculatorsGraph(
    state: HomeCalculatorsState,
    onCalculatorClicked: (String) -> Unit = {},
    onCalculationClicked: (Calculator) -> Unit = {},
    onClearCalculations: () -> Unit = {},
    onBackClick: () -> Unit = {},
    renameItem: (calculation: Calculator, name: String) -> Unit = { _, _ -> },
    showRenameItemDialog: (calculation: Calculator) -> Unit = {},
    dismissRenameItemDialog: () -> Unit = {},
    showDeleteItemDialog: (calculation: Calculator) -> Unit = {},
    deleteItem: (calculation: Calculator) -> Unit = {},
    dismissDeleteItemDialog: () -> Unit = {}
) {
    // The pager starts on the page whose index is state.initialMode's ordinal, read as a position
    // in DisplayMode.values(). Because the pager state is remembered, a later change to
    // initialMode does not move the pager.
    BaseScaffold(
        title = stringResource(ResourceIds.homeCalculatorsTitle),
        onBackClick = onBackClick
    ) { paddingValues ->
        val pagerState = rememberPagerState(initialPage = state.initialMode.ordinal)
        // animateScrollToPage suspends, so tab clicks and onCalculateClicked run it in this
        // composition-bound scope.
        val coroutineScope = rememberCoroutineScope()

        Column(modifier = Modifier.padding(paddingValues)) {

            // Tabs and pages both walk DisplayMode.values() in the same order, so tab index i and
            // page i always name the same mode.
            TabRow(
                // Our selected tab is our current page
                selectedTabIndex = pagerState.currentPage,
                containerColor = Color.White,
                contentColor = ColorPalettes.greenPalette().accent()
            ) {
                // Add tabs for all of our pages
                DisplayMode.values().forEachIndexed { index, mode ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                        text = {
                            Text(
                                text = stringResource(
                                    when (mode) {
                                        // This when covers every DisplayMode with no else branch,
                                        // so adding a mode forces a label choice here.
                                        DisplayMode.Calculators -> ResourceIds.calculatorsTabLabel
                                        DisplayMode.Backups -> ResourceIds.backupsTabLabel
                                    }
                                )
                            )
                        },
                        selectedContentColor = ColorPalettes.greenPalette().accent(),
                        unselectedContentColor = ColorPalettes.neutralPalette().muted()
                    )
                }
            }

            // The page count equals the number of modes, and each page index is turned back into
            // its mode through values()[page].
            HorizontalPager(
                count = DisplayMode.values().size,
                state = pagerState
            ) { page ->
                when (DisplayMode.values()[page]) {
                    // The calculator type chosen here is passed to onCalculatorClicked unchanged,
                    // as a String.
                    DisplayMode.Calculators -> CalculatorsList(
                        onCalculatorClicked = onCalculatorClicked,
                        items = state.calculatorTypes
                    )

                    // onCalculateClicked scrolls to page 0, which is Calculators only while it stays first
                    // in DisplayMode.
                    DisplayMode.Backups -> BackupGraph(
                        items = state.backups,
                        onCalculationClicked = onCalculationClicked,
                        onEditCalculationName = showRenameItemDialog,
                        onDeleteCalculation = showDeleteItemDialog,
                        onCalculateClicked = { coroutineScope.launch { pagerState.animateScrollToPage(0) } }
                    )

                    else -> {}
                }
            }
        }

        // The lambdas below read the calculation from the same state object this composition
        // received.
        if (state.deleteItemDialogStatus is CalculationState.Visible) {
            // A null name becomes an empty string, which serves as the title and inside the
            // message. For example, "Loan A" yields the prefix, then "loan a", a space and the
            // suffix, lowercased with the device's default locale.
            val name = (state.deleteItemDialogStatus as CalculationState.Visible).calculation.name ?: ""
            // Tapping outside the dialog or pressing Cancel only dismisses it. Confirm dismisses
            // first and then calls deleteItem with the calculation held in the state.
            AlertDialog(
                onDismissRequest = {
                    dismissDeleteItemDialog()
                },
                confirmButton = {
                    Button(onClick = {
                        dismissDeleteItemDialog()
                        deleteItem((state.deleteItemDialogStatus as CalculationState.Visible).calculation)
                    }) {
                        Text(stringResource(ResourceIds.deleteLabel))
                    }
                },
                dismissButton = {
                    Button(onClick = {
                        dismissDeleteItemDialog()
                    }) {
                        Text(stringResource(ResourceIds.cancelLabel))
                    }
                },
                title = {
                    Text(name, style = MaterialTheme.typography.titleLarge)
                },
                text = {
                    Text(
                        stringResource(ResourceIds.deleteConfirmationPrefix)
                                + name.lowercase(Locale.getDefault())
                                + " "
                                + stringResource(ResourceIds.deleteConfirmationSuffix),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            )
        }

        // The rename dialog is seeded with the current name, which may be null. Save closes the
        // dialog before handing the calculation and the new name to renameItem, while Cancel only
        // dismisses.
        if (state.renameItemDialogStatus is CalculationState.Visible) {
            CalculationNamingDialog(
                value = (state.renameItemDialogStatus as CalculationState.Visible).calculation.name,
                onSave = { newName ->
                    dismissRenameItemDialog()
                    renameItem((state.renameItemDialogStatus as CalculationState.Visible).calculation, newName)
                },
                onCancel = dismissRenameItemDialog
            )
        }
    }
}
