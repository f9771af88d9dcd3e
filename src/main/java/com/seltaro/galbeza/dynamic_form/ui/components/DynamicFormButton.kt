/*
 * Draws a dynamic-form button, using a filled MozaicButton for the PRIMARY style and an outline
 * button for every other style. The icon settings are built first, so the optional start icon gets
 * a tint that depends on the style. Both variants then receive the same height, enabled state,
 * color and click handler, so a change to one branch usually belongs in the other too.
 */
package com.seltaro.galbeza.dynamic_form.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import com.garleno.designsystem.cma.compose.types.TypeButtonUI
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.IconSettings
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicOutlineButton
import com.seltaro.galbeza.designsytem.compose.theme.Dimensions

/**
 * Button of the dynamic form, drawn as a filled or outline Mozaic button depending on [buttonStyle].
 */
@Composable
fun DynamicFormButton(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes imageRes: Int? = null,
    height: Float = Dimensions.space48.value,
    isEnabled: Boolean = true,
    buttonStyle: TypeButtonUI.ButtonStyle = TypeButtonUI.ButtonStyle.PRIMARY,
    color: Color? = null,
    onClick: () -> Unit,
) {
    // When imageRes is given, the icon is tinted white for PRIMARY and with the neutral palette's
    // text color for any other style; without it, IconSettings is built with its defaults.
    val iconSettings =
        if (imageRes != null) {
            IconSettings(
                startIconRes = imageRes,
                tint =
                    if (buttonStyle == TypeButtonUI.ButtonStyle.PRIMARY) {
                        ColorPalettes.neutralPalette().white
                    } else {
                        ColorPalettes.neutralPalette().text
                    },
            )
        } else {
            IconSettings()
        }

    // Only PRIMARY selects MozaicButton, and any other style falls to the outline variant. In both
    // branches a null color falls back to the green palette's primary color. Height arrives as a
    // plain Float and is turned into dp here, with Dimensions.space48's value as the default.
    when (buttonStyle) {
        TypeButtonUI.ButtonStyle.PRIMARY ->
            MozaicButton(
                modifier = modifier.height(height.dp),
                isEnabled = isEnabled,
                color = color ?: ColorPalettes.greenPalette().primary,
                iconSettings = iconSettings,
                text = text,
                onClick = onClick,
            )

        else ->
            MozaicOutlineButton(
                modifier = modifier.height(height.dp),
                isEnabled = isEnabled,
                color = color ?: ColorPalettes.greenPalette().primary,
                iconSettings = iconSettings,
                text = text,
                onClick = onClick,
            )
    }
}
