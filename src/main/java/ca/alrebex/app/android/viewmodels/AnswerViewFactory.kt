/*
 * Implements ViewFactory by asking the app component, reached through Bootstrapper.instance, for a
 * view model of the needed type and binding the given model data to it inside apply, so each
 * method hands back a view model that is already set up. The answer item and answer choice view
 * models also get the theme applied, always after their data is bound; the others take only their
 * data. The class has no fields, so each result depends only on the arguments and on what the
 * component returns.
 */
package ca.alrebex.app.android.viewmodels

import ca.alrebex.app.android.di.Bootstrapper
import ca.alrebex.app.android.viewmodel.AnswerImageViewModel
import ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel
import ca.alrebex.app.android.viewmodel.AnswerItemViewModel
import ca.alrebex.app.android.viewmodel.ApiServiceViewModel
import ca.alrebex.app.android.viewmodel.AppInfoViewModel
import ca.alrebex.app.android.viewmodel.OnboardingPageViewModel
import ca.alrebex.app.android.viewmodel.QuestionnaireCardViewModel
import ca.alrebex.app.android.viewmodel.QuestionnaireCardViewModel2
import ca.alrebex.app.android.viewmodel.SegmentItemViewModel
import ca.alrebex.app.business.models.AnswerChoice
import ca.alrebex.app.business.models.AnswerRange
import ca.alrebex.app.business.models.AnswerResult
import ca.alrebex.app.business.models.Question
import ca.alrebex.app.business.models.Questionnaire
import ca.alrebex.app.business.models.QuestionnaireType
import ca.alrebex.app.business.models.Theme
import ca.alrebex.app.business.models.UserSegment

import com.syvetro.fx.config.remote.RCApp
import com.syvetro.fx.config.remote.Service

class AnswerViewFactory : ViewFactory {

    override fun createQuestionnaireView(questionnaire: Questionnaire): QuestionnaireCardViewModel {
        return Bootstrapper.instance.appComponent.questionnaireCardViewModel().apply {
            setQuestionnaire(questionnaire)
        }
    }

    /**
     * A null questionnaire is accepted and assigned as is to the summary view model's
     * questionnaire property.
     */
    override fun createSummaryView(questionnaire: Questionnaire?): QuestionnaireCardViewModel2 {
        return Bootstrapper.instance.appComponent.questionnaireSummaryViewModel().apply {
            this.questionnaire = questionnaire
        }
    }

    /**
     * Returns the same view model type as createChoiceAnswerView, but bound from a question
     * instead of an answer choice.
     */
    override fun createQuestionView(question: Question, position: Int): AnswerImageViewModel {
        return Bootstrapper.instance.appComponent.answerImageViewModel().apply {
            setQuestion(question, position)
        }
    }

    /**
     * answerResult.answer is cast to AnswerChoice, so any other answer type throws
     * ClassCastException here; isUserAnswer is read from the result rather than passed in.
     */
    override fun createAnswerView(answerResult: AnswerResult, questionProgress: AnswerChoice?, questionType: String, theme: Theme, answerType: QuestionnaireType, showResults: Boolean, showExplanation: Boolean): AnswerItemViewModel {
        return Bootstrapper.instance.appComponent.answerItemViewModel().apply {
            bindChoice(answerResult.answer as AnswerChoice, questionProgress, questionType, answerResult.isUserAnswer, answerType, showResults, showExplanation)
            applyTheme(theme)
        }
    }

    /**
     * The choice may be null; it is bound with its item text, position and answered flag through
     * bindEmojiChoice before the theme is applied.
     */
    override fun createChoiceView(answerChoice: AnswerChoice?, answerItem: String, position: Int, isAnswered: Boolean, theme: Theme, answerType: QuestionnaireType): AnswerItemViewModel {
        return Bootstrapper.instance.appComponent.answerItemViewModel().apply {
            bindEmojiChoice(answerChoice, answerItem, position, isAnswered, answerType)
            applyTheme(theme)
        }
    }

    override fun createMarkerView(answerChoice: AnswerChoice?, questionType: String, theme: Theme): AnswerChoiceViewModel {
        return Bootstrapper.instance.appComponent.answerChoiceViewModel().apply {
            setChoice(answerChoice, questionType)
            applyTheme(theme)
        }
    }

    override fun createChoiceAnswerView(answerChoice: AnswerChoice, position: Int): AnswerImageViewModel {
        return Bootstrapper.instance.appComponent.answerImageViewModel().apply {
            setAnswerChoice(answerChoice, position)
        }
    }

    /**
     * Both the chosen range and the question's range may be null; isUserAnswer and showResults
     * reach bindRange in a different order than this method's parameters, so keep them matched
     * when editing either signature.
     */
    override fun createRangeView(range: AnswerRange?, questionRange: AnswerRange?, position: Int, theme: Theme, showResults: Boolean, isUserAnswer: Boolean, answerType: QuestionnaireType): AnswerItemViewModel {
        return Bootstrapper.instance.appComponent.answerItemViewModel().apply {
            bindRange(range, questionRange, position, isUserAnswer, answerType, showResults)
            applyTheme(theme)
        }
    }

    override fun createProgressView(resId: Int, posColor: Int, page: Int): OnboardingPageViewModel {
        return Bootstrapper.instance.appComponent.onboardingPageViewModel().apply {
            bindPage(resId, posColor, page)
        }
    }

    /**
     * The free text may be null and is bound before the theme is applied.
     */
    override fun createLabelView(answerFreeText: String?, theme: Theme, answerType: QuestionnaireType): AnswerItemViewModel {
        return Bootstrapper.instance.appComponent.answerItemViewModel().apply {
            bindFreeText(answerFreeText, answerType)
            applyTheme(theme)
        }
    }

    override fun createAppView(app: RCApp): AppInfoViewModel {
        return Bootstrapper.instance.appComponent.appInfoViewModel().apply {
            setApp(app)
        }
    }

    override fun createServiceView(service: Service): ApiServiceViewModel {
        return Bootstrapper.instance.appComponent.apiServiceViewModel().apply {
            loadService(service)
        }
    }

    /**
     * The theme and selection flag go to setSegment together rather than through applyTheme.
     */
    override fun createSegmentView(segment: UserSegment, theme: Theme, selected: Boolean): SegmentItemViewModel {
        return Bootstrapper.instance.appComponent.segmentItemViewModel().apply {
            setSegment(segment, theme, selected)
        }
    }


}
