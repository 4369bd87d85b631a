/*
 * Backs the terms-of-use screen. onCreate reads from the launch arguments whether to show the
 * accept button and whether an account was just created. getPageParams supplies fixed analytics
 * properties for the page. saveAcceptedConditions records acceptance for the logged-in account,
 * then goes home with the created-account flag read in onCreate.
 */
package ca.alrebex.app.android.viewmodel

import android.os.Bundle
import androidx.databinding.ObservableBoolean
import ca.alrebex.app.android.AnalyticsProperty
import ca.alrebex.app.android.ContentSection
import ca.alrebex.app.android.MenuSection
import ca.alrebex.app.android.PageType
import ca.alrebex.app.android.ScreenName
import ca.alrebex.app.android.base.AnalyticsActivity
import com.syvetro.fx.api.rad.services.RadarAuthService
import com.syvetro.fx.preferences.api.StringPreferences
import com.syvetro.fx.util2.orFalse
import com.syvetro.fx.core.LogLevel

class ConditionsViewModel(private val radAuthService: RadarAuthService,
						  private val sharedPreferencesService: StringPreferences) : AnalyticsActivity() {

    val showAcceptButton = ObservableBoolean(true)

    private var accountCreated = false

    override fun onCreate(args: Bundle) {
        super.onCreate(args)

        // A missing argument hides the button even though the field starts true, because onCreate
        // overwrites the initial value.
        showAcceptButton.set(args.getBoolean("show_accept_button", false))
        this.accountCreated = args.getBoolean("accountCreated", false).orFalse()
    }

    override fun getPageParams(): Bundle {
        val params = Bundle()
        params.putString(AnalyticsProperty.SECTION.value, MenuSection.REGLAGES.value)
        params.putString(AnalyticsProperty.GROUPE_SECTION.value, ScreenName.CONDITION_UTILISATION.value)
        params.putString(AnalyticsProperty.CODE_PAGE.value, PageType.PAGE.value)
        params.putString(AnalyticsProperty.NIVEAU.value, ContentSection.SEGMENT_NAVIGATION.value)
        return params
    }

    /**
     * If the auth service reports no login or no account, this only logs an error, so nothing is
     * saved and there is no navigation.
     */
    fun saveAcceptedConditions() {

        val user = radAuthService.getAccount()
        if (!radAuthService.isLoggedIn() || user == null) {
            logger.log(LogLevel.ERROR, tag, "User is not logged in")
            return
        }

        logger.log(LogLevel.DEBUG, tag, "Saving conditions accepted for user ${user.email}")
        // The preference key embeds the account id, so acceptance is stored per user; for example,
        // id 42 gives terms_accepted42.
        sharedPreferencesService.put("terms_accepted${user.id}", true)
        navigationService.navigateToHomeActivity(clearTask = true, accountCreated = accountCreated)
    }
}
