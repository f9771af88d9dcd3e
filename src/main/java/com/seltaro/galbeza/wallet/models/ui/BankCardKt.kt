/*
 * Defines the two-color gradient pairs that BankCard selects by background drawable, one Main and
 * one Shade color per background.
 */
@file:JvmName("BankCardKt")

package com.seltaro.galbeza.wallet.models.ui

import androidx.compose.ui.graphics.Color

/**
 * Each Main color starts from an opaque ARGB literal and is then set to 25% alpha with copy.
 */
internal val GradientBlueMain = Color(0xFF1637BE).copy(alpha = 0.25f)
internal val GradientBlueShade = Color(0x9C88F0)

internal val GradientGoldMain = Color(0xFFC8AA3A).copy(alpha = 0.25f)
internal val GradientGoldShade = Color(0xE7D06A)

internal val GradientPinkMain = Color(0xFFB974F5).copy(alpha = 0.25f)
internal val GradientPinkShade = Color(0xFEB2FC)

internal val GradientGreenMain = Color(0xFF2DB2BD).copy(alpha = 0.25f)
internal val GradientGreenShade = Color(0x70D783)

internal val GradientLBlueMain = Color(0xFF71B2DA).copy(alpha = 0.25f)
internal val GradientLBlueShade = Color(0x55E7E6)

internal val GradientRedMain = Color(0xFFFF6450).copy(alpha = 0.25f)
internal val GradientRedShade = Color(0xFBB75B)

/**
 * The fallback pair is black at 10% alpha followed by a fully transparent color.
 */
internal val GradientWhiteMain = Color(0xFF000000).copy(alpha = 0.1f)
internal val GradientWhiteShade = Color(0x00000000)
