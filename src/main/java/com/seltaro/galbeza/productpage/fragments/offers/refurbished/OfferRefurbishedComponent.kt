/*
 * Renders a refurbished offer's badges through CmaProductTag. When the vendor left a comment, it
 * also shows a rounded neutral panel with a semibold title above that comment.
 * OfferRefurbishedComponent takes all its data from a RefurbishedDataUi, and the preview feeds it
 * sample French badges and a comment inside LMTheme.
 */
package com.seltaro.galbeza.productpage.fragments.offers.refurbished

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import app.di.StringResources
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.productpage.compose.widget.CmaProductTag
import com.seltaro.galbeza.productpage.model.RefurbishedDataUi
import com.seltaro.galbeza.search_commons.models.product.ProductBadge
import com.seltaro.galbeza.search_commons.models.product.ProductBadgeType

@Composable
fun OfferRefurbishedComponent(
    modifier: Modifier = Modifier,
    refurbishedDataUi: RefurbishedDataUi,
) {
    // Children are the tags and the optional panel, spaced by SpacingScale.dp8 and start-aligned.
    // The caller's modifier applies only to this outer column.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
        horizontalAlignment = Alignment.Start
    ) {
        CmaProductTag(refurbishedDataUi.badges)
        // Read into a local val so the null check smart-casts it to String for the Text below.
        val refurbishedVendorComment = refurbishedDataUi.refurbishedVendorComment
        // A null comment hides the whole panel, including its title, but an empty string still
        // shows it.
        if (refurbishedVendorComment != null) {
            // Order matters: clip comes before background so the fill gets rounded corners, and
            // padding comes after background so the fill covers the padded area.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(CompactSpacings.dp4))
                    .background(ColorPalettes.neutralPalette().surface())
                    .padding(SpacingScale.dp16),
                verticalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
                horizontalAlignment = Alignment.Start,
            ) {
                // Fixed title from string resources, in a semibold body style to set it apart from
                // the comment text.
                Text(
                    text = stringResource(id = StringResources.vendor_comment_title),
                    style = ADSTypography.typography.body.copy(fontWeight = FontWeight.SemiBold),
                )
                Text(
                    text = refurbishedVendorComment,
                    style = ADSTypography.typography.body
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun OfferRefurbishedComponentPreview() {
    LMTheme {
        OfferRefurbishedComponent(
            refurbishedDataUi = RefurbishedDataUi(
                badges = listOf(
                    ProductBadge(ProductBadgeType.REFURBISHED_STATE, "Reconditionné"),
                    ProductBadge(ProductBadgeType.REFURBISHED_CONDITION, "Bon état")
                ),
                refurbishedVendorComment = "Petite éraflure sur le côté droit de la perceuse, l’ensemble du produit reste satisfaisant."
            )
        )
    }
}
