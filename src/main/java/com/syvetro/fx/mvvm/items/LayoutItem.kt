/*
 * Pairs an item with its layout resource and binding variable id.
 */
package com.syvetro.fx.mvvm.items

import androidx.annotation.LayoutRes

open class LayoutItem<out T : Any>(val item: T, @LayoutRes val layoutRes: Int, val variableId: Int)
