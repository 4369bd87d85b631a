/*
 * Shows a toolbar screen from R.layout.activity_about. initialize injects the view model through
 * the app component, which throws if Bootstrapper.init has not run. onCreate then binds the view
 * model into the layout and makes the toolbar the action bar, with its title and up arrow shown.
 */
package ca.alrebex.app.android.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import ca.alrebex.app.android.R
import ca.alrebex.app.android.databinding.AppBarToolbarBinding
import ca.alrebex.app.android.di.Bootstrapper
import ca.alrebex.app.android.viewmodel.AboutViewModel

class AboutActivity: BaseViewModelActivity<AboutViewModel>() {

    override fun initialize() {
        Bootstrapper.instance.getAppComponent().injectAboutActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<AppBarToolbarBinding>(
            this,
            R.layout.activity_about
        )

        binding.viewModel = viewModel

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

}
