/*
 * For a ViewPager, installs a BindingPagerAdapter once, then replaces its tagged items on every
 * call.
 */
package com.syvetro.fx.mvvm.views

import androidx.viewpager.widget.ViewPager
import com.syvetro.fx.mvvm.items.TaggedLayoutItem
import com.syvetro.fx.mvvm.binding2.BindingPagerAdapter

@JvmName("setOrUpdateAdapter")
fun ViewPager.setOrUpdateAdapter(adapter: () -> BindingPagerAdapter, items: List<TaggedLayoutItem<*>>) {
    if (this.adapter == null) {
        this.adapter = adapter()
    }
    (this.adapter as BindingPagerAdapter).setItems(items)
}
