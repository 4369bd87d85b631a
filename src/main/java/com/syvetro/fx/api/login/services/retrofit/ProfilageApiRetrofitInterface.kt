/*
 * Declares the Retrofit calls for account creation, profile reads and updates, password and
 * username changes, account deletion and mailing-list subscriptions. Every call takes its whole
 * relative URL through the encoded "path" parameter that fills "{path}", so slashes in it are sent
 * as is rather than escaped. Each result is wrapped in Response, so callers read the status code
 * and body themselves rather than catching HTTP errors. Only createAccount,
 * updatePasswordAfterReset and resetPassword take an Authorization header as a parameter.
 */
package com.syvetro.fx.api.login.services.retrofit

import com.syvetro.fx.auth.account.model.dto.PasswordUpdate
import com.syvetro.fx.api.login.model.UserProfile
import com.syvetro.fx.auth.account.model.dto.UserUpdate
import com.syvetro.fx.auth.account.model.dto.UsernameUpdate
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfilageApiRetrofitInterface {

    /**
     * Sends the account fields as a form body and context as a query parameter; the Unit body
     * means only the status code carries the outcome.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun createAccount(
        @Header("Authorization") clientCredentials: String,
        @Path("path", encoded = true) path: String,
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("firstName") firstName: String,
        @Field("lastName") lastName: String,
        @Query("context") context: Int
    ): Response<Unit>

    @GET("{path}")
    suspend fun getUserInfo(
        @Path("path", encoded = true) path: String
    ): Response<UserProfile>

    @PATCH("{path}")
    suspend fun updateUser(
        @Path("path", encoded = true) path: String,
        @Body userInfo: UserUpdate
    ): Response<Unit>

    @PATCH("{path}")
    suspend fun updatePassword(
        @Path("path", encoded = true) path: String,
        @Body updatePassword: PasswordUpdate
    ): Response<Unit>

    @PATCH("{path}")
    suspend fun updateUsername(
        @Path("path", encoded = true) path: String,
        @Body updateUsername: UsernameUpdate
    ): Response<Unit>

    @PATCH("{path}")
    suspend fun updateUserInfo(
        @Path("path", encoded = true) path: String,
        @Body userDto: UserProfile
    ): Response<UserProfile>

    @PATCH("{path}")
    @FormUrlEncoded
    suspend fun updatePasswordAfterReset(
        @Header("Authorization") clientCredentials: String,
        @Path("path", encoded = true) path: String,
        @Field("password") password: String,
        @Field("token") token: String
    ): Response<Unit>

    /**
     * Uses POST rather than DELETE and sends the full profile as the request body.
     */
    @POST("{path}")
    suspend fun deleteUserAccount(
        @Path("path", encoded = true) path: String,
        @Body user: UserProfile
    ): Response<Unit>

    @POST("{path}")
    @FormUrlEncoded
    suspend fun resetPassword(
        @Header("Authorization") clientCredentials: String,
        @Path("path", encoded = true) path: String,
        @Field("email") email: String,
        @Query("context") context: Int
    ): Response<Unit>

    /**
     * The star projection leaves the body type open, and ids is marked encoded, so any separators
     * in it reach the server unescaped.
     */
    @GET("{path}")
    suspend fun getMailingListsSubscriptionStatus(
        @Path("path", encoded = true) path: String,
        @Query("ids", encoded = true) ids: String
    ): Response<*>

    /**
     * Only path is marked encoded, so reserved characters in mailingListId are escaped before they
     * reach the URL.
     */
    @FormUrlEncoded
    @PUT("{path}/{mailingListId}")
    suspend fun toggleMailingListSubscription(
        @Path("path", encoded = true) path: String,
        @Path("mailingListId") mailingListId: String,
        @Field("statusId") statusId: Int
    ): Response<Unit>

}
