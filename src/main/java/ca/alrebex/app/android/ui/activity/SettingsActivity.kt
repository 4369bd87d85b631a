/*
 * Shows settings bound to its view model, with the layout's toolbar as the action bar showing home
 * and up. Tapping up is handled here as a back press, and the superclass is not consulted.
 * Settings are reloaded on every resume, so changes made on other screens appear when the user
 * comes back.
 */
package ca.alrebex.app.android.ui.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import ca.alrebex.app.android.R
import ca.alrebex.app.android.databinding.ToolbarBinding
import ca.alrebex.app.android.di.Bootstrapper
import ca.alrebex.app.android.viewmodel.SettingsViewModel

class SettingsActivity : BaseViewModelActivity<SettingsViewModel>() {

    private lateinit var binding: ToolbarBinding

    override fun initialize() {
        Bootstrapper.lazyInstance.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings)
        binding.model = viewModel
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Returning true stops the item from also reaching the superclass.
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadSettings()
    }

}
