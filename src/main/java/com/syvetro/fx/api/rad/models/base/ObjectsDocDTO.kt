/*
 * Wraps a list payload; the extension turns it into one ObjectDocDTO per item, or an empty list
 * when data is null.
 */
package com.syvetro.fx.api.rad.models.base

class ObjectsDocDTO<D>(
    val data: List<D>
)

fun <T> ObjectsDocDTO<out T>.mapItemsToObjectDocDTO(): List<ObjectDocDTO<T>> =
    (data?.map { ObjectDocDTO(it) }) ?: listOf()
