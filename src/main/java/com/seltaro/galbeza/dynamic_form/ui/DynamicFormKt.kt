/*
 * Shows a multi-page form whose pages come from a DynamicFormState, choosing between a loading
 * screen, an error screen with retry, and the page graph according to the load state. One
 * remembered NavHostController is shared by a LaunchedEffect, which moves the back stack to the
 * page the state asks for, and by AppGraph, which renders the pages. The route on top of that back
 * stack then selects the current page, the back button's behaviour and, through findTitle, the
 * title in the top bar. All user actions leave through the callback parameters.
 */
package com.seltaro.galbeza.dynamic_form.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import com.seltaro.galbeza.dynamic_form.DynamicFormState
import com.seltaro.galbeza.dynamic_form.model.ui.PageUI
import com.seltaro.galbeza.dynamic_form.ui.screens.ErrorScreen
import com.seltaro.galbeza.dynamic_form.ui.screens.LoadingScreen
import com.seltaro.galbeza.dynamic_form.ui.utils.FormState
import com.seltaro.galbeza.dynamic_form.utils.Coordinates
import ui.items.TypeChooserUI
import kotlinx.coroutines.delay

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DynamicForm(
    state: DynamicFormState,
    onBack: () -> Unit,
    onClose: () -> Unit,
    retry: (Coordinates?) -> Unit,
    onInteract: (Coordinates, String?) -> Unit,
    runWebView: (String) -> Unit,
    openLink: (Coordinates) -> Unit,
    onButtonClicked: (Coordinates) -> Unit,
    onPageDisplayed: (String) -> Unit,
    onDialogConfirmClicked: () -> Unit,
    onDialogDismissClicked: (Boolean) -> Unit,
    showDatePicker: (Coordinates) -> Unit,
    dismissValuePicker: () -> Unit,
    handleChooser: (Coordinates) -> Unit,
) {
    // Remembered across recompositions so the effect below and AppGraph act on the same back
    // stack.
    val navController: NavHostController = rememberNavController()

    val navBackStackEntry by navController.currentBackStackEntryAsState()
    // Stays null while no graph has been composed, as in the loading and error states.
    val currentRoute = navBackStackEntry?.destination?.route
    // Null when the route is not a page id, for example when a field route is on top.
    val currentPage = state.pages.firstOrNull { it.id == currentRoute }

    val title = findTitle(state.formTitle, state.pages, currentPage, currentRoute)

    // Keyed on expectedPage.getToken() rather than the page, so asking again for the same page with a new
    // key still triggers navigation.
    LaunchedEffect(state.expectedPage.getToken()) {
        // The page is read only after the 100 ms wait, so a value set during the wait is the one
        // acted on.
        delay(100)
        val page = state.expectedPage.value
        if (page != null) {
            // Pop back to the page if it is already on the back stack, otherwise navigate to it
            if (runCatching { navController.getBackStackEntry(page) }.isSuccess) {
                // inclusive = false keeps the target page itself and removes only the entries
                // above it.
                navController.popBackStack(page, inclusive = false)
            } else {
                navController.navigate(page)
            }
        }
    }

    Scaffold(
        topBar = {
            if (state.apiState == FormState.SuccessState) {
                TopAppBar(
                    title = {
                        AnimatedContent(
                            targetState = title,
                            label = "",
                            content = { TopAppBarTitle(it) },
                        )
                    },
                    navigationIcon = {
                        IconButton(
                            onClick = {
                                if (currentPage?.backNavigationEnabled == false) {
                                    // Only an explicit backNavigationEnabled of false closes the
                                    // form; true, null or no current page goes back through
                                    // onBack.
                                    onClose()
                                } else {
                                    onBack()
                                }
                            },
                        ) {
                            Icon(
                                painter = if (currentPage?.backNavigationEnabled == false) {
                                    // The icon follows the same test as the click handler, so a
                                    // cross always means close and an arrow means back.
                                    IconCatalog.navigationControlCrossIcons().icon24
                                } else {
                                    IconCatalog.navigationArrowBackIcon().getPainter()
                                },
                                contentDescription = null,
                                tint = ColorPalettes.neutralPalette.primary,
                            )
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = MaterialTheme.colorScheme.surface,
                    ),
                )
            }
        },
        modifier = Modifier
            .safeDrawingPadding()
            .semantics(mergeDescendants = false) {
                // Marks the scaffold as one accessibility traversal group without merging the
                // semantics of its children.
                isTraversalGroup = true
            },
    ) { paddingValues ->
        val apiState = state.apiState
        when {
            apiState == FormState.LoadingState -> {
                LoadingScreen(
                    modifier = Modifier.fillMaxSize(),
                )
            }

            apiState is FormState.ErrorState -> {
                // Remembered with retry and the error state as keys, so the same lambda is reused
                // until either changes; forItem may be null.
                val retryHandler: () -> Unit = remember(retry, apiState) {
                    {
                        retry(apiState.forItem)
                    }
                }
                ErrorScreen(
                    modifier = Modifier.fillMaxSize(),
                    onClick = retryHandler,
                )
            }

            else -> {
                // Reached by every state that is neither LoadingState nor an ErrorState, and only
                // here is the scaffold padding applied.
                AppGraph(
                    modifier = Modifier
                        .padding(paddingValues)
                        .fillMaxSize(),
                    navController = navController,
                    pages = state.pages,
                    dialogStatus = state.dialogStatus,
                    valuePickerDialogStatus = state.valuePickerDialogStatus,
                    onClose = onClose,
                    onInteract = onInteract,
                    runWebView = runWebView,
                    openLink = openLink,
                    onButtonClicked = onButtonClicked,
                    onPageDisplayed = onPageDisplayed,
                    onDialogConfirmClicked = onDialogConfirmClicked,
                    onDialogDismissClicked = onDialogDismissClicked,
                    showDatePicker = showDatePicker,
                    dismissValuePicker = dismissValuePicker,
                    handleChooser = handleChooser,
                )
            }
        }
    }
}

/**
 * Picks the title of the field shown on the current route, then the form title,
 * then the header title of the current page.
 */
fun findTitle(
    formTitle: String?,
    pages: List<PageUI>,
    currentPage: PageUI?,
    currentRoute: String?,
): String {
    var fieldTitle: String? = null
    var pageTitle: String? = null
    if (currentRoute != null) {
        // A compound id names a field, so the title is looked up among the fields of all pages;
        // any other route is treated as a page.
        if (Coordinates.isCompoundId(currentRoute)) {
            // Searches fields in page order and takes the first whose compoundId equals the route.
            fieldTitle = pages.asSequence()
                .flatMap { page -> page.fields }
                .firstOrNull { it.coordinates.compoundId == currentRoute }
                ?.let {
                    val type = it.type
                    // A chooser field prefers its own title and falls back to the field label when
                    // that title is null.
                    if (type is TypeChooserUI) {
                        type.title ?: it.label
                    } else {
                        it.label
                    }
                }
        } else {
            // The page header is consulted only for non-field routes; for field routes pageTitle
            // stays null.
            pageTitle = currentPage?.header?.title
        }
    }
    // Example: a field route with no matching field and a null formTitle yields "", since
    // pageTitle was never set; a page route with formTitle "Claim" returns "Claim" even if the
    // page has a header title.
    return fieldTitle ?: formTitle ?: pageTitle ?: ""
}
