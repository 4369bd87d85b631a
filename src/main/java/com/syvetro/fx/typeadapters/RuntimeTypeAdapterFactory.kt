package com.syvetro.fx.typeadapters

/**
 * Gson's runtime-type factory from the Gson extras (org.danilopianini:gson-extras), under the name
 * the questionnaire mock source imports. of(base, typeField) and registerSubtype(type, label) read
 * the label from typeField to pick the subtype.
 */
typealias RuntimeTypeAdapterFactory<T> = com.google.gson.typeadapters.RuntimeTypeAdapterFactory<T>
