/*
 * Converts a possibly null RCAppDTO list, preserving order; null gives an empty list.
 */
@file:JvmName("RCAppDTOKt")

package com.syvetro.fx.config.services.models

import com.syvetro.fx.config.remote.RCApp

fun List<RCAppDTO>?.toAppModel(): List<RCApp> {
    return this?.map { it.toAppModel() } ?: emptyList()
}
