/*
 * Orders log severity from DEBUG up to ERROR; the numeric constructor argument is not kept as a
 * property.
 */
package com.syvetro.fx.core

enum class LogLevel(value: Int) {
    DEBUG(1),
    INFO (2),
    WARN (3),
    ERROR(4)
}
