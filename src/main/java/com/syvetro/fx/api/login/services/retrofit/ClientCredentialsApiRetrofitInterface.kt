package com.syvetro.fx.api.login.services.retrofit

import com.syvetro.fx.api.login.model.TokenInfo
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * OAuth2 token endpoint for the app's own client-credentials grant. url is relative to the
 * tenant base. The answer carries an access token and its scope, with no refresh token.
 */
interface ClientCredentialsApiRetrofitInterface {

    @FormUrlEncoded
    @POST
    suspend fun getClientCredentials(
        @Url url: String,
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("scope") scope: String
    ): Response<TokenInfo>
}
