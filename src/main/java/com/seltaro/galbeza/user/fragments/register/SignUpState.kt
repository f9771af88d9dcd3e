/*
 * Sign-up UI state: the enabled social connectors, empty at first, and an API result that starts
 * at Loading.
 */
package com.seltaro.galbeza.user.fragments.register

import com.seltaro.galbeza.tech_compose.mvp.base.UiState
import com.seltaro.galbeza.user.fragments.signin.SocialConnector
import app.result.Result

data class SignUpState(
    val socialConnectors: List<SocialConnector> = emptyList(),
    val apiState: Result = Result.Loading,
) : UiState
