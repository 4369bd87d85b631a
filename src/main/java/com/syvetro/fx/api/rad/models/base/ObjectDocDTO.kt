/*
 * Wraps a single payload of type D under a data property, for one-object API responses.
 */
package com.syvetro.fx.api.rad.models.base

class ObjectDocDTO<D>(
    val data: D
)
