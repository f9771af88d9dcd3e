/*
 * Shows a loading overlay: a translucent neutral backdrop with a Lottie animation from a raw
 * resource that loops forever at its center. The preview renders it with default arguments.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import cloud.talrarix.designsystem.compose.theme.ColorPalettes

import cmaresources.R

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * The default modifier fills the parent. Any modifier passed in replaces it, so a caller who still
 * wants full coverage must add fillMaxSize.
 */
@Composable
fun CmaLoader(modifier: Modifier = Modifier.fillMaxSize()) {
    // The composition stays null until the raw file is loaded and parsed, but the backdrop is
    // drawn either way.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loader))

    // The overlay color is used at 80% opacity, so the screen behind stays faintly visible.
    Box(
        modifier = modifier
            .background(
                color = ColorPalettes.neutralPalette().overlayColor()
                    .copy(alpha = 0.8F)
            )
    ) {
        LottieAnimation(
            composition = composition,
            modifier = Modifier.align(Alignment.Center),
            iterations = LottieConstants.IterateForever
        )
    }
}

@Composable
fun LoaderPreview() {
    CmaLoader()
}
