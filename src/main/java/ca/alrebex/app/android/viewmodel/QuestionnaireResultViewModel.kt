/*
 * Shows the result of one answered questionnaire question as a list of answer cards and flips a
 * tapped or focused card between its two faces while resizing it. onCreate resolves the
 * questionnaire and session presenters from the "questionnaire_id" argument and, when the
 * presenter already holds a result, setResult stores it and calls bindQuestion. bindQuestion
 * copies title, style and colours into observable fields, fills cards through a populate method
 * picked by card style, and sets the navigation buttons and feedback text. Card clicks and focus
 * go through startFlip, whose isAnimating flag blocks a new flip until the running flip's end
 * listener clears it. submitAnswers and retry hand control back to the questionnaire presenter.
 */
package ca.alrebex.app.android.viewmodel

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import ca.alrebex.app.android.R
import ca.alrebex.app.android.base.ErrorHandlingViewModel
import ca.alrebex.app.android.presenters.CardActionListener
import ca.alrebex.app.android.service.analytics.PageView
import ca.alrebex.app.android.service.analytics.QuestionnairePresenter
import ca.alrebex.app.android.service.analytics.QuestionnairePresenterProvider
import ca.alrebex.app.android.service.analytics.SessionPresenter
import ca.alrebex.app.android.service.analytics.SessionPresenterProvider
import ca.alrebex.app.android.state.AnswerScore
import ca.alrebex.app.android.state.Reaction
import ca.alrebex.app.android.ui.util.nullIfZero
import ca.alrebex.app.android.viewmodels.ViewFactory
import ca.alrebex.app.business.models.AnswerChoice
import ca.alrebex.app.business.models.AnswerResult
import ca.alrebex.app.business.models.Progression
import ca.alrebex.app.business.models.Question
import ca.alrebex.app.business.models.QuestionResult
import ca.alrebex.app.business.models.QuestionnaireStatus
import ca.alrebex.app.business.models.QuestionnaireType
import ca.alrebex.app.business.models.orCollaboration
import ca.alrebex.app.business.models.orDefault
import com.syvetro.fx.animation.addEndListener
import com.syvetro.fx.api.rad.CardStyle
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.util2.toNullIfEmpty
import com.syvetro.fx.util2.orFalse

class QuestionnaireResultViewModel(
    private val viewModelsProvider: ViewFactory,
    private val questionnaireServiceProvider: QuestionnairePresenterProvider,
    private val queuingServiceProvider: SessionPresenterProvider,
    private val a11yService: PageView
) : ErrorHandlingViewModel(), CardActionListener {
    private val currentQuestion = ObservableField<Question?>()
    /**
     * Assigned only in onCreate; being lateinit, any binding, submission or retry before onCreate
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var questionnaireService: QuestionnairePresenter
    /**
     * Also assigned in onCreate, after the first setResult call, which is fine because
     * bindQuestion never reads it; showLoading does.
     */
    private lateinit var queuingService: SessionPresenter

    /**
     * Read with Bundle.getInt, so a missing argument gives 0 rather than null, and the presenters
     * are then resolved with the key "0".
     */
    private var questionnaireId: Int? = null

    /**
     * Always taken from questionResult.question in setResult, so both are null together when no
     * result is set.
     */
    private var question: Question? = null

    private var questionResult: QuestionResult? = null

    private var isMultipleAnswers: Boolean = false

    /**
     * Set by startFlip and cleared only by FlipBackListener or FlipFrontListener when the height
     * animator ends, so one flip runs at a time.
     */
    private var isAnimating = false

    /**
     * Defaults from resources; bindQuestion overwrites both secondary colours with the
     * questionnaire style's values.
     */
    private val secondaryColor = ObservableInt(resourceService.getColor(R.color.rad_charcoal))
    private val secondaryTextColor = ObservableInt(resourceService.getColor(R.color.text_primary))

    private val imageCredit = ObservableField<String?>()


    /**
     * Switched to the "questionnaire done" label by bindQuestion when the questionnaire is not
     * complete and the progression type is 2.
     */
    val nextLabel = ObservableField(resourceService.getString(R.string.lbl_next_question))

    val primaryColor = ObservableInt(resourceService.getColor(R.color.rad_charcoal))
    val textColor = ObservableInt(resourceService.getColor(R.color.text_primary))


    /**
     * Cleared and refilled by the populate methods each time bindQuestion runs.
     */
    val cards = ObservableArrayList<AnswerItemViewModel>()
    val style = ObservableField<CardStyle?>()
    val title = ObservableField<String?>()
    val showNext = ObservableBoolean(false)
    val showPrevious = ObservableBoolean(false)
    /**
     * Mirrors questionnaireService.isComplete() at bind time.
     */
    val isInteractive = ObservableBoolean(false)

    val feedback = ObservableField<String?>()
    val sampleSizeText = ObservableField<String?>()
    val freeText = ObservableField<String?>()

    val imageUrl: ObservableField<String?> = ObservableField()
    val imageAlt: ObservableField<String?> = ObservableField()

    /**
     * Both animators are loaded once and re-targeted on every flip, which is why startFlip refuses
     * to start a second flip while one is still running.
     */
    private val flipOutAnimator: Animator =
        AnimatorInflater.loadAnimator(topActivityService.getTopActivity(), R.animator.flip_out_animation)
    private val flipInAnimator: Animator =
        AnimatorInflater.loadAnimator(topActivityService.getTopActivity(), R.animator.flip_in_animation)


    /**
     * startFlip passes the back card as card and the front card as otherCard: card gets the
     * flip-out animation, otherCard the flip-in, and otherCard's height is animated from card's
     * height to its own. Example: heights 100 and 160 give diff 60 and middleHeight 130, the point
     * past which updateFrontHeight shows the subtitle.
     */
    private fun flipToBack(card: CardView, otherCard: CardView, viewModel: AnswerItemViewModel) {
        flipOutAnimator.setTarget(card)
        flipInAnimator.setTarget(otherCard)

        // Resize the front card from the back card's height to its own while the flip runs
        val animator = ValueAnimator.ofInt(card.measuredHeight, otherCard.measuredHeight)
        val diff = otherCard.measuredHeight - card.measuredHeight
        val middleHeight = card.measuredHeight + (diff / 2)

        animator.addUpdateListener { updateFrontHeight(otherCard, middleHeight, viewModel, it) }

        // The end listener restores elevation, clears isAnimating and leaves otherCard clickable.
        animator.addEndListener(FlipBackListener(first = otherCard, second = card))

        // The height change waits 300 ms and then runs for 300 ms, alongside the two flip
        // animators, which start at once.
        animator.duration = 300L
        animator.startDelay = 300L

        // Elevation is zero only while flipping; both end listeners set it back to 11.
        otherCard.cardElevation = 0.0f
        card.cardElevation = 0.0f

        animator.start()
        flipOutAnimator.start()
        flipInAnimator.start()
    }

    /**
     * Mirror of flipToBack, used when the title is hidden: otherCard (front) flips out and card
     * (back) flips in, and card's height is animated from otherCard's height to its own;
     * updateBackHeight brings the title back past the midpoint.
     */
    private fun flipToFront(card: CardView, otherCard: CardView, viewModel: AnswerItemViewModel) {
        flipOutAnimator.setTarget(otherCard)
        flipInAnimator.setTarget(card)

        // The title is hidden at once, before the delayed height animator starts.
        viewModel.titleVisible.set(false)

        // Resize the back card from the front card's height to its own while the flip runs
        val animator = ValueAnimator.ofInt(otherCard.measuredHeight, card.measuredHeight)
        val diff = card.measuredHeight - otherCard.measuredHeight
        val middleHeight = otherCard.measuredHeight + (diff / 2)

        animator.addUpdateListener { updateBackHeight(card, middleHeight, viewModel, it) }

        // At the end card (the back view) becomes clickable and otherCard does not.
        animator.addEndListener(FlipFrontListener(first = otherCard, second = card))

        animator.duration = 300L
        animator.startDelay = 300L

        otherCard.cardElevation = 0.0f
        card.cardElevation = 0.0f

        animator.start()
        flipOutAnimator.start()
        flipInAnimator.start()
    }

    /**
     * Runs after every setResult. It returns without any change when there is no question, and
     * after setting title, style and colours but before filling cards when the questionnaire has
     * no style.
     */
    private fun bindQuestion() {

        val question = question ?: return
        isInteractive.set(questionnaireService.isComplete())
        currentQuestion.set(question)
        title.set(question.title)
        style.set(CardStyle.fromValue(question.style))
        isMultipleAnswers = question.isMultipleAnswers

        // The questionnaire style supplies all four colours; without it cards, buttons and
        // feedback keep their previous values.
        val t = questionnaireService.currentQuestionnaire?.style ?: return
        primaryColor.set(t.primaryColor)
        secondaryColor.set(t.secondaryColor)

        textColor.set(t.primaryTextColor)
        secondaryTextColor.set(t.secondaryTextColor)

        // Slider styles split by questionnaire type: CONNAISSANCE gets one card built from the
        // user's answer range, and every other type gets one card per defined range. FREE_TEXT,
        // EMOJIS and the rest each have their own populate method.
        if (CardStyle.isSliderType(style.get()?.value ?: "")) {
            val type = questionnaireService.currentQuestionnaire?.questionnaireType
            if (type == QuestionnaireType.CONNAISSANCE) {
                populateRange()
            } else {
                populateRanges()
            }
        } else if (this.style.get() == CardStyle.FREE_TEXT) {
            freeText.set(questionResult?.freeText)

            populateFreeText()
        } else if (this.style.get() == CardStyle.EMOJIS) {
            populateEmojis()
        } else {
            populateChoices()
        }


        // The status is compared with the enum's raw value, not with the enum itself.
        val isCompleted =
            questionnaireService.currentQuestionnaire?.status == QuestionnaireStatus.COMPLETED.value


        // Position of the current result, used to show the next and previous buttons
        val index = (questionnaireService.resultsDetails?.questionResults ?: emptyList()).indexOf(questionResult)
        // A missing results list gives 0 here and -1 for index.
        val totalQuestions = questionnaireService.resultsDetails?.questionResults?.size ?: 0

        // Because && binds tighter than ||, Next shows when the questionnaire is not completed,
        // when the question has a complement, or when a later result exists. Example: completed
        // with 3 results, index 1 gives 2 <= 2 and it shows; index 2 gives 3 <= 2 and it hides.
        showNext.set(!isCompleted || question.hasComplement || index + 1 <= totalQuestions - 1 && totalQuestions > 1)
        // Previous shows only in a completed questionnaire and never on the first result.
        showPrevious.set(isCompleted && index > 0)

        feedback.set(buildResultMessage())

        // Falls back to 1 when the helper yields null, as with no result, so the plural lookup
        // always gets a number.
        val sampleSize = questionResult?.sampleSize.nullIfZero() ?: 1
        sampleSizeText.set(
            resourceService.getQuantityString(R.plurals.lbl_result_sample_size, sampleSize, sampleSize)
        )
        // For free text the thanks line, formatted with the same count, is appended to the
        // sample-size text.
        if (question.style == CardStyle.FREE_TEXT.value) {
            sampleSizeText.set(
                sampleSizeText.get() + resourceService.getFormattedString(
                    R.string.lbl_thanks_free_text,
                    sampleSize
                )
            )
        }

        if (!questionnaireService.isComplete() && questionnaireService.progression?.progressionType == 2) {
            nextLabel.set(resourceService.getString(R.string.lbl_questionnaire_done))
        }

        imageUrl.set(question.imageAnswerChoiceUrl)
        imageAlt.set(question.imageAnswerChoiceAlt)
        imageCredit.set(question.imageAnswerChoiceCredit)
    }


    /**
     * The score compares the user's right-answer count with the question's. Equality is tested
     * first, so 1 of 1 is ALL_GOOD rather than ONE_GOOD; with 3 right answers, 0 is ALL_WRONG, 1
     * is ONE_GOOD and 2 is SOME_GOOD. With no result, the defaults of 1 and 0 give ALL_WRONG.
     */
    private fun buildResultMessage(): String {
        val style = question?.style ?: ""
        val range = CardStyle.isSliderType(style)
        val isFreeText = CardStyle.isFreeText(style)
        val totalRightAnswers = questionResult?.question?.rightAnswerCount ?: 1
        val userRightAnswers = questionResult?.userRightAnswerCount ?: 0

        val score = when (userRightAnswers) {
            totalRightAnswers -> AnswerScore.ALL_GOOD
            0 -> AnswerScore.ALL_WRONG
            1 -> AnswerScore.ONE_GOOD
            else -> AnswerScore.SOME_GOOD
        }

        // Free text wins over every score; sliders then pick between exact-value and range
        // wording; otherwise multiple-answer and single-answer questions use their own strings.
        return when {
            isFreeText -> resourceService.getString(R.string.msg_questionnaire_results_free_text)
            range -> {
                val singleValue =
                    question?.rightRange?.let { it.minValue == it.maxValue } ?: true
                when (score) {
                    AnswerScore.ALL_GOOD -> {
                        if (singleValue) {
                            resourceService.getString(R.string.msg_questionnaire_results_all_good)
                        } else {
                            resourceService.getString(R.string.msg_questionnaire_results_good_range)
                        }
                    }
                    AnswerScore.ALL_WRONG -> {
                        if (singleValue) {
                            resourceService.getString(R.string.msg_questionnaire_result_all_wrong)
                        } else {
                            resourceService.getString(R.string.msg_questionnaire_results_wrong_range)
                        }
                    }
                    AnswerScore.SOME_GOOD -> resourceService.getFormattedString(
                        R.string.msg_questionnaire_results_some_good,
                        userRightAnswers,
                        totalRightAnswers
                    )
                    AnswerScore.ONE_GOOD -> resourceService.getFormattedString(
                        R.string.msg_questionnaire_result_one_good,
                        totalRightAnswers
                    )
                }
            }
            question?.isMultipleAnswers == true -> {
                when (score) {
                    AnswerScore.ALL_GOOD -> resourceService.getString(R.string.msg_questionnaire_results_all_good)
                    AnswerScore.ALL_WRONG -> resourceService.getString(R.string.msg_questionnaire_results_all_wrong)
                    AnswerScore.SOME_GOOD -> resourceService.getFormattedString(
                        R.string.msg_questionnaire_results_some_good,
                        userRightAnswers,
                        totalRightAnswers
                    )
                    AnswerScore.ONE_GOOD -> resourceService.getFormattedString(
                        R.string.msg_questionnaire_result_one_good,
                        totalRightAnswers
                    )
                }
            }
            else -> {
                when (score) {
                    AnswerScore.ALL_GOOD -> resourceService.getString(R.string.msg_questionnaire_result_all_good)
                    AnswerScore.ALL_WRONG -> resourceService.getString(R.string.msg_questionnaire_result_all_wrong)
                    // For single-answer questions SOME_GOOD and ONE_GOOD give the same one-good
                    // message with the total count.
                    AnswerScore.SOME_GOOD -> resourceService.getFormattedString(
                        R.string.msg_questionnaire_result_one_good,
                        totalRightAnswers
                    )
                    AnswerScore.ONE_GOOD -> resourceService.getFormattedString(
                        R.string.msg_questionnaire_result_one_good,
                        totalRightAnswers
                    )
                }
            }
        }
    }

    /**
     * The dialog cannot be dismissed; its OK button finishes the top activity, if there is one.
     */
    private fun showError2() {
        val dialog = dialogService.builder()
            .title(R.string.general_error)
            .message(R.string.dialog_msg_third_server_error)
            .cancelable(false)
            .positiveButton(R.string.general_ok) {
                val activity = topActivityService.getTopActivity()
                activity?.finish()
            }
            .build()
        dialogService.show(dialog)
    }

    private fun showLoading(progression: Progression) {
        // Loading shows only while requests are still queued and the progression type is 2.
        if (!queuingService.isQueueEmpty() && progression.progressionType == 2) {
            logger.log(LogLevel.DEBUG, tag, "Will show loading")
            // Marks the view model busy with the "sending answer" label.
            setIsBusy(true, R.string.lbl_sending_answer)
        } else {
            logger.log(LogLevel.DEBUG, tag, "Wont show loading")
        }

    }

    /**
     * The only place question and questionResult change; a null result clears both, and
     * bindQuestion then returns without touching the fields.
     */
    private fun setResult(result: QuestionResult?) {
        questionResult = result
        question = result?.question
        bindQuestion()
    }

    /**
     * Builds the answer cards for choice styles. In stacked styles every choice of the result's
     * question counts as an answer, and in other styles only the right answers do. For
     * CONNAISSANCE each card is paired with a display choice; afterwards any right answers not yet
     * on a card are added as "too few choices selected" cards.
     */
    private fun populateChoices() {

        val style = question?.style ?: ""
        val isAlignedCards = CardStyle.isAlignedCards(style)
        val isCompactCards = CardStyle.isStackedCards(style)

        // A missing result gives 0, which skips the missing-answers step below.
        val totalRightAnswers = questionResult?.question?.rightAnswers?.count() ?: 0

        // Remove duplicates by explanation
        val allChoices = question?.choices?.distinctBy {
            it.explanation.trim()
        } ?: emptyList()


        // Stacked cards use every choice of the question, other styles only the right answers;
        // isSingle below depends on this count.
        val answers =
            if (isCompactCards) questionResult?.question?.choices ?: emptyList() else questionResult?.question?.rightAnswers
                ?: emptyList()
        val userAnswers = questionResult?.userAnswers ?: emptyList()
        // Answers whose id appears among user answers that are neither good nor picked by the
        // user. The copy is mutable because the mapping below removes entries as it hands them
        // out.
        val userWrongAnswers =
            ArrayList(answers.filter { it.id in userAnswers.filter { a -> !a.isGoodAnswer && !a.isUserAnswer }.map { a -> a.id } })

        val isSingle = answers.count() == 1
        // Without a questionnaire style the method returns before clearing cards, leaving the old
        // cards in place.
        val t = questionnaireService.currentQuestionnaire?.style ?: return
        val type =
            questionnaireService.currentQuestionnaire?.questionnaireType.orDefault()

        cards.clear()

        // For CONNAISSANCE in a non-stacked style only the user's own picks become cards; every
        // other case keeps all user answers.
        cards.addAll(
            (questionResult?.userAnswers?.filter { it.isUserAnswer || isCompactCards || type != QuestionnaireType.CONNAISSANCE } ?: emptyList()).map {
                if (type == QuestionnaireType.CONNAISSANCE) {
                    // A wrong pick takes the next unused entry from userWrongAnswers, and that
                    // entry is then removed so no two cards share it.
                    var choice: AnswerChoice? = if (!it.isGoodAnswer && it.isUserAnswer) {
                        userWrongAnswers.firstOrNull() as? AnswerChoice
                    } else {
                        null
                    }

                    if (choice != null) {
                        userWrongAnswers.remove(choice)
                    } else if (!it.isGoodAnswer) {
                        choice = AnswerChoice(
                            "id",
                            resourceService.getString(R.string.lbl_too_many_choices_selected),
                            "",
                            "",
                            "",
                            "",
                            it.answer.progression,
                            0,
                            0,
                            true,
                            null,
                            null,
                            null,
                            false,
                            isSingle
                        )
                    } else {
                        // A good answer shows itself; the hard cast throws if the answer is not an
                        // AnswerChoice.
                        choice = it.answer as AnswerChoice
                        userWrongAnswers.remove(it.answer)
                    }

                    viewModelsProvider.createAnswerView(
                        it,
                        choice,
                        style,
                        theme = t,
                        type,
                        it.isGoodAnswer,
                        isSingle
                    )

                } else {
                    viewModelsProvider.createAnswerView(
                        it,
                        null,
                        style,
                        theme = t,
                        type,
                        it.isGoodAnswer,
                        isSingle
                    )
                }

            }
        )

        // These are the right answers not chosen by the user
        if (cards.count() < totalRightAnswers) {
            // Ids come from each card's choice; empty ids are dropped so they cannot match.
            val selectedIds = cards.mapNotNull { (it.choice?.id ?: "").toNullIfEmpty() }
            // Example: 3 right answers and one correct pick in CONNAISSANCE give one card, so the
            // two remaining right answers are added here.
            val missing = (questionResult?.question?.rightAnswers ?: emptyList()).filter { a ->
                !selectedIds.contains(a.id)
            }
            cards.addAll(missing.map {
                val choice = AnswerChoice(
                    "id",
                    resourceService.getString(R.string.lbl_too_few_choices_selected),
                    "",
                    "",
                    "",
                    "",
                    it.progression,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    true,
                    isSingle
                )
                viewModelsProvider.createAnswerView(
                    AnswerResult("id", choice, true, false, 0, 0),
                    it as? AnswerChoice,
                    style,
                    theme = t,
                    type,
                    false,
                    isSingle
                )
            })
        }
    }


    /**
     * The value falls back to 0 and both flags to false when the result has no user range.
     */
    private fun populateRange() {
        val isRightAnswer = questionResult?.userAnswerRange?.isRightAnswer.orFalse()
        val isUserAnswer = questionResult?.userAnswerRange?.isUserAnswer.orFalse()
        val range = question?.rightRange

        val t = questionnaireService.currentQuestionnaire?.style ?: return
        cards.clear()
        cards.add(
            viewModelsProvider.createRangeView(
                questionResult?.userAnswerRange,
                range,
                questionResult?.userAnswerValue ?: 0,
                theme = t,
                isRightAnswer,
                isUserAnswer,
                questionnaireService.currentQuestionnaire?.questionnaireType.orDefault()
            )
        )
    }

    /**
     * Every card gets the question's right range; its value is the user's range minimum, or the
     * card's own minimum when there is none.
     */
    private fun populateRanges() {
        cards.clear()
        cards.addAll((question?.ranges ?: emptyList()).map {
            // Map is inline, so this return leaves populateRanges itself, with cards already
            // cleared and left empty.
            val t = questionnaireService.currentQuestionnaire?.style ?: return
            viewModelsProvider.createRangeView(
                it,
                question?.rightRange,
                questionResult?.userAnswerRange?.minValue ?: it.minValue,
                theme = t,
                it.isRightAnswer.orFalse(),
                it.isUserAnswer.orFalse(),
                questionnaireService.currentQuestionnaire?.questionnaireType.orDefault()
            )
        })
    }

    private fun populateEmojis() {
        cards.clear()

        // Whether each emoji was picked is found by matching the choice id among the user answers;
        // no match or no result counts as not picked.
        cards.addAll((question?.choices ?: emptyList()).mapIndexed { index, it ->
            val isUserAnswer =
                questionResult?.userAnswers?.firstOrNull { a -> a.id == it.id }?.isUserAnswer

            // The drawable and the label are both chosen from the zero-based index, which is the
            // reaction's value; indices with no matching reaction fall back to the error drawable
            // or general_error.
            val image = when (index) {
                Reaction.LIKE.value -> R.drawable.ic_like
                Reaction.LOVE.value -> R.drawable.ic_love
                Reaction.HAHA.value -> R.drawable.ic_haha
                Reaction.WOW.value -> R.drawable.ic_wow
                Reaction.SAD.value -> R.drawable.ic_sad
                Reaction.ANGRY.value -> R.drawable.ic_angry
                else -> R.drawable.ic_rad_error_small
            }

            val title = resourceService.getString(
                when (index) {
                    Reaction.LIKE.value -> R.string.lbl_like
                    Reaction.LOVE.value -> R.string.lbl_love
                    Reaction.HAHA.value -> R.string.lbl_haha
                    Reaction.WOW.value -> R.string.lbl_wow
                    Reaction.SAD.value -> R.string.lbl_sad
                    Reaction.ANGRY.value -> R.string.lbl_angry
                    else -> R.string.general_error
                }
            )

            // As in populateRanges, this return exits populateEmojis, with cards already cleared.
            val t = questionnaireService.currentQuestionnaire?.style ?: return
            viewModelsProvider.createChoiceView(
                it,
                title,
                image,
                isUserAnswer.orFalse(),
                theme = t,
                questionnaireService.currentQuestionnaire?.questionnaireType.orCollaboration()
            )
        })
    }

    private fun populateFreeText() {
        // Appends one label card with the user's free text, the only populate method that does not
        // clear cards first.
        val t = questionnaireService.currentQuestionnaire?.style ?: return
        cards.add(
            viewModelsProvider.createLabelView(
                questionResult?.freeText,
                t,
                questionnaireService.currentQuestionnaire?.questionnaireType.orDefault()
            )
        )
    }

    /**
     * Looks up the sibling by id within the clicked view's parent; the cast throws if that parent
     * is not a ViewGroup.
     */
    private fun getBackCard(card: View): View =
        (card.parent as ViewGroup).findViewById(R.id.card_back)

    private fun getFrontCard(card: View): View =
        (card.parent as ViewGroup).findViewById(R.id.card)

    /**
     * Returns false, doing nothing, while a flip runs; otherwise it locks isAnimating and flips
     * toward the front when the title is hidden, or toward the back when it shows.
     */
    private fun startFlip(card: View, viewModel: AnswerItemViewModel): Boolean {

        // If an animation is already running, ignore clicks on the card
        if (isAnimating) {
            return false
        }

        // Mark animating as true. This is reset to false at the end of the
        // animation.
        this.isAnimating = true

        val frontCard = getFrontCard(card) as CardView
        val backCard = getBackCard(card) as CardView

        // Camera distance scales with the screen density
        val scale = topActivityService.getTopActivity()?.resources?.displayMetrics?.density ?: 0.0f
        // Example: density 2.75 gives 22000; with no top activity the distance falls back to 0.
        val cameraDistance = scale * 8000
        backCard.cameraDistance = cameraDistance
        frontCard.cameraDistance = cameraDistance

        if (!viewModel.titleVisible.get()) {
            flipToFront(backCard, frontCard, viewModel)
        } else {
            flipToBack(backCard, frontCard, viewModel)
        }

        return true
    }

    /**
     * The error dialog appears only when both progression and result are missing. A progression
     * alone may show loading, a result alone is still continued, and focus always moves to the
     * progress bar.
     */
    fun submitAnswers() {
        val progression = questionnaireService.progression
        if (progression == null && questionResult == null) {
            logger.log(LogLevel.DEBUG, tag, "Could not find progression")
            showError2()
        }
        if (progression != null) {
            showLoading(progression)
        }

        // Continue after the question result if there is one
        questionResult?.let {
            questionnaireService.continueAfterResult(it)
        }

        a11yService.focusOnView(R.id.progress_bar_layout)
    }

    fun retry() {
        // This view model does not rebind here; it only asks the presenter for the previous
        // result.
        questionnaireService.showPreviousResult()
        a11yService.focusOnView(R.id.progress_bar_layout)
    }

    override fun onCardClicked(card: View, item: AnswerItemViewModel) {

        // Animate the card flipping if the answer is currently visible
        val canFlip = item.answerVisible.get() && startFlip(card, item)

        if (!canFlip) {
            return
        }

        // Multi-card styles keep their feedback message
        if (!CardStyle.isMultiCard(style.get()?.value ?: "")) {
            // The right-answer label replaces the result message for single-card styles only.
            feedback.set(resourceService.getString(R.string.lbl_right_answer))
        }
    }

    override fun onCardFocused(card: View, item: AnswerItemViewModel) {
        // Animate the card flipping
        val canFlip = startFlip(card, item)

        if (!canFlip) {
            return
        }

        feedback.set(buildResultMessage())
    }

    companion object {
        // Resizes the front card while it flips; past the midpoint the
        // subtitle replaces the title
        private fun updateFrontHeight(
            front: CardView,
            midHeight: Int,
            viewModel: AnswerItemViewModel,
            animator: ValueAnimator
        ) {
            val animatedValue = animator.animatedValue as Int
            val newLayoutParams = front.layoutParams
            newLayoutParams.height = animatedValue
            front.layoutParams = newLayoutParams
            // The midpoint test catches a growing height and the fraction test covers the rest.
            // Example: from 100 to 160 with midHeight 130, a value of 131 swaps to the subtitle;
            // once swapped, later updates set the same values again.
            if (animatedValue > midHeight || animator.animatedFraction >= 0.5f) {
                viewModel.subtitleVisible.set(true)
                viewModel.titleVisible.set(false)
            }
        }

        // Resizes the back card while it flips; past the midpoint the
        // title replaces the subtitle
        private fun updateBackHeight(
            back: CardView,
            midHeight: Int,
            viewModel: AnswerItemViewModel,
            animator: ValueAnimator
        ) {
            val animatedValue = animator.animatedValue as Int
            val newLayoutParams = back.layoutParams
            newLayoutParams.height = animatedValue
            back.layoutParams = newLayoutParams
            // Same test as in updateFrontHeight, but it swaps the subtitle back to the title.
            if (animatedValue > midHeight || animator.animatedFraction >= 0.5f) {
                viewModel.subtitleVisible.set(false)
                viewModel.titleVisible.set(true)
            }
        }
    }

    override fun onCreate(args: Bundle) {
        super.onCreate(args)
        questionnaireId = args.getInt("questionnaire_id")

        questionnaireService = questionnaireServiceProvider.resolve(questionnaireId.toString())
        // Binds right away when the presenter already holds a current result; otherwise the fields
        // keep their defaults.
        questionnaireService.currentQuestionResult?.let { setResult(it) }

        queuingService = queuingServiceProvider.resolve(questionnaireId.toString())
    }

    /**
     * Registered as the height animator's end listener by flipToBack; it restores elevation,
     * releases the flip lock and leaves first (the front view) clickable. It is an inner class so
     * it can clear isAnimating.
     */
    private inner class FlipBackListener(private val first: CardView, private val second: CardView) :
        (Animator) -> Unit {
        override operator fun invoke(animation: Animator) {
            first.cardElevation = 11.0f
            second.cardElevation = 11.0f
            isAnimating = false

            first.isClickable = true
            second.isClickable = false
        }
    }

    /**
     * Registered by flipToFront with the same cards; it makes second (the back view) clickable
     * instead of first.
     */
    private inner class FlipFrontListener(
        private val first: CardView,
        private val second: CardView
    ) : (Animator) -> Unit {
        override fun invoke(animation: Animator) {
            first.cardElevation = 11.0f
            second.cardElevation = 11.0f
            isAnimating = false

            second.isClickable = true
            first.isClickable = false
        }
    }
}
