package com.syvetro.fx.preferences.api

import com.syvetro.fx.core.common.io.services.KeyValueStore

/**
 * Key-value store whose keys are Strings.
 */
interface StringPreferences : KeyValueStore<String> {
}
