package com.seltaro.galbeza.brirotia.fragments.onboarding.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.garleno.designsystem.cma.compose.CmaLoader

/**
 * The AnimatedVisibilityScope receiver lets this loader be passed where animated content lambdas
 * are expected.
 */
private val loadingContent: @Composable AnimatedVisibilityScope.() -> Unit = {
  CmaLoader()
}
