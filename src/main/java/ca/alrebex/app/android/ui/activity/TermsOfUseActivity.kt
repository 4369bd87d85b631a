/*
 * Shows the terms of use bound to a conditions view model, with the layout's toolbar as the action
 * bar and its title shown. The show_accept_button extra, which reads as false when absent,
 * controls the up arrow: the arrow is hidden when the extra is true and shown when it is false.
 */
package ca.alrebex.app.android.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import ca.alrebex.app.android.R
import ca.alrebex.app.android.databinding.AppBarButtonBinding
import ca.alrebex.app.android.di.Bootstrapper
import ca.alrebex.app.android.viewmodel.ConditionsViewModel
import com.syvetro.fx.util2.orFalse

class TermsOfUseActivity : BaseViewModelActivity<ConditionsViewModel>() {

    /**
     * Set in onCreate; kept as a field although only onCreate uses it.
     */
    private lateinit var binding: AppBarButtonBinding

    override fun initialize() {
        Bootstrapper.lazyInstance.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<AppBarButtonBinding>(this, R.layout.activity_terms_of_use)
        binding.model = viewModel

        val showAcceptButton = intent.extras?.getBoolean("show_accept_button", false).orFalse()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(!showAcceptButton)

    }

}
