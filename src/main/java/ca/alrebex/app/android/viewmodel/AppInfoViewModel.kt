/*
 * Holds one app's display data in observable fields for data binding and opens that app's Play
 * Store listing. setApp stores the app and binds it, while bindAppInfo only updates the fields.
 */
package ca.alrebex.app.android.viewmodel

import androidx.databinding.ObservableField
import ca.alrebex.app.android.base.ErrorHandlingViewModel
import com.syvetro.fx.config.remote.RCApp as AppInfo

class AppInfoViewModel : ErrorHandlingViewModel() {

    private lateinit var appConfig: AppInfo

    val appName = ObservableField<String>()

    val appDescription = ObservableField<String>()

    private val playStoreUrl = ObservableField<String>()

    /**
     * If no app has been bound yet, an empty string is passed to navigateToDeeplink.
     */
    fun openPlayStore() {
        navigationService.navigateToDeeplink(playStoreUrl.get().orEmpty())
    }

    fun bindAppInfo(app: AppInfo) {
        appName.set(app.name)
        appDescription.set(app.urlIcon)
        // The package name fills the id query parameter, so a package com.example.app gives a URL
        // ending in details?id=com.example.app.
        playStoreUrl.set(
            "https://play.google.com/store/apps/details?id=%s".format(app.packageName)
        )
    }

    fun setApp(app: AppInfo) {
        appConfig = app
        bindAppInfo(app)
    }

    companion object
}
