/*
 * Chooses the card's indicator: a radio button for SinglePick, a checkbox for MultiPick.
 */
package com.garleno.designsystem.cma.compose

enum class CmaOptionCardType {
    SinglePick,
    MultiPick
}
