/*
 * Drives a RecyclerView from LayoutItem entries through data binding. Each item's layout resource
 * id doubles as its view type, so onCreateViewHolder can inflate that layout directly, and
 * onBindViewHolder sets the item's variable on the holder.
 */
package com.syvetro.fx.mvvm.binding2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.syvetro.fx.mvvm.items.LayoutItem

open class BindingRecyclerAdapter : RecyclerView.Adapter<BindingViewHolder>() {

  private var items: List<LayoutItem<Any>> = mutableListOf()

  override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
    val item = items[position].item
    holder.bindVariable(items[position].variableId, item)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {

    val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
    return BindingViewHolder(binding)

  }

  override fun getItemCount(): Int = items.size

  override fun getItemViewType(position: Int): Int {
    return items[position].layoutRes
  }

  fun setItems(newData: List<LayoutItem<Any>>) {
    // Stores a copy, so later changes to the caller's list do not reach the adapter.
    items = newData.toList()
    notifyDataSetChanged()
  }

  /**
   * Returns null when the position is outside the list.
   */
  @Suppress("UNCHECKED_CAST")
  protected fun <T> getItem(position: Int): T? = items.getOrNull(position)?.item as? T
}
