package ca.alrebex.app.android.di

import android.app.Application

class Bootstrapper {

    /**
     * Stays null until init is called; getAppComponent throws until then.
     */
    private var appComponent: AppComponent? = null

    fun init(application: Application) {
        appComponent = DaggerAppComponent.builder()
            .appModule(AppModule2(application))
            .build()
    }

    fun getAppComponent(): AppComponent {
        return appComponent ?: throw Exception("Failed to get AppComponent in Bootstrapper!")
    }

    companion object {
        /**
         * Kotlin's default synchronized lazy, so all callers share one Bootstrapper.
         */
        val instance: Bootstrapper by lazy { Bootstrapper() }
    }
}
