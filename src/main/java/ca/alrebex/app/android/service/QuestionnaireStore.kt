/*
 * Holds the current questionnaire and a color, and pushes each new value to keyed callbacks.
 * displayQuestionnaire and updateColor first store the value, then call every listener of that
 * kind in map order. A listener added later is not given the stored value, so it only sees the
 * next update. Each key holds one callback per kind, and adding with the same key replaces the
 * earlier one.
 */
package ca.alrebex.app.android.service

import ca.alrebex.app.android.service.analytics.QuestionnaireView
import ca.alrebex.app.business.models.Questionnaire
import com.syvetro.fx.core.LogTags
import com.syvetro.fx.core.common.monitoring.contracts.Logger
import java.util.concurrent.ConcurrentHashMap

class QuestionnaireStore(private val logger: Logger) : QuestionnaireView {

    /**
     * The last value passed to displayQuestionnaire; null until then, or after null is displayed.
     */
    private var questionnaire: Questionnaire? = null
    private var color: Int? = null

    private val logTag = LogTags.joinTags("Service", javaClass.simpleName)

    /**
     * ConcurrentHashMap lets listeners be added or removed while an update is iterating over them.
     */
    private val questionnaireListeners = ConcurrentHashMap<String, (Questionnaire?) -> Unit>()
    private val colorListeners = ConcurrentHashMap<String, (Int?) -> Unit>()

    override fun getQuestionnaire(): Questionnaire? = questionnaire

    override fun addQuestionnaireListener(uniqueKey: String, onChanged: (Questionnaire?) -> Unit) {
        questionnaireListeners[uniqueKey] = onChanged
    }

    override fun addColorListener(uniqueKey: String, onChanged: (Int?) -> Unit) {
        colorListeners[uniqueKey] = onChanged
    }

    override fun updateColor(color: Int?) {
        this.color = color

        colorListeners.forEach { (_, action) ->
            action.invoke(color)
        }
    }

    /**
     * Removes the questionnaire callback for this key; removeColorListener removes the color
     * callback.
     */
    override fun removeQuestionnaireListener(uniqueKey: String) {
        questionnaireListeners.remove(uniqueKey)
    }

    override fun removeColorListener(uniqueKey: String) {
        colorListeners.remove(uniqueKey)
    }

    /**
     * Null is stored and sent to listeners like any other value.
     */
    override fun displayQuestionnaire(questionnaire: Questionnaire?) {
        this.questionnaire = questionnaire
        questionnaireListeners.forEach { (_, action) ->
            action.invoke(questionnaire)
        }
    }
}
