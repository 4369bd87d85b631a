/*
 * Shows the completion screen for one of three questionnaire types. It picks the layout by
 * matching the view model's questionnaireType against each QuestionnaireType value. Because the
 * layouts differ, the binding is a generic ViewDataBinding, the view model goes in through
 * BR.viewmodel, and the toolbar is looked up by id in the root view. isLightTheme is kept in a
 * field so the options menu can later choose between the dark and light share menus. The share
 * action hands off to the view model.
 */
package ca.alrebex.app.android.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ca.alrebex.app.android.BR
import ca.alrebex.app.android.R
import ca.alrebex.app.android.di.Bootstrapper
import ca.alrebex.app.android.viewmodel.QuestionnaireCompletedViewModel
import ca.alrebex.app.business.models.QuestionnaireType
import com.syvetro.fx.util2.orFalse

class QuestionnaireCompletedActivity : BaseViewModelActivity<QuestionnaireCompletedViewModel>() {

    override fun initialize() {
        Bootstrapper.lazyInstance.appComponent.inject(this)
    }

    /**
     * The default only holds until onCreate overwrites it from the intent.
     */
    private var isLightTheme: Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        isLightTheme = intent.extras?.getBoolean("isLightTheme").orFalse()
        if (!isLightTheme) {
            setTheme(R.style.AppTheme_QuestionnaireActivity_Dark)
        }

        // For example, a questionnaireType equal to QuestionnaireType.CONNAISSANCE.value inflates
        // the connaissance layout; any unmatched value yields null.
        val binding: ViewDataBinding? = when (viewModel.questionnaireType) {
            QuestionnaireType.COLLABORATION.value -> DataBindingUtil.setContentView(this, R.layout.activity_questionnaire_collabore_completed)
            QuestionnaireType.CONNAISSANCE.value -> DataBindingUtil.setContentView(this, R.layout.activity_questionnaire_connaissance_completed)
            QuestionnaireType.APPARTENANCE.value -> DataBindingUtil.setContentView(this, R.layout.activity_questionnaire_appartenance_completed)
            else -> null
        }

        // finishAfterTransition does not return from onCreate. The steps below still run, and with
        // a null binding their safe calls do nothing and setSupportActionBar receives null.
        if (binding == null) ActivityCompat.finishAfterTransition(this)

        binding?.setVariable(BR.viewmodel, viewModel)

        if (!isLightTheme) {
            // The toolbar is looked up by id each time because the generic binding exposes no
            // typed toolbar field.
            binding?.root?.findViewById<Toolbar>(R.id.toolbar)?.context?.setTheme(R.style.ThemeOverlay_AppCompat_Light)
        }

        setSupportActionBar(binding?.root?.findViewById(R.id.toolbar))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        supportActionBar?.setDisplayShowTitleEnabled(true)

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M && !isLightTheme) {
            binding?.root?.findViewById<Toolbar>(R.id.toolbar)?.navigationIcon?.setTint(getColor(R.color.rad_charcoal))
        }

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (!isLightTheme) {
            menuInflater.inflate(R.menu.menu_share, menu)
        } else {
            menuInflater.inflate(R.menu.menu_share_light, menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.action_share) {
            viewModel.shareResults()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
