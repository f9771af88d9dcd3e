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
