/*
 * Drives a swipeable card stack of questionnaires and exposes data-binding observables for its
 * layout. loadQuestionnaires fetches summaries in a coroutine. Success rebuilds items and picks
 * the selected card. Failure retries until maxLoadFailures and then shows an error. A top swipe
 * postpones a card and a bottom swipe dismisses it. Either one queues the server request, then
 * moves the selection to the next card, or at the last card waits for the queue's completion
 * callback and reloads. The selected card's primary colour is cached in currentColor so a drag can
 * blend it toward the next card's colour. An empty list shows an animated empty state and arms a
 * one-shot shake callback that reactivates questionnaires; listeners keyed by uniqueId are added
 * in onAttach and removed in onDetach.
 */
package ca.alrebex.app.android.viewmodel

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.animation.LinearInterpolator
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import ca.alrebex.app.android.AnalyticsProperty
import ca.alrebex.app.android.ContentSection
import ca.alrebex.app.android.MenuSection
import ca.alrebex.app.android.PageType
import ca.alrebex.app.android.R
import ca.alrebex.app.android.TrackingEvent as TooltipDefaultsTrackingEvent
import ca.alrebex.app.android.service.analytics.ActionListener
import ca.alrebex.app.android.service.analytics.ItemsCallback
import ca.alrebex.app.android.service.analytics.PageView
import ca.alrebex.app.android.service.analytics.QuestionnaireView
import ca.alrebex.app.android.service.analytics.SessionPresenter
import ca.alrebex.app.android.service.analytics.TooltipView
import ca.alrebex.app.android.ui.util.swipeBottom
import ca.alrebex.app.android.ui.util.swipeTop
import ca.alrebex.app.android.util.ImageUrlCacheKey
import ca.alrebex.app.android.base.AnalyticsActivity
import ca.alrebex.app.android.viewmodels.ViewFactory
import ca.alrebex.app.business.models.Questionnaire
import ca.alrebex.app.business.models.QuestionnaireSummaries
import app.questionnaire.api.QuestionnaireService
import com.syvetro.fx.api.rad.services.QuestionnaireService as RadarApiService
import com.syvetro.fx.api.rad.errors.ApiError
import com.syvetro.fx.preferences.api.StringPreferences
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.core.Result
import com.yuyakaido.android.cardstackview.CardStackView
import com.yuyakaido.android.cardstackview.SwipeDirection
import kotlinx.coroutines.launch

/**
 * Receives its collaborators through the constructor and passes false to AnalyticsActivity.
 */
class HomeQuestionnairesViewModel(
    private val viewModelProvider: ViewFactory,
    private val questionnaireRepositoryService: QuestionnaireService,
    private val questionnairesService: QuestionnaireView,
    private val sharedPreferencesService: StringPreferences,
    private val radarApiService: RadarApiService,
    private val shakeDetectionService: ActionListener,
    private val questionnaireStatusUpdateQueuingService: SessionPresenter,
    private val a11yService: PageView,
    private val tooltipService: TooltipView,
    private val imagePreloaderService: ItemsCallback
) : AnalyticsActivity(false) {

    /**
     * Counts consecutive load failures and is reset to 0 on success. With a limit of 3, the first
     * two failures retry at once and the third shows the error.
     */
    private var loadFailureCount = 0
    private val maxLoadFailures = 3

    /**
     * Only the first successful load shows the coachmark. Later loads move accessibility focus to
     * the card stack instead.
     */
    private var isFirstLoad = true
    /**
     * Both notification flags stay false until startAlphaAnimations reads them from preferences.
     * shouldNotify then chooses the empty-state message.
     */
    private var shouldNotify = false
    private var shouldNotifyQuestionnaires = false
    /**
     * Starts as taupe and otherwise keeps the last non-null primary colour, because every update
     * falls back to its current value with the elvis operator.
     */
    private var currentColor = resourceService.getColor(R.color.taupe)

    // Observables
    val items = ObservableArrayList<QuestionnaireCardViewModel2>()
    /**
     * Once attached, every change here runs propertyChangedCallback, including the reset to null
     * in loadQuestionnaires.
     */
    val selectedQuestionnaire = ObservableField<QuestionnaireCardViewModel2?>()
    val isEmpty = ObservableBoolean(false)
    val isCardStackRefreshing = ObservableBoolean(false)
    private val hasDismissedQuestionnaire = ObservableBoolean(false)
    val showActivateNotifications = ObservableBoolean(false)
    val emptyTitle = ObservableField<String>()
    val emptyMessage = ObservableField<String>()
    val emptyImage = ObservableField<Drawable>()
    /**
     * Both alphas are driven by the animators in startAlphaAnimations, which first reset them to 1
     * and 0.
     */
    val backgroundAlpha = ObservableFloat(255f)
    val overlayAlpha = ObservableFloat(0f)
    val isAccessibilityEnabled = ObservableBoolean(false)

    // Property handlers
    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // On any selection change this refreshes the cached colour and passes the new
            // questionnaire to questionnairesService. It passes null when the selection is
            // cleared.
            currentColor = selectedQuestionnaire.get()?.primaryColor?.get() ?: currentColor
            questionnairesService.displayQuestionnaire(selectedQuestionnaire.get()?.questionnaire)
        }
    }

    // Animations
    private fun startAlphaAnimations() {
        overlayAlpha.set(0f)
        backgroundAlpha.set(1f)
        // getOrPut stores true on first read; the trailing elvis also maps a null result to true.
        shouldNotifyQuestionnaires = sharedPreferencesService.getOrPut("should_notify_questionnaires", true) ?: true
        shouldNotify = sharedPreferencesService.getOrPut("should_notify", true) ?: true
        // The activation prompt shows when either notification flag is off.
        showActivateNotifications.set(!shouldNotifyQuestionnaires || !shouldNotify)

        val backgroundAlphaAnim = ValueAnimator.ofFloat(1f, 0.15f).apply {
            interpolator = LinearInterpolator()
            addUpdateListener(this@HomeQuestionnairesViewModel::onBackgroundAnimationUpdate)
            duration = 1250L
            startDelay = 250L
        }
        val alphaAnim = ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = LinearInterpolator()
            addUpdateListener(this@HomeQuestionnairesViewModel::onOverlayAnimationUpdate)
            duration = 750L
            // The overlay waits for the background fade to finish: 250 + 1250 = 1500 ms delay, so
            // it fades from 0 to 1 between 1500 and 2250 ms after start.
            startDelay = backgroundAlphaAnim.duration + backgroundAlphaAnim.startDelay
        }

        // Both animators start together; the sequencing comes only from their startDelay values.
        backgroundAlphaAnim.start()
        alphaAnim.start()
    }
    private fun onBackgroundAnimationUpdate(valueAnimator: ValueAnimator) {
        backgroundAlpha.set(valueAnimator.animatedValue as Float)
    }
    private fun onOverlayAnimationUpdate(valueAnimator: ValueAnimator) {
        overlayAlpha.set(valueAnimator.animatedValue as Float)
    }
    // Swipe
    private fun dismissQuestionnaire(questionnaireId: String) {
        // The request is queued in a coroutine while the local stack moves on right away. Offline,
        // queueIfConnected shows a network error and queues nothing.
        launch { queueIfConnected { radarApiService.dismissQuestionnaire(questionnaireId) } }

        // Matches on the string form of cardId, so a cardId of 42 matches questionnaireId "42".
        val currentIndex = items.indexOfFirst { "${it.cardId.get()}" == questionnaireId }
        // At the last card, for example index 2 of 3 items, there is no next card, so the reload
        // waits for the queued request's completion.
        if (currentIndex == items.size - 1) {
            // We have reached the end of the stack
            setIsBusy(true, R.string.lbl_loading_questionnaires)

            // The callback removes itself under uniqueId, so it runs once. It reports a failed
            // request, clears the stack and reloads.
            questionnaireStatusUpdateQueuingService.addCompletionCallback(uniqueId) { success, error ->
                if (error != null && !success) { handleRadarApiError(error) }
                items.clear()
                loadQuestionnaires()
                questionnaireStatusUpdateQueuingService.removeCompletionCallback(uniqueId)
            }
        } else {
            val nextQuestionnaire = items[currentIndex + 1]
            setCurrentQuestionnaire(nextQuestionnaire)
        }
    }
    private fun onBottomSwipe() {
        // The first bottom swipe opens the dialog instead of dismissing. Both dialog buttons write
        // false, so later bottom swipes dismiss directly.
        val shouldShowDialog = sharedPreferencesService.getOrPut("first_bottom_swipe", true) ?: true
        if (shouldShowDialog) { showDontShowAgainDialog() }
        else {
            // The id comes from the questionnaire questionnairesService is displaying, not from
            // selectedQuestionnaire.
            val id = questionnairesService.getQuestionnaire()?.id?.toString()
            if (id == null) { logger.log(LogLevel.ERROR, tag, "Could not find questionnaire id") }
            else { dismissQuestionnaire(id) }
        }
    }
    /**
     * A top swipe postpones without any confirmation dialog.
     */
    private fun onTopSwipe() {
        val id = questionnairesService.getQuestionnaire()?.id?.toString()
        if (id == null) { logger.log(LogLevel.ERROR, tag, "Could not find questionnaire id") }
        else { postponeQuestionnaire(id) }
    }

    // Repository callbacks
    private fun handleLoadFailureInternal(error: ApiError) {
        loadFailureCount++
        logger.log(LogLevel.ERROR, tag, "Questionnaires load failed ! $error")

        a11yService.setLastChildImportantForAccessibility(R.id.bottom_nav,2)

        // On the third consecutive failure the busy state ends and the error is shown. The lambda
        // given to handleRadarApiError reloads without tracking a page view.
        if (loadFailureCount >= maxLoadFailures) {
            setIsBusy(false)

            handleRadarApiError(error) { loadQuestionnaires(shouldTrackPageView = false) }
        }
        else {
            logger.log(LogLevel.ERROR, tag, "Trying again...")
            // Retries at once, with no delay. loadQuestionnaires sets the busy state again.
            loadQuestionnaires()
        }
    }
    private fun handleLoadSuccessInternal(summaries: QuestionnaireSummaries) {
        logger.log(LogLevel.DEBUG, tag, "Questionnaires load success !")

        // Must be set before showEmptyState, which reads it to choose the title, message and
        // image.
        hasDismissedQuestionnaire.set(summaries.hasDismissedQuestionnaire)
        // Runs before updateQuestionnaires, so the taupe colour set there survives: an empty list
        // leaves no selection, and the colour falls back to its current value.
        if (summaries.questionnaires.isEmpty()) showEmptyState()

        updateQuestionnaires(summaries.questionnaires)

        // Only a success resets the failure count, so retries separated by a success start again
        // from zero.
        loadFailureCount = 0
        setIsBusy(false)
        a11yService.setLastChildImportantForAccessibility(R.id.bottom_nav,1)

        if (isFirstLoad) {
            isFirstLoad = false
            showCardStackCoachmark()
        }
        else { a11yService.focusOnLastChild(R.id.card_stack_view, true) }

        // Runs after items are rebuilt so the preload covers the new cards.
        preloadImages()
    }
    private fun handleReactivateFailureInternal(error: ApiError) {
        logger.log(LogLevel.ERROR, tag, "Reactivating questionnaires failed ! $error")

        setIsBusy(false)
        a11yService.setLastChildImportantForAccessibility(R.id.bottom_nav,1)

        handleRadarApiError(error)
        // The shake callback removes itself when it fires, so it is armed again here to let
        // another shake retry.
        startShakeDetection()
    }
    private fun handleReactivateSuccessInternal() {
        logger.log(LogLevel.DEBUG, tag, "Reactivating questionnaires success !")

        setIsBusy(false)
        // Ends this busy state, then loadQuestionnaires starts its own with the loading message.
        loadQuestionnaires()
    }

    // Actions
    private fun postponeQuestionnaire(questionnaireId: String) {
        // Same flow as dismissQuestionnaire, but the queued request postpones the questionnaire
        // instead.
        launch { queueIfConnected { radarApiService.postponeQuestionnaire(questionnaireId) } }
        val currentIndex = items.indexOfFirst { "${it.cardId.get()}" == questionnaireId }
        if (currentIndex == items.size - 1) {
            // We have reached the end of the stack
            setIsBusy(true, R.string.lbl_loading_questionnaires)

            questionnaireStatusUpdateQueuingService.addCompletionCallback(uniqueId) { success, error ->
                if (error != null && !success) { handleRadarApiError(error) }
                items.clear()
                loadQuestionnaires()
                questionnaireStatusUpdateQueuingService.removeCompletionCallback(uniqueId)
            }
        } else {
            val nextQuestionnaire = items[currentIndex + 1]
            setCurrentQuestionnaire(nextQuestionnaire)
        }
    }

    private fun preloadImages() {
        // Offline, no preloading is attempted.
        if (!connectionStatusService.isActive()) return

        val width = resourceService.getInteger(R.integer.default_image_width)
        // The initializer still reads the items property, because the new local name is not in
        // scope inside its own initializer. A missing image URL becomes an empty string.
        val items = items.map {
            ImageUrlCacheKey(
                mSourceUrl = it.imageUrl.get() ?: "",
                ratio = "2x3",
                width = width
            )
        }
        if (items.isNotEmpty()) { logger.log(LogLevel.ERROR, tag,"Preloading questionnaire ${items.size} images (pngs or jpgs)") }
        // Called even when the key list is empty; only the log line is skipped.
        imagePreloaderService.preloadImages(items)
    }
    // Queues the request when a connection is available, otherwise shows the network error
    private suspend fun queueIfConnected(request: suspend () -> Result<*, ApiError>): Boolean {
        // Offline, the request is never built or queued and a network error is shown.
        if (!connectionStatusService.isActive()) {
            showNetworkFailureError()
            return false
        }
        questionnaireStatusUpdateQueuingService.enqueue(request)
        return true
    }
    private fun reactivateQuestionnaires() =
        launch {
            // The branch depends only on whether the call succeeded, not on the value it returns.
            when (val result = radarApiService.hasPendingQuestionnaires()) {
                is Result.Success -> { handleReactivateSuccessInternal() }
                is Result.Error -> { handleReactivateFailureInternal(result.error) }
            }
        }
    private fun resetCurrentCard() {
        // ObservableBoolean notifies only when its value changes, so setting false then true
        // always sends a change, even when it was already true.
        isCardStackRefreshing.set(false)
        isCardStackRefreshing.set(true)

        // Finds the card questionnairesService is still displaying and selects it again, which
        // restores that card's colour.
        val id = questionnairesService.getQuestionnaire()?.id?.toString()
        val currentIndex = items.indexOfFirst { "${it.cardId.get()}" == id }

        setCurrentQuestionnaire(items[currentIndex])
        currentColor = selectedQuestionnaire.get()?.primaryColor?.get() ?: currentColor
    }
    private fun setCurrentQuestionnaire(questionnaire: QuestionnaireCardViewModel2?) {
        // ObservableField skips the notification when the same object is set again.
        // displayQuestionnaire is therefore called here directly, so the card is shown even
        // without a change.
        selectedQuestionnaire.set(questionnaire)
        currentColor = selectedQuestionnaire.get()?.primaryColor?.get() ?: currentColor
        questionnairesService.displayQuestionnaire(selectedQuestionnaire.get()?.questionnaire)
    }


    // Helpers
    private fun showDontShowAgainDialog() {
        // Not dismissible, so the user must pick a button, and both buttons turn off the
        // first-swipe prompt.
        val dialog = dialogService.builder()
            .title(R.string.dialog_title_dont_show_again)
            .message(R.string.dialog_msg_dont_show_again)
            .dismissible(false)
            .positive(R.string.btn_dont_show_again) {
                sharedPreferencesService.put("first_bottom_swipe", false)
                // Confirming dismisses the questionnaire currently displayed by
                // questionnairesService.
                questionnairesService.getQuestionnaire()?.id?.let { id -> dismissQuestionnaire(id.toString()) }
            }
            .negative(R.string.general_cancel) {
                    sharedPreferencesService.put("first_bottom_swipe", false)
                // Cancelling puts the swiped card back into place instead of dismissing it.
                resetCurrentCard()
            }
            .build()

        dialogService.show(dialog)
    }
    private fun showCardStackCoachmark() {
        // Shown only when tooltipService allows it. The lambda passed to showTooltip makes the
        // card stack important for accessibility and focuses it.
        if (tooltipService.canShowTooltip(TooltipDefaultsTrackingEvent.HOME_QUESTIONNAIRES)) {
            tooltipService.showTooltip(TooltipDefaultsTrackingEvent.HOME_QUESTIONNAIRES, R.id.coordinator) {
                a11yService.setImportantForAccessibility(R.id.card_stack_view, 1)
                a11yService.focusOnView(R.id.card_stack_view)
            }
        }
    }
    private fun startShakeDetection() {
        // Registered under uniqueId, so registering again replaces nothing new. The callback
        // removes itself first, so one shake starts one reactivation.
        shakeDetectionService.addShakeCallback(uniqueId) {
            logger.log(LogLevel.DEBUG, tag, "Shake detected !")

            shakeDetectionService.removeShakeCallback(uniqueId) // Stop listening

            setIsBusy(true, R.string.lbl_reactivating_questionnaires)
            reactivateQuestionnaires()
        }
    }
    private fun showEmptyState() {
        // Runs first because it reads the notification preferences into shouldNotify, which the
        // message choice below depends on.
        startAlphaAnimations()

        currentColor = resourceService.getColor(R.color.taupe)
        emptyTitle.set(
            if(hasDismissedQuestionnaire.get()) resourceService.getString(R.string.lbl_empty_questionnaires_has_dismissed_title)
            else resourceService.getString(R.string.lbl_empty_questionnaires_title)
        )
        // Not dismissed with notifications on gives the come-back-later text. Not dismissed with
        // them off asks to activate notifications. Dismissed gives the has-dismissed text whatever
        // shouldNotify is.
        emptyMessage.set(when {
                !hasDismissedQuestionnaire.get() && shouldNotify -> resourceService.getString(R.string.lbl_empty_questionnaires_come_back_later)
                !hasDismissedQuestionnaire.get() && !shouldNotify -> resourceService.getString(R.string.lbl_empty_questionnaires_activate_notifications)
                hasDismissedQuestionnaire.get() && !shouldNotify -> resourceService.getString(R.string.lbl_empty_questionnaires_has_dismissed)
                hasDismissedQuestionnaire.get() && shouldNotify -> resourceService.getString(R.string.lbl_empty_questionnaires_has_dismissed)
                else -> resourceService.getString(R.string.lbl_empty_questionnaires_come_back_later)
            }
        )
        // The image follows the same dismissed flag as the title.
        emptyImage.set(
            resourceService.getDrawable(
                if(hasDismissedQuestionnaire.get()) R.drawable.page_vide
                else R.drawable.bravo
            )
        )

        // The empty state is where shake-to-reactivate becomes available.
        startShakeDetection()
    }
    private fun updateQuestionnaires(questionnaires: List<Questionnaire>) {
        // Set before the early return, so isEmpty stays correct even when the items are kept.
        isEmpty.set(questionnaires.isEmpty())

        // List equality compares element by element with equals. An unchanged list keeps the
        // existing card view models.
        if (items.map { it.questionnaire } == questionnaires) return

        items.clear()
        items.addAll(questionnaires.map { viewModelProvider.createSummaryView(it) })

        if (selectedQuestionnaire.get() != null) {
            // Keeps the previous selection by id when it is still present, otherwise falls back to
            // the first item, the front card. With no selection, the first item is chosen.
            val selectedId = selectedQuestionnaire.get()?.cardId?.get() ?: 0
            selectedQuestionnaire.set(
                items.firstOrNull { it.questionnaire?.id == selectedId } ?: items.firstOrNull()
            )
        } else selectedQuestionnaire.set(items.firstOrNull())

        // Stays on the previous colour when the new selection is null or has no primary colour.
        currentColor = selectedQuestionnaire.get()?.primaryColor?.get() ?: currentColor
    }

    // Public
    fun loadQuestionnaires(shouldTrackPageView: Boolean = false) {
        setIsBusy(true, R.string.lbl_loading_questionnaires)
        // Cleared so updateQuestionnaires picks the first item when the list changes.
        selectedQuestionnaire.set(null)

        a11yService.setLastChildImportantForAccessibility(R.id.bottom_nav, 4)

        // The fetch runs in a coroutine and its result goes to the success or failure handler.
        launch {
            when (val result = questionnaireRepositoryService.fetchSummaries()) {
                is Result.Success -> { handleLoadSuccessInternal(result.value) }
                is Result.Error -> { handleLoadFailureInternal(result.error) }
            }
        }

        // Page tracking runs right after the launch, without waiting for the fetch result.
        if (shouldTrackPageView) trackPage()
    }
    fun onCardCanceled() {
        logger.log(LogLevel.DEBUG, tag, "onCardCanceled")
        resetCurrentCard()
    }
    fun onCardDragged(percentageX: Float) {
        // Returns when nothing is selected (index -1) or the last card is selected, since there is
        // then no next colour to blend toward.
        val index = items.indexOf(selectedQuestionnaire.get())
        if (index < 0 || index >= items.size - 1) return

        val currentColor = currentColor
        val nextColor = items[index + 1].primaryColor?.get() ?: currentColor

        // Blends between the two ARGB ints by percentageX: 0 gives the current card's colour and 1
        // gives the next card's.
        questionnairesService.updateColor(ArgbEvaluator().evaluate(percentageX, currentColor, nextColor) as? Int)
    }
    fun onCardSwiped(direction: SwipeDirection) {
        // Swipes in any other direction are ignored.
        when (direction) {
            SwipeDirection.Top -> { onTopSwipe() }
            SwipeDirection.Bottom -> { onBottomSwipe() }
            else -> {}
        }
    }
    fun suspendCardStack() {
        // Swipes the top activity's card stack down. Nothing happens when there is no top activity
        // or the view is not found.
        val cardStackView = topActivityService.getTopActivity()?.findViewById<CardStackView>(R.id.card_stack_view)
        cardStackView?.swipeBottom()
    }
    fun goBack() {
        // Closes the current activity if one is present.
        topActivityService.currentActivity?.finish()
    }
    fun resumeCardStack() {
        // Swipes the top activity's card stack up, with the same null handling as
        // suspendCardStack.
        val cardStackView = topActivityService.getTopActivity()?.findViewById<CardStackView>(R.id.card_stack_view)
        cardStackView?.swipeTop()
    }
    /**
     * The empty state's button, shown while notifications are off, opens the notification settings.
     */
    fun onActionButtonClick() { navigationService.navigateToNotifications() }

    // ViewModel
    override fun getPageParams(): Bundle {
        // Page parameters for analytics: the questionnaires menu section, the home page code and
        // the home content level.
        val bundle = Bundle()
        bundle.putString(AnalyticsProperty.SECTION.value, MenuSection.QUESTIONNAIRES.value)
        bundle.putString(AnalyticsProperty.CODE_PAGE.value, PageType.ACCUEIL.value)
        bundle.putString(AnalyticsProperty.NIVEAU.value, ContentSection.ACCUEIL.value)
        return bundle
    }
    override fun onAttach() {
        super.onAttach()

        // Paired with its removal in onDetach, so selection changes update the display only while
        // attached.
        selectedQuestionnaire.addOnPropertyChangedCallback(propertyChangedCallback)

        // Takes the current state first, then keeps it in step through a listener keyed by
        // uniqueId.
        isAccessibilityEnabled.set(a11yService.isTalkBackEnabled())
        a11yService.addAccessibilityStateListener(uniqueId) { isAccessibilityEnabled.set(it)  }
    }
    override fun onDetach() {
        super.onDetach()

        // Undoes everything onAttach and startShakeDetection registered, so no callback outlives
        // the attachment.
        tooltipService.dismiss()

        selectedQuestionnaire.removeOnPropertyChangedCallback(propertyChangedCallback)
        shakeDetectionService.removeShakeCallback(uniqueId)

        a11yService.removeAccessibilityStateListener(uniqueId)
    }

}
