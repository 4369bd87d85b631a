/*
 * Resumes Adobe Mobile lifecycle data collection, tagged with an app-name entry, on every resume
 * of a view-model activity, and pauses that collection on every pause.
 */
package ca.alrebex.app.android.ui.activity

import ca.alrebex.app.android.AnalyticsMetaKey
import com.adobe.mobile.Config
import com.syvetro.fx.mvvm.screens.BaseActivity
import com.syvetro.fx.mvvm.viewmodel.BaseViewModel

abstract class BaseViewModelActivity<T : BaseViewModel> : BaseActivity<T>() {

    override fun onResume() {
        super.onResume()
        val data = hashMapOf<String, Any>(
            AnalyticsMetaKey.APP_NAME.value to "SampleApp - Android"
        )
        Config.collectLifecycleData(this, data)
    }

    override fun onPause() {
        super.onPause()
        Config.pauseCollectingLifecycleData()
    }
}
