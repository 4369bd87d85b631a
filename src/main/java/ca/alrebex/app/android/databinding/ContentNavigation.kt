/*
 * Binding adapters that turn the current card step or stage of three view models into a fragment
 * replacement in R.id.content. Each show function reads nothing but its arguments. When a needed
 * value is null it returns early, which leaves the current fragment in place. Otherwise it casts
 * the container's context to AppCompatActivity and commits a replace transaction. The swipe
 * direction picks the animation pair, so results and complements can slide either way.
 */
package ca.alrebex.app.android.databinding

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BindingAdapter
import android.widget.FrameLayout
import ca.alrebex.app.android.CardStage
import ca.alrebex.app.android.CardStep
import ca.alrebex.app.android.R
import ca.alrebex.app.android.SwipeDirection
import ca.alrebex.app.android.question.fragment.QuestionComplementFragment
import ca.alrebex.app.android.question.fragment.QuestionFragment
import ca.alrebex.app.android.question.fragment.QuestionResultFragment
import ca.alrebex.app.android.question.fragment.QuestionResultSimpleFragment
import ca.alrebex.app.android.question.fragment.QuestionnaireDetailFragment
import ca.alrebex.app.android.question.fragment.QuestionnaireFragment
import ca.alrebex.app.android.viewmodel.QuestionnaireActivityViewModel
import ca.alrebex.app.android.viewmodel.QuestionnaireResultsViewModel
import ca.alrebex.app.android.viewmodel.ScoreSheetViewModel
import ca.alrebex.app.business.models.Complement
import ca.alrebex.app.business.models.Question
import ca.alrebex.app.business.models.QuestionResult
import ca.alrebex.app.business.models.Questionnaire
import ca.alrebex.app.business.models.QuestionnaireSourceCard

/**
 * Both attributes are required by default. A null step or any step not listed falls to else and
 * changes nothing. The intro, complement and source-card branches all take the questionnaire from
 * observableQuestionnaire.
 */
@BindingAdapter(value = ["questionnaireContent", "viewModel"])
fun FrameLayout.bindQuestionnaireContent(content : CardStep?, viewModel: QuestionnaireActivityViewModel) {
  when (content) {
    CardStep.INTRO -> showIntro(this, viewModel.introductionText.get(), viewModel.observableQuestionnaire.get())
    CardStep.QUESTION -> showQuestion(this, viewModel.currentQuestion.get())
    CardStep.RESULT -> showResult(this, viewModel.currentResult.get())
    CardStep.COMPLEMENT -> showComplement(this, viewModel.complement.get(), viewModel.observableQuestionnaire.get())
    CardStep.SOURCE_CARD -> showSourceCard(this,viewModel.sourceCard.get(),viewModel.observableQuestionnaire.get())
    else -> {}
  }
}

/**
 * This one animates by swipe direction, while the question-flow adapter above always slides
 * forward.
 */
@BindingAdapter(requireAll = true, value = ["resultContent", "direction", "viewModel"])
fun FrameLayout.bindResultContent(content : CardStage, direction: SwipeDirection, viewModel: ScoreSheetViewModel) {
  when (content) {
    CardStage.INTRO -> showIntro(this, viewModel.introduction.get(), viewModel.questionnaire)
    CardStage.RESULT -> showResult(this, viewModel.currentResult.get(), direction)
    CardStage.COMPLEMENT -> showComplement(this, viewModel.complement.get(), viewModel.questionnaire, direction)
    else -> {}
  }
}

@BindingAdapter(requireAll = true, value = ["statContent", "direction", "viewModel"])
fun FrameLayout.bindStatContent(content : CardStage, direction: SwipeDirection, viewModel: QuestionnaireResultsViewModel) {
  when (content) {
    CardStage.INTRO -> showIntro(this, viewModel.introductionText.get(), viewModel.questionnaire)
    CardStage.RESULT -> showStat(this, viewModel.currentResult.get(), direction)
    // The complement is passed as a plain property here, not through get() as in the score-sheet
    // adapter.
    CardStage.COMPLEMENT -> showComplement(this, viewModel.complement, viewModel.questionnaire, direction)
    else -> {}
  }
}

/**
 * The direction defaults to RIGHT. For example, RIGHT enters with slide_in_right and exits with
 * slide_out_left, while LEFT enters with slide_out_right and exits with slide_in_left, so the
 * slide runs backward. The fragment gets only the questionnaire id as a string.
 */
fun showComplement(container : FrameLayout, complement: Complement?, questionnaire : Questionnaire?, direction : SwipeDirection = SwipeDirection.RIGHT) {

  if (questionnaire == null || complement == null)
    return

  // Used as an expression with no else, this when must cover every SwipeDirection, so RIGHT and
  // LEFT are all of them.
  val enterAnim = when(direction) {
    SwipeDirection.RIGHT -> R.anim.slide_in_right
    SwipeDirection.LEFT -> R.anim.slide_out_right
  }

  val exitAnim = when(direction) {
    SwipeDirection.RIGHT -> R.anim.slide_out_left
    SwipeDirection.LEFT -> R.anim.slide_in_left
  }

  (container.context as AppCompatActivity).supportFragmentManager
    .beginTransaction()
    .setCustomAnimations(enterAnim, exitAnim)
    .replace(R.id.content, QuestionComplementFragment.factory.newInstance(questionnaire.id.toString()))
    .commit()
}

/**
 * The intro text only gates the swap and is not passed to the fragment. A null, empty or
 * whitespace-only intro shows nothing even when a questionnaire exists.
 */
fun showIntro(container : FrameLayout, intro : String?, questionnaire : Questionnaire?) {

  if (questionnaire == null || intro.isNullOrBlank())
    return

  (container.context as AppCompatActivity).supportFragmentManager
    .beginTransaction()
    .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
    .replace(R.id.content, QuestionnaireFragment.newInstance(questionnaire.id.toString()))
    .commit()
}

/**
 * The Question object itself goes to the fragment factory, and the slide is always the forward
 * one.
 */
fun showQuestion(container : FrameLayout, question : Question?) {

  if (question == null)
    return

  (container.context as AppCompatActivity).supportFragmentManager
    .beginTransaction()
    .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
    .replace(R.id.content, QuestionFragment.factory.newInstance(question))
    .commit()
}

/**
 * Uses the same direction-to-animation mapping as showComplement and hosts QuestionResultFragment.
 */
fun showResult(container : FrameLayout, result : QuestionResult?, direction: SwipeDirection = SwipeDirection.RIGHT) {

  if (result == null)
    return

  val enterAnim = when(direction) {
    SwipeDirection.RIGHT -> R.anim.slide_in_right
    SwipeDirection.LEFT -> R.anim.slide_out_right
  }

  val exitAnim = when(direction) {
    SwipeDirection.RIGHT -> R.anim.slide_out_left
    SwipeDirection.LEFT -> R.anim.slide_in_left
  }

  (container.context as AppCompatActivity).supportFragmentManager
    .beginTransaction()
    .setCustomAnimations(enterAnim, exitAnim)
    .replace(R.id.content, QuestionResultFragment.newInstance(result))
    .commit()
}

/**
 * Same as showResult except that the direction has no default and the fragment is
 * QuestionResultSimpleFragment.
 */
fun showStat(container : FrameLayout, result : QuestionResult?, direction: SwipeDirection) {

  if (result == null)
    return

  val enterAnim = when(direction) {
    SwipeDirection.RIGHT -> R.anim.slide_in_right
    SwipeDirection.LEFT -> R.anim.slide_out_right
  }

  val exitAnim = when(direction) {
    SwipeDirection.RIGHT -> R.anim.slide_out_left
    SwipeDirection.LEFT -> R.anim.slide_in_left
  }

  (container.context as AppCompatActivity).supportFragmentManager
    .beginTransaction()
    .setCustomAnimations(enterAnim, exitAnim)
    .replace(R.id.content, QuestionResultSimpleFragment.newInstance(result))
    .commit()
}

/**
 * The source card only decides whether to swap. The fragment receives the questionnaire id alone.
 */
fun showSourceCard(container: FrameLayout, sourceCard: QuestionnaireSourceCard?, questionnaire: Questionnaire?) {

  if (questionnaire == null || sourceCard == null)
    return

  (container.context as AppCompatActivity).supportFragmentManager
    .beginTransaction()
    .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
    .replace(R.id.content, QuestionnaireDetailFragment.newInstance(questionnaire.id.toString()))
    .commit()
}
