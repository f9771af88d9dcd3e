package com.seltaro.galbeza.designsytem.compose.theme

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

val space48 = 48.dp
val space32 = 32.dp
val space0 = 0.dp
val space16 = 16.dp
val space14 = 14.dp
val space12 = 12.dp
val space10 = 10.dp
val space8 = 8.dp
val space4 = 4.dp
val space2 = 2.dp
val space1 = 1.dp

/**
 * Font sizes use sp, so they scale with the user's text size setting.
 */
val fontSize12 = 12.sp
val fontSize14 = 14.sp
val fontSize16 = 16.sp
val fontSize18 = 18.sp
val fontSize20 = 20.sp
val fontSize24 = 24.sp
val fontSize28 = 28.sp

/**
 * Line height of body text, for 14 sp body text.
 */
val bodyLineHeight = 20.sp

/**
 * Line heights of the card texts: titles (14 to 16 sp) 20 sp, subtitles (18 sp) and barcode
 * numbers (20 sp) 24 sp.
 */
val titleLineHeight = 20.sp
val subtitleLineHeight = 24.sp
val barcodeLineHeight = 24.sp

/**
 * The values above under one name, with the role names screens use: spacing and margin 16 dp,
 * contentSpacing 8, sectionSpacing 24; spacingN is N dp. Text sizes: detail 12 sp, body 14,
 * title 18.
 */
object Dimensions {
    val space0 = com.seltaro.galbeza.designsytem.compose.theme.space0
    val space1 = com.seltaro.galbeza.designsytem.compose.theme.space1
    val space2 = com.seltaro.galbeza.designsytem.compose.theme.space2
    val space4 = com.seltaro.galbeza.designsytem.compose.theme.space4
    val space8 = com.seltaro.galbeza.designsytem.compose.theme.space8
    val space10 = com.seltaro.galbeza.designsytem.compose.theme.space10
    val space12 = com.seltaro.galbeza.designsytem.compose.theme.space12
    val space14 = com.seltaro.galbeza.designsytem.compose.theme.space14
    val space16 = com.seltaro.galbeza.designsytem.compose.theme.space16
    val space32 = com.seltaro.galbeza.designsytem.compose.theme.space32
    val space48 = com.seltaro.galbeza.designsytem.compose.theme.space48

    val fontSize12 = com.seltaro.galbeza.designsytem.compose.theme.fontSize12
    val fontSize14 = com.seltaro.galbeza.designsytem.compose.theme.fontSize14
    val fontSize16 = com.seltaro.galbeza.designsytem.compose.theme.fontSize16
    val fontSize18 = com.seltaro.galbeza.designsytem.compose.theme.fontSize18
    val fontSize20 = com.seltaro.galbeza.designsytem.compose.theme.fontSize20
    val fontSize24 = com.seltaro.galbeza.designsytem.compose.theme.fontSize24
    val fontSize28 = com.seltaro.galbeza.designsytem.compose.theme.fontSize28

    val spacing = space16
    val margin = space16
    val contentSpacing = space8
    val sectionSpacing = 24.dp
    val spacing1 = space1
    val spacing2 = space2
    val spacing4 = space4
    val spacing6 = 6.dp
    val spacing8 = space8
    val spacing10 = space10
    val height80 = 80.dp

    val detailTextSize = fontSize12
    val bodyTextSize = fontSize14
    val bodyFontSize = fontSize14
    val titleTextSize = fontSize18

    @JvmName("space12Dp")
    fun getSpace12() = space12
    @JvmName("space16Dp")
    fun getSpace16() = space16
}
