/*
 * Implements JsonDeserializer with Gson, turning a JSON string into an instance of the given
 * Kotlin class through its Java class.
 */
package com.syvetro.fx.core.common.io

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.syvetro.fx.core.common.io.services.JsonDeserializer
import kotlin.reflect.KClass

class GsonDeserializer(private val gson: Gson = GsonBuilder().create()):JsonDeserializer {
    override fun <T : Any> fromJson(payload: String, type: KClass<T>): T? {
        return gson.fromJson(payload, type.java)
    }
}
