package ca.alrebex.app.android.ui.adapter

import ca.alrebex.app.android.BR
import ca.alrebex.app.android.presenters.QuestionResultListener
import com.syvetro.fx.mvvm.binding2.BindingRecyclerAdapter
import com.syvetro.fx.mvvm.binding2.BindingViewHolder

/**
 * Binds each answer choice like [BindingRecyclerAdapter] and also gives it the question's
 * [navigator], which takes the choice the user picks.
 */
class SimpleViewModelAdapter(private val navigator: QuestionResultListener) : BindingRecyclerAdapter() {

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Set first, as the item binds at once.
        holder.binding.setVariable(BR.navigator, navigator)
        super.onBindViewHolder(holder, position)
    }
}
