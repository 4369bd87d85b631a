/*
 * Names the client targets, each mapped to a lowercase string value.
 */
package com.syvetro.fx.config

enum class ClientTarget(val value: String) {
    LOGIN("login"),
    RAD("rad"),
    RADAR("radar")
}
