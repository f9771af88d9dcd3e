/*
 * Renders the loyalty subscription form as a stateless Compose screen: everything it shows comes
 * from LoyaltySubscriptionState and the isFree flag, and every user action leaves through a
 * callback without changing any state here. BaseScaffold supplies the title bar and a bottom bar.
 * Inside it, a Crossfade keyed on state.apiState switches between a centered progress indicator, a
 * generic error screen and the scrollable form. The form lists account details, an optional
 * address block, an advantages entry, the terms checkbox and a terms description. A dialog sits
 * beside the Crossfade, so only state.displayDialog governs it, not apiState.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.subscription

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garleno.designsystem.cma.compose.CmaGenericErrorScreen
import com.garleno.designsystem.cma.compose.CmaHeader
import com.garleno.designsystem.cma.compose.CmaHorizontalItem
import com.garleno.designsystem.cma.compose.CmaInfoSection
import com.garleno.designsystem.cma.compose.CmaStickyBottom
import com.garleno.designsystem.cma.compose.ImageText
import com.garleno.designsystem.cma.compose.InfoData
import com.garleno.designsystem.cma.extensions.htmlToAnnotatedString
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.designsytem.compose.components.mozaic.MozaicCheckBox
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicOutlineButton
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.ContentColors
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import resources.R
import app.result.Result

/**
 * The caller owns all state, so after a callback fires the screen changes only when a new state is
 * passed in. onSubscribeClicked and onUpdateAddressClicked receive ids read from state at the
 * moment of the click.
 */
@Composable
fun LoyaltySubscriptionScreen(
    state: LoyaltySubscriptionState,
    isFree: Boolean,
    onBackClick: () -> Unit,
    onAdvantagesClick: () -> Unit,
    onTermsAndConditionsClicked: (Boolean) -> Unit,
    onTermsAndConditionsTextClicked: (String?) -> Unit,
    onUserCardClicked: () -> Unit,
    onChangeAddressClicked: () -> Unit,
    onAddAddressClicked: () -> Unit,
    onUpdateAddressClicked: (String) -> Unit,
    onSubscribeClicked: (String) -> Unit,
    dismissDialog:() -> Unit,
    onErrorClicked:() -> Unit
) {
    // bottomBar is composed only when apiState equals Result.Loading. For Success, Error or any
    // other value the scaffold gets an empty bottom bar, so the subscribe button is absent from
    // those views.
    BaseScaffold(
        title = stringResource(R.string.loyalty_subscription_title),
        onBackClick = onBackClick,
        bottomBar = {
            if (state.apiState == Result.Loading) {
                CmaStickyBottom {
                    // Whether the button is enabled follows state.submittable alone. This screen
                    // does not check terms acceptance or address presence itself.
                    MozaicButton(
                        text = stringResource(R.string.loyalty_subscription_subscribe),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = SpacingScale.medium,
                                top = SpacingScale.medium,
                                end = SpacingScale.medium,
                            ),
                        isEnabled = state.submittable
                    ) {
                        // Sends the current program id. The screen does not switch apiState
                        // itself, so any progress display depends on the caller passing in a new
                        // state.
                        onSubscribeClicked(state.program.id)
                    }
                }
            }
        }
    ) { paddingValues ->
        Crossfade(state.apiState, label = "crossfadeApiResponse") {
            // The lambda's own value is matched instead of state.apiState, so during the fade each
            // outgoing frame keeps drawing the state it was created for. Every state other than
            // Success (a request running) and Error, Loading (done) included, falls into the form
            // branch.
            when (it) {
                // Success renders only a centered CircularProgressIndicator inside the scaffold
                // padding, and no form content is composed in this branch. In the Error branch,
                // the error screen's primary action only forwards the tap to onErrorClicked.
                Result.Success ->
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = Modifier
                            .padding(paddingValues)
                            .fillMaxSize()
                    ) {
                        CircularProgressIndicator()
                    }
                is Result.Error ->
                    CmaGenericErrorScreen(
                        modifier = Modifier
                            .padding(paddingValues)
                            .fillMaxSize(),
                        onPrimaryActionClick = onErrorClicked
                    )
                else -> {
                    // The column scrolls with its own rememberScrollState. That state is
                    // remembered inside this Crossfade branch, so leaving the branch (for example
                    // to Error) and coming back starts again at the top.
                    Column(
                        modifier = Modifier
                            .padding(paddingValues)
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState())
                    ) {
                        // Shared modifier giving full width and medium spacing on start, top and
                        // end, but none at the bottom. Items that chain another .padding(top =
                        // medium) onto it get medium + medium above them, twice the usual gap.
                        val contentModifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = SpacingScale.medium,
                                top = SpacingScale.medium,
                                end = SpacingScale.medium,
                            )
                        // A null program title gives an empty header text; the header is still
                        // drawn.
                        CmaHeader(
                            modifier = Modifier
                                .fillMaxWidth(),
                            title = state.program.title ?: ""
                        )
                        // Account lines come straight from state.account.data, and isIncomplete
                        // sets the section's error flag. Tapping the card calls onUserCardClicked.
                        CmaInfoSection(
                            modifier = contentModifier
                                .padding(
                                    top = SpacingScale.medium
                                ),
                            title = stringResource(R.string.loyalty_subscription_account_label),
                            data = InfoData(
                                primaryLines = state.account.data,
                                hasError = state.account.isIncomplete
                            ),
                            onCardClicked = onUserCardClicked
                        )
                        // The whole address block, including the add/change button and the
                        // warning, is composed only when displayAddress is true.
                        if (state.displayAddress) {
                            // When state.address is null, data is null and no InfoData is built; a
                            // card tap then passes "" to onUpdateAddressClicked because of
                            // orEmpty(). A non-null priority is resolved as a string resource id,
                            // and each usage becomes an ImageText with its label and painter.
                            CmaInfoSection(
                                modifier = contentModifier.padding(
                                    top = SpacingScale.medium
                                ),
                                title = stringResource(R.string.loyalty_subscription_address_label),
                                data = state.address?.let { address ->
                                    InfoData(
                                        label = address.priority?.let { priority -> stringResource(priority) },
                                        primaryLines = address.addressStreetStrings,
                                        secondaryLines = address.addressCityAndCountryStrings,
                                        hasError = address.isIncomplete,
                                        imageTextLines = address.usages.map { usage ->
                                            ImageText(
                                                label = usage.label,
                                                painter = usage.getPainter()
                                            )
                                        }
                                    )
                                },
                                onCardClicked = {
                                    onUpdateAddressClicked(state.address?.id.orEmpty())
                                }
                            )
                            // One null check picks three values together. With an address it uses
                            // the theme primary color, the change-address text and
                            // onChangeAddressClicked; without one it uses
                            // ColorPalettes.primary.main, the add-address text and
                            // onAddAddressClicked.
                            MozaicOutlineButton(
                                modifier = contentModifier,
                                color = if (state.address != null) MaterialTheme.colorScheme.primary else ColorPalettes.primary.main,
                                text = if (state.address != null) stringResource(R.string.loyalty_subscription_change_address) else stringResource(R.string.loyalty_subscription_add_address),
                                onClick = if (state.address != null) onChangeAddressClicked else onAddAddressClicked,
                            )
                            // The missing-address warning appears under the button only in the
                            // null-address case. It is styled with ContentColors.warning and has
                            // horizontal padding but no top gap.
                            if (state.address == null) {
                                Text(
                                    text = stringResource(R.string.loyalty_subscription_missing_address),
                                    style = MaterialTheme.typography.bodyMedium.copy(color = ContentColors.warning),
                                    modifier = Modifier.padding(horizontal = SpacingScale.medium)
                                )
                            }
                        }
                        // The divider uses contentModifier, so it carries the medium top spacing.
                        // It renders whether or not the address block is shown.
                        HorizontalDivider(
                            modifier = contentModifier,
                            color = ColorPalettes.neutral.light
                        )
                        // This row uses its own horizontal-only padding instead of
                        // contentModifier, so there is no medium top gap above it.
                        CmaHorizontalItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = SpacingScale.medium
                                ),
                            label = stringResource(R.string.loyalty_subscription_advantages),
                            imageResId = R.drawable.ic_advantages,
                            imageTint = ColorPalettes.accent.dark,
                            onClick = { onAdvantagesClick() }
                        )
                        // Backslashes are stripped from the resource text before htmlToAnnotatedString
                        // parses it. Tapping the text opens program.termsUrl, while the check
                        // state changes only through onCheckedChange.
                        MozaicCheckBox(
                            modifier = contentModifier,
                            annotatedLabel = stringResource(R.string.loyalty_subscription_terms_and_conditions)
                                .replace("\\", "")
                                .htmlToAnnotatedString(),
                            checked = state.termsAndConditionsAccepted,
                            onTextClicked = { onTermsAndConditionsTextClicked(state.program.termsUrl) },
                            onCheckedChange = onTermsAndConditionsClicked
                        )
                        // loyaltyTermsDescription is shown as plain text; unlike the checkbox
                        // label, it is not parsed as HTML. Its bottom padding is the only explicit
                        // bottom spacing in the form.
                        Text(
                            text = state.loyaltyTermsDescription,
                            modifier = contentModifier
                                .padding(
                                    bottom = SpacingScale.medium
                                ),
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
        }

        // The dialog is composed inside the scaffold content but outside the Crossfade, so it can
        // overlay the spinner, the error screen or the form alike.
        if (state.displayDialog) {
            // Tapping outside the dialog and pressing the confirm button both call dismissDialog;
            // there is no separate confirm action. isFree chooses between the free and regular
            // variants of the button label and of the body text.
            AlertDialog(
                onDismissRequest = dismissDialog,
                confirmButton = {
                    TextButton(
                        onClick = dismissDialog,
                        content = {
                            Text(
                                text = if (isFree) stringResource(R.string.loyalty_subscription_dialog_button_free) else stringResource(R.string.loyalty_subscription_dialog_button),
                                color = MaterialTheme.colorScheme.primary
                            )
                        },
                    )
                },
                title = { Text(text = stringResource(R.string.loyalty_subscription_dialog_title)) },
                text = {
                    Text(
                        text = stringResource(if (isFree) R.string.loyalty_subscription_dialog_text_free else R.string.loyalty_subscription_dialog_text),
                        style = MaterialTheme.typography.bodyMedium
                    )
                },
            )
        }
    }
}
