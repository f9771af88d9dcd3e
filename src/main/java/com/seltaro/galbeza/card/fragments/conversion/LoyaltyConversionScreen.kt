/*
 * Shows either a loading spinner or a screen for turning loyalty points into a voucher, based on
 * whether the given Result is Loading. The screen keeps no state of its own apart from its
 * snackbar host: the caller passes in the points, labels, selection index and dialog flags, and
 * gets every user action back through callbacks. A null missingPoints shows the voucher picker
 * path, and a non-null value shows a progress view toward the points still needed. The picker and
 * confirmation dialogs are drawn over the scaffold when their flags are set, and a non-null
 * lastCreated shows a one-shot snackbar.
 */
package com.seltaro.galbeza.card.fragments.conversion

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.result.Result
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaCardBadgeSpecsDefaults
import com.garleno.designsystem.cma.compose.CmaConfirmationDialog
import com.garleno.designsystem.cma.compose.CmaDivider
import com.garleno.designsystem.cma.compose.CmaHorizontalItem
import com.garleno.designsystem.cma.compose.CmaNotification
import com.garleno.designsystem.cma.compose.CmaValuePickerDialog
import com.garleno.designsystem.cma.compose.ValuePickerItem
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.designsytem.compose.components.mozaic.MozaicLinearProgressBar
import com.seltaro.galbeza.designsytem.compose.components.mozaic.ProgressBarHeight
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.compose.components.utils.Shadow
import com.seltaro.galbeza.user.model.conversion.ui.SelectionUI
import res.R

/**
 * Public entry point. It forwards every argument except apiState unchanged to the private screen,
 * so the caller owns all state and must feed each callback's result back in as new arguments.
 */
@Composable
fun LoyaltyConversionGraph(
    apiState: Result,
    lastCreated: String?,
    currentPoints: Int,
    missingPoints: Int?,
    pointsLabel: String,
    missingPointsLabel: String?,
    description: String,
    showPickerDialog: Boolean,
    showConfirmationDialog: Boolean,
    selections: List<SelectionUI>,
    selectionIndex: Int,
    onBackClick: () -> Unit,
    onShowPicker: () -> Unit,
    onDismissPicker: () -> Unit,
    selectValue: (Int) -> Unit,
    onCreateButtonClicked: () -> Unit,
    onDismissConfirmationDialog: () -> Unit,
    generateVoucher: (SelectionUI) -> Unit,
    handleSnackbar: () -> Unit,
) {
    // Crossfade animates between the two branches whenever apiState changes; any Result other than
    // Loading, including failures, shows the full screen.
    Crossfade(targetState = apiState) {
        if (it == Result.Loading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        } else {
            LoyaltyConversionScreen(
                lastCreated = lastCreated,
                currentPoints = currentPoints,
                missingPoints = missingPoints,
                pointsLabel = pointsLabel,
                missingPointsLabel = missingPointsLabel,
                description = description,
                showPickerDialog = showPickerDialog,
                showConfirmationDialog = showConfirmationDialog,
                selections = selections,
                selectionIndex = selectionIndex,
                onBackClick = onBackClick,
                onShowPicker = onShowPicker,
                onDismissPicker = onDismissPicker,
                selectValue = selectValue,
                onCreateButtonClicked = onCreateButtonClicked,
                onDismissConfirmationDialog = onDismissConfirmationDialog,
                generateVoucher = generateVoucher,
                handleSnackbar = handleSnackbar
            )
        }
    }
}

@Composable
private fun LoyaltyConversionScreen(
    lastCreated: String?,
    currentPoints: Int,
    missingPoints: Int?,
    pointsLabel: String,
    missingPointsLabel: String?,
    description: String,
    showPickerDialog: Boolean,
    showConfirmationDialog: Boolean,
    selections: List<SelectionUI>,
    selectionIndex: Int,
    onBackClick: () -> Unit,
    onShowPicker: () -> Unit,
    onDismissPicker: () -> Unit,
    selectValue: (Int) -> Unit,
    onCreateButtonClicked: () -> Unit,
    onDismissConfirmationDialog: () -> Unit,
    generateVoucher: (SelectionUI) -> Unit,
    handleSnackbar: () -> Unit,
) {
    // Remembered so the same host survives recompositions; it is handed to BaseScaffold, which
    // displays whatever the effect below posts to it.
    val snackbarHostState = remember { SnackbarHostState() }
    if (lastCreated != null) {
        // Notify about the last created voucher
        val snackbarMessage =
            String.format(stringResource(R.string.screen_loyalty_conversion_voucher_success), lastCreated)
        val snackbarAction = stringResource(R.string.text_action_open)
        // The key is constant, so the snackbar is shown once each time this branch enters
        // composition. It starts again only after lastCreated has gone back to null and then
        // become non-null again. A change from one non-null value to another does not restart it.
        LaunchedEffect(true) {
            val result = snackbarHostState.showSnackbar(
                snackbarMessage,
                actionLabel = snackbarAction, duration = SnackbarDuration.Short
            )
            // Both outcomes call handleSnackbar, so tapping the action and letting the snackbar
            // time out are treated the same way here.
            when (result) {
                SnackbarResult.Dismissed -> {
                    handleSnackbar()
                }
                SnackbarResult.ActionPerformed -> {
                    handleSnackbar()
                }
            }
        }
    }

    // The create button is enabled only when selectionIndex is not -1, which marks the
    // no-selection state. This keeps the confirmation flow from being reached without a valid
    // index.
    BaseScaffold(
        title = stringResource(R.string.screen_loyalty_conversion_title),
        onBackClick = onBackClick,
        snackbarHostState = snackbarHostState,
        showBackButton = true,
        bottomBar = {
            BottomBar(
                isbuttonEnabled = (selectionIndex > -1),
                createVoucher = onCreateButtonClicked
            )
        }
    ) { contentPadding ->
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
                .padding(contentPadding)
                .padding(PaddingValues(SpacingScale.dp16)),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = if (missingPoints == null) {
                    // User has enough points - ask to create voucher.
                    stringResource(R.string.screen_loyalty_conversion_create_voucher_title)
                } else {
                    stringResource(R.string.screen_loyalty_conversion_missing_points_title)
                },
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = MaterialTheme.typography.titleLarge.copy(textAlign = TextAlign.Center)
            )
            // The branch mirrors the title choice above: a null missingPoints selects the picker
            // content, and a non-null value selects the progress content.
            if (missingPoints == null) {
                // The launcher row shows a hint while nothing is chosen; otherwise it shows the
                // chosen entry's text. selectionIndex must then be a valid index into selections.
                val label = if (selectionIndex == -1) {
                    stringResource(R.string.screen_loyalty_conversion_hint_select)
                } else {
                    selections[selectionIndex].text
                }
                WithPoints(
                    pointsLabel = pointsLabel,
                    description = description,
                    pickerLauncherLabel = label,
                    onShowPicker = onShowPicker
                )
            } else {
                // The caller must supply a non-null missingPointsLabel whenever missingPoints is
                // non-null, because the non-null assertion throws otherwise.
                WithoutPoints(
                    currentPoints = currentPoints,
                    missingPoints = missingPoints,
                    missingPointsLabel = missingPointsLabel!!,
                )
            }
        }
    }

    // The picker is drawn only while the caller's flag is set. Dismissing or picking a value goes
    // back through the callbacks, and the caller decides when to clear the flag.
    if (showPickerDialog) {
        val title = stringResource(R.string.screen_loyalty_conversion_hint_select)
        val description = stringResource(R.string.screen_loyalty_conversion_picker_header)
        val confirmButtonText = stringResource(R.string.common_modal_button_cta)
        // The first entry ("-") stands for no selection, hence the index shift by one.
        val items = listOf(ValuePickerItem(label = "-"))
                .plus(selections.map { selectionUI ->
                    ValuePickerItem(
                        label = selectionUI.text
                    )
                })

        // The picker's positions run one ahead of selections. For example, selectionIndex -1 opens
        // on row 0, the placeholder, and selectionIndex 2 opens on row 3.
        CmaValuePickerDialog(
            title = title,
            confirmButtonText = confirmButtonText,
            values = items,
            initialSelection = selectionIndex + 1,
            onDismissPicker = onDismissPicker,
            selectValue = selectValue,
        )
    }

    // This reads selections[selectionIndex], so the flag must only be set while a real selection
    // exists.
    if (showConfirmationDialog) {
        val title = stringResource(R.string.screen_loyalty_conversion_modal_title)
        // The body shows the points that remain after the conversion. For example, 500 current
        // points and a choice worth 200 format the text with 300.
        val description =
            String.format(stringResource(R.string.screen_loyalty_conversion_modal_body),
                currentPoints - selections[selectionIndex].pointsAmountValue)
        val cancelButtonText = stringResource(R.string.common_modal_button_cta)
        val confirmButtonText = stringResource(R.string.screen_loyalty_conversion_modal_button)

        // The confirm lambda reads selections[selectionIndex] when it is tapped, so it sends
        // whatever selection is current at that moment to generateVoucher.
        ConfirmationDialog(
            title = title,
            description = description,
            cancelButtonText = cancelButtonText,
            confirmButtonText = confirmButtonText,
            dismiss = onDismissConfirmationDialog,
            confirm = { generateVoucher(selections[selectionIndex]) }
        )
    }
}

/**
 * Fixed footer for the scaffold. The enabled flag is computed by the caller, and the tap is
 * forwarded as is.
 */
@Composable
private fun BottomBar(
    isbuttonEnabled: Boolean,
    createVoucher: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        // The shadow is drawn above the button box so the footer stands apart from the scrolling
        // content behind it.
        Shadow(
            modifier = Modifier.fillMaxWidth()
        )
        Box(
            modifier = Modifier.background(color = MaterialTheme.colorScheme.surface),
        ) {
            MozaicButton(text = stringResource(
                R.string.screen_loyalty_conversion_create_button),
                modifier = Modifier.fillMaxWidth().padding(SpacingScale.dp16),
                isEnabled = isbuttonEnabled,
                onClick = createVoucher)
        }
    }
}

/**
 * Thin adapter that maps the local parameter names onto CmaConfirmationDialog and always passes
 * confirmationInDanger as false.
 */
@Composable
private fun ConfirmationDialog(
    title: String,
    description: String,
    cancelButtonText: String,
    confirmButtonText: String,
    dismiss: () -> Unit,
    confirm: () -> Unit
) {
    CmaConfirmationDialog(
        title = title,
        description = description,
        cancelButtonText = cancelButtonText,
        confirmationButtonText = confirmButtonText,
        confirmationInDanger = false,
        onDismiss = dismiss,
        onConfirm = confirm
    )
}

/**
 * Declared on ColumnScope so the image can use align to center itself within the caller's Column.
 * It is shared by both the points and the missing-points layouts.
 */
@Composable
private fun ColumnScope.TextAndImageBlock(
    title: String,
    description: String,
    imageRes: Int
) {
    Text(
        text = title,
        modifier = Modifier.padding(top = SpacingScale.dp32),
        style = MaterialTheme.typography.titleLarge.copy(textAlign = TextAlign.Center),
    )
    Text(
        text = description,
        style = MaterialTheme.typography.bodyMedium,
    )
    // The image takes half the column width, scales to fill that width, and is centered
    // horizontally. It has no content description, so accessibility services treat it as
    // decorative.
    Image(
        painter = painterResource(imageRes),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth(0.5f)
            .padding(vertical = SpacingScale.dp40)
            .align(Alignment.CenterHorizontally),
        contentScale = ContentScale.FillWidth,
    )
}

/**
 * Layout for a user with enough points. It shows the balance label, an explanation block, a row
 * that opens the picker, and a notice about taxes.
 */
@Composable
private fun ColumnScope.WithPoints(
    pointsLabel: String,
    description: String,
    pickerLauncherLabel: String,
    onShowPicker: () -> Unit
) {
    Text(
        text = pointsLabel,
        modifier = Modifier
            .padding(top = SpacingScale.dp16)
            .fillMaxWidth()
            .background(Color(0xFFEBF5DE))
            .padding(vertical = SpacingScale.dp8),
        style = MaterialTheme.typography.titleLarge.copy(textAlign = TextAlign.Center),
    )
    CmaDivider(
        modifier = Modifier
            .padding(top = SpacingScale.dp32)
            .fillMaxWidth()
    )
    TextAndImageBlock(
        title = stringResource(R.string.screen_loyalty_conversion_info_picker_title),
        description = description,
        imageRes = R.drawable.ic_placeholder
    )
    CmaHorizontalItem(
        modifier = Modifier.fillMaxWidth(),
        label = pickerLauncherLabel,
        onClick = onShowPicker
    )
    // The default badge specs are copied and only the stroke, icon and background colors are
    // replaced with shades from the slate palette.
    val notificationSpecs = CmaCardBadgeSpecsDefaults.defaultSpecs.copy(
        strokeColor = ColorPalettes.slatePalette().strokeShade,
        iconColor = ColorPalettes.slatePalette().iconShade,
        backgroundColor = ColorPalettes.slatePalette().backgroundShade
    )
    CmaNotification(
        modifier = Modifier.fillMaxWidth().padding(top = SpacingScale.dp16),
        specs = notificationSpecs,
        imageRes = R.drawable.ic_info,
        subText = stringResource(R.string.screen_loyalty_conversion_info_taxes_body)
    )
}

/**
 * Layout for a user who lacks points. It shows the count reached against the target, a progress
 * bar, and an explanation block that uses the missing-points label.
 */
@Composable
private fun ColumnScope.WithoutPoints(
    currentPoints: Int,
    missingPoints: Int,
    missingPointsLabel: String
) {
    // The target is rebuilt from its two parts. For example, 300 current and 200 missing give a
    // total of 500, which is shown as "300 / 500".
    val totalPoints = missingPoints + currentPoints
    Text(
        text = "$currentPoints / $totalPoints",
        modifier = Modifier.padding(top = SpacingScale.dp32),
        style = MaterialTheme.typography.headlineSmall
    )
    Text(
        text = String.format(stringResource(R.string.screen_loyalty_conversion_missing_points_body), missingPointsLabel),
        modifier = Modifier.padding(top = SpacingScale.dp4),
        style = MaterialTheme.typography.bodyMedium
    )
    // Float division gives the filled fraction. With 300 of 500 points, the bar is 0.6 full.
    MozaicLinearProgressBar(
        progress = currentPoints.toFloat() / totalPoints,
        modifier = Modifier.fillMaxWidth().padding(top = SpacingScale.dp16),
        height = ProgressBarHeight.Small
    )
    CmaDivider(
        modifier = Modifier
            .padding(top = SpacingScale.dp32)
            .fillMaxWidth()
    )
    TextAndImageBlock(
        title = stringResource(R.string.screen_loyalty_conversion_info_missing_points_title),
        description = String.format(
            stringResource(R.string.screen_loyalty_conversion_info_missing_points_body),
            missingPointsLabel
        ),
        imageRes = R.drawable.ic_points
    )
}
