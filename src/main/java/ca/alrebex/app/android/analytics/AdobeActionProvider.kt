package ca.alrebex.app.android.analytics

import androidx.annotation.Keep
import com.adobe.mobile.c_2
import com.google.android.gms.tagmanager.CustomTagProvider

/**
 * Kept by name, because Tag Manager creates custom tag providers reflectively.
 */
@Keep
class AdobeActionProvider : CustomTagProvider {
    override fun execute(args: Map<String, Any>?) {
        c_2.a("app-rad.actionTracking", args)
    }
}
