/*
 * Converts a possibly null ServiceDTO list to Services element by element; null yields an empty
 * list.
 */
@file:JvmName("ServiceDTOKt")

package com.syvetro.fx.config.services.models

import com.syvetro.fx.config.remote.Service

fun List<ServiceDTO>?.toAppModel(): List<Service> {
    return this?.map { it.toAppModel() } ?: emptyList()
}
