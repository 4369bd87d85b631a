/*
 * Supplies the app-wide Dagger singletons: preference storage, asset reading, resources, logging,
 * current-activity and foreground tracking, a busy indicator, the Lifecycle object, and the alert,
 * toast and snackbar presenters. Every provider here is @Singleton, so Dagger builds each result
 * once per component, on first request, and gives that same instance to all consumers. The
 * ActivityTracker and ResourcesService bindings feed the alert, toast, snackbar and busy-indicator
 * providers, so those services share one tracker. The Logger binding likewise feeds the asset
 * reader, the busy indicator and the Lifecycle provider.
 */
package ca.alrebex.app.android.di

import android.app.Application
import android.content.Context
import ca.alrebex.app.android.R
import ca.alrebex.app.android.service.BusyIndicatorService
import com.syvetro.fx.e.connectivity.ConnectionServiceFactory
import com.syvetro.fx.lifecycle.Lifecycle
import com.syvetro.fx.dialog.AlertDialogService
import com.syvetro.fx.dialog.SnackbarService
import com.syvetro.fx.dialog.ToastService
import com.syvetro.fx.dialog.api.DialogPresenter
import com.syvetro.fx.dialog.api.MessageDialog
import com.syvetro.fx.dialog.api.TimedDialog
import com.syvetro.fx.e.lifecycle.CurrentActivityTracker
import com.syvetro.fx.e.lifecycle.ForegroundTracker
import com.syvetro.fx.e.lifecycle.api.ActivityTracker
import com.syvetro.fx.e.lifecycle.api.ForegroundRegistry
import com.syvetro.fx.e.logging.AndroidLogger
import com.syvetro.fx.preferences.SharedPreferencesService
import com.syvetro.fx.preferences.api.StringPreferences
import com.syvetro.fx.resources.ResourcesServiceImpl
import com.syvetro.fx.resources.api.ResourcesService
import com.syvetro.fx.core.common.io.services.AssetReader
import com.syvetro.fx.core.common.io.services.FileReaderService
import com.syvetro.fx.core.common.monitoring.contracts.Logger
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Provides application-wide singletons
 */
@Module
class AppModule3 {

    /**
     * Built from the Application with a fixed storage name, so every consumer of StringPreferences
     * works against the same named store.
     */
    @Singleton
    @Provides
    fun providePreferenceStorage(application: Application): StringPreferences {
        return SharedPreferencesService(application, "RadSharedPreferenceStorage")
    }

    /**
     * The Logger argument is the AndroidLogger singleton from provideLogger.
     */
    @Provides
    @Singleton
    fun provideStorageManager(appContext: Context, logger: Logger): AssetReader {
        return FileReaderService(appContext, logger)
    }

    @Provides
    @Singleton
    fun provideResourceService(appContext: Context): ResourcesService {
        return ResourcesServiceImpl(appContext)
    }

    /**
     * Button labels and dialog styling are passed in as resource ids, so the OK/Cancel text or the
     * theme is changed in resources rather than here.
     */
    @Provides
    @Singleton
    fun provideAlertDialogManager(topActivityService: ActivityTracker, resourcesService: ResourcesService): DialogPresenter {
        return AlertDialogService(topActivityService, resourcesService, R.string.general_ok, R.string.general_cancel, R.style.AlertDialogTheme)
    }

    @Provides
    @Singleton
    fun provideAppService(topActivityService: ActivityTracker, logger: Logger, resourceService: ResourcesService): BusyIndicatorService {
        return BusyIndicatorService(topActivityService, logger, resourceService)
    }

    @Provides
    @Singleton
    fun provideMessageService(topActivityService: ActivityTracker, resourcesService: ResourcesService): TimedDialog {
        return ToastService(topActivityService, resourcesService)
    }

    @Provides
    @Singleton
    fun provideForegroundRegistry(): ForegroundRegistry {
        return ForegroundTracker()
    }

    @Provides
    @Singleton
    fun provideAnalytics(appContext: Context, loggerService: Logger): Lifecycle {
        val analytics = ConnectionServiceFactory.create(appContext, loggerService)
        analytics.initialize(appContext)
        return analytics
    }

    @Provides
    @Singleton
    fun provideLogger(): Logger {
        return AndroidLogger()
    }

    /**
     * Takes no arguments. The single instance it returns is the one passed to every UI-facing
     * provider in this module.
     */
    @Provides
    @Singleton
    fun provideActivityTracker(): ActivityTracker {
        return CurrentActivityTracker()
    }

    /**
     * Passes R.id.coordinator to SnackbarService as its view id.
     */
    @Provides
    @Singleton
    fun provideCoordinatorSnackbar(topActivityService: ActivityTracker, resourcesService: ResourcesService): MessageDialog {
        return SnackbarService(topActivityService, resourcesService, R.id.coordinator)
    }

    @Provides
    @Singleton
    fun provideCoordinatorHandler(topActivityService: ActivityTracker, resourcesService: ResourcesService): MessageDialog {
        return SnackbarService(topActivityService, resourcesService, R.id.coordinator)
    }

    companion object
}
