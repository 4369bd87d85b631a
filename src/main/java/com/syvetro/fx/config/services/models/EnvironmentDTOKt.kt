/*
 * Converts a possibly null EnvironmentDTO list to Environments; null yields an empty list.
 */
@file:JvmName("EnvironmentDTOKt")

package com.syvetro.fx.config.services.models

import com.syvetro.fx.config.remote.Environment

fun List<EnvironmentDTO>?.toAppModel(): List<Environment> {
    return this?.map { it.toAppModel() } ?: emptyList()
}
