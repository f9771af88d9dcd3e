/*
 * Runs an OAuth authorization-code login for password and social sign-in, refreshes the session,
 * and keeps the token in shared preferences with an in-memory copy. Password login chains
 * passwordLogin, authorize and the token call; social login builds a browser URI with
 * buildLoginUri and later passes the callback to exchangeCodeForToken, whose token waits in
 * pendingSocialToken until checkSession saves it when the account is not yet linked. Every code
 * exchange compares the returned state with the state field, so buildLoginUri must run before its
 * matching exchange. Session cookies from auth responses go into the WebView cookie store, and a
 * 401 on refresh logs out and emits FAILED.
 */
package com.seltaro.galbeza.tech.environment.managers

import android.net.Uri
import android.util.Log
import android.webkit.CookieManager
import com.google.gson.Gson
import com.garleno.analytics.features.account.AccountEvent
import com.garleno.analytics.analytics
import com.garleno.core.di.CustomerMobileSDK
import com.seltaro.galbeza.tech.core.extensions.isNull
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.manager.LocalDataManager
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager
import com.seltaro.galbeza.tech.core.utils.TrackingHelper
import com.seltaro.galbeza.tech.environment.model.OAuthToken
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.exceptions.Exceptions
import io.reactivex.functions.Function
import oauth.OAuthCustomerService
import oauth.OAuthService
import retrofit2.Response
import java.net.HttpURLConnection
import java.net.URL
import java.security.SecureRandom
import java.util.Date

class OAuthManagerImpl(
    private val sharedPreferences: SharedPreferencesManager,
    private val localDataManager: LocalDataManager,
    private val oAuthService: OAuthService,
    private val oAuthCustomerService: OAuthCustomerService,
    private val environmentManager: EnvironmentManager,
    private val cookieManager: CookieManager
) : AuthManager {

    /**
     * Last token passed to saveTokens, including null after logout; getTokens prefers it over
     * shared preferences.
     */
    private var cachedToken: OAuthToken? = null
    private val gson by lazy { Gson() }

    /**
     * Exposes the stored token's idToken field, while sessionToken below exposes its accessToken;
     * both are null without a token.
     */
    override val accessToken: String?
        get() = getTokens()?.idToken

    override val sessionToken: String?
        get() = getTokens()?.accessToken

    /**
     * Token from a social login whose account is not yet linked; held only in memory until
     * checkSession saves it.
     */
    private var pendingSocialToken: OAuthToken? = null

    /**
     * A BehaviorSubject replays the latest state, so observers subscribing after a failed refresh
     * still receive FAILED.
     */
    private val refreshStateSubject: io.reactivex.subjects.BehaviorSubject<RefreshAuthState> = io.reactivex.subjects.BehaviorSubject.create()

    private val clientId: String
        get() = environmentManager.clientId
    private val scope: String
        get() = environmentManager.scope
    private val redirectUri: String = "reachfive://callback"
    /**
     * Sent with each authorize request and compared against the callback; only buildLoginUri
     * replaces it.
     */
    private var state = newState()

    /**
     * Turns 16 random bytes into 32 lowercase hex characters, two per byte, so byte 0x0A becomes
     * 0a.
     */
    private fun newState(): String {
        val bytes = ByteArray(16)
        SecureRandom().nextBytes(bytes)
        return bytes.joinToString("") { "%02x".format(it) }
    }

    companion object {
        private const val REFRESH_TOKEN_GRANTED_TYPE = "refresh_token"
    }

    /**
     * Lets login flatMap the authorize response straight into handleAuthorizeResponse.
     */
    private val locationCodeMapper =
        Function<Response<Any>, Single<OAuthToken>> { response ->
            handleAuthorizeResponse(response)
        }

    private fun handleAuthorizeResponse(
        response: Response<*>
    ): Single<OAuthToken> {

        // Cookies are stored before the Location header is checked, so they are kept even when
        // this returns an error.
        storeSessionCookies(response)

        val location = response.headers()["location"]
        val uri = location?.let { Uri.parse(it) }
        val code = uri?.getQueryParameter("code")
        val state = uri?.getQueryParameter("state")

        // Three cases: both parameters present with a different state fails; both present and
        // matching exchanges the code; anything missing fails. A Location of
        // callback?code=abc&state=<current state> takes the second branch.
        return if (code != null && state != null && state != this.state) {
            Single.error<OAuthToken>(
                RuntimeException("'state' parameter does not match the authorization request")
            )
        } else if (code != null && state != null) {
            oAuthCustomerService.getToken(
                grantType = "authorization_code",
                code = code,
                clientId = clientId,
                redirectUri = redirectUri,
                state = state
            )
        } else {
            Single.error<OAuthToken>(
                RuntimeException("'Location' header is null or blank or not contains code and state parameters")
            )
        }
    }

    private fun saveToken(
        oAuthToken: OAuthToken,
        grantType: String): OAuthToken {

        saveTokens(oAuthToken)

        // Only a fresh login resets the login date; refreshes keep it, and logout uses it for
        // session duration.
        if (grantType == "authorization_code")
            localDataManager.lastLoginDate = Date()

        return oAuthToken

    }

    override fun login(
        mail: String,
        password: String
    ): Completable {
         // Posts the credentials; the returned tkn goes to authorize, whose Location header
         // carries the code read by locationCodeMapper.
         val singleToken = oAuthService.passwordLogin(
            clientId = clientId,
            responseType = "code",
            scope = scope,
            redirectUri = redirectUri, state = state,
            password = password,
            login = mail,
        )
            .flatMap {
                oAuthService.authorize(
                    clientId,
                    "code",
                    scope,
                    redirectUri,
                    it.tkn,
                    state
                )
            }
            .flatMap(locationCodeMapper)
        // The token is saved inside the chain, so it is stored by the time this Completable
        // completes.
        return  singleToken
            .map {  oAuthToken ->
                saveToken(oAuthToken, "authorization_code")
            }
            .ignoreElement()
    }

    override fun buildLoginUri(provider: LoginProvider): Uri {
        // A fresh state per social login means a callback from an earlier attempt no longer
        // matches in exchangeCodeForToken.
        state = newState()
        return Uri.Builder()
            .scheme("https")
            .authority(URL(environmentManager.baseUrl).host)
            .appendPath("oauth")
            .appendPath("authorize")
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("client_id", clientId)
            .appendQueryParameter("scope", scope)
            .appendQueryParameter("state", state)
            .appendQueryParameter("redirect_uri", redirectUri)
            .appendQueryParameter("provider", provider.provider)
            .appendQueryParameter("language", "fr")
            .build()
    }

    override fun exchangeCodeForToken(url: Uri): Single<OAuthToken> {
        // Missing parameters become empty strings, so a callback without state fails the
        // comparison below.
        val code = url.getQueryParameter("code") ?: ""
        val state = url.getQueryParameter("state") ?: ""

        if (state != this.state) {
            return Single.error(RuntimeException("'state' parameter does not match the authorization request"))
        }

        return oAuthCustomerService.getToken(
            grantType = "authorization_code",
            code = code,
            clientId = clientId,
            redirectUri = redirectUri,
            state = state
        )
            .flatMap { it:OAuthToken ->
                if (it.isLinkedToAnAccount()){
                    // Linked accounts are saved at once; others wait for checkSession. Either way
                    // the token is emitted so the caller can choose the next step.
                    saveTokens(it)
                    localDataManager.lastLoginDate = Date()
                }else{
                    pendingSocialToken = it
                }
                Single.just(it)
            }
    }

    override fun checkSession(): Completable {
        // Fails when no unlinked social token is pending; otherwise saves it, stamps the login
        // date and clears it, so a second call fails.
        if (pendingSocialToken.isNull()) {
            return Completable.error(RuntimeException("Trying to login with social connector but token not existing"))
        }
        saveTokens(pendingSocialToken)
        localDataManager.lastLoginDate = Date()
        pendingSocialToken = null
        return Completable.complete()
    }

    private fun getTokens(): OAuthToken? {

        // The cache wins; when it is null the stored JSON is parsed on each call without filling
        // the cache, and a parse error is logged and yields null.
        if (cachedToken == null) {
            val json = sharedPreferences.getString(
                "oauth_token",
                null,
            )

            if (json != null){
                try {
                    return gson.fromJson(json, OAuthToken::class.java)
                } catch (e: Exception) {
                    Log.e(this.logTag(), "Error during parsing of oauthToken", e)
                }
            }
        }
        return cachedToken
    }

    override fun observeRefreshAuthState(): io.reactivex.subjects.BehaviorSubject<RefreshAuthState> {
        return refreshStateSubject
    }

    override fun refreshSession(): Completable  {
        // Fails with missingRefreshTokenError when there is no token or no refresh token;
        // otherwise reads the raw Response for its status and cookies.
        return getTokens()?.let { token ->
            if(token.refreshToken!=null){
                    oAuthCustomerService.refresh(
                        REFRESH_TOKEN_GRANTED_TYPE,
                        token.refreshToken!!,
                        clientId,
                        redirectUri
                    ).map { response ->
                        if (response.isSuccessful) { // Service call succeeded (HTTP 2xx status code)
                            storeSessionCookies(response)
                        }
                        else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            // Refresh token is invalid (expired)
                            logout(LogoutReason.TECHNICAL)
                            refreshStateSubject.onNext(RefreshAuthState.FAILED)
                        }
                        // Retrofit leaves body null for non-2xx responses, so every failed
                        // refresh, 401 included, ends here in an error; a successful body is saved
                        // through saveToken.
                        response.body()
                            ?: throw Exceptions.propagate(RuntimeException("Unable to refresh the token"))
                    }
                .map { oAuthToken ->
                        saveToken(oAuthToken, REFRESH_TOKEN_GRANTED_TYPE)
                    }
                .ignoreElement()
            }else{
                missingRefreshTokenError()
            }
        } ?:  missingRefreshTokenError()
    }
    private fun missingRefreshTokenError(): Completable {
        return Completable.error(RuntimeException("RefreshToken is not present on user device"))
    }

    private fun storeSessionCookies(
        response: Response<*>
    ) {

        // Chooses between two cookie paths and is read again on every response.
        val sessionLegacy = sharedPreferences.getBoolean("settings_sp_cookie_session", false)

        // OkHttp's multimap keys names in lowercase, hence set-cookie; the flush runs only when
        // that header exists.
        response.headers().toMultimap()["set-cookie"]
            ?.forEach {
                if (sessionLegacy) {
                    // With the flag set, both session cookie values are prefixed with Wrong before
                    // storage and nothing goes to TrackingHelper.
                    cookieManager.setCookie(
                        environmentManager.baseUrl,
                        it.replace(
                            "__Host-SESSION=",
                            "__Host-SESSION=Wrong"
                        ).replace(
                            "__Host-SESSION_LEGACY=",
                            "__Host-SESSION_LEGACY=Wrong"
                        )
                    )
                } else {
                    // Only the part before the first semicolon is used: "__Host-SESSION=abc;
                    // Path=/" gives name __Host-SESSION and value abc. A value containing '='
                    // splits into more than two parts and skips TrackingHelper, but the full
                    // header still reaches the cookie store.
                    val nameValue = it.split(";")
                    val cookieNameValue = nameValue.getOrNull(0)?.split("=")
                    if (cookieNameValue != null
                        && cookieNameValue.size == 2
                    ) {
                        TrackingHelper.saveCookie(cookieNameValue[0], cookieNameValue[1])
                    }

                    cookieManager.setCookie(environmentManager.baseUrl, it)
                }


            }
            ?.let { cookieManager.flush() }
    }

    /*******************************
     *
     *       TOKEN Management
     *
    *******************************/
    private fun saveTokens(oAuthToken: OAuthToken?) {

        // Gson writes a null token as the text null, which getTokens reads back as null; a
        // serialization failure stores null instead. The cache is updated after the write.
        val jsonString = try {
            gson.toJson(oAuthToken)
        } catch (e: Exception) {
            Log.e(this.logTag(), "Error during serialization of oauthToken", e)
            null
        }

        sharedPreferences.edit { putString("oauth_token", jsonString) }
        cachedToken = oAuthToken
    }

    /**
     * Clears the token first, then reports a disconnection only when a login date exists, and
     * clears that date so a repeated logout sends no second event.
     */
    override fun logout(logoutReason: LogoutReason) {
        saveTokens(null)

        // Set DisconnectionEvent
        localDataManager.lastLoginDate?.let { connectionDate ->
            val elapsedDays: Float = (Date().time - connectionDate.time).toFloat() / 86400000
            CustomerMobileSDK.analytics.sendEvent(
                AccountEvent.DisconnectionEvent(
                    reason = logoutReason.analyticsReason,
                    durationInDays = elapsedDays
                )
            )
            localDataManager.lastLoginDate = null
        }
    }
}
