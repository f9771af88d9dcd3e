package com.seltaro.galbeza.dynamic_form.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Content of the animated text in the dynamic form: shows the current value as plain text.
 */
internal val dynamicFormAnimatedText: @Composable AnimatedContentScope.(String) -> Unit = {
    Text(it)
}
