/*
 * Stores a value per id, calling create when resolve finds none stored.
 */
package com.syvetro.fx.core.common.cache

abstract class MemoCache<T> {

    private val entries: HashMap<String, T> = hashMapOf()

    open fun resolve(uniqueId: String): T {
        return entries.getOrPut(uniqueId) {
            create()
        }
    }

    abstract fun create(): T
}
