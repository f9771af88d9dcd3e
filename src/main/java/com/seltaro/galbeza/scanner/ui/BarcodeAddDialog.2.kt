package com.seltaro.galbeza.scanner.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.seltaro.galbeza.scanner.StringRes
import resources.stringResource

/**
 * Dialog body: the add-barcode message from StringRes, styled through the shown modifier, weight
 * and alignment.
 */
internal val contentLambda: @Composable ColumnScope.() -> Unit = {
	Text(
		text = stringResource(StringRes.barcodeAddDialogText),
		modifier = Modifier.h(),
		fontWeight = FontWeight.e(),
		textAlign = TextAlign.a(),
	)
}

/**
 * Draws only the button label; no click handling lives here.
 */
internal val confirmLambda: @Composable RowScope.() -> Unit = {
	Text(text = stringResource(StringRes.barcodeAddDialogConfirm))
}

/**
 * Label for the dismiss button, taken from StringRes.
 */
internal val dismissLambda: @Composable RowScope.() -> Unit = {
	Text(text = stringResource(StringRes.barcodeAddDialogDismiss))
}
