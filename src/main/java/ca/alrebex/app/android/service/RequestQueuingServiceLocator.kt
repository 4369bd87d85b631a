/*
 * Supplies the SessionPresenter through MemoCache, with create() taking it from the app component
 * reached via Bootstrapper.lazyInstance.
 */
package ca.alrebex.app.android.service

import ca.alrebex.app.android.di.Bootstrapper
import ca.alrebex.app.android.service.analytics.SessionPresenter
import ca.alrebex.app.android.service.analytics.SessionPresenterProvider

import com.syvetro.fx.core.common.cache.MemoCache

class RequestQueuingServiceLocator : MemoCache<SessionPresenter>(), SessionPresenterProvider {
    override fun create() = Bootstrapper.lazyInstance.appComponent.sessionPresenter()
}
