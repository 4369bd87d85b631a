/*
 * Converts a possibly null ClientDTO list to Clients; null gives an empty list.
 */
@file:JvmName("ClientDTOKt")

package com.syvetro.fx.config.services.models

import com.syvetro.fx.config.remote.Client

fun List<ClientDTO>?.toAppModel(): List<Client> {
    return this?.map { it.toAppModel() } ?: emptyList()
}
