/*
 * Holds the app's single Dagger component. init builds it around AppModule2 for the given
 * application. getAppComponent, which Java callers see as requireAppComponent, returns the
 * component or throws until init has run. instance, lazyInstance and get() all return the same
 * lazily created Bootstrapper.
 */
package ca.alrebex.app.android.di

import android.app.Application

class Bootstrapper {

    private var component: AppComponent? = null

    /**
     * The same component as getAppComponent, read as a property.
     */
    val appComponent: AppComponent
        get() = getAppComponent()

    fun init(application: Application) {
        component = AppComponentImpl.builder()
            .applicationModule(AppModule2(application))
            .build()
    }

    @JvmName("requireAppComponent")
    fun getAppComponent(): AppComponent {
        return component ?: throw Exception("Failed to get AppComponent in Bootstrapper!")
    }

    companion object {
        val instance: Bootstrapper by lazy { Bootstrapper() }

        val lazyInstance: Bootstrapper
            get() = instance

        fun get(): Bootstrapper = instance
    }
}
