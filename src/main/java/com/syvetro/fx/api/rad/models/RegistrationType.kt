/*
 * Enum pairing each registration type with its string; only BEARER exists, carrying "Bearer".
 */
package com.syvetro.fx.api.rad.models

enum class RegistrationType(val value: String) {
    BEARER("Bearer")
}
