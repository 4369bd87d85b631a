/*
 * Converts a possibly null EndpointDTO list element by element; null yields an empty list.
 */
@file:JvmName("EndpointDTOKt")

package com.syvetro.fx.config.services.models

import com.syvetro.fx.config.remote.Endpoint

fun List<EndpointDTO>?.toAppModel(): List<Endpoint> {
    return this?.map { it.toAppModel() } ?: emptyList()
}
