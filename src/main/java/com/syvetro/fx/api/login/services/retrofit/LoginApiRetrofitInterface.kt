package com.syvetro.fx.api.login.services.retrofit

import com.syvetro.fx.api.login.model.RefreshTokenResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * OAuth2 token endpoint for user grants. url is relative to the tenant policy base, so the
 * configured token path resolves under it. Both calls post a form and answer with a token pair.
 */
interface LoginApiRetrofitInterface {

    /**
     * Password grant: the user's credentials with the client's id and secret.
     */
    @FormUrlEncoded
    @POST
    suspend fun login(
        @Url url: String,
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("scope") scope: String,
        @Field("response_type") responseType: String
    ): Response<RefreshTokenResponse>

    /**
     * Refresh-token grant: trades the stored refresh token for a new pair.
     */
    @FormUrlEncoded
    @POST
    suspend fun login(
        @Url url: String,
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String
    ): Response<RefreshTokenResponse>
}
