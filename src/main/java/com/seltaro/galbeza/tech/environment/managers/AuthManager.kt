package com.seltaro.galbeza.tech.environment.managers

import android.net.Uri
import com.seltaro.galbeza.tech.environment.model.OAuthToken
import eq.a_2
import eq.s_2

/**
 * Login has two routes: open buildLoginUri, then pass the returned url to exchangeCodeForToken, or
 * call login(mail, password) directly.
 */
interface AuthManager {

    /**
     * Get the user access token
     */
    fun getAccessToken(): String

    /**
     * Log the user out
     *
     * @param reason reason for the logout
     */
    fun logout(reason: LogoutReason)

    /**
     * Build the login url for the given provider
     *
     * @return the login uri
     */
    fun buildLoginUri(provider: LoginProvider): Uri

    /**
     * Exchange the code contained in the url for a token
     *
     * @param url the url containing the code
     * @return a [s_2] with the [OAuthToken]
     */
    fun exchangeCodeForToken(url: Uri): s_2<OAuthToken>

    /**
     * Get the state of the user's authentication refresh
     *
     * @return a subject with the state
     */
    fun observeRefreshAuthState(): io.reactivex.subjects.a_2<RefreshAuthState>

    fun refreshSession(): a_2

    fun checkSession(): a_2

    fun login(mail: String, password: String): a_2

    /**
     * This is a separate value from getAccessToken(); callers must ask for the one their request
     * needs.
     */
    fun getSessionToken():String
}
