/*
 * Shows a video placeholder: a tile filled with the neutral background color, with a
 * surface-colored circle and a play icon centered on it. Tapping the tile starts the fullscreen
 * video activity. The media goes along as an intent extra, and the launch animation can be turned
 * off. A preview shows it inside LMTheme with a border and rounded clip.
 */
package com.seltaro.galbeza.tech.medialoader.compose

import android.content.Intent

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview

import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant
import com.seltaro.galbeza.tech.navigation.model.Media

@Composable
fun CmaVideoPreview(modifier: Modifier, media: Media, showFullscreenTransition: Boolean = true) {
    // Read the context here during composition, because the click lambda runs later, outside
    // composition, where LocalContext can't be read.
    val context = LocalContext.current
    Box(
        modifier = modifier
            .background(ColorPalettes.neutralPalette().backgroundColor())
            .clickable(onClick = {
                ActivitiesConstant.TechMediaLoader.startFullscreenVideoActivity(context) {
                    // The receiving activity must read the media under the same "arg_media" key;
                    // Media has to be Parcelable or Serializable for this putExtra overload to
                    // compile.
                    putExtra("arg_media", media)
                    if (!showFullscreenTransition)
                        // With the default true no flag is added, so the system transition plays;
                        // false skips the window animation.
                        addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                }
            }),
        contentAlignment = Alignment.TopStart
    ) {
        // Box draws its children in order, so this 72dp circle goes down first and the 48dp icon
        // sits on top of it. Both use align(Center), which overrides the box's TopStart alignment.
        Canvas(
            modifier = Modifier
                .size(SpacingScale.dp72)
                .align(Alignment.Center),
            onDraw = {
                drawCircle(
                    color = ColorPalettes.neutralPalette().surfaceColor()
                )
            },
        )
        Icon(
            imageVector = Icons.Filled.PlayArrow,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .size(SpacingScale.dp48)
        )
    }
}

@Preview
@Composable
private fun CmaVideoPreviewPreview() {
    LMTheme {
        // Uses an empty Media() and no transition, so the preview needs no real data.
        CmaVideoPreview(
            modifier = Modifier
                .fillMaxSize()
                .border(
                    width = SpacingScale.dp1,
                    color = ColorPalettes.neutralPalette().borderColor(),
                    shape = RoundedCornerShape(SpacingScale.dp2)
                )
                .clip(RoundedCornerShape(SpacingScale.dp2)),
            media = Media(),
            showFullscreenTransition = false
        )
    }
}
