/*
 * Renders the empty-cart state as one vertical stack: an illustration, a caption, an accent title,
 * a short accent bar, a centred message and a full-width back button. Besides the modifier, the
 * only input is onBackPressed, which is handed unchanged to the button, so the caller decides what
 * going back does. The preview below draws it with a no-op callback.
 */
package com.seltaro.galbeza.brirotia.fragments.cart.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.IconSettings
import com.seltaro.galbeza.designsytem.compose.theme.Dimensions
import cloud.talrarix.designsystem.compose.theme.ContentColors
import app.brirotia.di.AppStrings
import resources.R

@Composable
fun BrirotiaEmptyCart(modifier: Modifier = Modifier, onBackPressed: () -> Unit) {
    // The caller's modifier is extended with fillMaxSize, so whatever the caller set is kept and
    // the column still fills the space it is given.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives the image all the height the other children leave, so the texts and
        // button keep their natural size and the stack spans the full height; a null
        // contentDescription marks it as decorative.
        Image(
            painter = painterResource(
                id = R.drawable.empty_cart,
            ),
            modifier = Modifier.size(344.dp).weight(1f),
            contentDescription = null,
        )
        Text(
            text = stringResource(AppStrings.empty_cart_caption),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
        Text(
            text = stringResource(AppStrings.empty_cart_title),
            fontSize = 23.sp,
            fontWeight = FontWeight.Bold,
            color = ContentColors.accent,
        )
        // Padding comes before the size and background comes last, so only the 48 by 4 dp bar is
        // coloured while the spacing around it stays transparent.
        Box(
            modifier = Modifier
                .padding(top = Dimensions.sectionSpacing, bottom = Dimensions.contentSpacing,)
                .width(48.dp)
                .height(4.dp)
                .background(ContentColors.accent),
        )
        // The 80 dp bottom padding keeps a fixed gap between the message and the back button.
        Text(
            text = stringResource(AppStrings.empty_cart_message),
            modifier = Modifier.padding(
                bottom = 80.dp,
            ),
            color = ContentColors.bodyText,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
        // The back icon is tinted with ContentColors.buttonContent so it matches the button
        // content.
        MozaicButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(AppStrings.empty_cart_back_button),
            onClick = onBackPressed,
            iconSettings = IconSettings(
                startIconRes = R.drawable.back,
                tint = ContentColors.buttonContent,
            ),
        )
    }
}

/**
 * The trailing lambda fills onBackPressed with a no-op, and the modifier keeps its default.
 */
@Preview
@Composable
fun BrirotiaEmptyCartPreview() {
    BrirotiaEmptyCart { }
}
