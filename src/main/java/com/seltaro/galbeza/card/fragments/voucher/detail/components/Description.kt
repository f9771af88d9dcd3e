/*
 * Renders a voucher's text block. It shows a title and a description, and both pick their string
 * resource from the onlyOnApp flag. Below them is a full-width button labelled with the order
 * code. The composable holds no state: the caller supplies the code and the click handler, and a
 * tap is forwarded to onCopyClick with no arguments.
 */
package com.seltaro.galbeza.card.fragments.voucher.detail.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.ContentColors
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.IconSettings
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import res.DrawableRes
import res.StringRes

/**
 * The caller's modifier comes before fillMaxWidth, so callers can add a background or padding, but
 * the column always takes the full width.
 */
@Composable
fun Description(
    modifier: Modifier = Modifier,
    orderCode: String,
    onlyOnApp: Boolean,
    onCopyClick: () -> Unit
) {

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both texts check the same flag, so the title and description always switch together. For
        // example, false gives voucherTitle with voucherDescription.
        Text(
            text = stringResource(id = if (onlyOnApp) StringRes.voucherOnlyOnAppTitle else StringRes.voucherTitle),
            style = MaterialTheme.typography.titleLarge
        )

        Text(
            modifier = Modifier.padding(top = SpacingScale.dp4),
            text = stringResource(id = if (onlyOnApp) StringRes.voucherOnlyOnAppDescription else StringRes.voucherDescription),
            style = MaterialTheme.typography.bodyLarge
        )

        // Button showing the order code, with a copy icon at its end
        MozaicButton(
            modifier = Modifier
                .padding(top = SpacingScale.dp16)
                .fillMaxWidth(),
            color = ContentColors.buttonColor,
            iconSettings = IconSettings(
                endIconRes = DrawableRes.copyIcon,
                tint = ContentColors.iconTint
            ),
            text = orderCode,
            onClick = { onCopyClick() }
        )
    }
}

/**
 * Sample call with fixed values: order code ABC123, onlyOnApp false and a no-op click. It renders
 * the standard title and description, and the gray background shows the column's full-width
 * bounds.
 */
@Composable
fun DescriptionItemPreview() {
    Description(
        modifier = Modifier.background(Color.Gray),
        orderCode = "ABC123",
        onlyOnApp = false,
        onCopyClick = {}
    )
}
