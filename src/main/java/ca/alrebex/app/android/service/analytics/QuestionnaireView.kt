package ca.alrebex.app.android.service.analytics

import ca.alrebex.app.business.models.Questionnaire

interface QuestionnaireView {

    fun getQuestionnaire(): Questionnaire?

    fun removeQuestionnaireListener(uniqueKey: String)
    fun removeColorListener(uniqueKey: String)
    /**
     * The color comes back through the callback rather than as a return value.
     */
    fun addColorListener(uniqueKey: String, onChanged: (Int?) -> Unit)
    /**
     * color is nullable, so implementations must handle a missing color.
     */
    fun updateColor(color: Int?)
    fun displayQuestionnaire(questionnaire: Questionnaire?)
    fun addQuestionnaireListener(uniqueKey: String, onChanged: (Questionnaire?) -> Unit)
}
