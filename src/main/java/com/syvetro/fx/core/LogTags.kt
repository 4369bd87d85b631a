/*
 * Joins tags with dots, so ("net", "http") gives "net.http".
 */
package com.syvetro.fx.core

object LogTags {
    fun joinTags(vararg tags: String): String = tags.joinToString(".")

    /**
     * Both functions take a String array on the JVM, so this one needs its own JVM name.
     */
    @JvmName("joinTagArray")
    fun Array<out String>.joinTags(): String = joinTags(*this)
}
