/*
 * Hosts a dynamic form as a navigation graph with one destination per page, keyed by the page id,
 * and a list-selection destination for each chooser field that has a list page, keyed by the
 * field's compound id. The first page is the start destination; when pages is empty no NavHost is
 * built, but either dialog can still appear. User actions are not handled here and are forwarded
 * through the callbacks. The two dialogs are driven only by the state objects passed in, so they
 * close only when the caller changes that state.
 */
package com.seltaro.galbeza.dynamic_form.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import ui.items.TypeChooserUI
import com.garleno.designsystem.cma.compose.CmaValuePickerDialog
import com.garleno.designsystem.cma.compose.ValuePickerItem
import com.seltaro.galbeza.designsytem.compose.theme.Dimensions
import com.seltaro.galbeza.dynamic_form.DynamicFormResourceIds
import com.seltaro.galbeza.dynamic_form.model.ui.PageUI
import com.seltaro.galbeza.dynamic_form.ui.screens.ListScreen
import com.seltaro.galbeza.dynamic_form.ui.screens.MainScreen
import com.seltaro.galbeza.dynamic_form.ui.utils.DialogState
import com.seltaro.galbeza.dynamic_form.ui.utils.slideInPopTransition
import com.seltaro.galbeza.dynamic_form.ui.utils.slideInTransition
import com.seltaro.galbeza.dynamic_form.ui.utils.slideOutPopTransition
import com.seltaro.galbeza.dynamic_form.ui.utils.slideOutTransition
import com.seltaro.galbeza.dynamic_form.ui.utils.SelectionState
import com.seltaro.galbeza.dynamic_form.utils.Coordinates

/**
 * The default navController is remembered across recompositions; every destination and every
 * ListScreen item click use this same controller, which is how a list selection returns to its
 * page.
 */
@Composable
fun AppGraph(
    modifier: Modifier,
    navController: NavHostController = rememberNavController(),
    pages: List<PageUI>,
    dialogStatus: DialogState,
    valuePickerDialogStatus: SelectionState,
    onClose: () -> Unit,
    onInteract: (Coordinates, String?) -> Unit,
    runWebView: (String) -> Unit,
    openLink: (coordinates: Coordinates) -> Unit,
    onButtonClicked: (coordinates: Coordinates) -> Unit,
    onPageDisplayed: (id: String) -> Unit,
    onDialogConfirmClicked: () -> Unit,
    onDialogDismissClicked: (cancelled: Boolean) -> Unit,
    showDatePicker: (coordinates: Coordinates) -> Unit,
    dismissValuePicker: () -> Unit,
    handleChooser: (Coordinates) -> Unit,
) {
    Surface(
        modifier = modifier,
    ) {
        // firstOrNull keeps an empty page list from throwing, since startDestination needs the
        // route of a real page.
        pages.firstOrNull()?.let { firstPage ->
            NavHost(
                navController,
                startDestination = firstPage.id,
            ) {
                // Page ids and field compound ids are registered as routes in one graph, so they
                // share a single route namespace. Each transition lambda slides only when the
                // destination being left has a route, and otherwise returns null, leaving the
                // NavHost default in place.
                pages.forEach { ui ->
                    composable(
                        route = ui.id,
                        enterTransition = {
                            if (initialState.destination.route != null) slideInTransition else null
                        },
                        exitTransition = {
                            if (initialState.destination.route != null) slideOutTransition else null
                        },
                        popEnterTransition = {
                            if (initialState.destination.route != null) slideInPopTransition else null
                        },
                        popExitTransition = {
                            if (initialState.destination.route != null) slideOutPopTransition else null
                        },
                    ) {
                        // The handler is enabled only when backNavigationEnabled is false, so
                        // system back then calls onClose instead of popping the stack. When the
                        // flag is true the handler is disabled and the NavHost's own back handling
                        // pops as usual.
                        BackHandler(!ui.backNavigationEnabled) {
                            onClose()
                        }
                        MainScreen(
                            modifier = Modifier.fillMaxSize(),
                            page = ui,
                            onInteract = onInteract,
                            openLink = openLink,
                            runWebView = runWebView,
                            onButtonClicked = onButtonClicked,
                            onPageDisplayed = onPageDisplayed,
                            showDatePicker = showDatePicker,
                            handleChooser = handleChooser
                        )
                    }

                    // Chooser fields with a list page get their own destination
                    ui.fields.forEach { field ->
                        if (field.hasListPage()) {
                            // Copying to a local lets the TypeChooserUI check below smart-cast, so
                            // that type.items can be read.
                            val type = field.type
                            // Only TypeChooserUI fields get a list destination, and only when
                            // hasListPage is true; a field of another type gets none, even with a
                            // list page.
                            if (type is TypeChooserUI) {
                                // This destination uses the same slide rules as the page
                                // destinations, so moving from a page to its list and back
                                // animates in the same way.
                                composable(
                                    route = field.coordinates.compoundId,
                                    enterTransition = {
                                        if (initialState.destination.route != null) slideInTransition else null
                                    },
                                    exitTransition = {
                                        if (initialState.destination.route != null) slideOutTransition else null
                                    },
                                    popEnterTransition = {
                                        if (initialState.destination.route != null) slideInPopTransition else null
                                    },
                                    popExitTransition = {
                                        if (initialState.destination.route != null) slideOutPopTransition else null
                                    },
                                ) {
                                    // selectedItemId is read from field.value while the graph is
                                    // built. A click first reports the item id through onInteract
                                    // with the field's coordinates and then pops back to the page
                                    // the list was opened from.
                                    ListScreen(
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .padding(horizontal = Dimensions.space16),
                                        selectedItemId = field.value,
                                        items = type.items,
                                        onItemClick = {
                                            onInteract(field.coordinates, it)
                                            navController.popBackStack()
                                        },
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        (valuePickerDialogStatus as? SelectionState.OptionsState)?.let { dialog ->
            val title = dialog.title
            // The confirm label comes from a string resource; the title comes from the selection
            // state.
            val accept = stringResource(DynamicFormResourceIds.dynamicFormResourceId2)
            val body = stringResource(DynamicFormResourceIds.dynamicFormResourceId11)
            // The mapping keeps the order of dialog.selections, so the index that the picker
            // returns points back into that list: picking index 2 sends selections[2].id.
            val optionItems = dialog.selections.map { item ->
                ValuePickerItem(item.label, item.image?.getPainter())
            }

            // On a selection the picker is dismissed before the choice is reported. Dismissing
            // without a choice only calls dismissValuePicker, so onInteract is not called.
            CmaValuePickerDialog(
                title = title,
                confirmButtonText = accept,
                values = optionItems,
                initialSelection = dialog.initialSelection,
                onDismissPicker = dismissValuePicker,
                selectValue = {
                    dismissValuePicker()
                    onInteract(dialog.coordinates, dialog.selections[it].id)
                }
            )
        }

        (dialogStatus as? DialogState.VisibleState)?.let { dialog ->
            val titleStyle = MaterialTheme.typography.headlineSmall
            // A dismiss request from outside the buttons, such as a tap outside the dialog or
            // system back, calls onDialogDismissClicked(false), while the cancel button passes
            // true. This lets the caller tell an explicit cancel from an implicit dismissal.
            AlertDialog(
                onDismissRequest = { onDialogDismissClicked(false) },
                confirmButton = {
                    TextButton(onClick = { onDialogConfirmClicked() }) {
                        Text(dialog.confirmButtonText, color = MaterialTheme.colorScheme.primary)
                    }
                },
                dismissButton = {
                    dialog.cancelButtonText?.let { dismissText ->
                        TextButton(onClick = { onDialogDismissClicked(true) }) {
                            // The cancel button is composed only when cancelButtonText is
                            // non-null, so a dialog without it offers confirm alone.
                            Text(dismissText, color = MaterialTheme.colorScheme.primary)
                        }
                    }
                },
                title = { Text(dialog.title, style = titleStyle) },
                text = { Text(dialog.message, style = MaterialTheme.typography.bodyMedium) },
            )
        }
    }
}
