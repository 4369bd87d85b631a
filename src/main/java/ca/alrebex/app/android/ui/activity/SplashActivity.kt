/*
 * Shows the splash layout with a title read from a string resource, set before super.onCreate
 * runs. When a result for request code 20 comes back as cancelled, the activity finishes itself.
 * Every other result goes on to the superclass.
 */
package ca.alrebex.app.android.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ca.alrebex.app.android.R
import ca.alrebex.app.android.di.Bootstrapper
import ca.alrebex.app.android.viewmodel.SplashViewModel
import com.syvetro.fx.api.rad.services.RadarAuthService
import javax.inject.Inject

class SplashActivity : BaseViewModelActivity<SplashViewModel>() {

    /**
     * Filled by the appComponent inject call in initialize; reading it before injection throws.
     */
    @Inject
    internal lateinit var radarAuthService: RadarAuthService

    override fun initialize() {
        Bootstrapper.lazyInstance.appComponent.inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Leave when the flow started with request code 20 was cancelled
        if (requestCode == 20 && resultCode == Activity.RESULT_CANCELED) {
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        title = applicationContext.resources.getString(R.string.act_splash)

        super.onCreate(savedInstanceState)
        // Nothing is bound to the layout, so a generic binding is enough and is not kept.
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_splash)
    }
}
