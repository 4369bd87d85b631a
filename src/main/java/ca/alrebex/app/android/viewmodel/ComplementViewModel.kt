package ca.alrebex.app.android.viewmodel

import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import ca.alrebex.app.android.R
import ca.alrebex.app.android.base.ErrorHandlingViewModel
import ca.alrebex.app.android.service.analytics.PageView
import ca.alrebex.app.android.service.analytics.QuestionnairePresenter
import ca.alrebex.app.android.service.analytics.QuestionnairePresenterProvider
import ca.alrebex.app.business.models.Complement
import ca.alrebex.app.business.models.QuestionnaireType
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.util2.orFalse

open class ComplementViewModel(
	private val questionnaireServiceProvider: QuestionnairePresenterProvider,
	private val a11yService: PageView) : ErrorHandlingViewModel() {

	private var questionnaireId: String? = null

	/**
	 * Current questionnaire content
	 */
	private var complement: Complement? = null

	/**
	 * Questionnaire session
	 */
	private var questionnaireSession: QuestionnairePresenter? = null

	/*
	**************************************************************************************
	*                                                                                    *
	*                                 View Model Binding                                 *
	*                                                                                    *
	**************************************************************************************
	 */
	val imageUrl = ObservableField<String?>()
	val imageDescription = ObservableField<String?>()
	val title = ObservableField<String?>()
	val description = ObservableField<String?>()
	val primaryColor = ObservableInt(resourceService.getColor(R.color.rad_charcoal))
	private val secondaryColor = ObservableInt(resourceService.getColor(R.color.rad_charcoal))
	val textColor = ObservableInt(resourceService.getColor(R.color.text_primary))
	private val secondaryTextColor = ObservableInt(resourceService.getColor(R.color.text_primary))
	val nextEnabled = ObservableBoolean(false)
	val backVisible = ObservableBoolean(false)
	val buttonText = ObservableField<String?>()

	/*
	**************************************************************************************
	*                                                                                    *
	*                                      Methods                                       *
	*                                                                                    *
	**************************************************************************************
	 */
	/**
	 * Update UI
	 */
	private fun updateBindings() {
		// Ignore if invalid
		val currentComplement = complement ?: return

		// Set data
		imageUrl.set(currentComplement.imageUrl)
		imageDescription.set(currentComplement.imageDesc)
		title.set(currentComplement.title)
		description.set(currentComplement.description)
		primaryColor.set(currentComplement.theme.primaryColor)
		secondaryColor.set(currentComplement.theme.secondaryColor)
		textColor.set(currentComplement.theme.primaryTextColor)
		secondaryTextColor.set(currentComplement.theme.secondaryTextColor)

		// Check progression
		val isComplete = questionnaireSession?.isComplete().orFalse()
		// Check index
		val currentIndex = questionnaireSession?.currentIndex ?: 1
		// Check questionnaire size
		val questionnaireLength = questionnaireSession?.currentQuestionnaire?.questions?.size ?: 1

		// Next needs more than one question, plus either a position other than the last or an
		// incomplete questionnaire. With 5 questions, index 5 and complete, it is disabled; at
		// index 3 it is enabled. With no session the defaults are 1 and 1, so it stays disabled.
		nextEnabled.set(questionnaireLength > 1 && (currentIndex != questionnaireLength || !isComplete))
		// With no session, isComplete is false, so back stays hidden.
		backVisible.set(isComplete && currentIndex > 0)

		// Set button text
		buttonText.set(resourceService.getString(
			if (currentComplement.isBefore) {
				// Complements shown before a question use "continue"; the others use "next".
				R.string.btn_complement_continue
			} else R.string.btn_complement_next
		))
	}

	/**
	 * Update loading status based on session
	 */
	private fun updateLoadingState() {

		// With no session the type is null and isQueueEmpty falls back to false. progression2
		// is then null, so loading is still not shown.
		val progression2 = questionnaireSession?.progression
		val questionnaireType = questionnaireSession?.currentQuestionnaire?.questionnaireType

		// Only for questionnaires other than connaissance
		if (questionnaireType != QuestionnaireType.CONNAISSANCE
			&& questionnaireSession?.isQueueEmpty().orFalse().not()) {

			// If it was the last question and the progression type is 2, show waiting
			// animation
			if (progression2?.progressionType == 2) {
				logger.log(LogLevel.DEBUG, tag, "Will show loading")
				// Busy is only turned on here. Nothing in this class turns it off.
				setIsBusy(true, R.string.lbl_sending_answer)

				return
			}
		}

		logger.log(LogLevel.DEBUG, tag, "Wont show loading")
	}

	/**
	 * Set complement to display
	 */
	fun setComplement(complement: Complement?) {
		this.complement = complement
		// Passing null leaves the previous bindings in place, because updateBindings returns
		// early.
		updateBindings()
	}

	/*
	**************************************************************************************
	*                                                                                    *
	*                                  Events Dispatchers                                *
	*                                                                                    *
	**************************************************************************************
	 */
	/**
	 * Notify the session that the complement was shown
	 */
	fun saveComplement(): Unit? {
		// Ignore if invalid
		val currentComplement = complement ?: return null

		// Notify session
		return questionnaireSession?.showComplement(currentComplement)
	}

	/**
	 * Called when the user clicks on "Next"
	 */
	fun onNextClicked() {
		val currentComplement = complement
		// Notify session if valid
		currentComplement?.let { questionnaireSession?.showComplement(currentComplement) }

		// Runs after showComplement, so isQueueEmpty reflects the queue after this complement
		// is recorded.
		updateLoadingState()
	}

	/**
	 * Called when the user clicks on "Skip"
	 */
	fun onSkipClicked(): Unit? {
		// Returns null when no session exists.
		return questionnaireSession?.skipComplement()
	}

	/*
	**************************************************************************************
	*                                                                                    *
	*                                    Lifecycle Beans                                 *
	*                                                                                    *
	**************************************************************************************
	 */
	override fun onCreate(args: Bundle) {
		super.onCreate(args)

		// A missing id becomes an empty string, and the presenter is still created with it.
		questionnaireId = args.getString("questionnaire_id", "") ?: ""

		questionnaireSession = questionnaireServiceProvider.resolve(questionnaireId.orEmpty())
		// Populate the bindings right away from any complement the presenter already holds.
		// Otherwise the initial colors and empty fields remain.
		questionnaireSession?.complement?.let { setComplement(it) }
	}
}
