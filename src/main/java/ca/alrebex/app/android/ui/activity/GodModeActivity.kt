/*
 * Lets the user switch the service environment and the data source at runtime through two spinners
 * on R.layout.activity_god_mode. Each spinner's listener passes its selection straight to the view
 * model. refresh is called once, after both listeners are attached.
 */
package ca.alrebex.app.android.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import app.policy.model.DataSource
import ca.alrebex.app.android.R
import ca.alrebex.app.android.databinding.AppBarFormBinding2
import ca.alrebex.app.android.di.Bootstrapper
import ca.alrebex.app.android.viewmodel.GodModeViewModel

/**
 * Activity for choosing the service environment and the data source at runtime.
 */
class GodModeActivity : BaseViewModelActivity<GodModeViewModel>() {

    private lateinit var binding: AppBarFormBinding2

    override fun initialize() {
        Bootstrapper.instance.getAppComponent().injectGodModeActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_god_mode)
        // This layout names its view-model variable model.
        binding.model = viewModel

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setupSpinners()
    }

    private fun setupSpinners() {
        with(binding) {
            secondSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The adapter item is cast to String. A non-String item gives null, which
                    // orEmpty turns into an empty string before it reaches
                    // changeServiceEnvironment.
                    val value = with(binding.secondSpinner) {
                        adapter.getItem(position) as? String
                    }
                    viewModel.changeServiceEnvironment(value.orEmpty())
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            firstSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Only position 0 maps to DataSource.API. Every other position, such as 1 or
                    // 2, maps to MOCK, so any entry added to this spinner also selects MOCK.
                    val dataSource = when (position) {
                        0 -> DataSource.API
                        else -> DataSource.MOCK
                    }
                    viewModel.changeSource(dataSource)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            viewModel.refresh()
        }
    }
}
