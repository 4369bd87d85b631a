/*
 * Copies one app entry's index, name, package name and icon URL in the same order into an RCApp.
 */
package com.syvetro.fx.config.services.models

import com.syvetro.fx.config.remote.RCApp

data class RCAppDTO(
    val index: Int,
    val name: String,
    val packageName: String,
    val urlIcon: String
) {
    fun toAppModel(): RCApp {
        return RCApp(
            index,
            name,
            packageName,
            urlIcon
        )
    }
}
