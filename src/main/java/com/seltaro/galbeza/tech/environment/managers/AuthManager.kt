package com.seltaro.galbeza.tech.environment.managers

import android.net.Uri
import com.seltaro.galbeza.tech.environment.model.OAuthToken
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Login has two routes: open buildLoginUri, then pass the returned url to exchangeCodeForToken, or
 * call login(mail, password) directly.
 */
interface AuthManager {

    /**
     * Get the user access token
     */
    val accessToken: String?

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
     * @return a [Single] with the [OAuthToken]
     */
    fun exchangeCodeForToken(url: Uri): Single<OAuthToken>

    /**
     * Get the state of the user's authentication refresh
     *
     * @return a subject with the state
     */
    fun observeRefreshAuthState(): io.reactivex.subjects.BehaviorSubject<RefreshAuthState>

    fun refreshSession(): Completable

    fun checkSession(): Completable

    fun login(mail: String, password: String): Completable

    /**
     * This is a separate value from getAccessToken(); callers must ask for the one their request
     * needs.
     */
    val sessionToken: String?
}
