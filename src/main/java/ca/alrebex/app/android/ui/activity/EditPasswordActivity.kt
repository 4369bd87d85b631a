/*
 * Hosts the password-editing form. initialize asks the app component to inject this activity,
 * which fails with an exception if Bootstrapper.init has not run. onCreate binds the injected view
 * model into the layout, then sets the layout's toolbar as the action bar with title and up
 * navigation enabled.
 */
package ca.alrebex.app.android.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import ca.alrebex.app.android.R
import ca.alrebex.app.android.databinding.ToolbarFormBinding
import ca.alrebex.app.android.di.Bootstrapper
import ca.alrebex.app.android.viewmodel.EditPasswordViewModel

class EditPasswordActivity: BaseViewModelActivity<EditPasswordViewModel>() {

    override fun initialize() {
        Bootstrapper.instance.getAppComponent().injectEditPasswordActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ToolbarFormBinding>(
            this,
            R.layout.activity_edit_password
        )

        binding.viewModel = viewModel

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

}
