/*
 * Declares one factory method per kind of card or list item, each taking model data
 * (questionnaires, questions, answers, ranges, user segments, remote config apps and services) and
 * returning a view model ready to show. AnswerViewFactory implements it by fetching each view
 * model from the app component and binding the arguments to it.
 */
package ca.alrebex.app.android.viewmodels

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

interface ViewFactory {

    fun createQuestionnaireView(questionnaire: Questionnaire): QuestionnaireCardViewModel

    /**
     * The only questionnaire method that accepts a null questionnaire.
     */
    fun createSummaryView(questionnaire: Questionnaire?): QuestionnaireCardViewModel2

    /**
     * createQuestionView and createChoiceAnswerView both return AnswerImageViewModel, bound either
     * from a question or from an answer choice at a position.
     */
    fun createQuestionView(question: Question, position: Int): AnswerImageViewModel

    /**
     * In AnswerViewFactory the result's answer must be an AnswerChoice, since it is cast to one.
     */
    fun createAnswerView(answerResult: AnswerResult, questionProgress: AnswerChoice?, questionType: String, theme: Theme, answerType: QuestionnaireType, showResults: Boolean, showExplanation: Boolean): AnswerItemViewModel

    fun createMarkerView(answerChoice: AnswerChoice?, questionType: String, theme: Theme): AnswerChoiceViewModel

    fun createProgressView(resId: Int, posColor: Int, page: Int): OnboardingPageViewModel

    fun createAppView(app: RCApp): AppInfoViewModel

    fun createSegmentView(segment: UserSegment, theme: Theme, selected: Boolean): SegmentItemViewModel

    fun createChoiceAnswerView(answerChoice: AnswerChoice, position: Int): AnswerImageViewModel

    /**
     * createAnswerView, createRangeView, createChoiceView and createLabelView all return
     * AnswerItemViewModel, each binding a different answer form: a result choice, a range, a
     * choice with item text, or free text.
     */
    fun createRangeView(range: AnswerRange?, questionRange: AnswerRange?, position: Int, theme: Theme, showResults: Boolean, isUserAnswer: Boolean, answerType: QuestionnaireType): AnswerItemViewModel

    fun createChoiceView(answerChoice: AnswerChoice?, answerItem: String, position: Int, isAnswered: Boolean, theme: Theme, answerType: QuestionnaireType): AnswerItemViewModel

    fun createServiceView(service: Service): ApiServiceViewModel

    fun createLabelView(answerFreeText: String?, theme: Theme, answerType: QuestionnaireType): AnswerItemViewModel

}
