/*
 * Feeds a ViewPager with data-bound pages, where each TaggedLayoutItem supplies a layout, a
 * variable id and the value bound to it. setItems replaces the list, instantiateItem inflates and
 * attaches a page's root view and returns it as the page key, and destroyItem removes that view
 * again.
 */
package com.syvetro.fx.mvvm.binding2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import com.syvetro.fx.mvvm.items.TaggedLayoutItem

open class BindingPagerAdapter : PagerAdapter() {

  private var items: MutableList<TaggedLayoutItem<Any>> = mutableListOf()

  fun setItems(newItems: List<TaggedLayoutItem<Any>>) {
    if (items.isNotEmpty()) {
      items.clear()
    }
    items.addAll(newItems)
    notifyDataSetChanged()
  }

  override fun destroyItem(container: ViewGroup, position: Int, objectX: Any) {
    if (objectX is View)
      container.removeView(objectX)

  }


  override fun getCount(): Int = items.size

  /**
   * POSITION_NONE makes the pager discard and re-create its pages on every notifyDataSetChanged,
   * so replaced items are redrawn.
   */
  override fun getItemPosition(objectX: Any): Int = PagerAdapter.POSITION_NONE

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    // Positions past the list get a plain object with no view attached.
    if (position >= items.size) {
      return Any()
    }

    val item = items[position]
    val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(container.context), item.layoutRes, container, false)
    binding.setVariable(item.variableId, item.item)
    container.addView(binding.root)
    return binding.root
  }

  override fun isViewFromObject(view: View, objectX: Any): Boolean = view === objectX

}
