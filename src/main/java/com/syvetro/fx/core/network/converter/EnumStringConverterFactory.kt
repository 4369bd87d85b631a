/*
 * Converts enum values that Retrofit turns into strings (such as query or path parameters) into
 * text, using each constant's SerializedName value when it has one and its plain name otherwise.
 */
package com.syvetro.fx.core.network.converter

import com.google.gson.annotations.SerializedName
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class EnumStringConverterFactory : Converter.Factory() {


        override fun stringConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, String>? {
            // Returning null for non-enum types lets Retrofit ask the next registered factory.
            return if (type is Class<*> && type.isEnum) {
                Converter<Any, String> { value ->
                    serializeEnum(
                        value as Enum<*>
                    )
                }
            } else null
        }

        /**
         * Returns null for a null value, or when no public field matches the constant's name.
         */
        private fun serializeEnum(e: Enum<*>?): String? {
            if (e != null) {
                try {
                    // Writes the constant's @SerializedName value, when present, rather than its name,
                    // so URLs match the JSON names.
                    return e.javaClass.getField(e.name).getAnnotation(SerializedName::class.java)?.value ?: e.name
                } catch (e1: NoSuchFieldException) {
                    e1.printStackTrace()
                }
            }

            return null
        }
    }
