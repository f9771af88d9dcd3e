/*
 * Divides by 100 as a Double, so 25f gives 0.25.
 */
package app.navigation.util

internal fun Float.percentToFraction() = this / 100.0
