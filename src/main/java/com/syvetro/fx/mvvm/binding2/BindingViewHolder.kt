/*
 * Holds a ViewDataBinding for one RecyclerView row; bindVariable sets a variable and applies it at
 * once through executePendingBindings.
 */
package com.syvetro.fx.mvvm.binding2

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

  fun bindVariable(id: Int, item: Any) {
    binding.setVariable(id, item)
    binding.executePendingBindings()
  }

}
