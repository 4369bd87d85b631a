/*
 * Declares callbacks for a changed answer choice (possibly null), retry requests and page
 * selection.
 */
package ca.alrebex.app.android.presenters

import ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel

interface QuestionResultListener {
    
    fun onResultChanged(choice: AnswerChoiceViewModel?)
    
    fun onRetry()
    
    fun onPageSelected(position: Int?)
}
