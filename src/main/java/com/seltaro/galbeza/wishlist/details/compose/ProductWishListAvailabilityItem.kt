/*
 * Renders a wishlist section that lists store and web availability as rows, each made of an icon,
 * a coloured status dot and a label. ProductWishListAvailabilityItem reads the nullable
 * availability models, picks a label and a badge state for each row, and passes them to the
 * private AvailabilityItem. The store row appears only when isContextStoreSelected is true, while
 * the web row is always drawn. Missing data falls back to the "not available" strings and the
 * NEUTRAL state.
 */
package com.seltaro.galbeza.wishlist.details.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.specificcomponents.models.CmaCardBadgeState
import com.seltaro.galbeza.search_commons.models.offers.availability.OfferAvailabilityStore
import com.seltaro.galbeza.search_commons.models.offers.availability.OfferAvailabilityWeb
import resources.R

@Composable
private fun AvailabilityItem(
    modifier: Modifier = Modifier,
    availabilityType: AvailabilityType,
    label: String,
    stockStatus: CmaCardBadgeState,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Any type other than STORE gets the web icon, so a new AvailabilityType value would also
        // show the web icon.
        val icon = when (availabilityType) {
            AvailabilityType.STORE -> R.drawable.ic_availability_store
            else -> R.drawable.ic_availability_web
        }
        // The icon is decorative, so accessibility services skip it and only the text label
        // describes the row.
        Icon(painterResource(icon), contentDescription = null)

        // Status dot coloured by the stock state
        Canvas(Modifier.size(SpacingScale.dp8)) {
            // Any state without its own branch, such as NEUTRAL, falls to the neutral palette
            // colour.
            drawCircle(
                when (stockStatus) {
                    CmaCardBadgeState.SUCCESS -> ColorPalettes.green.color
                    CmaCardBadgeState.INFORMATION -> ColorPalettes.blue.color
                    CmaCardBadgeState.WARNING -> ColorPalettes.slate.color
                    CmaCardBadgeState.DANGER -> ColorPalettes.warm.color
                    else -> ColorPalettes.neutral.color
                },
            )
        }

        Text(
            fontSize = FontSizes.body,
            text = label,
        )
    }
}

/**
 * Shows one store row in the SUCCESS state, which draws a green dot.
 */
@Composable
private fun AvailabilityItemPreview() {
    AvailabilityItem(
        availabilityType = AvailabilityType.STORE,
        label = "Available",
        stockStatus = CmaCardBadgeState.SUCCESS,
    )
}

@Composable
internal fun ProductWishListAvailabilityItem(
    modifier: Modifier = Modifier,
    isContextStoreSelected: Boolean = true,
    offerAvailabilityStore: OfferAvailabilityStore? = null,
    offerAvailabilityWeb: OfferAvailabilityWeb? = null,
) {
    // The clip comes before the background so the red surface stays inside the rounded corners,
    // and the padding comes after it so the spacing sits inside the coloured area.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(CompactSpacings.dp4))
            .background(ColorPalettes.red.surface)
            .padding(SpacingScale.dp16),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
    ) {
        if (isContextStoreSelected) {
            // Only the first stock entry is read; a null model, a null or empty list, or a null
            // status all give null here, which yields the store_na label and a NEUTRAL dot.
            val availabilityStore = offerAvailabilityStore
                ?.offerStockAvailabilities?.firstOrNull()?.offerStockStatus

            AvailabilityItem(
                availabilityType = AvailabilityType.STORE,
                label = availabilityStore?.label ?: stringResource(R.string.wishlist_availability_store_na),
                stockStatus = availabilityStore?.stockStatusType ?: CmaCardBadgeState.NEUTRAL,
            )
        }

        // The `== true` check turns null deliveries into false, so a null or empty delivery list
        // gives web_na with a NEUTRAL dot, and one or more deliveries gives the available label
        // with a SUCCESS dot.
        AvailabilityItem(
            availabilityType = AvailabilityType.WEB,
            label = if (offerAvailabilityWeb?.deliveries?.isNotEmpty() == true) {
                stringResource(R.string.wishlist_availability_web_available)
            } else {
                stringResource(R.string.wishlist_availability_web_na)
            },
            stockStatus = if (offerAvailabilityWeb?.deliveries?.isNotEmpty() == true) {
                CmaCardBadgeState.SUCCESS
            } else {
                CmaCardBadgeState.NEUTRAL
            },
        )
    }
}

@Composable
private fun ProductWishListAvailabilityItemPreview() {
    // With every default, the store row is shown without data, so both rows display their fallback
    // labels with neutral dots.
    ProductWishListAvailabilityItem()
}
