/*
 * Returns the bundle itself, or a new empty Bundle for each null call.
 */
package com.syvetro.fx.util2

import android.os.Bundle

fun Bundle?.orEmpty(): Bundle = this ?: Bundle()
