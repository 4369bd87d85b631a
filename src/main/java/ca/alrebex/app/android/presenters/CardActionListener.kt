/*
 * Declares callbacks for clicks and focus changes on a card, passing the card view and its
 * AnswerItemViewModel.
 */
package ca.alrebex.app.android.presenters

import android.view.View
import ca.alrebex.app.android.viewmodel.AnswerItemViewModel

interface CardActionListener {

    fun onCardClicked(card: View, item: AnswerItemViewModel)

    fun onCardFocused(card: View, item: AnswerItemViewModel)
}
