package ca.alrebex.app.android.ui.adapter

import ca.alrebex.app.android.BR
import ca.alrebex.app.android.presenters.CardActionListener
import com.syvetro.fx.mvvm.binding2.BindingRecyclerAdapter
import com.syvetro.fx.mvvm.binding2.BindingViewHolder

/**
 * Binds each item like [BindingRecyclerAdapter] and also gives it the [navigator] that handles
 * its card clicks.
 */
class ViewModelRecyclerAdapter(private val navigator: CardActionListener) : BindingRecyclerAdapter() {

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Set first, as the item binds at once.
        holder.binding.setVariable(BR.navigator, navigator)
        super.onBindViewHolder(holder, position)
    }
}
