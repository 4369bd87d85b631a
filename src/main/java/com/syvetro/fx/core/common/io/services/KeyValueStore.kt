package com.syvetro.fx.core.common.io.services

/**
 * Values are typed per call, so a read is not checked against the type written.
 */
interface KeyValueStore<K> {
    /**
     * write a value
     *
     * @param key key
     * @param value value
     */
    fun <V> put(key: K, value: V?)

    /**
     * read a value or write it if there is none
     *
     * @param key key
     * @param value value
     */
    fun <V> getOrPut(key: K, value: V?): V?

    /**
     * read a value
     *
     * @param key key
     */
    fun <V> get(key: K): V?

    /**
     * return if the key exists
     *
     * @param key key
     * @return Boolean
     */
    fun contains(key: K): Boolean

    /**
     * remove a key
     *
     * @param key key
     */
    fun remove(key: K)
}
