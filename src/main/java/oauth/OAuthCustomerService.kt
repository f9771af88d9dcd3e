/*
 * Declares two Retrofit form posts to the same oauth/token path; neither fixes grant_type, so each
 * caller passes the grant it means.
 */
package oauth

import com.seltaro.galbeza.tech.environment.model.OAuthToken
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The token endpoint: an authorization code or a refresh token is exchanged for an OAuthToken.
 */
interface OAuthCustomerService {

    /**
     * The body type is OAuthToken itself, so a non-2xx reply fails the Single.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    fun getToken(
        @Field("grant_type") grantType: String,
        @Field("code") code: String,
        @Field("client_id") clientId: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("state") state: String
    ): Single<OAuthToken>

    /**
     * Wrapped in Response, so a non-2xx status arrives as a value to check, not an error.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    fun refresh(
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String,
        @Field("client_id") clientId: String,
        @Field("redirect_uri") redirectUri: String
    ): Single<Response<OAuthToken>>
}
