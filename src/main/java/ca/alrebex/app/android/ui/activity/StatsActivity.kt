/*
 * Shows questionnaire results (stats) bound to its view model through BR.viewmodel. When
 * isLightTheme is not true, the dark theme is set before inflation so the layout picks it up. The
 * toolbar context then gets a light overlay, and on API 23 and below the navigation icon is tinted
 * charcoal because newer versions skip that tint. The toolbar becomes the action bar with a title
 * and an up arrow.
 */
package ca.alrebex.app.android.ui.activity

import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import ca.alrebex.app.android.BR
import ca.alrebex.app.android.R
import ca.alrebex.app.android.databinding.ProgressToolbarBinding
import ca.alrebex.app.android.di.Bootstrapper
import ca.alrebex.app.android.viewmodel.QuestionnaireResultsViewModel
import com.syvetro.fx.util2.orFalse

class StatsActivity: BaseViewModelActivity<QuestionnaireResultsViewModel>() {


    override fun initialize() {
        Bootstrapper.lazyInstance.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val isLightTheme = intent.extras?.getBoolean("isLightTheme").orFalse()
        // Must precede setContentView; a theme set afterwards would not restyle the views already
        // inflated.
        if (!isLightTheme) {
            setTheme(R.style.AppTheme_QuestionnaireActivity_Dark)
        }

        val binding = DataBindingUtil.setContentView<ProgressToolbarBinding>(this, R.layout.activity_stats)
        binding.setVariable(BR.viewmodel, viewModel)

        if (!isLightTheme) {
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
