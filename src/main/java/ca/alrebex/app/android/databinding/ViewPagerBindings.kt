/*
 * Connects onboarding pages, the current page index and a dots indicator to a ViewPager.
 */
package ca.alrebex.app.android.databinding

import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager
import ca.alrebex.app.android.R
import ca.alrebex.app.android.ui.adapter.NamedLayoutItem
import ca.alrebex.app.android.viewmodel.OnboardingPageViewModel
import ca.alrebex.app.android.viewmodel.OnboardingViewModel
import com.syvetro.fx.mvvm.views.setOrUpdateAdapter
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

/**
 * Binding adapters for ViewPager
 */
object ViewPagerBindings {

  @JvmStatic
  @BindingAdapter("currentPage")
  fun ViewPager.setCurrentPage(currentPage: Int) {
    setCurrentItem(currentPage)
  }

  @JvmStatic
  @BindingAdapter(requireAll = true, value = ["onBoardingPages", "viewModel"])
  fun ViewPager.setOnBoardingPages(pages: List<OnboardingPageViewModel>, onboardingViewModel: OnboardingViewModel) {
    // A null adapter marks the first binding, so the onboarding view model is registered as a
    // page-change listener only once.
    if (this.adapter == null) {
      this.addOnPageChangeListener(onboardingViewModel)
    }
    // Each page becomes a NamedLayoutItem with the page_on_boarding layout, and the list goes to
    // setOrUpdateAdapter along with PagerFactory.
    this.setOrUpdateAdapter(
      PagerFactory,
      pages.map { NamedLayoutItem(it, null, R.layout.page_on_boarding) }
    )
  }

  @JvmStatic
  @BindingAdapter("viewPager")
  fun WormDotsIndicator.setDotsIndicatorViewPager(@IdRes id: Int) {
    // The pager is looked up inside the indicator's grandparent, so it must sit in that subtree.
    // If the grandparent is not a ViewGroup or no view has the id, the indicator stays unbound.
    val grandParent = this.parent.parent
    val viewPager = if (grandParent is ViewGroup) {
      grandParent.findViewById<ViewPager>(id)
    } else {
      null
    }
    viewPager?.let {
      this.setViewPager(it)
    }
  }
}
