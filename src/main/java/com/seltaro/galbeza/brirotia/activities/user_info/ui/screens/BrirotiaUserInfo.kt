/*
 * Renders a customer-details step as one vertical column: a customer summary card, then either the
 * current address with a change button or an address title with a create button and an error, and
 * finally a Next button at the bottom. The screen keeps no state of its own. It reads
 * BriroTiaUserInformationState and reports each tap through its callback lambdas, so the caller
 * updates the state and the screen recomposes. The two preview functions build fixed states, one
 * with an address and one without, so each address branch can be seen.
 */
package com.seltaro.galbeza.brirotia.activities.user_info.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.address.Address
import resources.AppIcons
import app.brirotia.di.AppStrings
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaInfoSection
import com.garleno.designsystem.cma.compose.CmaInfoSectionError
import com.garleno.designsystem.cma.compose.CmaInfoSectionTitle
import com.garleno.designsystem.cma.compose.InfoData
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.IconSettings
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicOutlineButton
import com.seltaro.galbeza.brirotia.activities.user_info.BriroTiaUserInformationState
import com.seltaro.galbeza.user.model.Customer

/**
 * Only onUpdateAddressClicked carries data, which is the id of the shown address. The other
 * callbacks take no argument and rely on the caller knowing the current state.
 */
@Composable
fun BrirotiaUserInfo(
    state: BriroTiaUserInformationState,
    onUpdateUserClicked: () -> Unit,
    onUpdateAddressClicked: (String) -> Unit,
    onCreateAddressClicked: () -> Unit,
    onChangeAddressClicked: () -> Unit,
    onNextClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = SpacingScale.dp16),
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
        horizontalAlignment = Alignment.Start,
    ) {
        // The subtitle string is the customer card's incompleteMessage, and the title string is
        // its heading.
        val titleUser: String = stringResource(AppStrings.USER_INFO_TITLE)

        val titleAddress: String = stringResource(AppStrings.USER_INFO_SUBTITLE)

        CmaInfoSection(
            title = titleUser,
            incompleteMessage = titleAddress,
            data = InfoData(
                primaryLines = listOfNotNull(
                    "${state.userInfo?.firstName?.let { "$it " } ?: ""}${state.userInfo?.lastName ?: ""}",
                    state.userInfo?.email,
                    state.userInfo?.phone
                ),
                hasError = state.incompleteCustomer,
            ),
            onCardClicked = onUpdateUserClicked,
        )
        // A non-null address gets an editable card and a change button. A null address gets only
        // the section title, a create button and an error message, so the update-address callback
        // is never reachable without an address.
        if (state.address != null) {
            CmaInfoSection(
                title = stringResource(AppStrings.ADDRESS_TITLE),
                incompleteMessage = stringResource(AppStrings.ADDRESS_SUBTITLE),
                data = InfoData(
                    label = state.address.priority?.let { stringResource(it.toInt()) },
                    primaryLines = state.address.addressStreetStrings,
                    secondaryLines = state.address.addressCityAndCountryStrings,
                    hasError = state.incompleteAddress
                ),
                onCardClicked = { onUpdateAddressClicked(state.address.id) },
            )

            MozaicOutlineButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(AppStrings.CHANGE_ADDRESS),
                onClick = onChangeAddressClicked
            )
        } else {
            CmaInfoSectionTitle(stringResource(AppStrings.ADDRESS_TITLE))

            MozaicOutlineButton(
                modifier = Modifier.fillMaxWidth(),
                color = ColorPalettes.warmPalette().primary,
                iconSettings = IconSettings(
                    startIconRes = AppIcons.CREATE_ADDRESS ,
                    tint = ColorPalettes.warmPalette().primary
                ),
                text = stringResource(AppStrings.CREATE_ADDRESS),
                onClick = onCreateAddressClicked
            )

            CmaInfoSectionError(
                text = stringResource(AppStrings.ADDRESS_MISSING)
            )
        }

        // Inside the full-height column, the weighted spacer takes all the leftover height, which
        // pushes the Next button to the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))

        // Next is enabled only when neither incomplete flag is set. A null address does not
        // disable it by itself: only incompleteAddress does, so the state must set that flag
        // when the address is missing.
        MozaicButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = SpacingScale.dp16),
            isEnabled = !state.incompleteAddress && !state.incompleteCustomer,
            text = stringResource(AppStrings.NEXT),
            onClick = onNextClicked
        )
    }
}

/**
 * The customer has no phone and incompleteCustomer is true, so the customer card shows its error
 * state and Next is disabled. The address has isIncomplete set, but this screen reads only
 * incompleteAddress, which is false, so the address card shows no error.
 */
@Composable
fun BrirotiaUserInfoPreview() {
    BrirotiaUserInfo(
        state = BriroTiaUserInformationState(
            userInfo = Customer(
                email = "jane.doe@mail.example",
                firstName = "JANE",
                lastName = "DOE"
            ),
            address = Address(
                id = "1",
                addressStreetStrings = listOf(
                    "10 rue de l'Exemple",
                    "Batiment C",
                ),
                addressCityAndCountryStrings = listOf(
                    "France"
                ),
                usages = emptyList(),
                isIncomplete = true,
                isDefault = false
            ),
            incompleteCustomer = true,
            incompleteAddress = false
        ),
        onUpdateUserClicked = {},
        onUpdateAddressClicked = {},
        onCreateAddressClicked = {},
        onChangeAddressClicked = {},
        onNextClicked = {}
    )
}

/**
 * No address and incompleteAddress set, so the create button and the error show and Next is
 * disabled.
 */
@Composable
fun BrirotiaUserInfoNoAddressPreview() {
    BrirotiaUserInfo(
        state = BriroTiaUserInformationState(
            userInfo = Customer(
                email = "jane.doe@mail.example",
                firstName = "JANE",
                lastName = "DOE"
            ),
            address = null,
            incompleteCustomer = false,
            incompleteAddress = true
        ),
        onUpdateUserClicked = {},
        onUpdateAddressClicked = {},
        onCreateAddressClicked = {},
        onChangeAddressClicked = {},
        onNextClicked = {}
    )
}
