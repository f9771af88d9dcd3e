/*
 * Shows an information screen made of a full-width image, a title and a body text, with an action
 * area underneath. The public overload turns one button label and click handler into a full-width
 * outline button. It hands that button to the internal overload's `buttons` slot. The internal
 * overload does the layout. It also lets the body text react to taps when a handler is given. The
 * two previews render the same text with different images.
 */
package com.garleno.designsystem.cma.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.R
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicOutlineButton
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme

/**
 * Public entry point. It never passes `bodyOnClick`, so the body text stays non-clickable here.
 * The button is wrapped in a lambda so it is only composed inside the internal overload's action
 * column.
 */
@Composable
fun CmaInfoScreen(
    modifier: Modifier = Modifier,
    title: String,
    body: AnnotatedString,
    @DrawableRes imageRes: Int,
    buttonText: String,
    onClick: () -> Unit
) {
    CmaInfoScreen(modifier, title, body, imageRes = imageRes, buttons = {
        MozaicOutlineButton(
            modifier = Modifier.fillMaxWidth(),
            text = buttonText,
            onClick = { onClick() }
        )
    })
}

/**
 * `bodyOnClick` and `buttons` are both optional. When either one is null, that feature is simply
 * left out rather than shown empty.
 */
@Composable
internal fun CmaInfoScreen(
    modifier: Modifier = Modifier,
    title: String,
    body: AnnotatedString,
    bodyOnClick: (() -> Unit)? = null,
    @DrawableRes imageRes: Int,
    buttons: (@Composable ColumnScope.() -> Unit)? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Unweighted siblings are measured first, so the button column gets its height before this
        // one. `weight(1f, fill = false)` then caps this column at the remaining height but lets
        // it shrink to fit its content. When the content is short, the buttons sit right below it
        // instead of being pushed to the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(weight = 1f, fill = false)
                .padding(horizontal = SpacingScale.dp16)
                .padding(bottom = SpacingScale.dp16),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null `contentDescription` marks the image as decorative for accessibility.
            // `FillWidth` scales the image to the column width and keeps its aspect ratio.
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleLarge.copy(color = ColorPalettes.neutralPalette().textTitle),
                )
                Text(
                    text = body,
                    modifier = Modifier
                        .padding(top = SpacingScale.dp16)
                        .clickable(enabled = bodyOnClick != null) {
                            bodyOnClick?.invoke()
                        },
                    style = MaterialTheme.typography.bodyLarge.copy(color = ColorPalettes.neutralPalette().textBody)
                )
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(SpacingScale.dp16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When `buttons` is null, this column still takes its 16dp padding on every side, so
            // about 32dp of empty height stays at the bottom.
            buttons?.invoke(this)
        }
    }
}




/**
 * Preview of the public overload using the mission-complete image. The body contains an explicit
 * line break.
 */
@Preview
@Composable
private fun PreviewGenericInfo() = LMTheme {
    CmaInfoScreen(
        title = "Titre mission.",
        body = buildAnnotatedString {
            append("Vous êtes ")
            append("0.6km")
            append(" de ")
            append(". Déposez un rendez-vous afin de recevoir \n")
            append("votre TTC.")
        },
        imageRes = R.drawable.ic_cma_mission_complete,
        buttonText = "Discuter en ligne",
        onClick = {

        }
    )
}



/**
 * Same as the previous preview, but with the map-pin image, to compare how different image shapes
 * scale.
 */
@Preview
@Composable
private fun PreviewGenericInfo2() = LMTheme {
    CmaInfoScreen(
        title = "Titre mission.",
        body = buildAnnotatedString {
            append("Vous êtes ")
            append("0.6km")
            append(" de ")
            append(". Déposez un rendez-vous afin de recevoir \n")
            append("votre TTC.")
        },
        imageRes = R.drawable.ic_cma_map_pin,
        buttonText = "Discuter en ligne",
        onClick = {

        }
    )
}
