/*
 * Renders a vertical stack of price badges, picking each badge's tag style from its type and, for
 * some types, pulling in one discount string shared by the whole stack. CmaPriceFlag walks the
 * badges in list order and turns each into a single CmaTag or, for destocking, a CmaDoubleTag. The
 * discount argument does three jobs: fallback text, the second half of a double tag, and a switch
 * that changes promotional styling. The preview draws every type once with a discount and once
 * without.
 */
package com.garleno.designsystem.cma.specificcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaDoubleTag
import com.garleno.designsystem.cma.compose.CmaTag
import com.garleno.designsystem.cma.specificcomponents.models.PriceFlagTypeUi
import com.garleno.designsystem.cma.specificcomponents.models.PriceFlagUi

/**
 * An empty badge list draws an empty Column. The discount applies to all badges at once, so it
 * can't differ per badge.
 */
@Composable
fun CmaPriceFlag(
    badges: List<PriceFlagUi> = emptyList(),
    discount: String? = null,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp12),
        horizontalAlignment = Alignment.Start,
    ) {
        // This is a subject-less when used as a statement, so the first true branch wins and a
        // badge whose type matches no branch draws nothing.
        badges.forEach { flag ->
            when {
                flag.type == PriceFlagTypeUi.DISCOUNT -> {
                    // The label wins over the discount. For example, a null label with discount
                    // "-21%" shows "-21%". If both are null, an empty tag is still drawn.
                    CmaTag(
                        text = flag.label ?: discount.orEmpty(),
                        backgroundColor = ColorPalettes.warmPalette().highlight(),
                        borderColor = ColorPalettes.warmPalette().highlight(),
                        textColor = ColorPalettes.neutralPalette().onHighlight(),
                    )
                }

                // A promotional operation is styled like a discount when a discount is shown
                flag.type == PriceFlagTypeUi.OPE_COM && discount != null -> {
                    // This uses the same warm colours as a discount, but the text comes only from
                    // the label, so the discount value itself is not shown here.
                    CmaTag(
                        text = flag.label.orEmpty(),
                        backgroundColor = ColorPalettes.warmPalette().highlight(),
                        borderColor = ColorPalettes.warmPalette().highlight(),
                        textColor = ColorPalettes.neutralPalette().onHighlight(),
                    )
                }

                // This branch is reached only when discount is null, because the branch above
                // catches OPE_COM with a discount. Placing this one first would give discounted
                // promotions the slate style.
                flag.type == PriceFlagTypeUi.OPE_COM -> {
                    // No border colour is passed, so CmaTag's own default applies, unlike the
                    // other single tags.
                    CmaTag(
                        text = flag.label.orEmpty(),
                        textColor = ColorPalettes.neutralPalette().onTag(),
                        fontWeight = FontWeight.Bold,
                        backgroundColor = ColorPalettes.slatePalette().slateTag(),
                    )
                }

                flag.type == PriceFlagTypeUi.DESTOCKING -> {
                    // The left half shows the label and the right half shows the discount. With a
                    // null discount, the right half is still drawn with empty text.
                    CmaDoubleTag(
                        text1 = flag.label.orEmpty(),
                        borderColor1 = ColorPalettes.warmPalette().highlight(),
                        backgroundColor1 = ColorPalettes.warmPalette().highlight(),
                        text2 = discount.orEmpty(),
                        borderColor2 = ColorPalettes.warmPalette().highlight(),
                        backgroundColor2 = ColorPalettes.warmPalette().highlight(),
                        textColor2 = ColorPalettes.slatePalette().slateText(),
                    )
                }

                // This branch and the next two draw the label with matching background and border
                // from one palette colour. Only the palette differs between them.
                flag.type == PriceFlagTypeUi.GOOD_PURCHASE -> {
                    CmaTag(
                        text = flag.label.orEmpty(),
                        textColor = ColorPalettes.neutralPalette().onTag(),
                        backgroundColor = ColorPalettes.greenPalette().greenTag(),
                        borderColor = ColorPalettes.greenPalette().greenTag(),
                    )
                }

                flag.type == PriceFlagTypeUi.HIGH_QUALITY -> {
                    CmaTag(
                        text = flag.label.orEmpty(),
                        textColor = ColorPalettes.neutralPalette().onTag(),
                        backgroundColor = ColorPalettes.purplePalette().purpleTag(),
                        borderColor = ColorPalettes.purplePalette().purpleTag(),
                    )
                }

                flag.type == PriceFlagTypeUi.FIRST_PRICE -> {
                    CmaTag(
                        text = flag.label.orEmpty(),
                        textColor = ColorPalettes.neutralPalette().onTag(),
                        backgroundColor = ColorPalettes.slatePalette().slateTag(),
                        borderColor = ColorPalettes.slatePalette().slateTag(),
                    )
                }

                // This is styled exactly like a discount tag, but it never falls back to the
                // discount text.
                flag.type == PriceFlagTypeUi.STAR_PRODUCT -> {
                    CmaTag(
                        text = flag.label.orEmpty(),
                        backgroundColor = ColorPalettes.warmPalette().highlight(),
                        borderColor = ColorPalettes.warmPalette().highlight(),
                        textColor = ColorPalettes.neutralPalette().onHighlight(),
                    )
                }
            }
        }
    }
}

/**
 * The first call passes "-21%", so DISCOUNT shows "-21%", OPE_COM takes the warm branch and
 * DESTOCKING shows "-21%" on its right half.
 */
@Preview
@Composable
fun CmaPriceFlagPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp12),
        horizontalAlignment = Alignment.Start,
    ) {
        CmaPriceFlag(
            badges = listOf(
                PriceFlagUi(
                    label = null,
                    type = PriceFlagTypeUi.DISCOUNT,
                    description = "",
                ),
                PriceFlagUi(
                    label = "Best price",
                    type = PriceFlagTypeUi.OPE_COM,
                    description = "",
                ),
                PriceFlagUi(
                    label = "Destockage",
                    type = PriceFlagTypeUi.DESTOCKING,
                    description = "",
                ),
                PriceFlagUi(
                    label = "Meilleur rapport qualité prix",
                    type = PriceFlagTypeUi.GOOD_PURCHASE,
                    description = "",
                ),
                PriceFlagUi(
                    label = "Prix Haute Qualité",
                    type = PriceFlagTypeUi.HIGH_QUALITY,
                    description = "",
                ),
                PriceFlagUi(
                    label = "Primo prezzo",
                    type = PriceFlagTypeUi.FIRST_PRICE,
                    description = "",
                ),
                PriceFlagUi(
                    label = "Prezzo vincente",
                    type = PriceFlagTypeUi.STAR_PRODUCT,
                    description = "",
                ),
            ),
            discount = "-21%",
        )

        // With no discount, the same OPE_COM type falls through to the bold slate branch, showing
        // the other styling.
        CmaPriceFlag(
            badges = listOf(
                PriceFlagUi(
                    label = "Coup de coeur",
                    type = PriceFlagTypeUi.OPE_COM,
                    description = "",
                )
            ),
        )
    }
}
