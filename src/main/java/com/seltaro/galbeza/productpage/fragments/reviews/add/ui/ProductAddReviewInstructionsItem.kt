/*
 * Renders the add-review instructions as one padded small-body text row of a lazy list. It is an
 * extension on LazyItemScope, so it can only be called from item content inside a lazy list.
 */
package com.seltaro.galbeza.productpage.fragments.reviews.add.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import app.di.StringResources

/**
 * Last item of the add-review form: the instructions for writing a review.
 */
@Composable
fun LazyItemScope.ProductAddReviewInstructionsItem() {
    // The text comes from a string resource, so it follows the device locale. No top padding is
    // set; the spacing above the text comes from the item before it.
    Text(
        text = stringResource(StringResources.addReviewIntro),
        modifier = Modifier.padding(
            start = SpacingScale.dp16,
            end = SpacingScale.dp16,
            bottom = SpacingScale.dp24,
        ),
        style = ADSTypography.typography.bodySmall
    )
}
