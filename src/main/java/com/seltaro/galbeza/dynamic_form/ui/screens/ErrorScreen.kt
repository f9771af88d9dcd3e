/*
 * Shows a centred error page: a title-styled message above one button, whose click is passed
 * straight to onClick.
 */
package com.seltaro.galbeza.dynamic_form.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.seltaro.galbeza.dynamic_form.DynamicFormResourceIds
import com.seltaro.galbeza.dynamic_form.ui.components.DynamicFormButton

@Composable
fun ErrorScreen(modifier: Modifier, errorMessage: String? = null, onClick: () -> Unit,) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only a null errorMessage falls back to the DynamicFormResourceIds.dynamicFormResourceId4
        // string, so an empty string is shown as an empty title.
        Text(
            text = errorMessage ?: stringResource(DynamicFormResourceIds.dynamicFormResourceId4),
            style = MaterialTheme.typography.titleLarge,
        )
        // The label always comes from DynamicFormResourceIds.dynamicFormResourceId12, and the
        // caller's onClick decides what the click does.
        DynamicFormButton(
            text = stringResource(DynamicFormResourceIds.dynamicFormResourceId12),
            onClick = onClick,
        )
    }
}
