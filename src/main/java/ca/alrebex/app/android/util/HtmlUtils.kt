package ca.alrebex.app.android.util

import android.os.Build
import android.text.Html
import android.text.Spanned

/**
 * Static utility methods for HTML.
 */
object HtmlUtils {

    /**
     * Returns displayable styled text from the provided HTML string, or null when the string is
     * null.
     */
    fun toSpanned(sourceValue: String?): Spanned? {
        return if (sourceValue == null) {
            null
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // COMPACT mode separates block elements with single line breaks.
            Html.fromHtml(sourceValue, Html.FROM_HTML_MODE_COMPACT)
        } else {
            // Devices before N only have the one-argument fromHtml.
            @Suppress("DEPRECATION")
            Html.fromHtml(sourceValue)
        }
    }
}
