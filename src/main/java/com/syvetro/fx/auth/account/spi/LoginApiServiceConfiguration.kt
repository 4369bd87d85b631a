package com.syvetro.fx.auth.account.spi

import com.syvetro.fx.account.service.formatApiScopes

/**
 * Required configuration to properly use the LoginApi API
 * @property b2cTenant B2C tenant name
 * @property accountType Account type
 * @property serviceUrl Base service url
 * @property timeout the request timeout
 * @property clientId for the API
 * @property clientSecret for the API
 * @property apiScopes apiScopes required, to be appended to identity scopes (default: offline_access openid)
 */
data class LoginApiServiceConfiguration(
    val b2cTenant: String,
    val accountType: String,
    val serviceUrl: String,
    val timeout: Long,
    val clientId: String,
    val clientSecret: String,
    val apiScopes: String,
    val context: Int,

    // Api configuration
    val scopes: String = "offline_access openid",

    val b2cPolicyName: String = "B2C_1A_ExternalClient_ROPC_Auth",
    val ropcCredentialsAppId: String = "YOUR_ROPC_CREDENTIALS_APP_ID",
    val clientCredentialsAppId: String = "YOUR_CLIENT_CREDENTIALS_APP_ID",
    val credentialsScope: String = ".default",

    val loginEndpointUrl: String = "oauth2/v2.0/token",
    val logoutEndpointURL: String = "auth/oauth/v2/logout",
    val createAccountEndpointUrl: String = "id/v3/accounts",
    val deleteAccountEndpointURL: String = "id/v3/accounts/me/delete",
    val resetPasswordEndpointUrl: String = "id/v3/accounts/reset-password",
    val updatePasswordEndpointURL: String = "id/v3/accounts/me/update-password-token",
    val userInfosEndpointUrl: String = "id/v3/accounts/me",
    val toggleMailingListEndpointUrl: String = "id/v3/accounts/me/mailing-lists",
    val getMailingListsStatusEndpointUrl: String = "id/v3/accounts/me/mailing-lists"
) {
    /**
     * Identity scopes come first, then one space, then apiScopes formatted with b2cTenant and
     * ropcCredentialsAppId. With the default scopes the value starts with "offline_access openid
     * ". Because this is a getter, it is recomputed on each read, so a copy with other values
     * yields matching scopes.
     */
    internal val fullScopes: String
        get() = "$scopes ${apiScopes.formatApiScopes(b2cTenant, ropcCredentialsAppId)}"
}
