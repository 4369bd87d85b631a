/*
 * Runs the registration form. initialize injects the view model, and onCreate binds it to the
 * layout and listens on viewModel.fieldErrors. When errors are inserted into that list,
 * findFocusTarget picks one of the first name, last name, email or password inputs, which then
 * takes focus and shows the keyboard. The toolbar's home button simply finishes the activity.
 */
package ca.alrebex.app.android.ui.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import ca.alrebex.app.android.R
import ca.alrebex.app.android.databinding.RegisterBindingBase
import ca.alrebex.app.android.di.Bootstrapper
import ca.alrebex.app.android.util.views.findFocusTarget
import ca.alrebex.app.android.viewmodel.EmailRegisterViewModel
import com.syvetro.fx.auth.model.AuthErrorType
import com.syvetro.fx.mvvm.binding.itemRangeInsertedCallback
import com.syvetro.fx.mvvm.views.showKeyboard

class EmailRegisterActivity : BaseViewModelActivity<EmailRegisterViewModel>() {

    lateinit var binding: RegisterBindingBase

    private val fieldChangeCallback = itemRangeInsertedCallback<AuthErrorType> { fields ->
        showFieldErrors(fields)
    }

    private fun showFieldErrors(fields: List<AuthErrorType>) {
        // No inserted errors means there is no field to focus.
        if (fields.isEmpty()) return

        // Each pair ties an error type to its input. If findFocusTarget returns null, focus and
        // keyboard stay as they are.
        findFocusTarget(
            fields, listOf(
                AuthErrorType.FIRST_NAME_ERROR to binding.firstNameInput,
                AuthErrorType.LAST_NAME_ERROR to binding.lastNameInput,
                AuthErrorType.EMAIL_ERROR to binding.emailInput,
                AuthErrorType.PASSWORD_ERROR to binding.passwordInput
            )
        )?.also {
            it.requestFocus()
            it.showKeyboard()
        }
    }

    override fun initialize() {
        Bootstrapper.instance.getAppComponent().injectEmailRegisterActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_email_register)
        binding.viewModel = viewModel

        viewModel.fieldErrors.addOnListChangedCallback(fieldChangeCallback)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
