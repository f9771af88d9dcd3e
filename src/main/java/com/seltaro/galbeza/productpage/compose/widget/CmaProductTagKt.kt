/*
 * Renders a list of product badges as colored tags inside a wrapping row, in the order the list
 * gives them. Each badge's type picks the container, content and border colors and, for the
 * refurbished badges, a semibold weight. NONE and any type without a branch emit nothing. The
 * preview builds one badge of each type that is drawn.
 */
package com.seltaro.galbeza.productpage.compose.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.seltaro.galbeza.search_commons.models.product.ProductBadge
import com.seltaro.galbeza.search_commons.models.product.ProductBadgeType

/**
 * FlowRow is marked ExperimentalLayoutApi, so calling it requires this opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CmaProductTag(
    badges: List<ProductBadge> = emptyList()
) {
    // Tags wrap onto new lines when the width runs out, with 12 between tags and 8 between lines.
    // Because maxItemsInEachRow is Int.MAX_VALUE, only the available width limits a line. An empty
    // badges list lays out an empty row.
    FlowRow(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(
            SpacingScale.dp12,
            Alignment.Start
        ),
        verticalArrangement = Arrangement.spacedBy(
            SpacingScale.dp8,
            Alignment.Top
        ),
        maxItemsInEachRow = Int.MAX_VALUE,
        content = {
            badges.forEach { productBadge ->
                when (productBadge.type) {
                    // The container and border share the tertiary main color, so no border is
                    // visible. The content color is left to the CmaTag default.
                    ProductBadgeType.ENGAGED -> {
                        com.garleno.designsystem.cma.compose.CmaTag(
                            label = productBadge.label,
                            containerColor = ColorPalettes.tertiaryPalette().main(),
                            borderColor = ColorPalettes.tertiaryPalette().main()
                        )
                    }
                    // The two refurbished badges share the secondary palette but swap roles.
                    // REFURBISHED_STATE puts the light neutral color on the container and border, while
                    // REFURBISHED_CONDITION puts it on the content.
                    ProductBadgeType.REFURBISHED_STATE -> {
                        com.garleno.designsystem.cma.compose.CmaTag(
                            label = productBadge.label,
                            fontWeight = FontWeight.SemiBold,
                            containerColor = ColorPalettes.neutralPalette().light(),
                            contentColor = ColorPalettes.secondaryPalette().main(),
                            borderColor = ColorPalettes.neutralPalette().light()
                        )
                    }
                    ProductBadgeType.REFURBISHED_CONDITION -> {
                        com.garleno.designsystem.cma.compose.CmaTag(
                            label = productBadge.label,
                            fontWeight = FontWeight.SemiBold,
                            containerColor = ColorPalettes.secondaryPalette().main(),
                            contentColor = ColorPalettes.neutralPalette().light(),
                            borderColor = ColorPalettes.secondaryPalette().main()
                        )
                    }
                    // NOVELTY has the same dark fill as WEB_ONLY, but it keeps the default content
                    // color and a matching dark border.
                    ProductBadgeType.NOVELTY -> {
                        com.garleno.designsystem.cma.compose.CmaTag(
                            label = productBadge.label,
                            containerColor = ColorPalettes.neutralPalette().dark(),
                            borderColor = ColorPalettes.neutralPalette().dark()
                        )
                    }
                    // TAKE_AWAY is the only badge drawn in the primary palette, with its border
                    // matching the fill.
                    ProductBadgeType.TAKE_AWAY -> {
                        com.garleno.designsystem.cma.compose.CmaTag(
                            label = productBadge.label,
                            containerColor = ColorPalettes.primaryPalette().main(),
                            borderColor = ColorPalettes.primaryPalette().main()
                        )
                    }
                    // WEB_ONLY is the only branch whose border differs from its container: a dark
                    // fill with a light border and light text, so the tag shows an outline.
                    ProductBadgeType.WEB_ONLY -> {
                        com.garleno.designsystem.cma.compose.CmaTag(
                            label = productBadge.label,
                            containerColor = ColorPalettes.neutralPalette().dark(),
                            contentColor = ColorPalettes.neutralPalette().light(),
                            borderColor = ColorPalettes.neutralPalette().light()
                        )
                    }
                    // Emitting nothing here adds no child to the FlowRow, so a skipped badge
                    // leaves no gap between its neighbours.
                    ProductBadgeType.NONE -> {}
                    else -> {}
                }
            }
        }
    )
}

/**
 * The sample covers every drawn type once, leaves out NONE, and places the two refurbished tags
 * side by side so their swapped colors can be compared.
 */
@Composable
private fun CmaProductBadgesPreview() = CmaProductTag(
    listOf(
        ProductBadge(
            type = ProductBadgeType.REFURBISHED_STATE,
            label = "Reconditionné"
        ),
        ProductBadge(
            type = ProductBadgeType.REFURBISHED_CONDITION,
            label = "Bon état"
        ),
        ProductBadge(
            type = ProductBadgeType.WEB_ONLY,
            label = "Exclu web"
        ),
        ProductBadge(
            type = ProductBadgeType.ENGAGED,
            label = "Produit engagé"
        ),
        ProductBadge(
            type = ProductBadgeType.TAKE_AWAY,
            label = "Sur place"
        ),
        ProductBadge(
            type = ProductBadgeType.NOVELTY,
            label = "Nouveauté"
        )
    )
)
