package app.data

import com.torrevio.apps.model.response.Token
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The identity server's token endpoint: authorization_code (with the PKCE verifier), refresh_token and
 * client_credentials grants. Null fields are left out of the form.
 */
interface TokenService {

    @FormUrlEncoded
    @POST("connect/token")
    fun getToken(
        @Field("grant_type") grantType: String,
        @Field("code") code: String?,
        @Field("redirect_uri") redirectUri: String?,
        @Field("code_verifier") codeVerifier: String?,
        @Field("refresh_token") refreshToken: String?,
        @Field("client_id") clientId: String?,
        @Field("client_secret") clientSecret: String?
    ): Call<Token>
}
