/*
 * Renders one entry of the section list. SectionDivider becomes a thin neutral divider, and a
 * SectionItem becomes a column of its items. The caller passes index and lastIndex so spacing can
 * depend on position. The first entry also reports through elevateTopBarListener whether it has
 * left the window top. showTitleListener is handed unchanged to every item.
 */
package com.seltaro.galbeza.productpage.fragments.home.compose.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaDivider
import com.garleno.designsystem.cma.compose.conditional
import com.seltaro.galbeza.productpage.fragments.home.compose.item.ProductPageItemBuilder

@Composable
internal fun ProductPageSectionBuilder(
    index: Int,
    lastIndex: Int,
    section: ProductPageSection,
    showTitleListener: (Boolean) -> Unit,
    elevateTopBarListener: (Boolean) -> Unit,
) {
    // There is no else branch, so any other ProductPageSection subtype renders nothing.
    when {
        // SectionDivider is a data object, so equality matches its single instance.
        section == SectionDivider ->
            CmaDivider(
                color = ColorPalettes.neutralPalette().shade50,
            )

        section is SectionItem -> {
            val columnModifier = Modifier
                .conditional(index == 0) {
                    // This runs after each layout placement, so the flag is re-sent while the list
                    // scrolls.
                    onGloballyPositioned {
                        // The value is true whenever the first section's top is anywhere but
                        // window y 0.
                        elevateTopBarListener(it.positionInWindow().y != 0f)
                    }
                }.conditional(section.sectionType != ProductPageSectionType.Offers) {
                    // index 0 is checked first. When only one section exists, 0 equals lastIndex
                    // and that section gets bottom padding only.
                    when (index) {
                        0 -> {
                            padding(bottom = SpacingScale.dp32)
                        }
                        lastIndex -> {
                            padding(top = SpacingScale.dp32)
                        }
                        else -> {
                            // Middle sections get 32dp above and below, except VAD, which gets
                            // 16dp.
                            padding(
                                vertical = if (section.sectionType != ProductPageSectionType.VAD) {
                                    SpacingScale.dp32
                                } else {
                                    SpacingScale.dp16
                                },
                            )
                        }
                    }
                }

            Column(
                modifier = columnModifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Items are drawn in the order the section already holds them.
                section.items.forEach {
                    ProductPageItemBuilder(
                        item = it,
                        showTitleListener = showTitleListener,
                    )
                }
            }
        }
    }
}
