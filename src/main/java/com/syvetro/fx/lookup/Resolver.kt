/*
 * Declares a lookup that returns a value of type T for a string key.
 */
package com.syvetro.fx.lookup

interface Resolver<T> {
    fun resolve(key: String): T
}
