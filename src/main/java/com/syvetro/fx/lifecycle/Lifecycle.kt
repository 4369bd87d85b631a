/*
 * Declares setup with a Context plus two yes-or-no state queries.
 */
package com.syvetro.fx.lifecycle

import android.content.Context

interface Lifecycle {
    fun initialize(context: Context)
    fun isActive(): Boolean
    fun isReady(): Boolean
}
