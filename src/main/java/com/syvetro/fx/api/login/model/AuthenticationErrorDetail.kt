/*
 * Gson model for one entry of an authentication error. It holds an optional numeric code, message
 * and the form field concerned, and toString prints all three.
 */
package com.syvetro.fx.api.login.model

import com.google.gson.annotations.SerializedName
import com.syvetro.fx.auth.model.UserFormField

data class AuthenticationErrorDetail(
        @SerializedName("code")
        val code: Int? = null,
        @SerializedName("message")
        val message: String? = null,
        @SerializedName("parameter")
        val parameter: UserFormField? = null
) {

    override fun toString(): String {
        return "AuthenticationErrorDetail(" +
                "code=$code, " +
                "message=$message, " +
                "parameter=$parameter)"
    }

}
