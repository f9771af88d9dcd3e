/*
 * Holds test doubles shared by the settings and network tests. They cover preferences over an
 * ordinary SharedPreferences file, the settings stack wired over them, an auth manager with a
 * counted refresh, and an interceptor that records requests and ends the chain. The call extension
 * runs one request through an interceptor followed by that recorder. In Settings, the remote
 * config, country and environment managers all read the same PlainPreferences, so a country JSON
 * written at construction is visible to each of them.
 */
package com.seltaro.galbeza.tech

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.seltaro.galbeza.tech.config.managers.FirebaseRemoteManager
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager
import com.seltaro.galbeza.tech.customization.dao.CountryConfigDaoImpl
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManagerImpl
import com.seltaro.galbeza.tech.environment.managers.AuthManager
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManagerImpl
import com.seltaro.galbeza.tech.environment.managers.LoginProvider
import com.seltaro.galbeza.tech.environment.managers.LogoutReason
import com.seltaro.galbeza.tech.environment.model.OAuthToken
import io.reactivex.Completable
import io.reactivex.Single
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/** Plain (unencrypted) preferences: the Android keystore that EncryptedPreferences needs is absent in tests. */
class PlainPreferences(context: Context) : SharedPreferencesManager {
    /**
     * Each instance takes a new file name from the counter (test1, test2, and so on), so two
     * instances do not share values.
     */
    private val prefs = context.getSharedPreferences("test" + ++files, Context.MODE_PRIVATE)
    private companion object { var files = 0 }
    /**
     * The caller's changes go into one editor and are applied with apply, which updates the
     * in-memory values at once, so reads through prefs see them immediately.
     */
    override fun edit(editor: SharedPreferences.Editor.() -> Unit) = prefs.edit().apply(editor).apply()
    override fun contains(key: String) = prefs.contains(key)
    override fun getBoolean(key: String, defaultValue: Boolean) = prefs.getBoolean(key, defaultValue)
    override fun getInt(key: String, defaultValue: Int) = prefs.getInt(key, defaultValue)
    override fun getLong(key: String, defaultValue: Long) = prefs.getLong(key, defaultValue)
    override fun getString(key: String, defaultValue: String?) = prefs.getString(key, defaultValue)
    override fun getStringSet(key: String, defaultValue: Set<String>?) = prefs.getStringSet(key, defaultValue)
    override fun remove(key: String) = prefs.edit().remove(key).apply()
}

/** The settings layer as the app wires it, over a stored country configuration (JSON, or none). */
class Settings(context: Context, countryJson: String?) {
    val preferences = PlainPreferences(context)
    /**
     * The fetch interval is overridden to zero seconds, and every other FirebaseRemoteManager
     * behaviour is inherited.
     */
    val config = object : FirebaseRemoteManager(FirebaseRemoteConfig(context), preferences, context) {
        override fun getFetchIntervalSeconds() = 0L
    }
    /**
     * The country manager reads its stored configuration through a DAO over the same preferences,
     * and the environment is built on config and country, so all three see one store.
     */
    val country = CountryConfigManagerImpl(context, CountryConfigDaoImpl(preferences), config)
    val environment = EnvironmentManagerImpl(context, config, country)

    init {
        // The JSON is written under the key the stored country is read from, and a null JSON
        // leaves no country stored, which tests use for the defaults case.
        countryJson?.let { json -> preferences.edit { putString("pref_user_country", json) } }
    }
}

/** A session whose refresh yields [refreshedToken], or fails when it is null. */
class FakeAuth(var token: String?, private val refreshedToken: String?) : AuthManager {
    /**
     * The counter rises on every refresh attempt, whether it succeeds or fails.
     */
    var refreshes = 0
    /**
     * Both tokens return the current token, which a successful refresh replaces.
     */
    override val sessionToken get() = token
    override val accessToken get() = token
    /**
     * The work runs on subscription, and a null refreshedToken makes the elvis throw before the
     * assignment, so the Completable errors with IOException and token keeps its old value.
     */
    override fun refreshSession(): Completable = Completable.fromAction {
        refreshes++
        token = refreshedToken ?: throw IOException("refresh refused")
    }
    override fun logout(reason: LogoutReason) = TODO()
    override fun buildLoginUri(provider: LoginProvider): Uri = TODO()
    override fun exchangeCodeForToken(url: Uri): Single<OAuthToken> = TODO()
    override fun observeRefreshAuthState() = TODO()
    override fun checkSession(): Completable = TODO()
    override fun login(mail: String, password: String): Completable = TODO()
}

/** Stands for the server at the end of a chain: records each request and answers with [answer]. */
class Server(private val answer: (Request) -> Response.Builder = { Response.Builder().code(200) }) : Interceptor {
    // Requests are kept in arrival order, as they look after every interceptor placed before this
    // one.
    val requests = mutableListOf<Request>()
    override fun intercept(chain: Interceptor.Chain): Response {
        requests += chain.request()
        // The method fills in the parts every Response needs (request, protocol, message and an
        // empty body), so answer only sets the code and headers. It never calls chain.proceed, so
        // the chain ends here.
        return answer(chain.request()).request(chain.request()).protocol(Protocol.HTTP_1_1).message("")
            .body("".toResponseBody()).build()
    }
}

/**
 * A new client is built with the receiver first and server last, so the request passes through
 * exactly one interceptor before being recorded. The request is executed synchronously on the
 * calling thread.
 */
fun Interceptor.call(request: Request, server: Server = Server()): Response =
    okhttp3.OkHttpClient.Builder().addInterceptor(this).addInterceptor(server).build().newCall(request).execute()
