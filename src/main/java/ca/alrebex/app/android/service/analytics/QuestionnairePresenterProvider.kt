/*
 * Names a Resolver that supplies QuestionnairePresenter instances.
 */
package ca.alrebex.app.android.service.analytics

import com.syvetro.fx.lookup.Resolver

interface QuestionnairePresenterProvider : Resolver<QuestionnairePresenter>
