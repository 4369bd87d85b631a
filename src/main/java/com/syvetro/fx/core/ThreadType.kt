/*
 * Names foreground and background threads; the numeric argument is not kept as a property.
 */
package com.syvetro.fx.core

enum class ThreadType(value: Int) {
    FOREGROUND(1),
    BACKGROUND(2)
}
