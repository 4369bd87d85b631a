/*
 * Drives the questionnaire screen. It resolves a questionnaire presenter and a session presenter
 * keyed by the id passed to onCreate, registers callbacks on them, and turns what they report into
 * observable fields that the layout binds to. onCreate must run before onAttach, because onAttach
 * uses the lateinit presenters and starts the load; onDetach removes the presenter callbacks
 * again. A loaded questionnaire flows through onQuestionnaireLoaded into setQuestionnaire and
 * applyQuestionnaire, which set the colours and choose the first card; later content arrives
 * through handleContent, which picks the question, result, complement or source card view.
 * Completion comes from the presenter's ended callback or the session presenter's completion
 * callback, and ends in the completed screen or an error dialog.
 */
package ca.alrebex.app.android.viewmodel

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import ca.alrebex.app.android.AnalyticsProperty
import ca.alrebex.app.android.CardStep
import ca.alrebex.app.android.ContentSection
import ca.alrebex.app.android.ContentTarget
import ca.alrebex.app.android.AuthFlow as EventAction
import ca.alrebex.app.android.EventCategory
import ca.alrebex.app.android.MenuSection
import ca.alrebex.app.android.PageType
import ca.alrebex.app.android.R
import ca.alrebex.app.android.TrackingEvent
import ca.alrebex.app.android.presenters.QuestionViewHost
import ca.alrebex.app.android.service.analytics.ItemsCallback
import ca.alrebex.app.android.service.analytics.PageView
import ca.alrebex.app.android.service.analytics.QuestionnairePresenter
import ca.alrebex.app.android.service.analytics.QuestionnairePresenterProvider
import ca.alrebex.app.android.service.analytics.SessionPresenter
import ca.alrebex.app.android.service.analytics.SessionPresenterProvider
import ca.alrebex.app.android.service.analytics.TooltipView
import ca.alrebex.app.android.ui.activity.QuestionnaireActivity
import ca.alrebex.app.android.util.ColorUtils2
import ca.alrebex.app.android.util.ImageUrlCacheKey
import ca.alrebex.app.android.base.AnalyticsActivity
import ca.alrebex.app.business.models.Complement
import ca.alrebex.app.business.models.Question
import ca.alrebex.app.business.models.QuestionResult
import ca.alrebex.app.business.models.Questionnaire
import ca.alrebex.app.business.models.QuestionnaireSourceCard
import ca.alrebex.app.business.models.QuestionnaireType
import ca.alrebex.app.business.models.contracts.QuestionnaireContentInterface
import ca.alrebex.app.business.models.orDefault
import com.syvetro.fx.api.rad.CardStyle
import com.syvetro.fx.api.rad.services.RadarAuthService
import com.syvetro.fx.api.rad.errors.ApiError
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.util2.toNullIfEmpty
import com.syvetro.fx.util2.orFalse
import kotlinx.coroutines.launch

/**
 * Holds the screen state for one questionnaire. The id, presenters and theme flag are fixed in
 * onCreate, and every callback is registered under uniqueId so the same key can remove it.
 */
class QuestionnaireActivityViewModel(
    private val questionnaireServiceProvider: QuestionnairePresenterProvider,
    private val tooltipService: TooltipView,
    private val queuingServiceProvider: SessionPresenterProvider,
    private val imagePreloaderService: ItemsCallback,
    private val radAuthService: RadarAuthService,
    private val a11yService: PageView
) :
    AnalyticsActivity(false), QuestionViewHost {

    /**
     * Id read from the launch arguments; used for loading and as the fallback id for the completed
     * screen while questionnaire is still null.
     */
    private var questionnaireId: Int? = null
    /**
     * Last questionnaire stored by setQuestionnaire; onQuestionnaireLoaded compares against it so
     * that an equal questionnaire is not applied twice.
     */
    private var questionnaire: Questionnaire? = null

    /**
     * Read in onQueueDone to decide whether a successful queue flush also completes the
     * questionnaire; starts false.
     */
    private var completeOnQueueDone: Boolean = false

    /**
     * Set by startQuestionnaire; once true, showQuestion goes straight to the question card
     * instead of showing the introduction again.
     */
    private var introDismissed = false

    /**
     * lateinit and resolved in onCreate from questionnaireId, so touching it before onCreate
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var questionnaireService: QuestionnairePresenter

    /**
     * Also resolved in onCreate from questionnaireId, under the same ordering rule as
     * questionnaireService.
     */
    private lateinit var queuingService: SessionPresenter

    private val observableQuestionnaireId = ObservableInt()

    /**
     * The colours start from resources and keep those values until applyQuestionnaire replaces
     * them with the questionnaire's style.
     */
    val primaryColor = ObservableInt(resourceService.getColor(R.color.rad_charcoal))

    private val secondaryColor = ObservableInt(resourceService.getColor(R.color.rad_charcoal))

    /**
     * applyQuestionnaire derives this as a darkened primaryColor, so primaryColor has to be set
     * first.
     */
    private val progressColor = ObservableInt(resourceService.getColor(R.color.rad_charcoal))

    /**
     * Written three times: the resource default here, then onCreate picks text_primary_inv or
     * text_primary by the light-theme flag, then applyQuestionnaire uses the style's primary text
     * colour.
     */
    val textColor = ObservableInt(
        resourceService.getColor(R.color.text_primary_inv)
    )

    private val secondaryTextColor = ObservableInt(
        resourceService.getColor(R.color.text_primary)
    )

    val observableQuestionnaire = ObservableField<Questionnaire?>()
    val currentQuestion = ObservableField<Question?>()
    val currentResult = ObservableField<QuestionResult?>()
    val sourceCard = ObservableField<QuestionnaireSourceCard?>()
    private val isLoaded = ObservableBoolean()
    /**
     * True when the questionnaire reports at least one user answer, as in userAnswerCount > 0.
     */
    private val hasUserAnswers = ObservableBoolean()

    /**
     * Copy of questionnaire.questions rebuilt by populateQuestions and read by preloadImages to
     * collect image URLs.
     */
    val questions = ObservableArrayList<Question>()

    /**
     * True only for CONNAISSANCE questionnaires; set in setQuestionnaire.
     */
    private val isChoiceTypeSwitched = ObservableBoolean()
    private val questionTitle = ObservableField<String?>()
    /**
     * Integer percentage computed in updateProgress from the presenter's index and total.
     */
    val progress = ObservableInt()
    val progressDescription = ObservableField<String?>()
    val title = ObservableField<String?>(
        resourceService.getString(R.string.lbl_questionnaire)
    )
    /**
     * startQuestionnaire sets this back to true when the questions begin.
     */
    val isNavigationEnabled = ObservableBoolean(true)

    private var isLightTheme: Boolean = false

    val complement = ObservableField<Complement?>()

    /**
     * Which card the screen shows. It starts UNDEFINED, and showQuestion branches on the previous
     * value, so the order in which the show methods set it matters.
     */
    val contentType = ObservableField<CardStep?>(CardStep.UNDEFINED)

    val introductionText = ObservableField<String?>()

    // active questionnaire type
    private var questionnaireType: QuestionnaireType = QuestionnaireType.CONNAISSANCE

    /**
     * Maps a card style to the aspect ratio key used for preloaded image cache keys: STACKED_CARDS
     * gives 4x3, ALIGNED_CARDS_IMAGE_ONLY gives 2x3, and any other style gives 1x1. A null style
     * is passed on as an empty string.
     */
    private fun getImageRatio(style: String?): String {
        val s = CardStyle.fromValue(style ?: "")
        return when (s) {
            CardStyle.STACKED_CARDS -> "4x3"
            CardStyle.ALIGNED_CARDS_IMAGE_ONLY -> "2x3"
            else -> "1x1"
        }
    }

    /**
     * Shows the busy indicator, then asks the presenter to load inside a coroutine. The result
     * comes back through the questionnaire-changed callback registered in onAttach, and
     * onQuestionnaireLoaded clears the busy state.
     */
    private fun loadQuestionnaire() {
        setIsBusy(true, R.string.lbl_loading_questionnaire)
        launch {
            questionnaireId?.let { id ->
                questionnaireService.loadQuestionnaire(id)
            }
        }
    }

    /**
     * Clears the list first so that repeated loads do not duplicate questions; null questions
     * leave the list empty.
     */
    private fun populateQuestions() {
        questions.clear()
        questionnaire?.questions?.let { item ->
            questions.addAll(item)
        }
    }

    /**
     * Ignores null; otherwise it stores the complement, switches to the complement card and sets
     * its title.
     */
    private fun showComplement(complement: Complement?) {
        complement?.let {
            this.complement.set(complement)
            contentType.set(CardStep.COMPLEMENT)
            title.set(resourceService.run { getString(R.string.lbl_question_complement) })
            return
        }
    }

    /**
     * Dispatches content pushed by the presenter's content callback to the matching show method by
     * runtime type; null and any other type are ignored.
     */
    private fun handleContent(qci: QuestionnaireContentInterface?) {
        qci?.let {
            when (qci) {
                is Question -> showQuestion(qci)
                is QuestionResult -> showResult(qci)
                is Complement -> showComplement(qci)
                is QuestionnaireSourceCard -> showSourceCard(qci)
                else -> {
                }
            }
        }
    }

    /**
     * Handles each load result. A failure counts the attempt and retries through loadQuestionnaire
     * until three attempts have failed. Failures 1 and 2 retry; failure 3 shows the load-error
     * dialog when the connection is active, or the no-connection dialog when it is not. A retry
     * from that dialog starts with the count already at 3 or more, so its next failure shows a
     * dialog at once. On success, a questionnaire that differs from the current one is applied,
     * its questions copied, its images preloaded and the page tracked.
     */
    private fun onQuestionnaireLoaded(questionnaire: Questionnaire?, error: ApiError?) {
        setIsBusy(false)
        if (questionnaire == null) {
            loadAttempts++
            logger.log(LogLevel.ERROR, tag, "Questionnaire load failed ! $error")

            // A Conflict skips the retry count and opens the completed screen for questionnaireId, or 0
            // when it is null.
            when (error) {
                is ApiError.Conflict -> {
                    navigationService.navigateToQuestionnaireCompleted(questionnaireId ?: 0, questionnaireType.value ?: "", isLightTheme, true)
                    return
                }
                else -> {}
            }

            if (loadAttempts >= maxLoadAttempts) {
                if (connectionStatusService.isActive()) {
                    showLoadError()
                } else {
                    showNoConnectionDialog()
                }
            } else {
                logger.log(LogLevel.ERROR, tag, "Trying again...")
                loadQuestionnaire()
            }
        } else {
            // Compared with equals, so a reload that returns an equal questionnaire keeps the
            // current card state and does not track the page again.
            if (this.questionnaire != questionnaire) {
                setQuestionnaire(questionnaire = questionnaire)
                populateQuestions()
                preloadImages()
                trackPage()
            }
        }
    }

    /**
     * Returns early when the same question is already on the question card. Otherwise it updates
     * the title and progress, refreshes the options menu and picks the card from the previous
     * contentType. The introduction is shown while it has not been dismissed, when the intro was
     * already showing, when the source card was showing and the introduction is non-blank, or when
     * nothing was shown yet and the introduction is non-blank. In every other case the question
     * card is shown.
     */
    private fun showQuestion(question: Question?) {
        if (currentQuestion.get() == question && contentType.get() == CardStep.QUESTION) {
            return
        }
        currentQuestion.set(question)
        questionTitle.set(question?.title ?: "")
        updateProgress()
        topActivityService.getTopActivity()?.invalidateOptionsMenu()
        title.set(resourceService.getString(R.string.lbl_questionnaire))

        when {
            contentType.get() == CardStep.INTRO -> {
                if (!introDismissed) {
                    introductionText.set(questionnaire?.introduction ?: "")
                    contentType.set(CardStep.INTRO)
                } else {
                    contentType.set(CardStep.QUESTION)
                    // ObservableField.set only notifies on a changed value, so notifyChange forces
                    // a rebind even when contentType already held QUESTION.
                    contentType.notifyChange()

                    // Called after the card is chosen, because showSwipeTooltip reads the
                    // currentQuestion set above.
                    showSwipeTooltip()
                }
            }
            contentType.get() != CardStep.UNDEFINED -> {
                if (contentType.get() == CardStep.SOURCE_CARD && questionnaire?.introduction?.isNotBlank() == true) {
                    if (!introDismissed) {
                        introductionText.set(questionnaire?.introduction ?: "")
                        contentType.set(CardStep.INTRO)
                    } else {
                        contentType.set(CardStep.QUESTION)
                        contentType.notifyChange()

                        showSwipeTooltip()
                    }
                } else {
                    contentType.set(CardStep.QUESTION)
                    contentType.notifyChange()

                    showSwipeTooltip()
                }
            }
            questionnaire?.introduction?.let { it.isNotBlank() } == true -> {
                if (!introDismissed) {
                    introductionText.set(questionnaire?.introduction?:"")
                    contentType.set(CardStep.INTRO)
                } else {
                    contentType.set(CardStep.QUESTION)
                    contentType.notifyChange()

                    showSwipeTooltip()
                }
            }
            else -> {

                contentType.set(CardStep.QUESTION)
                contentType.notifyChange()

                showSwipeTooltip()

            }
        }

        // Moves accessibility focus to the toolbar for every question except when the presenter's
        // currentIndex is 1.
        if (questionnaireService.currentIndex != 1)
            a11yService.focusOnView(R.id.toolbar)

    }

    /**
     * Only CONNAISSANCE questionnaires get the results card and title; other types stay on the
     * question card and receive the result through currentResult only.
     */
    private fun showResult(result: QuestionResult?) {
        result?.let {
            if (questionnaire?.questionnaireType == QuestionnaireType.CONNAISSANCE) {
                contentType.set(CardStep.RESULT)
                title.set(resourceService.getString(R.string.lbl_the_results))
            } else
                contentType.set(CardStep.QUESTION)

            currentResult.set(result)

            a11yService.focusOnView(R.id.toolbar)
        }
    }

    /**
     * Runs from the start callback. Removing that callback here stops it from firing again until
     * applyQuestionnaire or showSourceCard registers it anew.
     */
    private fun startQuestionnaire() {
        sourceCard.set(null)
        introDismissed = true
        isNavigationEnabled.set(true)
        questionnaireService.removeStartCallback(uniqueId)
        currentQuestion.set(questionnaireService.currentQuestion)
        contentType.set(CardStep.QUESTION)
        showSwipeTooltip()
    }

    /**
     * Finishes the flow. It clears the busy state and both completion callbacks, then either shows
     * an error dialog or tracks the result action and opens the completed screen. That screen gets
     * the questionnaire id, falling back to questionnaireId, along with the type value and the
     * light-theme flag. When neither id is available, the load-error dialog is shown instead.
     */
    private fun completeQuestionnaire(success: Boolean, error: ApiError?) {

        logger.log(LogLevel.DEBUG, tag, "Questionnaire completed ! $success")

        setIsBusy(false)

        questionnaireService.removeQuestionnaireEndedCallback(uniqueId)

        queuingService.removeCompletionCallback(uniqueId)

        // Falls back to the presenter's current questionnaire when none was applied here, so the
        // id below can still be found.
        if (questionnaire == null)
            questionnaire = questionnaireService.currentQuestionnaire

        val id = questionnaire?.id ?: questionnaireId

        // When success is false and no error is given, as the addQuestionnaireEndedCallback
        // callback passes, nothing is shown.
        if (!success) {
            error?.let { apiError -> showError(apiError) }
        } else {
            trackAction(buildTrackingBundle(
                EventCategory.QUESTIONNAIRE,
                EventAction.INTERACTION_QUESTIONNAIRE,
                "|action:resultat|"))

            id?.let { hardValue ->
                navigationService.navigateToQuestionnaireCompleted(
                    hardValue,
                    questionnaireType.value ?: "",
                    isLightTheme.orFalse(),
                    true
                )
            } ?: run {
                showLoadError()
            }
        }
    }

    /**
     * Picks dialog texts by error type. Forbidden gets the no-connection title and the forbidden
     * message; server and network errors get the general title with the could-not-save message;
     * any other error shows its own message under the general title. The dialog is posted to the
     * top activity's UI thread, so it appears only when a top activity exists.
     */
    private fun showError(apiError: ApiError) {

        val dialogTitle =
            if (apiError is ApiError.Forbidden) {
                resourceService.getString(R.string.dialog_title_no_connection)
            } else if (apiError is ApiError.ServerError) {
                resourceService.getString(R.string.general_error)
            } else if (apiError is ApiError.NetworkError) {
                resourceService.getString(R.string.general_error)
            } else {
                resourceService.getString(R.string.general_error)
            }

        val dialogMessage =
            if (apiError is ApiError.Forbidden) {
                resourceService.getString(R.string.dialog_msg_error_forbidden)
            } else if (apiError is ApiError.ServerError) {
                resourceService.getString(R.string.error_could_not_save_answer)
            } else if (apiError is ApiError.NetworkError) {
                resourceService.getString(R.string.error_could_not_save_answer)
            } else {
                apiError.message
            }

        topActivityService.getTopActivity()?.runOnUiThread {
            showErrorDialog(dialogTitle, dialogMessage)
        }
    }

    /**
     * Non-dismissible dialog whose only button closes the top activity, and only when that
     * activity is a QuestionnaireActivity.
     */
    private fun showErrorDialog(dialogTitle: String, dialogMessage: String) {

        val dlgInfo = dialogService.newDialog()
            .title(dialogTitle)
            .message(dialogMessage)
            .dismissible(false)
            .positive(R.string.btn_back_home) {
                (topActivityService.getTopActivity() as? QuestionnaireActivity)?.finish()
            }
            .build()

        dialogService.show(dlgInfo)
    }

    /**
     * Called when the session presenter's queue finishes. A failure is logged and shown through
     * showError when an error is given; a success completes the questionnaire only when
     * completeOnQueueDone is set.
     */
    private fun onQueueDone(success: Boolean, error: ApiError?) {
        if (!success) {
            logger.log(LogLevel.ERROR, tag, "Queue completed with errors : $error")

            error?.let { apiError ->
                showError(apiError)
            }
        } else{
            if (completeOnQueueDone)
               completeQuestionnaire(true, null)
        }
    }

    /**
     * A source card from the content callback registers the start callback again, because
     * startQuestionnaire removes it.
     */
    private fun showSourceCard(card: QuestionnaireSourceCard) {
        sourceCard.set(card)
        contentType.set(CardStep.SOURCE_CARD)

        questionnaireService.addStartCallback(uniqueId) {
            startQuestionnaire()
        }

    }

    /**
     * Skips preloading when offline or when there are no questions. Each choice with a non-empty
     * imageUrl becomes a cache key with its question's ratio and the default width resource. For
     * example, two questions with three and two image choices give five keys; questions with null
     * choices add none.
     */
    private fun preloadImages() {
        if (!connectionStatusService.isActive())
            return

        if (questions.isEmpty()) {
            return
        }

        val maxW =
            resourceService.getInteger(R.integer.default_answerchoice_image_width)

        val items = questions
            .flatMap { question ->
                question.choices
                    ?.mapNotNull { choice ->
                        choice.imageUrl.toNullIfEmpty()?.let { url ->
                            ImageUrlCacheKey(
                                mSourceUrl = url,
                                ratio = getImageRatio(question.style),
                                width = maxW
                            )
                        }
                    }
                    ?: listOf()
            }

        if (items.isNotEmpty()) {
            logger.log(
                LogLevel.ERROR,
                tag,
                "Preloading questionnaire ${items.size} images (pngs or jpgs)"
            )
        }

        imagePreloaderService.preloadImages(urls = items)
    }

    /**
     * Copies the questionnaire's style into the observable colours and picks the opening card. An
     * APPARTENANCE questionnaire with no answers yet opens on its source card; otherwise a
     * non-blank introduction opens the intro card. In both cases the start callback is registered,
     * so the start action calls startQuestionnaire. With neither condition met, contentType keeps
     * its value.
     */
    private fun applyQuestionnaire(questionnaire: Questionnaire?) {
        if (questionnaire == null) {
            return
        }

        observableQuestionnaire.set(questionnaire)
        observableQuestionnaireId.set(questionnaire.id)
        isLoaded.set(false)
        hasUserAnswers.set(questionnaire.userAnswerCount > 0)

        primaryColor.set(questionnaire.style.primaryColor)
        secondaryColor.set(questionnaire.style.secondaryColor)
        progressColor.set(ColorUtils2.darkenColor(primaryColor.get()))
        textColor.set(questionnaire.style.primaryTextColor)
        secondaryTextColor.set(questionnaire.style.secondaryTextColor)

        val userAnswerCount = questionnaire.userAnswerCount

        if (questionnaire.questionnaireType == QuestionnaireType.APPARTENANCE && userAnswerCount == 0) {
            sourceCard.set(questionnaire.sourceCard)
            contentType.set(CardStep.SOURCE_CARD)

            questionnaireService.addStartCallback(uniqueId) {
                startQuestionnaire()
            }
        } else {
            if (questionnaire.introduction?.isNotBlank() == true) {
                introductionText.set(questionnaire.introduction)
                contentType.set(CardStep.INTRO)

                questionnaireService.addStartCallback(uniqueId) {
                    startQuestionnaire()
                }
            }
        }

    }

    /**
     * Non-dismissible dialog whose button finishes the top activity.
     */
    private fun showLoadError() {
        val dlgInfo = dialogService.newDialog()
            .setTitleRes(R.string.err_loading_questionnaire_title)
            .setMessageRes(R.string.err_loading_questionnaire)
            .dismissible(false)
            .positive(R.string.lbl_zut) {
                topActivityService.getTopActivity()?.finish()
            }
            .build()

        dialogService.show(dlgInfo)
    }

    /**
     * Settings opens the Wi-Fi settings; retry calls loadQuestionnaire again with the current
     * attempt count.
     */
    private fun showNoConnectionDialog() {
        val dlgInfo = dialogService.newDialog()
            .title(resourceService.getString(R.string.dialog_title_no_connection))
            .message(resourceService.getString(R.string.err_no_connection))
            .positive(R.string.act_settings) { navigationService.navigateToWifiSettings() }
            .negative(R.string.lbl_retry) { loadQuestionnaire() }
            .dismissible(false)
            .build()
        dialogService.show(dlgInfo)
    }

    /**
     * Shows the swipe tooltip, anchored on the coordinator, only when the current question's style
     * is swipeable and the tooltip service still allows that event.
     */
    private fun showSwipeTooltip() {
        currentQuestion.get()?.let { question ->
            if (CardStyle.isSwipeable(question.style)) {
                if (tooltipService.canShowTooltip(TrackingEvent.SWIPE_STACK_QUESTION)) {
                    tooltipService.showTooltip(TrackingEvent.SWIPE_STACK_QUESTION, R.id.coordinator)
                }
            }
        }
    }

    /**
     * Incremented on every failed load in onQuestionnaireLoaded and compared with maxLoadAttempts
     * there.
     */
    private var loadAttempts: Int = 0

    private val maxLoadAttempts = 3

    /**
     * Progress is the integer percentage of currentIndex over totalQuestions; for example, index 3
     * of 12 gives 25. A negative index leaves progress unchanged, but the accessibility
     * description is still set from the raw index and total.
     */
    private fun updateProgress() {
        logger.log(LogLevel.DEBUG, tag, "Updating progress ...")

        val index = questionnaireService.currentIndex
        val total = questionnaireService.totalQuestions
        if (index > -1) {
            progress.set(index * 100 / total)
        }

        progressDescription.set(resourceService.getFormattedString(R.string.a11y_questionnaire_progress, index, total))
    }

    /**
     * Stores the questionnaire and takes its type through orDefault, which replaces any type read
     * from the launch arguments. It then flags CONNAISSANCE for choice switching and applies the
     * questionnaire.
     */
    fun setQuestionnaire(questionnaire: Questionnaire?) {
        this.questionnaire = questionnaire
        questionnaireType = questionnaire?.questionnaireType.orDefault()
        isChoiceTypeSwitched.set(questionnaire?.questionnaireType == QuestionnaireType.CONNAISSANCE)
        applyQuestionnaire(questionnaire = questionnaire)
    }

    /**
     * Builds the page analytics parameters; any value missing on the questionnaire or on the
     * account is sent as an empty string.
     */
    override fun getPageParams(): Bundle {
        val pageParams = Bundle()
        pageParams.putString(AnalyticsProperty.SECTION.value, MenuSection.QUESTIONNAIRES.value)
        pageParams.putString(AnalyticsProperty.GROUPE_SECTION.value, questionnaire?.title ?: "")
        pageParams.putString(AnalyticsProperty.SEGMENT.value, ContentTarget.QUESTIONNAIRE.value)
        pageParams.putString(AnalyticsProperty.CODE_PAGE.value, PageType.PAGE.value)
        pageParams.putString(AnalyticsProperty.NIVEAU.value, ContentSection.DOCUMENT.value)

        pageParams.putString(AnalyticsProperty.PAGE_DOSSIER.value, questionnaire?.dossier?.title ?: "")
        pageParams.putString(AnalyticsProperty.PAGE_THEME.value, questionnaire?.theme ?: "")
        pageParams.putString(AnalyticsProperty.PAGE_SOUS_THEME.value, questionnaire?.subTheme ?: "")
        pageParams.putString(AnalyticsProperty.PAGE_TYPE_QUESTIONNAIRE.value, questionnaire?.questionnaireType?.value?:"")

        val authUser = radAuthService.getAccount()
        pageParams.putString(AnalyticsProperty.RCID.value, authUser?.id ?: "")
        return pageParams
    }

    /**
     * Registers the four presenter callbacks under uniqueId before starting the load, so that the
     * load result has a listener when it arrives. This needs the presenters that onCreate
     * resolved.
     */
    override fun onAttach() {
        super.onAttach()

        questionnaireService.addQuestionnaireChangedCallback(uniqueId) { questionnaire, error ->
            onQuestionnaireLoaded(
                questionnaire = questionnaire,
                error = error
            )
        }

        // The ended callback always passes a null error, so a failed end shows no dialog in
        // completeQuestionnaire.
        questionnaireService.addQuestionnaireEndedCallback(uniqueId) { _, success ->
            completeQuestionnaire(
                success = success,
                error = null
            )
        }

        questionnaireService.addContentCallback(uniqueId) { qci ->
            handleContent(qci = qci)
        }

        questionnaireService.addStartCallback(uniqueId) {
            startQuestionnaire()
        }

        loadQuestionnaire()
    }

    /**
     * Reads the id, type and theme flag from the arguments and resolves both presenters keyed by
     * the id as a string. Bundle.getInt returns 0 when "id" is absent. A type string that matches
     * no QuestionnaireType keeps the CONNAISSANCE default.
     */
    override fun onCreate(args: Bundle) {
        super.onCreate(args)

        questionnaireId = args.getInt("id")

        questionnaireService = questionnaireServiceProvider.resolve(questionnaireId.toString())

        queuingService = queuingServiceProvider.resolve(questionnaireId.toString())

        val raw = args.getString("questionnaire_type")
        val r = QuestionnaireType.values().firstOrNull { it.value == raw }
        if (r != null)
            questionnaireType = r

        isLightTheme = args.getBoolean("isLightTheme").orFalse()

        // Registered here rather than in onAttach; completeQuestionnaire removes it.
        queuingService.addCompletionCallback(uniqueId) { sendSuccess, sendError ->
            onQueueDone(sendSuccess, sendError)
        }

        textColor.set(
            resourceService.getColor(
                if (isLightTheme) R.color.text_primary_inv else R.color.text_primary
            )
        )
    }

    /**
     * Removes the four callbacks added in onAttach before the base class detaches.
     */
    override fun onDetach() {
        questionnaireService.removeQuestionnaireChangedCallback(uniqueId)
        questionnaireService.removeQuestionnaireEndedCallback(uniqueId)
        questionnaireService.removeContentCallback(uniqueId)
        questionnaireService.removeStartCallback(uniqueId)
        super.onDetach()
    }
}
