/*
 * Four size steps for rating displays, smallest to largest.
 */
package com.garleno.designsystem.cma.compose

enum class RatingSize {
    SMALL,
    MEDIUM,
    LARGE,
    XLARGE,
}
