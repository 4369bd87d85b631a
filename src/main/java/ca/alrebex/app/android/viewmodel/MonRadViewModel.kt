/*
 * Drives a results screen: refresh fills the user name and email fields from the auth service,
 * then fetches questionnaires in a coroutine. A successful fetch rebuilds the card list through
 * ViewFactory and sets state to LOADED or EMPTY. A failure retries at once until errorCount
 * reaches three; then state becomes ERROR and handleRadarApiError gets a retry callback.
 * errorCount is shared across attempts and is reset only on success. The overlay color and
 * loadingProgress are separate outputs for bound views, fed by updateOverlayAlpha and a short
 * animation.
 */
package ca.alrebex.app.android.viewmodel

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.animation.LinearInterpolator
import androidx.core.graphics.ColorUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import ca.alrebex.app.android.AnalyticsProperty
import ca.alrebex.app.android.ContentSection
import ca.alrebex.app.android.MenuSection
import ca.alrebex.app.android.PageType
import ca.alrebex.app.android.R
import ca.alrebex.app.android.service.analytics.PageView
import ca.alrebex.app.android.state.LoadState
import ca.alrebex.app.android.base.AnalyticsActivity
import ca.alrebex.app.android.viewmodels.ViewFactory
import ca.alrebex.app.business.models.Questionnaire
import com.syvetro.fx.api.rad.services.RadarAuthService
import com.syvetro.fx.api.rad.errors.ApiError
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.core.Result
import app.questionnaire.api.QuestionnaireListService
import kotlinx.coroutines.launch

class MonRadViewModel(
    private val radarAuthService: RadarAuthService,
    private val monRadRepositoryService: QuestionnaireListService,
    private val viewModelsProvider: ViewFactory,
    private val a11yService: PageView
) : AnalyticsActivity() {

    val userName = ObservableField<String>()

    val userEmail = ObservableField<String>()

    val questionnaires = ObservableArrayList<QuestionnaireCardViewModel>()

    val state = ObservableField<LoadState>(LoadState.INITIAL)

    val loadingProgress = ObservableFloat(0f)

    val overlayColor = ObservableInt(resourceService.getColor(R.color.transparent))

    private val dimColor = resourceService.getColor(R.color.taupe)

    /**
     * Counts failed loads since the last success; it is changed only in onLoadFailed and
     * onLoadSucceeded.
     */
    private var errorCount = 0

    private fun loadResults() {
        // The busy flag and LOADING state are set before the coroutine starts, so views show
        // loading while the fetch is pending.
        setIsBusy(true, R.string.lbl_loading_your_results)
        state.set(LoadState.LOADING)
        launch {
            when (val results = monRadRepositoryService.fetchQuestionnaires()) {
                is Result.Success -> onLoadSucceeded(results.value)
                is Result.Error -> onLoadFailed(results.error)
            }
        }
    }

    private fun updateUserInfo() {
        userName.set("${radarAuthService.getAccount()?.firstName} ${radarAuthService.getAccount()?.lastName}")
        userEmail.set(radarAuthService.getAccount()?.picture)
    }

    private fun onLoadFailed(error: ApiError) {
        logger.log(LogLevel.ERROR, tag, "Results load failed ! $error")
        errorCount++
        // Gives up after the third consecutive failure
        if (errorCount >= 3) {
            setIsBusy(false)
            state.set(LoadState.ERROR)
            startLoadingAnimation()
            // errorCount is not lowered on this path, so any later failure comes straight back
            // here until a successful load sets errorCount to 0.
            handleRadarApiError(error) {
                loadResults()
            }
        } else {
            logger.log(LogLevel.ERROR, tag, "Trying again...")
            loadResults()
        }
    }

    private fun onLoadSucceeded(list: List<Questionnaire>) {
        logger.log(LogLevel.DEBUG, tag, "Results loaded success !")
        populateQuestionnaires(list)
        setIsBusy(false)
        clearServerErrors()
        errorCount = 0
        a11yService.focusOnView(R.id.results)
    }

    private fun populateQuestionnaires(list: List<Questionnaire>) {
        // Clearing first keeps a refresh from appending to the previous cards.
        questionnaires.clear()
        questionnaires.addAll(list.map { viewModelsProvider.createQuestionnaireView(it) })
        state.set(if (questionnaires.isEmpty()) LoadState.EMPTY else LoadState.LOADED)
        if (questionnaires.isEmpty()) {
            startLoadingAnimation()
        }
    }

    private fun startLoadingAnimation() {
        // Resetting to 0 lets bound views restart on every call; the animator then runs linearly
        // from 0 to 1 over 500 ms.
        loadingProgress.set(0f)
        val linearAnimation = ValueAnimator.ofFloat(0f, 1f)
        linearAnimation.interpolator = LinearInterpolator()
        linearAnimation.addUpdateListener { animation ->
            loadingProgress.set(animation.animatedValue as Float)
        }
        linearAnimation.duration = 500
        linearAnimation.start()
    }

    // Fades the overlay out as the value goes from 0 to 100
    fun updateOverlayAlpha(alpha: Float) {
        if (alpha == 0f) return
        // The 0–100 input maps inversely to an alpha of 0–255: 100 gives 0 (transparent), 50 gives
        // 127 and 25 gives 191. A value of exactly 0 returns early and leaves the color unchanged.
        overlayColor.set(
            ColorUtils.setAlphaComponent(
                dimColor,
                ((100f - alpha) * 255 / 100f).toInt()
            )
        )
    }

    fun refresh() {
        updateUserInfo()
        loadResults()
    }

    override fun getPageParams(): Bundle {
        val bundle = Bundle()
        bundle.putString(AnalyticsProperty.SECTION.value, MenuSection.PERSONNALISE.value)
        bundle.putString(AnalyticsProperty.CODE_PAGE.value, PageType.ACCUEIL.value)
        bundle.putString(AnalyticsProperty.NIVEAU.value, ContentSection.ACCUEIL.value)
        return bundle
    }

    companion object
}
