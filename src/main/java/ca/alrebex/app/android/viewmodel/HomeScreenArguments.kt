/*
 * Supplies the home screen's analytics page parameters as a Bundle of three strings, keyed by
 * AnalyticsProperty values: the EDITORIAL menu section, the ACCUEIL page type and the ACCUEIL
 * content section.
 */
package ca.alrebex.app.android.viewmodel

import android.os.Bundle
import ca.alrebex.app.android.AnalyticsProperty
import ca.alrebex.app.android.ContentSection
import ca.alrebex.app.android.MenuSection
import ca.alrebex.app.android.PageType
import ca.alrebex.app.android.base.AnalyticsActivity

class HomeScreenArguments : AnalyticsActivity() {
    override fun getPageParams(): Bundle {
            return Bundle().apply {
                putString(AnalyticsProperty.SECTION.value, MenuSection.EDITORIAL.value)
                putString(AnalyticsProperty.CODE_PAGE.value, PageType.ACCUEIL.value)
                putString(AnalyticsProperty.NIVEAU.value, ContentSection.ACCUEIL.value)
            }
        }
}
