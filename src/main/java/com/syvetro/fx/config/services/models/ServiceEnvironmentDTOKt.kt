/*
 * Extension functions convert DTO lists, and string-keyed maps of them, into ServiceEnvironment
 * models, treating a null list as empty.
 */
@file:JvmName("ServiceEnvironmentDTOKt")

package com.syvetro.fx.config.services.models

import com.syvetro.fx.config.remote.ServiceEnvironment

fun Map<String, List<ServiceEnvironmentDTO>>.toAppModel(): Map<String, List<ServiceEnvironment>> {
    return HashMap<String, List<ServiceEnvironment>>().also { map ->
        forEach { entry: Map.Entry<String, List<ServiceEnvironmentDTO>> ->
            map[entry.key] = entry.value.toAppModel()
        }
    }
}

/**
 * A null receiver gives an empty list instead of throwing, e.g. null becomes emptyList().
 */
fun List<ServiceEnvironmentDTO>?.toAppModel(): List<ServiceEnvironment> =
    this?.map {
        it.toAppModel()
    } ?: emptyList<ServiceEnvironment>()
