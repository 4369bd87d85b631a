/*
 * Contract turning a JSON string into a given class's instance, or null.
 */
package com.syvetro.fx.core.common.io.services

import kotlin.reflect.KClass

interface JsonDeserializer {
    fun <T: Any> fromJson(payload: String, type: KClass<T>): T?
}
