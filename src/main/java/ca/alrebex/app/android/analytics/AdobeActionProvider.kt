/*
 * Sends every Tag Manager custom tag call to Adobe Analytics as one fixed-name action, with the
 * tag arguments as context data.
 */
package ca.alrebex.app.android.analytics

import androidx.annotation.Keep
import com.adobe.mobile.Analytics
import com.google.android.gms.tagmanager.CustomTagProvider

@Keep
class AdobeActionProvider : CustomTagProvider {
    override fun execute(args: Map<String, Any>?) {
        Analytics.trackAction("app-rad.actionTracking", args)
    }
}
