/*
 * Renders a store's contact section as a vertical column: a heading, then up to three outlined
 * buttons for phone, mail and web contact form, then one button per social network in list order.
 * Each contact button appears only when its matching StoreContacts field passes isNotNullOrBlank.
 * The contact callbacks receive no data, so the caller must already hold the store's details. A
 * network button's label lowercases the type's name with Locale.ROOT, so the device language does
 * not change the result, then applies capitalize, using an empty string if that yields null.
 * Clicking a network button passes the whole SocialNetwork back, not just its label.
 */
package com.seltaro.galbeza.store.fragment.detail.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonSpecs
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonStyle
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonType
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.IconSettings
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.store.fragment.detail.StoreContacts
import com.seltaro.galbeza.store.model.SocialNetwork
import com.seltaro.galbeza.tech.core.extensions.capitalize
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank
import commonres.CommonDrawables
import commonres.CommonStrings
import java.util.Locale
import storeresources.StoreStrings

/**
 * Every parameter has a default, so the function can be called with none. The on-screen order is
 * fixed: heading, phone, mail, form, then networks.
 */
@Composable
fun StoreContactAndNetwork(
    modifier: Modifier = Modifier,
    socialNetworks: List<SocialNetwork> = emptyList(),
    storeContacts: StoreContacts? = null,
    onCallStoreClick: () -> Unit = {},
    onMailClick: () -> Unit = {},
    onContactFormClick: () -> Unit = {},
    onSocialNetworkClick: (SocialNetwork) -> Unit = {},
) {
    // Vertical padding is zero, and spacedBy puts the contentSpacing gap only between children, so
    // the column adds no space above its first child or below its last.
    Column(
        modifier = modifier.padding(horizontal = SpacingScale.contentSpacing, vertical = 0.dp),
        verticalArrangement = Arrangement.spacedBy(SpacingScale.contentSpacing),
        horizontalAlignment = Alignment.Start,
    ) {

        // The heading is drawn unconditionally, even when there are no contacts and no networks.
        Text(
            text = stringResource(id = StoreStrings.contactSectionTitle),
            color = ColorPalettes.neutralPalette.textColor,
            fontSize = SpScale.sp18,
            fontWeight = FontWeight.SemiBold,
        )

        // The safe call turns a null storeContacts into a null phone number before the check, so
        // the check alone decides whether this button shows.
        if (storeContacts?.phoneNumber.isNotNullOrBlank()) {
            // onCallStoreClick is passed straight through, and the phone number is not handed to
            // it.
            MozaicButton(
                modifier = Modifier.fillMaxWidth(),
                buttonSpecs = ButtonSpecs(
                    buttonStyle = ButtonStyle.Neutral,
                    buttonType = ButtonType.Outlined,
                ),
                iconSettings = IconSettings(
                    startIconRes = CommonDrawables.icCall,
                    tint = ColorPalettes.neutralPalette.iconTint,
                ),
                text = stringResource(id = CommonStrings.callStore),
                onClick = onCallStoreClick,
            )
        }
        // Same visibility rule as the phone button, applied to mail; a null storeContacts again
        // reaches the check as null.
        if (storeContacts?.mail.isNotNullOrBlank()) {
            // onMailClick receives no address, so the caller resolves it.
            MozaicButton(
                modifier = Modifier.fillMaxWidth(),
                buttonSpecs = ButtonSpecs(
                    buttonStyle = ButtonStyle.Neutral,
                    buttonType = ButtonType.Outlined,
                ),
                iconSettings = IconSettings(
                    startIconRes = CommonDrawables.icMail,
                    tint = ColorPalettes.neutralPalette.iconTint,
                ),
                text = stringResource(id = CommonStrings.sendMail),
                onClick = onMailClick,
            )
        }
        // Same visibility rule, applied to webContactForm.
        if (storeContacts?.webContactForm.isNotNullOrBlank()) {
            // onContactFormClick receives no form address either; it is wired directly as the
            // click handler.
            MozaicButton(
                modifier = Modifier.fillMaxWidth(),
                buttonSpecs = ButtonSpecs(
                    buttonStyle = ButtonStyle.Neutral,
                    buttonType = ButtonType.Outlined,
                ),
                iconSettings = IconSettings(
                    startIconRes = CommonDrawables.icContactForm,
                    tint = ColorPalettes.neutralPalette.iconTint,
                ),
                text = stringResource(id = CommonStrings.contactForm),
                onClick = onContactFormClick,
            )
        }
        // Networks without a known type are not shown.
        socialNetworks.forEach { socialNetwork ->
            socialNetwork.label?.let { socialNetworkType ->
                MozaicButton(
                    modifier = Modifier.fillMaxWidth(),
                    buttonSpecs = ButtonSpecs(
                        buttonStyle = ButtonStyle.Neutral,
                        buttonType = ButtonType.Outlined,
                    ),
                    iconSettings = IconSettings(
                        startIconRes = socialNetworkType.iconId,
                        tint = ColorPalettes.neutralPalette.iconTint,
                    ),
                    text = stringResource(
                        id = CommonStrings.socialNetworkFormat,
                        socialNetworkType.name.lowercase(Locale.ROOT).capitalize() ?: ""
                    ),
                    onClick = { onSocialNetworkClick.invoke(socialNetwork) },
                )
            }
        }
    }
}

/**
 * The call below uses every default: an empty network list and null contacts, so only the heading
 * renders.
 */
@Composable
private fun StoreDetailAdressAndContactPreview() {
    StoreContactAndNetwork()
}
