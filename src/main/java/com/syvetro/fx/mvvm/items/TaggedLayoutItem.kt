/*
 * Pairs an item with a tag, layout resource and binding variable id.
 */
package com.syvetro.fx.mvvm.items

import androidx.annotation.LayoutRes

open class TaggedLayoutItem<out T : Any>(val item: T, private val tag: String, @LayoutRes val layoutRes: Int, val variableId: Int)
