/*
 * Renders a titled single-choice list for the add-review form. AddReviewChoice puts the title
 * above CmaSelectableSingle and passes the selection and click callback straight through. Neither
 * composable stores a selection, so the caller must change selectIndex when onItemClick fires for
 * the new highlight to appear after recomposition.
 */
package com.seltaro.galbeza.productpage.fragments.reviews.add.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.DrawModifierBorderState
import com.garleno.designsystem.cma.compose.drawDoubleBorder

@Composable
fun AddReviewChoice(
    title: String = "",
    selectIndex: Int? = null,
    options: Collection<String> = emptyList(),
    onItemClick:(option: Int) -> Unit = {},
) {
    Column(
        modifier = Modifier.padding(horizontal = SpacingScale.dp16),

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The " *" suffix is added whatever the title is.
        Text(text = "$title *", modifier = Modifier.padding(bottom = SpacingScale.dp8), style = ADSTypography.typography.titleStyle)
        CmaSelectableSingle(selectIndex = selectIndex, options = options, onItemClick = onItemClick)
    }
}
@Preview
@Composable
private fun AddReviewChoicePreview() {
    // With selectIndex = 3, the fourth option, "Professionnel", gets the SELECTED border.
    AddReviewChoice(
        title = "Niveau en bricolage",
        selectIndex = 3,
        options = listOf("Débutant", "Avancé", "Expérimenté", "Professionnel"),
    )
}

@Composable
fun CmaSelectableSingle(
    modifier: Modifier = Modifier,
    selectIndex: Int? = null,
    options: Collection<String> = emptyList(),
    onItemClick:(option: Int) -> Unit = {},
) {
    // A null selectIndex, or one outside 0 until options.size, leaves every option drawn with the
    // ENABLED border.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),

        ) {
        // Each option Text sets no style of its own, so it takes bodyStyle from here.
        ProvideTextStyle(ADSTypography.typography.bodyStyle) {
            // Indexes follow the collection's iteration order, so for a Set that order decides
            // which index each label reports.
            options.forEachIndexed { index, option ->
                Box(
                    modifier = Modifier
                        .clickable { onItemClick(index) }
                        .fillMaxWidth()
                        .drawDoubleBorder(
                            if(selectIndex == index) DrawModifierBorderState.SELECTED else DrawModifierBorderState.ENABLED
                        )
                        .padding(
                            horizontal = SpacingScale.dp32,
                            vertical = SpacingScale.dp24
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    // CenterStart overrides the Box's Center alignment, so labels sit at the start
                    // edge while staying vertically centred.
                    Text(option, modifier = Modifier.align(Alignment.CenterStart))
                }


            }
        }

    }
}
