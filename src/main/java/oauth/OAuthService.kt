package oauth

import com.seltaro.galbeza.tech.environment.model.PasswordLogin
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Sign-in on the web front (its host is the environment's baseUrl): a password login gives a
 * one-time tkn, which authorize exchanges for a redirect whose Location carries the code.
 */
interface OAuthService {

    @FormUrlEncoded
    @POST("identity/v1/password/login")
    fun passwordLogin(
        @Field("client_id") clientId: String,
        @Field("response_type") responseType: String,
        @Field("scope") scope: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("state") state: String,
        @Field("password") password: String,
        @Field("email") login: String
    ): Single<PasswordLogin>

    @GET("oauth/authorize")
    fun authorize(
        @Query("client_id") clientId: String,
        @Query("response_type") responseType: String,
        @Query("scope") scope: String,
        @Query("redirect_uri") redirectUri: String,
        @Query("tkn") tkn: String,
        @Query("state") state: String
    ): Single<Response<Any>>
}
