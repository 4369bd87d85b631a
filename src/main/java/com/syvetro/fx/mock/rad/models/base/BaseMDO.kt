/*
 * Abstract base giving every mock model an integer id and a type.
 */
package com.syvetro.fx.mock.rad.models.base

import com.syvetro.fx.mock.rad.models.MockItemType

abstract class BaseMDO {
    abstract val id: Int
    abstract val type: MockItemType
}
