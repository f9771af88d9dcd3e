/*
 * Renders the DIY-skill question as a single choice among four localized levels, followed by a
 * divider. Levels are the numbers 1 to 4 paired with labels, but the state holds diyLevel as a
 * string, so both matching and the callback go through toString.
 */
package com.seltaro.galbeza.productpage.fragments.reviews.add.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaDivider
import com.seltaro.galbeza.productpage.fragments.reviews.add.ProductAddReviewState
import app.di.StringResources

@Composable
fun LazyItemScope.AddReviewDiyLevelItem(
    state: ProductAddReviewState,
    onLevelChange: (String) -> Unit,
) {
    // List position is the index the choice works with, so index 0 is level 1.
    val levels = listOf(
        stringResource(StringResources.diyLevel1) to 1,
        stringResource(StringResources.diyLevel2) to 2,
        stringResource(StringResources.diyLevel3) to 3,
        stringResource(StringResources.diyLevel4) to 4,
    )

    // A diyLevel that is null or not one of "1" to "4" gives selectIndex -1; clicking index 2
    // sends "3" to onLevelChange.
    AddReviewChoice(
        title = stringResource(StringResources.diyLevelLabel),
        options = levels.map { it.first },
        selectIndex = levels.indexOfFirst { it.second.toString() == state.diyLevel },
        onItemClick = { onLevelChange(levels[it].second.toString()) },
    )

    CmaDivider(
        modifier = Modifier.padding(
            vertical = SpacingScale.dp32,
        ),
        color = ColorPalettes.neutralPalette().main(),
    )
}
