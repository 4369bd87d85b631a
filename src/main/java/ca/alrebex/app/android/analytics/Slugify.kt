/*
 * getValue() reads the input from the argument map under DEFAULT_INPUT_KEY and passes it to
 * replaceCharacters(), which builds the result in one chain of replacements. A missing or
 * non-String input yields an empty string.
 */
package ca.alrebex.app.android.analytics

import androidx.annotation.Keep
import com.google.android.gms.tagmanager.CustomVariableProvider
import java.util.Locale

/**
 * Turns the "inputString" parameter into a lowercase, dash-separated slug without accents.
 */
@Keep
class Slugify : CustomVariableProvider {
    override fun getValue(args: Map<String, Any>?): String {
        return replaceCharacters(args?.get(DEFAULT_INPUT_KEY))
    }

    /**
     * Order matters here. Accents are mapped before the regex drops every character outside A-Z,
     * a-z, 0-9, space and dash, so "é" survives as "e" while an unmapped letter such as "ñ" is
     * removed. Spaces become dashes before runs of dashes collapse: "Été à  Montréal!" goes to
     * "Ete-a--Montreal!", then "Ete-a--Montreal", then "Ete-a-Montreal", then "ete-a-montreal". A
     * leading or trailing space leaves a leading or trailing dash.
     */
    private fun replaceCharacters(originalString: Any?): String {
        return if (originalString is String) {
            originalString
                .replace("À", "a")
                .replace("À", "A")
                .replace("Â", "A")
                .replace("Æ", "AE")
                .replace("Ç", "C")
                .replace("É", "E")
                .replace("È", "E")
                .replace("Ê", "E")
                .replace("Ë", "E")
                .replace("Ï", "I")
                .replace("Î", "I")
                .replace("Ô", "O")
                .replace("Œ", "OE")
                .replace("Ù", "U")
                .replace("Û", "U")
                .replace("Ü", "U")
                .replace("à", "a")
                .replace("â", "a")
                .replace("æ", "ae")
                .replace("ç", "c")
                .replace("é", "e")
                .replace("è", "e")
                .replace("ê", "e")
                .replace("ë", "e")
                .replace("ï", "i")
                .replace("î", "i")
                .replace("ô", "o")
                .replace("œ", "oe")
                .replace("ù", "u")
                .replace("û", "u")
                .replace("ü", "u")
                .replace("ÿ", "y")
                .replace("Ÿ", "Y")
                .replace("Ÿ", "Y")
                .replace(" ", "-")
                .replace("[^A-Za-z0-9 \\-]".toRegex(), "")
                .replace("(\\-){2,}".toRegex(), "-")
                .lowercase(Locale.getDefault())
        } else {
            ""
        }
    }

    companion object {
        /**
         * This is the argument key under which Tag Manager must pass the text to slugify.
         */
        const val DEFAULT_INPUT_KEY = "inputString"
    }
}
