package net.mirarel.connectnetwork.service.remote.account

import net.mirarel.connectnetwork.service.remote.account.sso.TokenResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Created on the SSO Retrofit, which has no CNCallAdapterFactory: plain Response results.
 */
interface SSOApi {

    /**
     * OAuth authorization-code exchange with the PKCE verifier that matches the challenge sent
     * with the login page.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun getJWTToken(
        @Field("grant_type") grantType: String,
        @Field("code") code: String,
        @Field("code_verifier") codeVerifier: String,
        @Field("client_id") clientId: String,
        @Field("redirect_uri") redirectUri: String
    ): Response<TokenResponse>
}
