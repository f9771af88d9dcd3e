/*
 * Maps each notification size to its spacing values, with every getter picking a SpacingScale step
 * by size. MEDIUM is never smaller than SMALL: for example, image size is dp24 for SMALL and dp32
 * for MEDIUM, and top padding is dp12 for SMALL and dp20 for MEDIUM.
 */
package com.garleno.designsystem.cma.compose

import cloud.talrarix.designsystem.compose.theme.SpacingScale

enum class CmaNotificationSize {
    SMALL, MEDIUM;

    /**
     * Each when covers every constant, so a new size will not compile until all five getters
     * handle it.
     */
    val imageSize
        get() = when (this) {
            SMALL -> SpacingScale.dp24
            MEDIUM -> SpacingScale.dp32
        }

    val imageTopAndStartPadding
        get() = when (this) {
            SMALL -> SpacingScale.dp12
            MEDIUM -> SpacingScale.dp16
        }

    val imageEndPadding
        get() = when (this) {
            SMALL -> SpacingScale.dp8
            MEDIUM -> SpacingScale.dp16
        }

    val topPadding
        get() = when (this) {
            SMALL -> SpacingScale.dp12
            MEDIUM -> SpacingScale.dp20
        }

    val bottomPadding
        get() = when (this) {
            SMALL -> SpacingScale.dp8
            MEDIUM -> SpacingScale.dp12
        }
}
