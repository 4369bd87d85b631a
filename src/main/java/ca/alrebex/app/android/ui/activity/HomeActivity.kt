/*
 * Hosts a bottom navigation bar whose item clicks swap the fragment in the container: position 0
 * shows a profile header, 1 a card stack, and any other position a simple fragment. The view model
 * remembers the selected tab, so a click on the tab already shown does nothing. onCreate registers
 * the activity as the bar's listener. selectBottomNavItem changes the tab from code by moving the
 * bar's highlight and then running the same click path. Every resume asks the view model to check
 * for a mandatory update.
 */
package ca.alrebex.app.android.ui.activity

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import ca.alrebex.app.android.R
import ca.alrebex.app.android.databinding.LottieNavBaseBinding
import ca.alrebex.app.android.di.Bootstrapper
import ca.alrebex.app.android.ui.fragment.CardStackFragment
import ca.alrebex.app.android.ui.fragment.ProfileHeaderFragment
import ca.alrebex.app.android.ui.fragment.SimpleFragment
import ca.alrebex.app.android.ui.widget.lottiebottomnavigation.LottieBottomNavigationView
import ca.alrebex.app.android.viewmodel.MainViewModel

class HomeActivity :
    BaseViewModelActivity<MainViewModel>(),
    LottieBottomNavigationView.Listener {

    /**
     * Set in onCreate, so calling selectBottomNavItem before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LottieNavBaseBinding

    private fun bindNavigationListener(binding: LottieNavBaseBinding) {
        binding.navigationView.listener = this@HomeActivity
    }

    override fun initialize() {
        Bootstrapper.lazyInstance.appComponent.inject(this)
    }

    fun selectBottomNavItem(index: Int) {
        binding.navigationView.setSelectedItemIndex(index)
        // If the view model's selectedTab already equals index, only the highlight moves and the
        // fragment is kept.
        onBottomNavItemClick(index)
    }

    override fun onBottomNavItemClick(position: Int) {
        // Prevent reloading of same tab.
        if (viewModel.selectedTab == position) return
        viewModel.selectedTab = position

        val fragment = with(position) {
            when (position) {
                0 -> ProfileHeaderFragment.Companion.newInstance()
                1 -> CardStackFragment.Companion.newInstance()
                else -> SimpleFragment.Companion.newInstance()
            }
        }

        viewModel.onTabSelected(position)

        // Only the card stack tab (position 1) turns fitsSystemWindows off so its content draws
        // under the system bars; requestApplyInsets below re-sends insets so the change applies at
        // once.
        binding.coordinatorLayout.fitsSystemWindows = position != 1
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragment)
        // Runs the replacement synchronously and does not throw if the activity state was already
        // saved.
        transaction.commitNowAllowingStateLoss()
        ViewCompat.requestApplyInsets(binding.coordinatorLayout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        binding.viewModel = viewModel

        bindNavigationListener(binding)

    }

    override fun onResume() {
        super.onResume()
        viewModel.checkMandatoryUpdate()
    }
}
