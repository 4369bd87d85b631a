/*
 * Installs a BindingRecyclerAdapter from the factory only when none is set, then pushes the items
 * to it; an existing adapter of another type makes the cast throw.
 */
package com.syvetro.fx.mvvm.views

import androidx.recyclerview.widget.RecyclerView
import com.syvetro.fx.mvvm.items.LayoutItem
import com.syvetro.fx.mvvm.binding2.BindingRecyclerAdapter

@JvmName("setOrUpdateAdapter")
fun RecyclerView.setOrUpdateAdapter(adapter: () -> BindingRecyclerAdapter, items: List<LayoutItem<*>>) {
    if (this.adapter == null) {
        this.adapter = adapter()
    }
    (this.adapter as BindingRecyclerAdapter).setItems(items)
}
