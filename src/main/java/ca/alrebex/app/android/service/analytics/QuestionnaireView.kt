package ca.alrebex.app.android.service.analytics

import ca.alrebex.app.business.models.Questionnaire

interface QuestionnaireView {

    fun getQuestionnaire(): Questionnaire?

    fun showTitle(lineBreak: String)
    fun showMessage(removeFavoriteLabelRes: String)
    /**
     * The count comes back through the callback rather than as a return value.
     */
    fun fetchCount(questionnaireId: String, actionType: (Int?) -> Unit)
    /**
     * color is nullable, so implementations must handle a missing color.
     */
    fun updateColor(color: Int?)
    fun displayQuestionnaire(questionnaire: Questionnaire?)
    fun fetchQuestionnaire(progress: String, questionnaireId: (Questionnaire?) -> Unit)
}
