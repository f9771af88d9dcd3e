package com.seltaro.galbeza.productpage.fragments.home.compose.reviews

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.di.StringResources
import cloud.talrarix.designsystem.compose.theme.ADSTypography

/**
 * Heading of the review section with the number of reviews; an unknown count shows as 0.
 */
@Composable
fun ReviewHeaderItem(
    modifier: Modifier = Modifier,
    numberOfVote: Int?,
) {
    Text(
        modifier = modifier,
        text = stringResource(StringResources.reviewCountFormat, numberOfVote ?: 0),
        style = ADSTypography.current.title,
    )
}
