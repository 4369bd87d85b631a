/*
 * Drives a three-page onboarding pager and reports each page to analytics. The pages are built
 * once in init from the ViewFactory, and the first one becomes current. Swipes arrive through
 * onPageSelected, which updates the current page, its index and the visibility of the next button,
 * then tracks the page. The next button advances pageIndex until the last page. Past the last
 * page, or from the finish button, the user is sent to registration with a fresh random UUID
 * string and the top activity is finished.
 */
package ca.alrebex.app.android.viewmodel

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.viewpager.widget.ViewPager
import ca.alrebex.app.android.AnalyticsProperty
import ca.alrebex.app.android.ContentSection
import ca.alrebex.app.android.MenuSection
import ca.alrebex.app.android.PageType
import ca.alrebex.app.android.R
import ca.alrebex.app.android.ScreenName
import ca.alrebex.app.android.base.AnalyticsActivity
import ca.alrebex.app.android.viewmodels.ViewFactory
import java.util.UUID

class OnboardingViewModel(viewModelsProvider: ViewFactory) : AnalyticsActivity(false), ViewPager.OnPageChangeListener {
    private val pages: ObservableArrayList<OnboardingPageViewModel> = ObservableArrayList()
    private val currentPage: ObservableField<OnboardingPageViewModel> = ObservableField()
    private val pageIndex: ObservableInt = ObservableInt(0)
    private val nextVisible: ObservableBoolean = ObservableBoolean(true)

    /**
     * The JvmName makes the getter appear as getPageIndex to Java and to data binding, while
     * Kotlin code uses pageIndexProperty.
     */
    @get:JvmName("getPageIndex")
    val pageIndexProperty: ObservableInt
        get() = pageIndex

    override fun getPageParams(): Bundle =
        Bundle().apply {
            putString(AnalyticsProperty.SECTION.value, MenuSection.INTERSECTIONS.value)
            putString(AnalyticsProperty.GROUPE_SECTION.value, ScreenName.TUTORIEL.value)
            // The segment is the position of the current page in the list as a string, for example
            // "0" right after init and "2" on the last page.
            putString(AnalyticsProperty.SEGMENT.value, pages.indexOf(currentPage.get()).toString())
            putString(AnalyticsProperty.CODE_PAGE.value, PageType.PAGE.value)
            putString(AnalyticsProperty.NIVEAU.value, ContentSection.SEGMENT_NAVIGATION.value)
        }

    init {
        pages.addAll(listOf(
                viewModelsProvider.createProgressView(R.drawable.ill_onboarding_page1, R.string.lbl_on_boarding_cta_page_1, 1),
                viewModelsProvider.createProgressView(R.drawable.ill_onboarding_page2, R.string.lbl_on_boarding_cta_page_2, 2),
                viewModelsProvider.createProgressView(R.drawable.ill_onboarding_page3, R.string.lbl_on_boarding_cta_page_3, 3)
        ))
        // The pager starts on the first page, so analytics and bindings have a current page before
        // any swipe.
        currentPage.set(pages[0])
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Keeps the current page and the index in step with the pager, so getPageParams reports the
     * page just selected when trackPage runs.
     */
    override fun onPageSelected(position: Int) {
        currentPage.set(pages[position])
        pageIndex.set(position)
        // Index 2 is the last onboarding page
        nextVisible.set(position < 2)

        trackPage()
    }

    fun getPages(): ObservableArrayList<OnboardingPageViewModel> {
        return pages
    }

    fun getNextVisible(): ObservableBoolean {
        return nextVisible
    }

    /**
     * Example: on index 1, nextIndex is 2, which is below the 3 pages, so pageIndex becomes 2 and
     * the next button hides. On index 2, nextIndex is 3, so the user leaves for registration
     * instead.
     */
    fun onNextClicked() {
        val nextIndex = pageIndex.get() + 1
        if (nextIndex < pages.size) {
            pageIndex.set(pageIndex.get() + 1)
        } else {
            // Each exit passes a new random UUID string to navigateToRegister, and the top
            // activity is then finished when one exists.
            navigationService.navigateToRegister(UUID.randomUUID().toString())
            topActivityService.getTopActivity()?.finish()
        }

        nextVisible.set(nextIndex < 2)
    }

    /**
     * This is the same exit as onNextClicked past the last page, but available from any page.
     */
    fun onFinishClicked() {
        navigationService.navigateToRegister(UUID.randomUUID().toString())
        topActivityService.getTopActivity()?.finish()
    }
}
