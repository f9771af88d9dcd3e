/*
 * Content of one tutorial page: image, title and description as Int ids, plus the page background
 * colour.
 */
package com.seltaro.galbeza.brirotia.activities.tutorial.ui.screens

import androidx.compose.ui.graphics.Color

data class BriroTiaTutorialStepData(
    val imageGif: Int,
    val title: Int,
    val description: Int,
    val backgroundColor: Color
)
