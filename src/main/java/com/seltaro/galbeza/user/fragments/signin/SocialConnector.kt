/*
 * Lists the social login options and maps each one to its button label and logo resources, its
 * login provider and the matching analytics value.
 */
package com.seltaro.galbeza.user.fragments.signin

import com.seltaro.galbeza.tech.environment.managers.LoginProvider
import resources.R
import com.garleno.analytics.features.account.SocialConnector as CmaAnalyticsSocialConnector

enum class SocialConnector {
    FACEBOOK, GOOGLE, APPLE;

    /**
     * Each mapping is an exhaustive when with no else, so a new constant must be handled in all
     * four before the code compiles.
     */
    val label
    get() = when (this) {
        FACEBOOK -> R.string.signin_with_facebook
        GOOGLE -> R.string.action_signin_google_account
        APPLE -> R.string.continue_with_apple
    }

    val drawable
    get() = when (this) {
        FACEBOOK -> R.drawable.logo_facebook
        GOOGLE -> R.drawable.logo_google
        APPLE -> R.drawable.logo_apple
    }

    val provider
    get() = when (this) {
        FACEBOOK -> LoginProvider.FACEBOOK
        GOOGLE -> LoginProvider.GOOGLE
        APPLE -> LoginProvider.APPLE
    }

    fun toSocialAnalytics() = when (this) {
        FACEBOOK -> CmaAnalyticsSocialConnector.FACEBOOK
        GOOGLE -> CmaAnalyticsSocialConnector.GOOGLE
        APPLE -> CmaAnalyticsSocialConnector.APPLE
    }
}
