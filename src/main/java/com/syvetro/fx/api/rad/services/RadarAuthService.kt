package com.syvetro.fx.api.rad.services

import com.syvetro.fx.api.login.errors.ApiMessageError
import com.syvetro.fx.auth.model.User

/**
 * Provides methods to interact with the authentication API,
 * manage the user session, and access user-related data.
 */
interface RadarAuthService {

    /**
     * Ends a bearer session: the account service logs out, local state is cleared, then onComplete
     * runs with true. For any other auth type nothing runs and onComplete is never called.
     */
    fun addListener(onComplete: (isClientAuthValid: Boolean) -> Unit)

    /**
     * Logs into Radar, managing the session state and user authentication.
     *
     * @param email The user's email address.
     * @param password The user's password.
     * @param rememberMe Whether to remember the user's session for future logins.
     * @param onSuccess A callback to execute upon successful login.
     * @param onFailure A callback to execute if the login fails.
     */
    fun login(
        email: String,
        password: String,
        rememberMe: Boolean,
        onSuccess: (User) -> Unit,
        onFailure: (ApiMessageError) -> Unit
    )

    /**
     * Refreshes user authentication.
     *
     * @param forceRefresh Indicates whether to automatically refresh the session.
     * @param onComplete A callback to execute after the refresh operation is complete.
     */
    fun refresh(forceRefresh: Boolean, onComplete: () -> Unit)

    /**
     * Checks if the user is currently logged in.
     *
     * @return `true` if logged in, `false` otherwise.
     */
    fun isLoggedIn(): Boolean

    /**
     * Retrieves the current user's account information.
     *
     * @return A `User` object containing the current user's account information, or `null` if not logged in.
     */
    fun getAccount(): User?

    /**
     * Retrieves the access token for the current session.
     *
     * @return The access token as a `String`, or an empty string if not available.
     */
    var accessToken: String

    /**
     * Retrieves the refresh token for the current session.
     *
     * @return The refresh token as a `String`, or an empty string if not available.
     */
    val refreshToken: String

    /**
     * Saves the user's credentials for persistent login.
     *
     * @param email The user's email address.
     * @param firstName The user's first name.
     * @param lastName The user's last name.
     */
    fun saveCredentials(
        email: String,
        firstName: String,
        lastName: String
    )
}
