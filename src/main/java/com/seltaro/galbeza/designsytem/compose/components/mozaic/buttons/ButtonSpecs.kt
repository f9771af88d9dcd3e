/*
 * Groups a button's size, style and type, defaulting to a medium, solid, primary button.
 */
package com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons

data class ButtonSpecs(
    val buttonHeight: MozaicButtonSize = MozaicButtonSize.MEDIUM,
    val buttonStyle: ButtonStyle = ButtonStyle.Primary,
    val buttonType: ButtonType = ButtonType.Solid,
)
