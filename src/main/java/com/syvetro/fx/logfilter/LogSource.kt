/*
 * Declares one read-only string label that implementations must provide.
 */
package com.syvetro.fx.logfilter

interface LogSource {

    val label: String
}
