/*
 * Backs a single questionnaire question screen. It binds a Question to observable fields for data
 * binding, tracks the user's selection across the different card styles, and sends the answer
 * through a queue kept per questionnaire. onCreate must run first: it reads questionnaire_id,
 * resolves the questionnaire presenter and the session queue for that id, and binds the
 * presenter's current question through setQuestion, bindQuestion, applyThemeColors and
 * populateQuestion. Input arrives through onResultChanged, onPageSelected, onCardSwiped and
 * onCheckedChanged, which update selectedId or selectedIds and submitEnabled.
 * onQuestionnaireResponse calls onRetry, which picks a sender by style; each sender queues the
 * save only when connected, then advances the presenter or shows an error dialog.
 */
package ca.alrebex.app.android.viewmodel

import android.os.Bundle
import android.widget.RadioGroup
import androidx.annotation.LayoutRes
import androidx.core.graphics.ColorUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import ca.alrebex.app.android.AnalyticsProperty
import ca.alrebex.app.android.AuthFlow
import ca.alrebex.app.android.ContentSection
import ca.alrebex.app.android.ContentTarget
import ca.alrebex.app.android.EventCategory
import ca.alrebex.app.android.MenuSection
import ca.alrebex.app.android.PageType
import ca.alrebex.app.android.R
import ca.alrebex.app.android.presenters.QuestionResultListener
import ca.alrebex.app.android.service.analytics.PageView
import ca.alrebex.app.android.service.analytics.QuestionnairePresenter
import ca.alrebex.app.android.service.analytics.QuestionnairePresenterProvider
import ca.alrebex.app.android.service.analytics.SessionPresenter
import ca.alrebex.app.android.service.analytics.SessionPresenterProvider
import ca.alrebex.app.android.ui.util.swipeLeft
import ca.alrebex.app.android.ui.util.swipeRight
import ca.alrebex.app.android.base.AnalyticsActivity
import ca.alrebex.app.android.viewmodels.ViewFactory
import ca.alrebex.app.business.models.AnswerChoice
import ca.alrebex.app.business.models.AnswerRange
import ca.alrebex.app.business.models.Progression
import ca.alrebex.app.business.models.Question
import ca.alrebex.app.business.models.QuestionnaireType
import app.mapping.stripHtml
import app.questionnaire.api.QuestionnaireService
import com.syvetro.fx.api.rad.CardStyle as QuestionStyles
import com.syvetro.fx.api.rad.errors.ApiError
import com.syvetro.fx.api.rad.services.RadarAuthService
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.core.Result
import com.syvetro.fx.resources.api.ResourcesService
import com.syvetro.fx.util2.orFalse
import com.yuyakaido.android.cardstackview.CardStackView
import com.yuyakaido.android.cardstackview.SwipeDirection
import kotlinx.coroutines.launch

/**
 * Implements QuestionResultListener, so this instance can be the listener passed to
 * onQuestionnaireResponse, whose onRetry performs the save. The RadioGroup listener enables submit
 * on any checked change.
 */
class QuestionViewModel(
    private val viewModelsProvider: ViewFactory,
    private val questionnaireServiceProvider: QuestionnairePresenterProvider,
    private val queuingServiceProvider: SessionPresenterProvider,
    private val resourcesService: ResourcesService,
    private val questionnaireRepositoryService: QuestionnaireService,
    private val radAuthService: RadarAuthService,
    private val a11yService: PageView,
) : AnalyticsActivity(false), QuestionResultListener,
    RadioGroup.OnCheckedChangeListener {

    /**
     * Assigned in onCreate from the provider for this questionnaire id. bindQuestion, the senders
     * and getPageParams read it, so calling them before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var questionnaireService: QuestionnairePresenter
    /**
     * Resolved in onCreate with the same id as the presenter. queueIfConnected puts saves on it,
     * and showLoadingIfNeeded asks whether it still holds any.
     */
    private lateinit var queuingService: SessionPresenter

    private val currentQuestion = ObservableField<Question>()
    /**
     * Set only through setQuestion. Its id, ranges, min and max answer counts and choices drive
     * the selection rules and every sender.
     */
    var question: Question? = null
        private set

    /**
     * Copied from the question in bindQuestion. It decides whether taps go through toggleChoice
     * into selectedIds or through selectSingleChoice into selectedId, and which sender onRetry
     * uses.
     */
    var isMultipleAnswers = false
        private set
    /**
     * Read from the arguments in onCreate and passed as text to both providers and to every save
     * call.
     */
    private var questionnaireId: Int? = null
    /**
     * Its meaning depends on the style: label text for TERNARY_SELECTOR, a number as text for
     * sliders and gradations, and a choice id for the other styles.
     */
    private var selectedId: String? = null
    /**
     * Ids of the choices selected in multi-answer mode. toggleChoice caps them at
     * question.maxAnswer and resetSelection clears them.
     */
    private var selectedIds = ArrayList<String>()
    /**
     * Maps selectedId back to an AnswerChoice. TERNARY_SELECTOR matches by label because
     * selectedId holds the label there. Slider and gradation styles log and return null because
     * they answer with ranges. Other styles match by id, with a null id compared as an empty
     * string. A null result makes sendAnswerChoice log and stop.
     */
    private fun findSelectedChoice(): AnswerChoice? {
        if (style.get() == QuestionStyles.TERNARY_SELECTOR) {
            return choices.firstOrNull {
                val label = it.getLabel().get()
                label == selectedId
            }?.getChoice()
        } else if (style.get() == QuestionStyles.NUMERIC_SLIDER ||
            style.get() == QuestionStyles.GRADATION ||
            style.get() == QuestionStyles.GRADATION_QUIZ
        ) {
            logger.log(
                LogLevel.ERROR,
                tag,
                "Component of type ${style.get()} uses AnswerRange and not AnswerChoice"
            )
            return null
        }
        return choices.firstOrNull {
            (it.getId().get() ?: "") == selectedId
        }?.getChoice()
    }

    /**
     * Resolves the ids in selectedIds in insertion order. An id with no matching view model is
     * skipped by return@forEach, so the list can be shorter: selectedIds ["3","7"] with only
     * choice 7 present yields one choice.
     */
    private fun findSelectedChoices(): List<AnswerChoice> {
        val selectedChoices = ArrayList<AnswerChoice>()
        selectedIds.forEach {
            selectedChoices.add(
                choices.firstOrNull { vm ->
                    vm.getId().get().toString() == it
                }?.getChoice() ?: return@forEach
            )
        }
        return selectedChoices
    }

    /**
     * Parses selectedId as an integer and returns the first range whose inclusive bounds contain
     * it. With ranges 0–4 and 5–9, a selection of 5 returns 5–9. Styles other than the slider and
     * the gradations get null.
     */
    private fun findSelectedRange(): AnswerRange? {
        val selection = (selectedId ?: "").toInt()
        if (style.get() == QuestionStyles.NUMERIC_SLIDER ||
            style.get() == QuestionStyles.GRADATION ||
            style.get() == QuestionStyles.GRADATION_QUIZ
        ) {
            return question?.ranges?.firstOrNull { it.minValue <= selection && it.maxValue >= selection }
        }
        return null
    }

    /**
     * Runs on a right swipe. It toggles the choice whose id text equals selectedId, so the
     * maxAnswer cap in toggleChoice still applies.
     */
    private fun selectCurrentChoice() {
        choices.firstOrNull { it.getId().get().toString() == selectedId }?.let {
            logger.log(LogLevel.DEBUG, tag, "Choice with id ${it.getId().get()} was selected")
            toggleChoice(it)
        }
    }

    /**
     * Keeps selectedIds and each choice's checked state in step. Deselecting is always allowed.
     * Selecting is allowed only while the count is below maxAnswer, which is 1 when the question
     * or its maxAnswer is null. With maxAnswer 2 and two choices selected, a third tap logs an
     * error and changes nothing.
     */
    private fun toggleChoice(choice: AnswerChoiceViewModel) {
        val choiceId = choice.getId().get().toString()
        if (selectedIds.contains(choiceId)) {
            selectedIds.remove(choiceId)
            choice.toggleChecked()
        } else {
            val maxAnswer = question?.maxAnswer ?: 1
            if (selectedIds.size < maxAnswer) {
                selectedIds.add(choiceId)
                choice.toggleChecked()
            } else {
                logger.log(LogLevel.ERROR, tag, "Max ($maxAnswer) reached !")
            }
        }
    }

    /**
     * Runs after onResultChanged has flipped the tapped choice. If it is now checked, every other
     * choice is hidden; if unchecked, the others are shown again. All the others are unchecked,
     * and the tapped id is stored in selectedId.
     */
    private fun selectSingleChoice(choice: AnswerChoiceViewModel?) {
        val shouldShow = choice?.getChecked()?.get()
        choices.filter { it != choice }.forEach {
            it.getVisible().set(shouldShow != true)
            it.getChecked().set(false)
        }
        selectedId = choice?.getId()?.get().toString()
    }

    /**
     * Called from onPageSelected with the page position. TERNARY_SELECTOR sets the slide
     * animations and stores the label at that position, using 0 when the position is null. EMOJIS
     * stores the id of the choice at the position, or shows the save error dialog when no choice
     * is there. Other styles store the position itself as text: page 3 gives "3", which
     * findSelectedRange later parses.
     */
    private fun updateSelection(integer: Int?) {
        val oldPosition = choices.indexOfFirst { it.getLabel().get() == selectedId }
        if (style.get() == QuestionStyles.TERNARY_SELECTOR) {
            // Compares the new position with the index of the current label. With the old label at
            // index 2 and a new position of 1, 1 < 2, so text slides in from the right and out to
            // the left.
            val isMovingRight = (integer ?: 0) < oldPosition
            slideInAnim.set(
                if (isMovingRight) {
                    R.anim.text_slide_in_right
                } else {
                    R.anim.text_slide_in_left
                }
            )
            slideOutAnim.set(
                if (isMovingRight) {
                    R.anim.text_slide_out_left
                } else {
                    R.anim.text_slide_out_right
                }
            )
            selectedId = choices[integer ?: 0].getLabel().get() ?: ""
            selectedLabel.set(selectedId)
        } else if (style.get() == QuestionStyles.EMOJIS) {
            // A negative position is ignored and leaves selectedId unchanged.
            if ((integer ?: 0) >= 0) {
                if (choices.getOrNull(integer ?: 0) == null) {
                    showSaveErrorDialog()
                } else {
                    selectedId = choices.getOrNull(integer ?: 0)!!.getId().get()
                }
            }
        } else {
            selectedId = integer.toString()
            selectedLabel.set(selectedId)
        }
    }

    /**
     * The result reflects only connectivity. When offline it shows the network error and returns
     * false without calling. Otherwise it hands the call to the queue and returns true, whatever
     * the save returns.
     */
    private suspend fun queueIfConnected(call: suspend () -> Result<*, ApiError>): Boolean {
        if (!connectionStatusService.isActive()) {
            showNetworkFailureError()
            return false
        }

        // showLoadingIfNeeded later asks this queue whether anything is still pending.
        queuingService.enqueue(call)

        return true
    }

    /**
     * Single-answer path. It needs both a question id and a choice; if either is missing it logs
     * and returns without a dialog. After queueing it clears loading, which
     * onQuestionnaireResponse set, then either shows the save error or shows loading and hands the
     * choice to the presenter so it can move on.
     */
    private suspend fun sendAnswerChoice(choice: AnswerChoice?) {
        val questionId = question?.id
        if (questionId == null) {
            logger.log(LogLevel.ERROR, tag, "Question is null")
            return
        }

        if (choice == null) {
            logger.log(LogLevel.ERROR, tag, "AnswerChoice is null")
            return
        }

        val success = queueIfConnected {
            questionnaireRepositoryService.saveAnswer(
                questionnaireId.toString(),
                questionId,
                choice
            )
        }

        if (success) {
            loading.set(false)
            // A progression of type 1 that targets the current question is treated as a save failure
            if (choice.progression.progressionType == 1 &&
                choice.progression.targetId == this.questionId.get().toString()
            ) {
                showSaveErrorDialog()
            } else {
                showLoadingIfNeeded(choice.progression)
                questionnaireService.selectAnswerChoice(choice)
            }
        }
    }

    /**
     * Multi-answer and free-text path. An empty list is rejected with the error dialog unless the
     * presenter's current question has minAnswer 0; a null minAnswer counts as 1. So only
     * minAnswer 0 lets an empty list be saved.
     */
    private suspend fun sendAnswerChoices(answerChoices: List<AnswerChoice>) {
        val questionId = question?.id
        if (questionId == null) {
            logger.log(LogLevel.ERROR, tag, "Question is null")
            return
        }

        if (answerChoices.isEmpty() && (questionnaireService.currentQuestion?.minAnswer ?: 1) > 0) {
            logger.log(LogLevel.ERROR, tag, "AnswerChoices is empty")
            showSaveErrorDialog()
            return
        }

        val success = queueIfConnected {
            questionnaireRepositoryService.saveAnswers(
                questionnaireId.toString(),
                questionId,
                answerChoices
            )
        }

        if (success) {
            loading.set(false)
            // The progression comes from the first selected answer or, when none is selected, from
            // the first available choice, so a submit with no answers still follows a progression.
            // If neither exists, the progression is null: no dialog and no loading are shown, but
            // the presenter still receives the list.
            val progression = if (answerChoices.isNotEmpty()) {
                answerChoices.getOrNull(0)
            } else {
                choices.getOrNull(0)?.getChoice()
            }?.progression
            if (progression?.progressionType == 1 &&
                progression.targetId == this.questionId.get().toString()
            ) {
                showSaveErrorDialog()
            } else {
                progression?.let {
                    showLoadingIfNeeded(it)
                }
                questionnaireService.setAnswerChoices(answerChoices)
            }
        }
    }

    /**
     * Slider and gradation path. It sends the selected value as a one-element index list along
     * with the range's progression type. Unlike the choice senders, any range whose target is the
     * current question shows the error dialog, whatever its progression type.
     */
    private suspend fun sendAnswerRange(range: AnswerRange?, index: Int) {
        if (range == null) {
            logger.log(LogLevel.ERROR, tag, "Could not find progression for range $range")
            return
        }

        // Without a question this returns without logging.
        val questionId = question?.id ?: return

        val success = queueIfConnected {
            questionnaireRepositoryService.saveSegmentAnswers(
                questionnaireId.toString(),
                questionId,
                listOf(index),
                range.progression.progressionType
            )
        }

        if (success) {
            logger.log(LogLevel.DEBUG, tag, "onProgress")
            loading.set(false)
            if (range.progression.targetId == this.questionId.get().toString()) {
                showSaveErrorDialog()
            } else {
                showLoadingIfNeeded(range.progression)
                questionnaireService.selectRange(range, index)
            }
        }
    }

    /**
     * Builds the choice view models and the per-style defaults from the question and the theme. It
     * returns early and leaves the previous choices in place when there is no question or no
     * questionnaire style. bindQuestion must have set style first, because every default below
     * branches on it.
     */
    private fun populateQuestion() {
        val question = question ?: return
        val theme = questionnaireService.currentQuestionnaire?.style ?: return
        choices.clear()
        choices.addAll(question.choices?.map {
            viewModelsProvider.createMarkerView(it, question.style, theme)
        }.orEmpty())
        minValue.set(question.minValue ?: 0)
        maxValue.set(question.maxValue ?: 0)

        if (style.get() == QuestionStyles.TERNARY_SELECTOR) {
            // Keeps an existing selection, otherwise takes the first choice's label. It indexes
            // the first choice, so this style needs at least one choice.
            selectedId = selectedId ?: choices[0].getLabel().get()
            selectedLabel.set(selectedId)
            submitEnabled.set(true)
        } else if (style.get() == QuestionStyles.NUMERIC_SLIDER) {
            // The slider starts at the question minimum, so submit is valid at once. A minimum of
            // 10 gives selectedId "10".
            val defaultValue = question.minValue ?: 0
            selectedId = defaultValue.toString()
            submitEnabled.set(true)
        } else if (style.get() == QuestionStyles.GRADATION ||
            style.get() == QuestionStyles.GRADATION_QUIZ
        ) {
            // Gradations start at "0". For GRADATION, submit stays off until onPageSelected
            // reports a position above 0.
            val defaultValue = "0"
            selectedId = defaultValue
            selectedLabel.set(defaultValue)
        } else if (style.get() == QuestionStyles.CHOICE_IMAGE) {
            // A single-answer image choice preselects the first choice through onResultChanged,
            // which checks it and enables submit.
            if (!isMultipleAnswers) {
                this.onResultChanged(choices[0])
            }
            submitEnabled.set(!isMultipleAnswers)
        } else if (style.get() == QuestionStyles.FREE_TEXT || style.get() == QuestionStyles.CHECKBOX) {
            submitEnabled.set(true)
        }

        // Chooses the text size from the character count of maxValue's decimal text. 9 or 99 get
        // the large size, 1000 gets the small size, and 100 or 10000 get the default size. A minus
        // sign counts as a character, so -5 gets the large size.
        when (this.maxValue.get().toString().length) {
            1, 2 -> digitsTextSize.set(resourcesService.getDimension(R.dimen.question_digits_large))
            4 -> digitsTextSize.set(resourcesService.getDimension(R.dimen.question_digits_small))
            else -> digitsTextSize.set(resourcesService.getDimension(R.dimen.question_digits_default))
        }

        // CHOICE_IMAGE gets one card for the whole question; every other style gets one card per
        // choice. Cards use textColor, which applyThemeColors has already set.
        cardItems.clear()
        if (style.get() == QuestionStyles.CHOICE_IMAGE) {
            cardItems.add(viewModelsProvider.createQuestionView(question, textColor.get()))
        } else {
            cardItems.addAll(question.choices?.map {
                viewModelsProvider.createChoiceAnswerView(
                    it,
                    textColor.get()
                )
            }.orEmpty())
        }
    }

    /**
     * Copies the questionnaire theme colors. secondaryAlphaColor is the secondary color with alpha
     * 51 out of 255, about 20% opacity. Without a style, the fields keep their construction
     * defaults.
     */
    private fun applyThemeColors() {
        val theme = questionnaireService.currentQuestionnaire?.style ?: return
        this.primaryColor.set(theme.primaryColor)
        this.secondaryColor.set(theme.secondaryColor)
        this.secondaryAlphaColor.set(ColorUtils.setAlphaComponent(theme.secondaryColor, 51))
        this.textColor.set(theme.primaryTextColor)
        this.secondaryTextColor.set(theme.secondaryTextColor)
    }

    /**
     * A null question is ignored and the previous state stays. style is set first because the type
     * label, the layout and populateQuestion all branch on it. applyThemeColors runs before
     * populateQuestion so that the cards get the theme text color.
     */
    private fun bindQuestion(question: Question?) {
        question ?: return
        currentQuestion.set(question)
        this.questionId.set(question.id)
        this.title.set(question.title)
        this.style.set(QuestionStyles.fromValue(question.style))
        // Maps the style to a spoken question-type name for screen readers. Styles not listed
        // here, such as GRADATION_QUIZ and CHECKBOX, get the undefined label.
        val questionType = resourcesService.getString(
            when (style.get()) {
                QuestionStyles.ALIGNED_CARDS,
                QuestionStyles.ALIGNED_CARDS_MULTI_IMAGE_ONLY,
                QuestionStyles.ALIGNED_CARDS_IMAGE_ONLY,
                QuestionStyles.ALIGNED_CARDS_MULTI_TEXT_ONLY,
                QuestionStyles.ALIGNED_CARDS_TEXT_ONLY -> R.string.lbl_question_type_aligned_cards
                QuestionStyles.VERTICAL_CARDS, QuestionStyles.VERTICAL_CARDS_MULTI -> R.string.lbl_question_type_aligned_cards_vertical
                QuestionStyles.STACKED_CARDS,
                QuestionStyles.STACKED_CARDS_IMAGE_ONLY,
                QuestionStyles.STACKED_CARDS_TEXT_ONLY -> R.string.lbl_question_type_stacked_cards
                QuestionStyles.TERNARY_SELECTOR -> R.string.lbl_question_type_nominal_selector
                QuestionStyles.NUMERIC_SLIDER -> R.string.lbl_question_type_num_selector
                QuestionStyles.CHOICE_IMAGE -> R.string.lbl_question_type_choice_image
                QuestionStyles.TRUE_FALSE -> R.string.lbl_question_type_true_false
                QuestionStyles.FREE_TEXT -> R.string.lbl_question_type_free_text
                QuestionStyles.EMOJIS -> R.string.lbl_question_type_emojis
                QuestionStyles.GRADATION -> R.string.lbl_question_type_gradation
                else -> R.string.lbl_question_type_undefined
            }
        )
        // Joins the type name with the title, stripped of HTML, into one description.
        accessibilityDesc.set(
            resourceService.getFormattedString(
                R.string.a11y_question_desc,
                questionType,
                question.title.stripHtml()
            )
        )
        isMultipleAnswers = question.isMultipleAnswers
        // Picks the item layout for the choices. Every style not named here uses the default
        // aligned card.
        layout = when (style.get()) {
            QuestionStyles.CHOICE_IMAGE -> R.layout.item_choice_image
            QuestionStyles.ALIGNED_CARDS_MULTI_IMAGE_ONLY, QuestionStyles.ALIGNED_CARDS_IMAGE_ONLY -> R.layout.item_aligned_image
            QuestionStyles.ALIGNED_CARDS_MULTI_TEXT_ONLY, QuestionStyles.ALIGNED_CARDS_TEXT_ONLY -> R.layout.item_aligned_card_text
            QuestionStyles.VERTICAL_CARDS, QuestionStyles.VERTICAL_CARDS_MULTI -> R.layout.item_aligned_card_vert
            else -> R.layout.item_aligned_card
        }
        val questionnaireType =
            questionnaireService.currentQuestionnaire?.questionnaireType
        // Back is disabled only for CONNAISSANCE questionnaires. It is enabled when no
        // questionnaire is loaded, because a null type differs from CONNAISSANCE.
        this.backEnabled.set(
            questionnaireType != QuestionnaireType.CONNAISSANCE
        )
        this.submitLabel.set(
            resourcesService
                .getString(
                    if (isMultipleAnswers) {
                        R.string.a11y_submit_answers
                    } else {
                        R.string.a11y_submit_answer
                    }
                )
        )

        this.imageUrl.set(
            question.imageAnswerChoiceUrl
        )

        this.imageAltText.set(
            question.imageAnswerChoiceAlt
        )

        this.imageCredit.set(
            question.imageAnswerChoiceCredit
        )

        applyThemeColors()
        populateQuestion()
    }

    /**
     * The positive button finishes the top activity and so leaves the screen. A click outside only
     * closes the dialog.
     */
    private fun showSaveErrorDialog() {
        dialogService.show(
            dialogService
                .builder()
                .title(R.string.general_error)
                .message(R.string.error_could_not_save_answer)
                .dismissibleByClickOutside(true)
                .positiveButton(R.string.lbl_zut) {
                    topActivityService.getActivity()?.finish()
                }
                .build()
        )
    }

    private fun showLoadingIfNeeded(progression: Progression) {
        val questionnaireType =
            questionnaireService.currentQuestionnaire?.questionnaireType
        // Read right after the sender has queued, so the save just queued counts if it is still
        // pending. Example: a type 2 progression on a question without a complement, in a
        // non-CONNAISSANCE questionnaire, shows loading even when the queue is empty.
        val isQueueEmpty = queuingService.isQueueEmpty()
        // Loading is never shown for CONNAISSANCE questionnaires. Otherwise it is shown for a
        // progressionType 2 on a question without a complement, or whenever requests are
        // still queued.
        val shouldShowLoading = (
                (questionnaireType != QuestionnaireType.CONNAISSANCE) &&
                        ((progression.progressionType == 2 &&
                                !(question?.hasComplement.orFalse())
                                ) || !isQueueEmpty)
                )
        if (shouldShowLoading) {
            setIsBusy(true, R.string.lbl_sending_answer)
            logger.log(LogLevel.DEBUG, tag, "Will show loading")
        } else {
            logger.log(LogLevel.DEBUG, tag, "Wont show loading")
        }
    }

    /**
     * Public way to rebind. bindQuestion reads questionnaireService, so this works only after
     * onCreate.
     */
    fun setQuestion(question: Question?) {
        this.question = question
        bindQuestion(this.question)
    }

    /**
     * Single mode flips the tapped choice, keeps it visible when checked, enables submit only
     * while it is checked, then lets selectSingleChoice update the others. Multi mode toggles
     * through toggleChoice and then applies a per-style submit rule. Stacked card styles leave
     * submitEnabled unchanged. CHECKBOX needs a count between minAnswer and maxAnswer inclusive,
     * with null read as 0, so min 1 and max 3 with two selected enables submit. Every other style
     * needs at least minAnswer.
     */
    override fun onResultChanged(choice: AnswerChoiceViewModel?) {
        choice ?: return
        if (!isMultipleAnswers) {
            choice.toggleChecked()
            if (choice.getChecked().get()) {
                choice.getVisible().set(true)
            }
            submitEnabled.set(choice.getChecked().get())
            selectSingleChoice(choice)
        } else {
            this.toggleChoice(choice)
            when (val cardStyle = style.get() ?: QuestionStyles.DEFAULT) {
                QuestionStyles.STACKED_CARDS,
                QuestionStyles.STACKED_CARDS_TEXT_ONLY,
                QuestionStyles.STACKED_CARDS_IMAGE_ONLY,
                QuestionStyles.CHECKBOX
                -> {
                    if (cardStyle == QuestionStyles.CHECKBOX) {
                        this.submitEnabled.set(
                            findSelectedChoices().size >= (question?.minAnswer ?: 0) && findSelectedChoices().size <= (question?.maxAnswer
                                ?: 0)
                        )
                    }
                }
                else -> this.submitEnabled.set(findSelectedChoices().size >= (question?.minAnswer ?: 0))
            }
        }
    }

    /**
     * Stores the id of the choice at index. An index at or past the end is ignored.
     */
    fun selectChoiceAt(index: Int) {
        if (index < choices.size) {
            val choiceId = choices.getOrNull(index)?.getId()?.get().toString()
            selectedId = choiceId
        }
    }

    /*
    * Cards related
    * */
    fun onCardSwiped(direction: SwipeDirection?) {
        logger.log(LogLevel.DEBUG, tag, "Card was swiped $direction")
        // A right swipe counts as choosing the card; any other direction only moves past it.
        if (direction == SwipeDirection.Right) {
            selectCurrentChoice()
        }
        // Once selectedId points at the last card, for example index 3 of 4, the collected answers
        // are sent through onRetry.
        val isCardLast =
            this.choices.indexOfFirst { it.getId().get().toString() == selectedId } == choices.size - 1
        if (isCardLast) {
            onRetry()
        }
    }

    /**
     * Also the QuestionResultListener callback that onQuestionnaireResponse invokes. It runs in a
     * coroutine. Multi-answer questions send every selected choice. Slider styles, as judged by
     * isSliderType, send the matching range with selectedId parsed as the index. FREE_TEXT and the
     * remaining styles each use their own sender.
     */
    override fun onRetry() {
        launch {
            if (isMultipleAnswers) {
                sendAnswerChoices(findSelectedChoices())
            } else {
                val selectedStyle = style.get()?.value
                val isSlider = QuestionStyles.isSliderType(selectedStyle ?: "")
                if (isSlider) {
                    sendAnswerRange(
                        findSelectedRange(),
                        (selectedId ?: "").toInt()
                    )
                } else {
                    if (style.get() == QuestionStyles.FREE_TEXT) {
                        // The free-text answer is built from the text held in hint and the
                        // progression of the question's first choice.
                        val choiceProgression = question?.choices?.get(0)?.progression
                        sendAnswerChoices(
                            AnswerChoice.getFreeTextChoices(
                                hint.get(),
                                choiceProgression
                            )
                        )
                    } else {
                        sendAnswerChoice(findSelectedChoice())
                    }
                }
            }
        }
    }

    /**
     * Finds the card stack in the current top activity and swipes it left. Nothing happens when
     * there is no activity or no such view.
     */
    fun enableCardSwipe() {
        val activity = topActivityService.getActivity()
        val cardStackView = activity?.findViewById<CardStackView>(R.id.card_stack_view)
        cardStackView?.swipeLeft()
    }

    /**
     * Same lookup as enableCardSwipe, but it swipes the stack right.
     */
    fun disableCardSwipe() {
        val activity = topActivityService.getActivity()
        val cardStackView = activity?.findViewById<CardStackView>(R.id.card_stack_view)
        cardStackView?.swipeRight()
    }

    /**
     * Updates the selection first, then submit. GRADATION enables submit only past the first page,
     * so position 0 or null disables it. Stacked card styles leave it unchanged. Every other style
     * enables it.
     */
    override fun onPageSelected(position: Int?) {
        this.updateSelection(position)
        when (val cardStyle = style.get() ?: QuestionStyles.DEFAULT) {
            QuestionStyles.GRADATION -> {
                this.submitEnabled.set((position ?: 0) > 0)
            }
            QuestionStyles.STACKED_CARDS, QuestionStyles.STACKED_CARDS_TEXT_ONLY, QuestionStyles.STACKED_CARDS_IMAGE_ONLY -> {
            }
            else ->
                this.submitEnabled.set(true)
        }
    }

    fun onQuestionnaireResponse(listener: QuestionResultListener?) {
        // Set before the listener runs; each sender clears it after it has queued the save. With a
        // null listener nothing is sent, but the action is still tracked.
        loading.set(true)
        listener?.onRetry()
        trackAction(
            buildTrackingBundle(
                EventCategory.QUESTIONNAIRE,
                AuthFlow.INTERACTION_QUESTIONNAIRE,
                "|action:repondre|"
            )
        )
    }

    /**
     * Builds the analytics page properties. Missing questionnaire or account values become empty
     * strings, so every key is always present.
     */
    override fun getPageParams(): Bundle {
        val questionnaire = questionnaireService.currentQuestionnaire
        return Bundle().apply {
            this.putString(AnalyticsProperty.SECTION.value, MenuSection.QUESTIONNAIRES.value)
            this.putString(
                AnalyticsProperty.GROUPE_SECTION.value,
                questionnaire?.title ?: ""
            )
            this.putString(
                AnalyticsProperty.SEGMENT.value,
                ContentTarget.QUESTIONNAIRE.value
            )
            this.putString(AnalyticsProperty.CODE_PAGE.value, PageType.PAGE.value)
            this.putString(
                AnalyticsProperty.NIVEAU.value,
                ContentSection.DOCUMENT.value
            )
            this.putString(
                AnalyticsProperty.PAGE_DOSSIER.value,
                questionnaire?.dossier?.title ?: ""
            )
            this.putString(
                AnalyticsProperty.PAGE_THEME.value,
                questionnaire?.theme ?: ""
            )
            this.putString(
                AnalyticsProperty.PAGE_SOUS_THEME.value,
                questionnaire?.subTheme ?: ""
            )
            this.putString(
                AnalyticsProperty.PAGE_TYPE_QUESTIONNAIRE.value,
                questionnaire?.questionnaireType?.value ?: ""
            )
            this.putString(
                AnalyticsProperty.RCID.value,
                radAuthService.getAccount()?.id ?: ""
            )
        }
    }

    /**
     * Unchecks every choice and clears the multi-selection. TERNARY_SELECTOR keeps selectedId and
     * republishes it as the label. NUMERIC_SLIDER goes back to the question minimum and leaves
     * submit as it was. Every other style clears selectedId and disables submit.
     */
    fun resetSelection() {
        choices.forEach {
            it.getChecked().set(false)
        }
        selectedIds.clear()
        if (style.get() == QuestionStyles.TERNARY_SELECTOR) {
            selectedLabel.set(selectedId)
        } else {
            if (style.get() == QuestionStyles.NUMERIC_SLIDER) {
                selectedId = (question?.minValue ?: 0).toString()
            } else {
                selectedId = null
                submitEnabled.set(false)
            }
        }
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // The checked id is not inspected; any change enables submit.
        submitEnabled.set(true)
    }

    override fun onCreate(args: Bundle) {
        // Runs first, before any of the steps below.
        super.onCreate(args)
        // Bundle.getInt returns 0 when the key is absent.
        questionnaireId = args.getInt("questionnaire_id")
        // Resolved before setQuestion, because bindQuestion reads this presenter. The queue is
        // resolved afterwards, since binding does not use it.
        questionnaireService = questionnaireServiceProvider.resolve(questionnaireId.toString())
        questionnaireService.currentQuestion?.let { setQuestion(it) }
        queuingService = queuingServiceProvider.resolve(questionnaireId.toString())
        // Seeded from the current TalkBack state, then kept current by the listener registered
        // below.
        accessibilityEnabled.set(a11yService.isTalkBackEnabled())
        // The same uniqueId is passed again to removeAccessibilityStateListener in onDestroy and in
        // onDetach.
        a11yService.addAccessibilityStateListener(
            uniqueId,
            { accessibilityEnabled.set(it) }
        )
    }

    override fun onDestroy() {
        a11yService.removeAccessibilityStateListener(uniqueId)
        super.onDestroy()
    }

    override fun onDetach() {
        a11yService.removeAccessibilityStateListener(uniqueId)
        super.onDetach()
    }

    /**
     * Holds the text sent as the free-text answer.
     */
    var hint = ObservableField<String>()
        private set

    /**
     * Set per style in bindQuestion; the aligned card is the layout until the first bind.
     */
    @LayoutRes
    var layout: Int = R.layout.item_aligned_card
        private set

    /**
     * Copied from the question. The senders compare a progression's targetId with its text to
     * detect a progression that targets the current question.
     */
    val questionId = ObservableInt()
    val title = ObservableField<String>()

    val accessibilityDesc = ObservableField<String>()

    /**
     * Rebuilt by each populateQuestion. Positions in this list are the page positions that
     * updateSelection and selectChoiceAt index into.
     */
    val choices = ObservableArrayList<AnswerChoiceViewModel>()

    val style = ObservableField<QuestionStyles>()

    /**
     * A null question minimum becomes 0.
     */
    val minValue = ObservableInt()

    /**
     * A null maximum becomes 0; its digit count also sets digitsTextSize.
     */
    val maxValue = ObservableInt()

    /**
     * Starts false; each style's rules enable it.
     */
    val submitEnabled = ObservableBoolean(false)

    /**
     * The color fields hold resource defaults until applyThemeColors copies the questionnaire
     * theme.
     */
    val primaryColor =
        ObservableInt(resourcesService.getColor(R.color.rad_charcoal))

    val secondaryColor =
        ObservableInt(resourcesService.getColor(R.color.rad_charcoal))

    val secondaryAlphaColor =
        ObservableInt(resourcesService.getColor(R.color.rad_charcoal))

    val textColor =
        ObservableInt(resourcesService.getColor(R.color.text_primary))

    /**
     * Replaced in populateQuestion according to the digit count of maxValue.
     */
    val digitsTextSize =
        ObservableFloat(resourcesService.getDimension(R.dimen.question_digits_default))

    private val secondaryTextColor =
        ObservableInt(resourcesService.getColor(R.color.text_primary))

    /**
     * True from onQuestionnaireResponse until a sender has queued its save.
     */
    val loading =
        ObservableBoolean(false)

    private val backEnabled = ObservableBoolean(false)

    /**
     * TERNARY_SELECTOR replaces both animations according to the direction of the move.
     */
    val slideInAnim = ObservableInt(R.anim.slide_in_right)

    val slideOutAnim = ObservableInt(R.anim.slide_out_left)

    /**
     * Mirrors selectedId for the ternary, slider and gradation styles.
     */
    val selectedLabel = ObservableField<String>()

    val submitLabel = ObservableField<String>()

    /**
     * One card for CHOICE_IMAGE, otherwise one card per choice.
     */
    val cardItems = ObservableArrayList<AnswerImageViewModel>()

    val accessibilityEnabled = ObservableBoolean(false)

    /**
     * The image fields are copied from the question's image answer data in bindQuestion.
     */
    val imageUrl = ObservableField<String>()

    val imageAltText = ObservableField<String>()

    private val imageCredit = ObservableField<String>()
}
