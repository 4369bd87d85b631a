/*
 * Gson model of a token refresh reply, mapping snake_case JSON keys onto mutable nullable fields;
 * a key missing from the JSON leaves its field null.
 */
package com.syvetro.fx.api.login.model

import com.google.gson.annotations.SerializedName

class RefreshTokenResponse {
    @SerializedName("access_token")
    var accessToken: String? = null

    @SerializedName("token_type")
    var tokenType: String? = null

    @SerializedName("expires_in")
    var expiresIn: Long? = null

    @SerializedName("refresh_token")
    var refreshToken: String? = null
}
