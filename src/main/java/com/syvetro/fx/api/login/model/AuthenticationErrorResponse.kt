/*
 * Gson model for an authentication error body: a top-level message plus a list of detail entries,
 * either of which may be absent and stay null.
 */
package com.syvetro.fx.api.login.model

import com.google.gson.annotations.SerializedName

data class AuthenticationErrorResponse(
        @SerializedName("message")
        val message: String? = null,
        @SerializedName("errors")
        val errors: List<AuthenticationErrorDetail>? = null
) {

    override fun toString(): String {
        return "AuthenticationErrorDTO(" +
                "message=$message, " +
                "errorDetail=$errors)"
    }

}
