package ca.alrebex.app.android.presenters

import android.view.View
import ca.alrebex.app.android.viewmodel.AnswerItemViewModel

/**
 * Card click and focus callbacks, each receiving the card's view and item.
 */
interface CardActionListener {

    fun onCardClicked(view: View, item: AnswerItemViewModel)

    fun onCardFocused(view: View, item: AnswerItemViewModel)
}
