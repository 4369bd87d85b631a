/*
 * Forwards each incoming Firebase Cloud Messaging push, and each token refresh, to Airship's
 * integration, passing the application context instead of the service itself.
 */
package ca.alrebex.app.android.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.urbanairship.push.fcm.AirshipFirebaseIntegration

class RadFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        AirshipFirebaseIntegration.processMessageSync(applicationContext, message)
    }

    override fun onNewToken(token: String) {
        AirshipFirebaseIntegration.processNewToken(applicationContext)
    }
}
