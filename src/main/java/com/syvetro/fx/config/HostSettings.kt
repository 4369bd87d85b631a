package com.syvetro.fx.config

/**
 * The base URL to use for a server the code names. A run points a host elsewhere (for example at a
 * server on this machine) with the system property `rad.host.<host>`, e.g.
 * `-Drad.host.config.example=http://127.0.0.1:8089/`; without it the named URL is kept.
 */
object HostSettings {
    fun baseUrl(url: String): String =
        System.getProperty("rad.host." + url.substringAfter("://").substringBefore('/')) ?: url
}
