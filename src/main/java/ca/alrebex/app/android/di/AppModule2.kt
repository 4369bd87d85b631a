/*
 * Builds application-level objects from the Application given to the constructor. Bind methods
 * re-expose existing service classes under analytics and navigation interfaces. Every provide
 * method except provideApplication builds a new object on each call, while each bind method
 * returns its argument unchanged, typed as the interface.
 */
package ca.alrebex.app.android.di

import android.app.Application
import android.content.Context
import ca.alrebex.app.android.notification.NotificationSettings
import ca.alrebex.app.android.notification.control.NotificationControl
import ca.alrebex.app.android.service.AccessibilityServiceImpl
import ca.alrebex.app.android.service.AndroidNavigator
import ca.alrebex.app.android.service.GlideImagePreloaderService
import ca.alrebex.app.android.service.NetworkRequestQueuingService
import ca.alrebex.app.android.service.QuestionnaireService
import ca.alrebex.app.android.service.QuestionnaireStore
import ca.alrebex.app.android.service.RequestQueuingServiceLocator
import ca.alrebex.app.android.service.ShakeDetectorService
import ca.alrebex.app.android.service.StateServiceLocator
import ca.alrebex.app.android.service.TooltipService
import ca.alrebex.app.android.service.analytics.ActionListener
import ca.alrebex.app.android.service.analytics.ItemsCallback
import ca.alrebex.app.android.service.analytics.NavigationView
import ca.alrebex.app.android.service.analytics.PageView
import ca.alrebex.app.android.service.analytics.QuestionnairePresenter
import ca.alrebex.app.android.service.analytics.QuestionnairePresenterProvider
import ca.alrebex.app.android.service.analytics.QuestionnaireView
import ca.alrebex.app.android.service.analytics.SessionPresenter
import ca.alrebex.app.android.service.analytics.SessionPresenterProvider
import ca.alrebex.app.android.service.analytics.TooltipView
import ca.alrebex.app.android.ui.widget.providers.MessageWidgetProvider
import ca.alrebex.app.android.ui.widget.providers.contracts.MessageWidgetProviderInterface
import com.syvetro.fx.lifecycle.Lifecycle
import com.syvetro.fx.preferences.api.StringPreferences
import com.syvetro.fx.core.common.monitoring.contracts.Logger

class AppModule2(private val application: Application) {

    fun provideApplication(): Application =
        application

    /**
     * Returns the application-wide context rather than an activity's, so anything that keeps it
     * does not keep a screen alive through it.
     */
    fun getApplicationContext(): Context =
        application.applicationContext

    fun provideNotificationManager(
        appContext: Context,
        sharedPrefsService: StringPreferences
    ): NotificationControl = NotificationSettings(appContext, sharedPrefsService)

    /**
     * Returns a new StateServiceLocator typed as QuestionnairePresenterProvider on each call.
     * provideClockService does the same with RequestQueuingServiceLocator as
     * SessionPresenterProvider.
     */
    fun provideTimerService(): QuestionnairePresenterProvider = StateServiceLocator()

    fun provideClockService(): SessionPresenterProvider = RequestQueuingServiceLocator()

    /**
     * The Lifecycle parameter goes straight into GlideImagePreloaderService along with the context
     * and logger. The result is exposed only as ItemsCallback.
     */
    fun provideConnectionStatusService(
        context: Context,
        connectionStatusService: Lifecycle,
        logger: Logger
    ): ItemsCallback =
        GlideImagePreloaderService(context, connectionStatusService, logger)

    fun provideMessageWidgetProvider(): MessageWidgetProviderInterface =
        MessageWidgetProvider()

    /**
     * Each bind method returns the very object it receives, so the interface and the concrete
     * service share one instance and one state. A service class that stops implementing its
     * interface breaks compilation here.
     */
    fun bindTrackingService(service: TooltipService): TooltipView = service

    fun bindAuthService(service: AccessibilityServiceImpl): PageView = service

    fun bindConfigService(service: NetworkRequestQueuingService): SessionPresenter = service

    fun bindSyncService(service: ShakeDetectorService): ActionListener = service

    fun bindAccountService(service: QuestionnaireService): QuestionnairePresenter = service

    fun bindProfileService(service: QuestionnaireStore): QuestionnaireView = service

    fun bindStorageService(service: AndroidNavigator): NavigationView = service

    companion object Factory
}
