/*
 * Draws a vendor section title inside a lazy list item. An 8dp divider comes first when something
 * may already be shown above the title. That is the case when the find-in-store check passes, when
 * no context store is selected and the no-store notification check passes, or when the state has a
 * non-null banner. The title is the localized vendor label, then a space, then the vendor name.
 */
package com.seltaro.galbeza.wishlist.details.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.search_commons.models.offers.Vendor
import app.resources3.StringRes

internal class VendorHeaderContent(
    private val state: WishlistDetailState,
    private val vendor: Vendor?,
    private val findInStoreVisibilityDelegate: State<Boolean>,
    private val showNoStoreNotificationDelegate: MutableState<Boolean>
) {
    /**
     * The item scope is not read; only the state, the vendor and the two delegates decide the
     * output.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Column {
            // Separate the header from whatever is shown above it
            if (isFindInStoreVisible(findInStoreVisibilityDelegate) ||
                (!state.isContextStoreSelected && checkShowNoStoreNotification(showNoStoreNotificationDelegate)) ||
                state.banner != null
            ) {
                // The 8dp height is requested through the modifier and drawn in the neutral
                // palette's divider color.
                Divider(
                    modifier = Modifier.height(SpacingScale.dp8),
                    color = ColorPalettes.neutralPalette.divider
                )
            }
            // When the vendor is null, or its name is, the name part becomes empty. For example,
            // the text is then the label followed by a trailing space.
            Text(
                text = stringResource(StringRes.vendorLabel) + " " + (vendor?.name ?: ""),
                modifier = Modifier.padding(SpacingScale.dp16, SpacingScale.dp12),
                style = ADSTypography.typography.sectionTitle
            )
        }
    }
}
