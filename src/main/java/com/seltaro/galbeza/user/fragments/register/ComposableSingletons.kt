/*
 * Holds a composable lambda that draws SignUpScreen centred in a full-width Box, with the
 * Facebook, Google and Apple connectors in that order. Being internal, it is visible only within
 * this module.
 */
package com.seltaro.galbeza.user.fragments.register

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seltaro.galbeza.user.fragments.signin.SocialConnector

// Sign-up screen showing all social connectors, everything else left at its defaults
internal val signupScreenPreviewContent: @Composable () -> Unit = {
  Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
    SignUpScreen(
      socialConnectors = listOf<SocialConnector>(SocialConnector.FACEBOOK, SocialConnector.GOOGLE, SocialConnector.APPLE),
    )
  }
}
