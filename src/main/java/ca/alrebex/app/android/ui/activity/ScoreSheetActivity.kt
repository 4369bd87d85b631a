/*
 * Shows a score sheet with the same theme steps as the questionnaire screens. When the
 * isLightTheme extra is not true, the dark theme is applied before inflation, the toolbar context
 * gets a light overlay, and on API 23 or lower the navigation icon is tinted charcoal. The view
 * model is then bound, and the toolbar becomes the action bar with a title and an up arrow.
 */
package ca.alrebex.app.android.ui.activity

import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import ca.alrebex.app.android.R
import ca.alrebex.app.android.databinding.AppBarBinding2
import ca.alrebex.app.android.di.Bootstrapper
import ca.alrebex.app.android.viewmodel.ScoreSheetViewModel
import com.syvetro.fx.util2.orFalse

class ScoreSheetActivity : BaseViewModelActivity<ScoreSheetViewModel>() {

    override fun initialize() {
        Bootstrapper.lazyInstance.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val isLightTheme = intent.extras?.getBoolean("isLightTheme").orFalse()
        // This must come before setContentView; views inflated earlier keep the previous theme.
        if (!isLightTheme) {
            setTheme(R.style.AppTheme_QuestionnaireActivity_Dark)
        }

        val binding: AppBarBinding2 = DataBindingUtil.setContentView(this, R.layout.activity_score_sheet)

        binding.viewModel = viewModel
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
