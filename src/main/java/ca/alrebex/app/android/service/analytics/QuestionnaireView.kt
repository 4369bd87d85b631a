package ca.alrebex.app.android.service.analytics

import ca.alrebex.app.business.models.Questionnaire

interface QuestionnaireView {

    fun getQuestionnaire(): Questionnaire?

    fun showTitle(uniqueKey: String)
    fun showMessage(uniqueKey: String)
    /**
     * The count comes back through the callback rather than as a return value.
     */
    fun fetchCount(uniqueKey: String, onChanged: (Int?) -> Unit)
    /**
     * color is nullable, so implementations must handle a missing color.
     */
    fun updateColor(color: Int?)
    fun displayQuestionnaire(questionnaire: Questionnaire?)
    fun fetchQuestionnaire(uniqueKey: String, onChanged: (Questionnaire?) -> Unit)
}
