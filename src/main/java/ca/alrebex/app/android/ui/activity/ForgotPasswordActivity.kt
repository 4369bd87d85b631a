/*
 * Runs the password-reset form on the library's BaseActivity. initialize injects the view model
 * through the app component. onCreate binds the view model and sets up the toolbar as an action
 * bar with up navigation. It also lets Done on the single input field call onResetClicked.
 */
package ca.alrebex.app.android.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import ca.alrebex.app.android.R
import ca.alrebex.app.android.databinding.LoginFormBinding2
import ca.alrebex.app.android.di.Bootstrapper
import ca.alrebex.app.android.viewmodel.ForgotPasswordViewModel
import com.syvetro.fx.mvvm.screens.BaseActivity

class ForgotPasswordActivity : BaseActivity<ForgotPasswordViewModel>() {

    lateinit var binding: LoginFormBinding2

    override fun initialize() {
        Bootstrapper.instance.getAppComponent().injectForgotPasswordActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password)
        binding.viewModel = viewModel
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setupImeListener()
    }

    private fun setupImeListener() {
        binding.inputText.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }
    }

    /**
     * Done and IME_NULL are always consumed. The reset fires only for an action without a key
     * event or on key-down, so a key-up with the same action id does nothing.
     */
    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE
            || actionId == EditorInfo.IME_NULL
        ) {
            if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                viewModel.onResetClicked()
            }
            return true
        }
        return false
    }

}
