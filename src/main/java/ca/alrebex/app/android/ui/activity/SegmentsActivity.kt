/*
 * Shows segments bound to its view model through BR.viewmodel. The theme steps match the other
 * questionnaire screens: a dark theme unless isLightTheme is true, a light overlay on the toolbar
 * context, and a charcoal navigation icon on API 23 and below.
 */
package ca.alrebex.app.android.ui.activity

import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import ca.alrebex.app.android.BR
import ca.alrebex.app.android.R
import ca.alrebex.app.android.databinding.AppBarBinding3
import ca.alrebex.app.android.di.Bootstrapper
import ca.alrebex.app.android.viewmodel.SegmentsActivityViewModel
import com.syvetro.fx.util2.orFalse

class SegmentsActivity : BaseViewModelActivity<SegmentsActivityViewModel>() {

    override fun initialize() {
        Bootstrapper.lazyInstance.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isLightTheme = intent.extras?.getBoolean("isLightTheme").orFalse()
        // Applied before setContentView so the segments layout inflates with the dark theme.
        if (!isLightTheme) {
            setTheme(R.style.AppTheme_QuestionnaireActivity_Dark)
        }
        val binding = DataBindingUtil.setContentView<AppBarBinding3>(this, R.layout.activity_segments)
        binding.setVariable(BR.viewmodel, viewModel)

        if (!isLightTheme) {
            // The overlay keeps the toolbar's own styling light on the dark screen.
            binding.toolbar.context.setTheme(R.style.ThemeOverlay_AppCompat_Light)
        }

        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        supportActionBar?.setDisplayShowTitleEnabled(true)

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M && !isLightTheme) {
            binding.toolbar.navigationIcon?.setTint(getColor(R.color.rad_charcoal))
        }
    }
}
