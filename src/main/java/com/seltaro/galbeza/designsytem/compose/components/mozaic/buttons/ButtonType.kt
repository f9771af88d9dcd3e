/*
 * Fill styles a button can take, selected through the buttonType field of ButtonSpecs.
 */
package com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons

enum class ButtonType {
    Solid,
    Outlined;
}
