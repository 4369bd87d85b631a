/*
 * Shows notification settings by injecting its view model, inflating the notifications layout
 * through data binding and handing it the view model, then making the layout's toolbar the action
 * bar with a visible title and an up arrow.
 */
package ca.alrebex.app.android.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import ca.alrebex.app.android.R
import ca.alrebex.app.android.databinding.SettingsBinding
import ca.alrebex.app.android.di.Bootstrapper
import ca.alrebex.app.android.viewmodel.NotificationSettingsViewModel

class NotificationsActivity : BaseViewModelActivity<NotificationSettingsViewModel>() {

    override fun initialize() {
        Bootstrapper.lazyInstance.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: SettingsBinding = DataBindingUtil.setContentView(this, R.layout.activity_notifications)
        binding.viewModel = viewModel

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
