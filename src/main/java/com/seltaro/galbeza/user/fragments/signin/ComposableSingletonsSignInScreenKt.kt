/*
 * Stores one composable lambda that draws SignInScreen filling a full-size Box, with an
 * email-unverified notification and three social connectors.
 */
package com.seltaro.galbeza.user.fragments.signin

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Being an object property, the lambda is created once and the same instance is returned on every
 * read.
 */
object ComposableSingletonsSignInScreenKt {
    // Preview content: the sign-in screen showing the unverified-email notification
    val emailUnverifiedPreview: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxSize()) {
            // Any other SignInScreen parameters take their defaults.
            SignInScreen(
                notification = SignInState.Notification(SignInState.NotificationType.EMAIL_UNVERIFIED),
                socialConnectors = listOf(SocialConnector.FACEBOOK, SocialConnector.GOOGLE, SocialConnector.APPLE),
            )
        }
    }
}
