package com.syvetro.fx.auth.account.model.dto

/**
 * Request body of ProfilageApiRetrofitInterface's PATCH call of the same purpose. Nothing builds
 * one yet, so it has no fields and Gson writes it as an empty object.
 */
class UsernameUpdate
