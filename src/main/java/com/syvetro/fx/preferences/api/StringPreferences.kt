package com.syvetro.fx.preferences.api

import com.syvetro.fx.core.common.io.services.KeyValueStore

/**
 * Key-value store whose keys are Strings.
 */
interface StringPreferences : KeyValueStore<String> {

    /**
     * Reads a value, or returns defaultValue when the key is missing or holds null.
     */
    fun <V> getOrDefault(key: String, defaultValue: V): V

    /**
     * The two-argument get most callers use; the same as getOrDefault.
     */
    fun <V> get(key: String, defaultValue: V): V = getOrDefault(key, defaultValue)
}
