package ca.alrebex.app.android.ui.adapter

import ca.alrebex.app.android.presenters.CardActionListener
import com.syvetro.fx.mvvm.binding2.BindingRecyclerAdapter
import com.syvetro.fx.mvvm.binding2.BindingViewHolder

/**
 * Binds each item like [BindingRecyclerAdapter] and also gives it the [navigator] that handles
 * its card clicks.
 */
class ViewModelRecyclerAdapter(private val navigator: CardActionListener) : BindingRecyclerAdapter() {

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // 11 is the binding variable id of the navigator; set first, as the item binds at once.
        holder.binding.setVariable(11, navigator)
        super.onBindViewHolder(holder, position)
    }
}
