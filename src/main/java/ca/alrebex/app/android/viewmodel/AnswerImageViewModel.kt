/*
 * Exposes an answer image's alt text, URL, combined description and text color as observable
 * fields for data binding. The fields are filled either from an answer choice or from a question's
 * own image-answer fields. Each set method records its source and the color, then calls the
 * matching bind method, which overwrites all three image fields.
 */
package ca.alrebex.app.android.viewmodel

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import ca.alrebex.app.business.models.AnswerChoice
import ca.alrebex.app.business.models.Question
import com.syvetro.fx.mvvm.viewmodel.BaseViewModel

class AnswerImageViewModel : BaseViewModel() {
  val imageAlt = ObservableField<String>()
  val imageUrl = ObservableField<String>()
  val imageDescription = ObservableField<String>()
  val textColor = ObservableInt()

  private var question: Question? = null
  private var answerChoice: AnswerChoice? = null

  fun bindAnswerChoice(answerChoice: AnswerChoice) {
    this@AnswerImageViewModel.imageAlt.set(answerChoice.imageAlt)
    this@AnswerImageViewModel.imageUrl.set(answerChoice.imageUrl)
    // The description joins alt text and credit with a comma, so alt "Lake" and credit "Photo 3"
    // give "Lake, Photo 3". A null part appears as the text "null".
    this@AnswerImageViewModel.imageDescription.set(
      "${answerChoice.imageAlt}, ${answerChoice.imageCredit}"
    )
  }

  fun bindQuestion(question: Question) {
    this@AnswerImageViewModel.imageAlt.set(question.imageAnswerChoiceAlt)
    this@AnswerImageViewModel.imageUrl.set(question.imageAnswerChoiceUrl)
    this@AnswerImageViewModel.imageDescription.set(
      "${question.imageAnswerChoiceAlt}, ${question.imageAnswerChoiceCredit}"
    )
  }

  fun setAnswerChoice(answerChoice: AnswerChoice, textColor: Int) {
    this.answerChoice = answerChoice
    this.textColor.set(textColor)
    bindAnswerChoice(answerChoice)
  }

  fun setQuestion(question: Question, textColor: Int) {
    this.question = question
    this.textColor.set(textColor)
    bindQuestion(question)
  }
}
