/*
 * Data-binding adapters that fill a CardStackView from view-model lists and rewind it on demand.
 * Each list element is wrapped in a LayoutItem bound to BR.viewmodel, and the items go to
 * setOrUpdateAdapter, which is given a BindingRecyclerAdapter factory. Answer choices take their
 * card layout from the question's card style.
 */
package ca.alrebex.app.android.databinding

import androidx.databinding.BindingAdapter
import ca.alrebex.app.android.BR
import ca.alrebex.app.android.R
import ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel
import ca.alrebex.app.android.viewmodel.QuestionViewModel
import ca.alrebex.app.android.viewmodel.QuestionnaireCardViewModel2
import com.syvetro.fx.api.rad.CardStyle
import com.syvetro.fx.mvvm.binding2.BindingRecyclerAdapter
import com.syvetro.fx.mvvm.items.LayoutItem
import com.syvetro.fx.mvvm.views.setOrUpdateAdapter
import com.yuyakaido.android.cardstackview.CardStackView

@BindingAdapter("questionnaires")
fun CardStackView.setQuestionnaires(questionnaires: List<QuestionnaireCardViewModel2>?) {

  // A null list gives an empty item list, so the adapter is still set or updated and ends up
  // empty.
  val items = questionnaires.orEmpty().map { LayoutItem(it, R.layout.item_questionnaire_card, BR.viewmodel) }
  setOrUpdateAdapter({ BindingRecyclerAdapter() }, items)
}

@BindingAdapter(value = ["choicesList", "viewModel"], requireAll = true)
fun CardStackView.setChoices(choices : List<AnswerChoiceViewModel>?, viewModel: QuestionViewModel) {
  val items = ArrayList<LayoutItem<AnswerChoiceViewModel>>()

  // With null choices the loop is skipped and the empty list still reaches the adapter. The style
  // is read again for each choice, and the return leaves the whole function, which skips both
  // calls below.
  choices?.forEach {
    // An unsupported card style leaves the stack untouched
    val layoutId = when (viewModel.style.get()) {
      CardStyle.STACKED_CARDS -> R.layout.item_swipecard_text_image
      CardStyle.STACKED_CARDS_TEXT_ONLY -> R.layout.item_swipecard_text
      CardStyle.STACKED_CARDS_IMAGE_ONLY -> R.layout.item_swipecard_image
      else -> return
    }

    items.add(LayoutItem(it, layoutId, BR.viewmodel))
  }

  setHasFixedSize(true)
  setOrUpdateAdapter({ BindingRecyclerAdapter() }, items)
}

@BindingAdapter("shouldRewind")
fun CardStackView.setShouldRewind(shouldRewind: Boolean) {
  // Only true calls rewind(); false does nothing.
  if (shouldRewind) {
    rewind()
  }
}
