/*
 * Contract for reading an asset by path as text, or null.
 */
package com.syvetro.fx.core.common.io.services

interface AssetReader {
    fun readAsset(path: String) : String?
}
