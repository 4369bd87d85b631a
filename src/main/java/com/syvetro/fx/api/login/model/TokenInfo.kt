/*
 * Gson model of an access token reply with a scope but no refresh token; every field is nullable
 * and mutable.
 */
package com.syvetro.fx.api.login.model

import com.google.gson.annotations.SerializedName

class TokenInfo {

    @SerializedName("access_token")
    var accessToken: String? = null

    @SerializedName("token_type")
    var tokenType: String? = null

    @SerializedName("expires_in")
    var expiresIn: Long? = null

    @SerializedName("scope")
    var scope: String? = null

}
