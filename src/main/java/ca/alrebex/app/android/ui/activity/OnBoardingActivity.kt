/*
 * Shows onboarding pages in a ViewPager bound to its view model. The activity listens for page
 * changes only to announce each newly selected page to accessibility services. It registers itself
 * as the pager listener in onCreate and removes itself in onDestroy, before the superclass
 * teardown runs.
 */
package ca.alrebex.app.android.ui.activity

import android.os.Bundle
import android.view.accessibility.AccessibilityEvent
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import ca.alrebex.app.android.R
import ca.alrebex.app.android.databinding.PagerDotsBinding
import ca.alrebex.app.android.di.Bootstrapper
import ca.alrebex.app.android.viewmodel.OnboardingViewModel

class OnBoardingActivity : BaseViewModelActivity<OnboardingViewModel>(), ViewPager.OnPageChangeListener {

    /**
     * Set in onCreate and read again in onDestroy and onPageSelected.
     */
    private lateinit var binding: PagerDotsBinding

    override fun initialize() {
        Bootstrapper.lazyInstance.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_on_boarding)
        binding.viewModel = viewModel
        binding.viewPager.addOnPageChangeListener(this)
    }

    override fun onDestroy() {
        // Unregistering keeps the pager from holding a listener that points at the destroyed
        // activity.
        binding.viewPager.removeOnPageChangeListener(this)
        super.onDestroy()
    }

    override fun onPageScrollStateChanged(state: Int) = Unit
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
    override fun onPageSelected(position: Int) {
        // A focus event on the pager lets screen readers move to the new page; scroll callbacks
        // are ignored.
        binding.viewPager.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }
}
