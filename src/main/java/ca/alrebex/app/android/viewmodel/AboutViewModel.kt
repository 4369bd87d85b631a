/*
 * Supplies the analytics page parameters for the about screen. It overrides getPageParams and
 * fills a Bundle with section, section group, page code and level values from the app's analytics
 * enums.
 */
package ca.alrebex.app.android.viewmodel

import android.os.Bundle
import ca.alrebex.app.android.AnalyticsProperty
import ca.alrebex.app.android.ContentSection
import ca.alrebex.app.android.MenuSection
import ca.alrebex.app.android.PageType
import ca.alrebex.app.android.ScreenName
import ca.alrebex.app.android.base.AnalyticsActivity

class AboutViewModel : AnalyticsActivity() {

    /**
     * Each call builds a new Bundle, so callers never share one instance.
     */
    override fun getPageParams(): Bundle {
        val bundle = Bundle()
        bundle.putString(AnalyticsProperty.SECTION.value, MenuSection.REGLAGES.value)
        bundle.putString(AnalyticsProperty.GROUPE_SECTION.value, ScreenName.A_PROPOS.value)
        bundle.putString(AnalyticsProperty.CODE_PAGE.value, PageType.PAGE.value)
        bundle.putString(AnalyticsProperty.NIVEAU.value, ContentSection.SEGMENT_NAVIGATION.value)
        return bundle
    }
}
