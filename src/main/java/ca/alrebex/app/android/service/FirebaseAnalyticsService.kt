/*
 * Forwards analytics events unchanged to the Firebase Analytics instance for the app context. On
 * updateUserProperties it sets three fixed user properties: domain, application name and
 * application format.
 */
package ca.alrebex.app.android.service

import android.content.Context
import android.os.Bundle
import ca.alrebex.app.android.AnalyticsProperty
import ca.alrebex.app.android.service.analytics.StateCallback
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsService(
    private val appContext: Context,
): StateCallback {

    /**
     * getInstance returns Firebase's shared analytics object for the app, fetched once when this
     * service is built.
     */
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(appContext)

    override fun logEvent(event: String, bundle: Bundle) {
        firebaseAnalytics.logEvent(event, bundle)
    }

    override fun updateUserProperties() {
        firebaseAnalytics.setUserProperty(AnalyticsProperty.DOMAINE.value, "newsroom.example")
        firebaseAnalytics.setUserProperty(AnalyticsProperty.APPLICATION.value, "newsroom_appmobile_android")
        firebaseAnalytics.setUserProperty(AnalyticsProperty.FORMAT_APPLICATION.value, "appmobile")
    }
}
