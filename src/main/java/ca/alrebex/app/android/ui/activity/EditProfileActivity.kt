/*
 * Hosts the profile-editing form. The app component injects the view model in initialize. onCreate
 * inflates R.layout.activity_edit_profile through data binding, hands the view model to it, and
 * turns its toolbar into an action bar that shows the title and an up arrow.
 */
package ca.alrebex.app.android.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import ca.alrebex.app.android.R
import ca.alrebex.app.android.databinding.AppBarFormBinding
import ca.alrebex.app.android.di.Bootstrapper
import ca.alrebex.app.android.viewmodel.EditProfileViewModel

class EditProfileActivity : BaseViewModelActivity<EditProfileViewModel>() {

    override fun initialize() {
        Bootstrapper.instance.getAppComponent().injectEditProfileActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<AppBarFormBinding>(
            this,
            R.layout.activity_edit_profile
        )

        binding.viewModel = viewModel

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

}
