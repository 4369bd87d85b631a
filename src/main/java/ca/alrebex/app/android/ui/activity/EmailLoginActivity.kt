/*
 * Runs the email and password login screen. It extends the platform AccountAuthenticatorActivity,
 * so it injects itself in onCreate and forwards create, start, stop and destroy to the view model
 * by hand. Errors inserted into viewModel.errors move focus and the keyboard to an input picked by
 * findFocusTarget. Done on the password field starts login.
 */
package ca.alrebex.app.android.ui.activity

import android.accounts.AccountAuthenticatorActivity
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import ca.alrebex.app.android.R
import ca.alrebex.app.android.databinding.AccountFormBinding
import ca.alrebex.app.android.di.Bootstrapper
import ca.alrebex.app.android.util.views.findFocusTarget
import ca.alrebex.app.android.viewmodel.EmailLoginViewModel
import com.adobe.mobile.Config
import com.syvetro.fx.auth.model.AuthErrorType
import com.syvetro.fx.util2.orEmpty
import com.syvetro.fx.mvvm.binding.itemRangeInsertedCallback
import com.syvetro.fx.mvvm.views.showKeyboard

/**
 * Email and password login screen, kept as an [AccountAuthenticatorActivity]
 * so that it can return its result to the account manager.
 */
class EmailLoginActivity : AccountAuthenticatorActivity() {

    lateinit var binding: AccountFormBinding
    lateinit var viewModel: EmailLoginViewModel

    private val fieldChangeCallback = itemRangeInsertedCallback<AuthErrorType> { fields ->
        showFieldErrors(fields)
    }

    private fun showFieldErrors(fields: List<AuthErrorType>) {
        if (fields.isEmpty()) return

        findFocusTarget(
            fields, listOf(
                AuthErrorType.EMAIL_ERROR to binding.emailInput,
                AuthErrorType.PASSWORD_ERROR to binding.passwordInput
            )
        )?.also {
            it.requestFocus()
            it.showKeyboard()
        }
    }

    override fun onBackPressed() {
        if (!viewModel.handleBack()) {
            // A null result makes AccountAuthenticatorActivity report a cancellation to the
            // waiting account-manager caller when finish runs.
            setAccountAuthenticatorResult(null)
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before anything reads viewModel, which is lateinit and would throw if read
        // before injection.
        Bootstrapper.instance.getAppComponent().injectEmailLoginActivity(this)
        super.onCreate(savedInstanceState)
        // On a first launch the view model gets Bundle.EMPTY instead of null.
        viewModel.onCreate(savedInstanceState ?: Bundle.EMPTY)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_email_login)
        binding.viewModel = viewModel

        // Registered only after binding is set, because showFieldErrors reads the input views from
        // it.
        viewModel.errors.addOnListChangedCallback(fieldChangeCallback)
        viewModel.showPasswordResetMessage(intent.extras.orEmpty())

        setupImeListener()
    }

    override fun onDestroy() {
        viewModel.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        Config.pauseCollectingLifecycleData()
    }

    override fun onResume() {
        super.onResume()
        Config.collectLifecycleData(this)
    }

    private fun setupImeListener() {
        binding.passwordInput.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }
    }

    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE
            || actionId == EditorInfo.IME_NULL
        ) {
            // Login runs for an editor action with no key event, or for the key-down of a key
            // event. Any other event with these action ids, such as a key-up, is still consumed
            // but does nothing.
            if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                viewModel.onLoginClicked()
            }
            return true
        }
        return false
    }

    override fun onStart() {
        super.onStart()
        viewModel.onAttach()
    }

    override fun onStop() {
        viewModel.onDetach()
        super.onStop()
    }

}
