/*
 * Answers OkHttp authentication challenges by retrying the failed request with a bearer token from
 * AuthManager. It compares the token the request carried with the manager's current session token.
 * If they differ, it retries with the current one; if they match, it refreshes the session while
 * holding this object's lock. After three earlier responses in the chain it throws an IOException
 * instead of retrying again.
 */
package com.seltaro.galbeza.tech.environment.authenticator

import android.util.Log
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.environment.managers.AuthManager
import java.io.IOException
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class OAuthAuthenticator(
    private val oAuthManager: AuthManager,
) : Authenticator {
    
    companion object {
        const val AUTHORIZATION = "Authorization"
        const val BEARER = "Bearer"
    }
    
    override fun authenticate(route: Route?, response: Response): Request? {
        
        // attemptCount counts a response plus every earlier one, so a value of 3 on the prior
        // response means this is the fourth challenge in one call.
        if (response.priorResponse?.attemptCount == 3) {
            throw IOException("The endpoint ${response.request.url} requested an authentication challenge that completed successfully 3 times but is still not satisfied.")
        }
        
        // Holding the lock means concurrent failing requests cause one refresh; later callers find
        // a changed session token and skip refreshing.
        synchronized(this) {
            val sessionToken = oAuthManager.sessionToken
            val accessToken = response.request.accessToken
            if (accessToken.isNotNullOrBlank()) {
                // A different token means the session was renewed after this request was sent, so
                // retrying with the current token is enough.
                return if (sessionToken != accessToken) {
                    response.request.newBuilder().accessToken(sessionToken).build()
                } else {
                    Log.d(logTag(), "the access token has expired")
                    // Blocks this OkHttp thread until the refresh finishes; a null result counts
                    // as success.
                    val errorRefreshSession = oAuthManager.refreshSession().blockingGet()
                    if (errorRefreshSession == null) {
                        val updatedToken = oAuthManager.sessionToken
                        Log.d(logTag(), "the access token has been updated")
                        response.request.newBuilder().accessToken(updatedToken).build()
                    } else {
                        Log.e(logTag(), "the access token update has failed", errorRefreshSession)
                        // Returning null makes OkHttp stop retrying and deliver the failed
                        // response.
                        null
                    }
                }
            }
        }
        
        // Reached when the request carried no bearer token or a blank one.
        return null
    }
    
    private fun Request.Builder.accessToken(
        value: String?,
    ): Request.Builder = header(AUTHORIZATION, "$BEARER $value")
    
    /**
     * For the header "Bearer abc" this yields "abc"; it is null when the header is absent.
     */
    private val Request.accessToken
        get() =
            this.header(AUTHORIZATION)?.substringAfter(BEARER)?.trim()
    
    private val Response.attemptCount: Int
        get() =
            1 + (this.priorResponse?.let { it.attemptCount } ?: 0)
}
