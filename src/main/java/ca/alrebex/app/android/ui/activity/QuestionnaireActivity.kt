/*
 * Shows a questionnaire screen whose look depends on the isLightTheme extra; unless the caller
 * passes true, the dark theme is used. That theme is set before setContentView so the inflated
 * views use it. The toolbar's context then gets a light overlay, and on API 23 and below its
 * navigation icon is tinted charcoal. The options menu offers a photo-credits action only when the
 * current question's style passes CardStyle.isValidStyle. Choosing it opens a bottom sheet built
 * from that question.
 */
package ca.alrebex.app.android.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import ca.alrebex.app.android.R
import ca.alrebex.app.android.databinding.BaseActivityBinding
import ca.alrebex.app.android.di.Bootstrapper
import ca.alrebex.app.android.question.fragment.QuestionBottomSheet
import ca.alrebex.app.android.viewmodel.QuestionnaireActivityViewModel
import com.syvetro.fx.api.rad.CardStyle
import com.syvetro.fx.util2.orFalse

class QuestionnaireActivity : BaseViewModelActivity<QuestionnaireActivityViewModel>() {

    override fun initialize() {
        Bootstrapper.lazyInstance.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bundle.getBoolean reads a missing key as false, so the dark path is the default.
        val isLightTheme = intent.extras?.getBoolean("isLightTheme").orFalse()
        if (!isLightTheme) {
            setTheme(R.style.AppTheme_QuestionnaireActivity_Dark)
        }

        val binding: BaseActivityBinding = DataBindingUtil.setContentView(this, R.layout.activity_questionnaire)

        binding.viewModel = viewModel
        if (!isLightTheme) {
            binding.toolbar.context.setTheme(R.style.ThemeOverlay_AppCompat_Light)
        }

        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)

        // VERSION_CODES.M is API 23; newer versions skip this manual tint.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M && !isLightTheme) {
            binding.toolbar.navigationIcon?.setTint(getColor(R.color.rad_charcoal))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {

        // A null question or style is checked as an empty string. The method returns true even
        // when nothing is inflated.
        if (CardStyle.isValidStyle (viewModel.currentQuestion.get()?.style ?: "") ) {
            menuInflater.inflate(R.menu.menu_question, menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.action_view_photo_credits) {
            val question = viewModel.currentQuestion.get()

            // With no current question no sheet is shown, but the click is still reported as
            // handled.
            if (question != null) {
                val information = QuestionBottomSheet.Companion.create(question)
                information.show(supportFragmentManager, information.tag)
            }

            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
