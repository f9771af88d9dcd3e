/*
 * Fills the area given by modifier with a Box and centres an indeterminate circular progress
 * indicator in it.
 */
package com.seltaro.galbeza.dynamic_form.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.seltaro.galbeza.dynamic_form.DynamicFormLayoutIds

@Composable
fun LoadingScreen(modifier: Modifier) {
    Box(
        modifier = modifier
    ) {
        // Modifier.align resolves inside the Box scope, and the colour comes from
        // DynamicFormLayoutIds.dynamicFormLayoutId.
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = colorResource(DynamicFormLayoutIds.dynamicFormLayoutId)
        )
    }
}
