/*
 * Reports each Tag Manager tag call to Adobe Analytics as a page state, using the page name from
 * the arguments after undefined segments are removed.
 */
package ca.alrebex.app.android.analytics

import androidx.annotation.Keep
import ca.alrebex.app.android.AnalyticsMetaKey
import com.adobe.mobile.Analytics
import com.google.android.gms.tagmanager.CustomTagProvider

@Keep
class AdobeTagProvider : CustomTagProvider {

    /**
     * For example, "home:undefined:news" becomes "home:news", and "a::b" becomes "a:b".
     */
    private fun removeUndefinedValues(pageName: String): String {
        return pageName.replace(":undefined", "").replace("::", ":")
    }

    override fun execute(args: Map<String, Any>?) {
        // A missing or non-String page name becomes an empty string and is still tracked.
        val pageName = args?.get(AnalyticsMetaKey.PAGE_NAME.value) as? String ?: ""
        val correctedPageName = removeUndefinedValues(pageName)
        Analytics.trackState(correctedPageName, args)
    }
}
