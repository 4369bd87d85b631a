/*
 * Prepares one onboarding page: bindPage loads the icon drawable, zero-pads the page number and
 * builds a screen reader label from the page text.
 */
package ca.alrebex.app.android.viewmodel

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ca.alrebex.app.android.R
import ca.alrebex.app.android.base.ErrorHandlingViewModel

class OnboardingPageViewModel : ErrorHandlingViewModel() {

    var icon: Drawable? = null
        private set
    var tintColor: Int? = null
        private set
    var pageNumber: String = "01"
        private set
    var accessibilityLabel: String = ""
        private set

    fun bindPage(@DrawableRes icon: Int, @StringRes text: Int, pageNumber: Int) {
        this.icon = resourceService.getDrawable(icon)
        tintColor = text
        // Pads to at least two digits, so 3 becomes "03" and 12 stays "12".
        this.pageNumber = String.format("%02d", pageNumber)
        // Line breaks in the page text are replaced with spaces, so the label reads as one
        // sentence after the page announcement.
        accessibilityLabel =
            resourceService.getFormattedString(R.string.a11y_onboarding_page, pageNumber) +
                    ", " + resourceService.getString(tintColor ?: 0).replace("\n", " ")
    }
}
