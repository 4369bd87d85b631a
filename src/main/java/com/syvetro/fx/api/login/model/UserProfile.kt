/*
 * Gson model of a user profile exchanged with the login API, with identity fields plus optional
 * old, current and new passwords. The JSON key isEmailVerified maps to emailVerified, which
 * defaults to false rather than null when it is not given.
 */
package com.syvetro.fx.api.login.model

import com.google.gson.annotations.SerializedName

data class UserProfile(
        @SerializedName("rcId")
        val rcId: String? = null,
        @SerializedName("email")
        val email: String? = null,
        @SerializedName("isEmailVerified")
        val emailVerified: Boolean? = false,
        @SerializedName("firstName")
        val firstName: String? = null,
        @SerializedName("lastName")
        val lastName: String? = null,
        @SerializedName("picture")
        val picture: String? = null,
        @SerializedName("oldPassword")
        val oldPassword: String? = null,
        @SerializedName("password")
        val password: String? = null,
        @SerializedName("newPassword")
        val newPassword: String? = null
) {

    /**
     * Prints each password as three asterisks when set and as null only when absent, so a logged
     * object never shows password values; other fields print unchanged.
     */
    override fun toString(): String {
        return "UserDTO(" +
                "id=$rcId, " +
                "email=$email, " +
                "isEmailVerified=$emailVerified, " +
                "firstName=$firstName, " +
                "lastName=$lastName, " +
                "picture=$picture, " +
                "oldPassword=${if (oldPassword == null) "null" else "***"}, " +
                "password=${if (password == null) "null" else "***"}, " +
                "newPassword=${if (newPassword == null) "null" else "***"}" +
                ")"
    }
}
