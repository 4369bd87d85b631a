/*
 * Supplies the QuestionnairePresenter through MemoCache, with create() taking it from the app
 * component reached via Bootstrapper.lazyInstance.
 */
package ca.alrebex.app.android.service

import ca.alrebex.app.android.di.Bootstrapper
import ca.alrebex.app.android.service.analytics.QuestionnairePresenter
import ca.alrebex.app.android.service.analytics.QuestionnairePresenterProvider

import com.syvetro.fx.core.common.cache.MemoCache

class StateServiceLocator : MemoCache<QuestionnairePresenter>(), QuestionnairePresenterProvider {
    override fun create() = Bootstrapper.lazyInstance.appComponent.questionnairePresenter()
}
