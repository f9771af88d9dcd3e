/*
 * Renders a product's delivery card: a bordered, rounded card that stacks up to three optional
 * sections, store stock, web delivery options and an unavailability notice, each drawn only when
 * its model is non-null. The store and web sections both build their rows through
 * AvailabilityItem, turning their models into AvailabilityEntry rows and button parameters. The
 * web section keeps its own expanded flag, so only the first two delivery options appear until its
 * button is pressed. Click callbacks come from the caller and go straight to the buttons, and two
 * previews show a filled card and an unavailable-only card.
 */
package com.seltaro.galbeza.productpage.fragments.home.compose.component

import com.seltaro.galbeza.tech.navigation.productonmap.model.GeolocationInfo
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.shape.RoundedCornerShape
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.StoreStorelmIcon
import cloud.talrarix.designsystem.compose.theme.DeviceDesktopIcon
import com.garleno.designsystem.cma.compose.CmaDivider
import com.garleno.designsystem.cma.specificcomponents.models.CmaCardBadgeState
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.IconSettings
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.productpage.compose.delivery.AvailabilityButtonParam
import com.seltaro.galbeza.productpage.compose.delivery.AvailabilityEntry
import com.seltaro.galbeza.productpage.compose.delivery.AvailabilityItem
import com.seltaro.galbeza.productpage.compose.delivery.AvailabilitySection
import com.seltaro.galbeza.productpage.compose.delivery.UnavailabilityItem
import com.seltaro.galbeza.productpage.model.offer.OfferAvailabilityStoreUi
import com.seltaro.galbeza.productpage.model.offer.OfferAvailabilityWebUi
import com.seltaro.galbeza.productpage.model.offer.OfferDeliveryUi
import com.seltaro.galbeza.productpage.model.offer.OfferStockAvailabilityUi
import com.seltaro.galbeza.productpage.model.offer.OfferUnavailableUi
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank
import app.di.DrawableResources
import app.di.StringResources
import kotlin.collections.emptyList
import kotlin.collections.listOf

/**
 * Each nullable model controls one section, so passing all three as null still draws the bordered
 * card, but with nothing inside it.
 */
@Composable
fun CmaProductDeliveryComponent(
    modifier: Modifier = Modifier,
    offerAvailabilityStore: OfferAvailabilityStoreUi?,
    offerAvailabilityWeb: OfferAvailabilityWebUi?,
    offerUnavailable: OfferUnavailableUi?,
    onSelectStoreClick: () -> Unit,
    onGeolocClick: () -> Unit,
    onExpandDelivery: () -> Unit,
) {
    // The border and the clip use the same corner radius, so the outline and the clipped content
    // follow the same rounded edge.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .border(width = BorderWidths.dp1, ColorPalettes.neutralPalette().borderColor(), RoundedCornerShape(CompactSpacings.dp4))
            .clip(RoundedCornerShape(CompactSpacings.dp4)),
        content = {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // A divider appears only below the store section, and only when another section
                // follows it, so a store-only card has no trailing line.
                offerAvailabilityStore?.let {
                    StoreAvailabilityComponent(it, onSelectStoreClick, onGeolocClick)
                    if (offerAvailabilityWeb != null || offerUnavailable != null) CmaDivider()
                }
                // Nothing separates the web section from the unavailability item, so when both are
                // present they sit directly one after the other.
                offerAvailabilityWeb?.let { WebAvailabilityComponent(it, onExpandDelivery) }
                offerUnavailable?.let { UnavailabilityItem(it) }
            }
        }
    )
}

@Preview
@Composable
fun CmaProductDeliveryComponentPreview() {
    // The preview has three web items, one more than the collapsed limit, so it renders collapsed
    // with the expand button visible. Its GeolocationInfo() is non-null, so the geolocation button
    // also shows. The three store rows cover the SUCCESS, DANGER and SOON_AVAILABLE badge states.
    LMTheme {
        CmaProductDeliveryComponent(
            offerAvailabilityStore = OfferAvailabilityStoreUi(
                labelButton = stringResource(StringResources.previewLabelButton),
                offerStockAvailabilities = listOf(
                    OfferStockAvailabilityUi(
                        status = CmaCardBadgeState.SUCCESS,
                        storeName = stringResource(StringResources.previewStoreName),
                        description = stringResource(StringResources.previewAvailableDescription)
                    ),
                    OfferStockAvailabilityUi(
                        status = CmaCardBadgeState.DANGER,
                        storeName = stringResource(StringResources.previewStoreName),
                        description = stringResource(StringResources.previewUnavailableDescription)
                    ),
                    OfferStockAvailabilityUi(
                        status = CmaCardBadgeState.SOON_AVAILABLE,
                        storeName = stringResource(StringResources.previewStoreName),
                        description = stringResource(StringResources.previewDelayedDescription) + " 5j"
                    )
                ),
                geolocationInfo = GeolocationInfo()
            ),
            offerAvailabilityWeb = OfferAvailabilityWebUi(
                legalNotice = stringResource(StringResources.previewLegalNotice),
                items = listOf(
                    OfferDeliveryUi(
                        promiseLabel = stringResource(StringResources.previewPromiseLabel),
                        priceLabel = stringResource(StringResources.previewPriceLabel),
                        animationLabel = null,
                        description = stringResource(StringResources.previewDeliveryDescription)
                    ),
                    OfferDeliveryUi(
                        promiseLabel = stringResource(StringResources.previewSecondPromiseLabel),
                        priceLabel = stringResource(StringResources.previewSecondPriceLabel),
                        animationLabel = null,
                        description = stringResource(StringResources.previewSecondDeliveryDescription)
                    ),
                    OfferDeliveryUi(
                        promiseLabel = stringResource(StringResources.previewSecondPromiseLabel),
                        priceLabel = stringResource(StringResources.previewSecondPriceLabel),
                        animationLabel = null,
                        description = stringResource(StringResources.previewSecondDeliveryDescription)
                    )
                )
            ),
            onSelectStoreClick = {},
            offerUnavailable = null,
            onGeolocClick = {},
            onExpandDelivery = {}
        )
    }
}

@Preview
@Composable
fun CmaProductDeliveryUnavailableComponentPreview() {
    // With the store and web models null, only UnavailabilityItem is drawn and no divider appears.
    LMTheme {
        CmaProductDeliveryComponent(
            offerAvailabilityStore = null,
            offerAvailabilityWeb = null,
            onSelectStoreClick = {},
            offerUnavailable = OfferUnavailableUi(
                categoryLink = null,
                title = stringResource(StringResources.previewCancelReason),
                subtitle = ""
            ),
            onGeolocClick = {},
            onExpandDelivery = {}
        )
    }
}

/**
 * Every OfferStockAvailabilityUi becomes one entry, keeping its own status, storeName and
 * description, in list order. The select-store link button is always built, with labelButton as
 * its text.
 */
@Composable
private fun StoreAvailabilityComponent(
    offerAvailabilityStore: OfferAvailabilityStoreUi,
    onSelectStoreClick: () -> Unit,
    onGeolocClick: () -> Unit
) {
    AvailabilityItem(
        section = AvailabilitySection(
            painter = IconCatalog.storeStorelmIcon().getIcon(),
            title = stringResource(StringResources.storeAvailabilityTitle)
        ),
        entries = offerAvailabilityStore.offerStockAvailabilities.map {
            AvailabilityEntry(
                status = it.status,
                title = it.storeName,
                description = it.description
            )
        },
        linkButtonParam = AvailabilityButtonParam(
            title = offerAvailabilityStore.labelButton,
            iconSettings = IconSettings(
                startIconRes = DrawableResources.selectStoreButtonIcon,
                tint = ColorPalettes.neutralPalette().buttonIconColor()
            ),
            onClick = onSelectStoreClick
        ),
        outLinedButtonParam = offerAvailabilityStore.geolocationInfo?.let {
            // The second button is shown whenever geolocationInfo is non-null.
            AvailabilityButtonParam(
                title = stringResource(StringResources.geolocationButtonLabel),
                onClick = onGeolocClick
            )
        }
    )
}

@Composable
private fun WebAvailabilityComponent(
    offerAvailabilityWeb: OfferAvailabilityWebUi,
    onExpandDelivery: () -> Unit
) {
    // The flag lives only as long as this composable stays in composition, because it uses
    // remember rather than a saved state. Each newly composed web section therefore starts
    // collapsed.
    var isExpanded by remember { mutableStateOf(false) }
    // Worked cases. With 3 items and the section collapsed, take(2) gives 2 rows, the legal notice
    // is hidden and the collapsed-label button shows. Once expanded, take(3) gives all 3 rows and
    // the notice appears if it is non-null. With 2 items, take(2) already returns everything, so
    // the notice always shows. With 1 item, take(2) returns just that item.
    AvailabilityItem(
        section = AvailabilitySection(
            painter = IconCatalog.deviceDesktopIcon().getIcon(),
            title = stringResource(StringResources.webAvailabilityTitle)
        ),
        entries = offerAvailabilityWeb.items.take(
            if (isExpanded) offerAvailabilityWeb.items.size
            else 2
        ).map {
            // Every web row gets the SUCCESS badge regardless of the item. A description that is
            // null or blank is passed as null, and priceLabel goes into the info slot.
            AvailabilityEntry(
                status = CmaCardBadgeState.SUCCESS,
                title = it.promiseLabel,
                description = if (it.description.isNotNullOrBlank()) it.description else null,
                info = it.priceLabel,
            )
        },
        additionalInformation =
            if (!isExpanded && offerAvailabilityWeb.items.size > 2) emptyList()
            else offerAvailabilityWeb.legalNotice?.let { listOf(it) } ?: emptyList(),
        linkButtonParam = if (offerAvailabilityWeb.items.size > 2) AvailabilityButtonParam(
            title = stringResource(
                if (isExpanded) StringResources.expandedButtonLabel
                else StringResources.collapsedButtonLabel
            ),
            iconSettings = IconSettings(
                startIconRes = if (isExpanded) DrawableResources.expandedButtonIcon
                else DrawableResources.collapsedButtonIcon,
                tint = ColorPalettes.neutralPalette().buttonIconColor()
            ),
            onClick = {
                onExpandDelivery()
                isExpanded = !isExpanded
            }
        )
        // if the items list is less or equal to 2 don't show any expand button
        else null,
        animationLabel = offerAvailabilityWeb.items.firstNotNullOfOrNull {
            it.animationLabel
        }
    )
}
