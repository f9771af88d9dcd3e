/*
 * Fills the available space with a vertically centered stack of an illustration, a bold title and
 * a body message, all taken from app resources so the text follows the device locale; two previews
 * render it in French and English.
 */
package com.seltaro.galbeza.store.activities.productsearch.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import resources.R

@Composable
internal fun ProductSearchResultEmpty() {
    // fillMaxSize with Arrangement.Center centers the group vertically, while horizontal alignment
    // stays at the default start, so the texts are left-aligned.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(SpacingScale.dp16),
        verticalArrangement = Arrangement.Center,
    ) {
        // A null contentDescription keeps accessibility services from announcing the image;
        // FillWidth scales the drawable to the column width less 16dp on each side, with height
        // following its aspect ratio.
        Image(
            painter = painterResource(R.drawable.product_search_result_empty),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = SpacingScale.dp16)
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        Text(
            text = stringResource(R.string.product_search_result_empty_title),
            fontSize = FontSizes.large,
            fontWeight = FontWeight.Bold,
        )
        // The title sits directly under the image with no gap, while 24dp separates it from the
        // message.
        Spacer(
            modifier = Modifier.height(SpacingScale.dp24)
        )
        Text(
            text = stringResource(R.string.product_search_result_empty_message),
            fontSize = FontSizes.body,
        )
    }
}

@Preview(locale = "fr")
@Preview(locale = "en")
@Composable
private fun ProductSearchResultEmptyPreview() {
    ProductSearchResultEmpty()
}
