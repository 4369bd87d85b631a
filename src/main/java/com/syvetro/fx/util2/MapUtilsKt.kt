/*
 * Builds a new map with the pairs added, and a later key wins, so {a=1}.plus(a to 2) gives {a=2}.
 */
package com.syvetro.fx.util2

fun <K, V> Map<K, V>.plus(vararg pairs: Pair<K, V>): Map<K, V> = this + mapOf(*pairs)
