/*
 * Turns Tag Manager tag arguments into a Bundle of strings and hands it to the injected
 * RestoreListener through trackPageAction().
 */
package ca.alrebex.app.android.analytics

import android.os.Bundle
import androidx.annotation.Keep
import ca.alrebex.app.android.di.Bootstrapper
import ca.alrebex.app.android.service.analytics.RestoreListener
import com.google.android.gms.tagmanager.CustomTagProvider
import javax.inject.Inject

@Keep
class LotameTagProvider : CustomTagProvider {

    @Inject
    lateinit var trackerService: RestoreListener

    init {
        // Injection runs in the constructor, so trackerService is set before Tag Manager can call
        // execute().
        Bootstrapper.instance.appComponent.inject(this)
    }

    override fun execute(args: Map<String, Any>?) {
        val bundle = Bundle()
        // Each value is stored through toString(), and a null value is stored as an empty string
        // rather than skipped.
        args?.forEach { entry ->
            bundle.putString(entry.key, entry.value?.toString() ?: "")
        }
        trackerService.trackPageAction(bundle)
    }
}
